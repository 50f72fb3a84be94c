/*
 * Binds the creation layout's views to typed fields. inflate builds the view tree, then bind finds
 * ten required children by id in a fixed order and passes them to the private constructor. If a
 * child is missing, bind throws a NullPointerException with that view's resource name. Here adView
 * is a FrameLayout container, and the bound views include two Lottie animation views and a
 * WrappingGridView.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.football.jersey.maker.R;
import com.vallatia.football.jersey.maker.tools.WrappingGridView;

public final class CreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LottieAnimationView alert;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView fullbg;

  @NonNull
  public final WrappingGridView lvlgrid;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final ImageView shad;

  @NonNull
  public final LinearLayout topimg;

  @NonNull
  public final TextView txt;

  /**
   * Private, so instances come only from bind after every lookup has found a view.
   */
  private CreationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LottieAnimationView alert, @NonNull ImageView back, @NonNull ImageView fullbg,
      @NonNull WrappingGridView lvlgrid, @NonNull RelativeLayout lytContent,
      @NonNull LottieAnimationView prgLoading, @NonNull ImageView shad,
      @NonNull LinearLayout topimg, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adView = adView;
    this.alert = alert;
    this.back = back;
    this.fullbg = fullbg;
    this.lvlgrid = lvlgrid;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
    this.shad = shad;
    this.topimg = topimg;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves the missing view's id in id.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alert;
      LottieAnimationView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fullbg;
      ImageView fullbg = ViewBindings.findChildViewById(rootView, id);
      if (fullbg == null) {
        break missingId;
      }

      id = R.id.lvlgrid;
      WrappingGridView lvlgrid = ViewBindings.findChildViewById(rootView, id);
      if (lvlgrid == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.shad;
      ImageView shad = ViewBindings.findChildViewById(rootView, id);
      if (shad == null) {
        break missingId;
      }

      id = R.id.topimg;
      LinearLayout topimg = ViewBindings.findChildViewById(rootView, id);
      if (topimg == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new CreationBinding((RelativeLayout) rootView, adView, alert, back, fullbg, lvlgrid,
          lytContent, prgLoading, shad, topimg, txt);
    }
    // Converts the numeric id to its resource name so the exception tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
