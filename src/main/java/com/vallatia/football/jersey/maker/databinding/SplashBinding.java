/*
 * Binds the splash layout to typed fields: a RelativeLayout root holding a LottieAnimationView,
 * two LinearLayouts, two ImageViews and a CardView. inflate builds the layout from R.layout.splash
 * and hands the root to bind, which looks up six child ids in order and throws on the first one
 * missing. No public field aliases the root; it is reachable only through getRoot.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.football.jersey.maker.R;

public final class SplashBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LottieAnimationView LoadingAnim;

  @NonNull public final LinearLayout LoadingLyt;

  @NonNull public final ImageView fullbg;

  @NonNull public final CardView icn;

  @NonNull public final ImageView shad;

  @NonNull public final LinearLayout topimg;

  private SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView LoadingAnim, @NonNull LinearLayout LoadingLyt,
      @NonNull ImageView fullbg, @NonNull CardView icn, @NonNull ImageView shad,
      @NonNull LinearLayout topimg) {
    this.rootView = rootView;
    this.LoadingAnim = LoadingAnim;
    this.LoadingLyt = LoadingLyt;
    this.fullbg = fullbg;
    this.icn = icn;
    this.shad = shad;
    this.topimg = topimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false so the inflater does not attach the view; addView below does
    // that when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both LoadingAnim
      // and icn are missing, only LoadingAnim is named.
      id = R.id.LoadingAnim;
      LottieAnimationView LoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (LoadingAnim == null) {
        break missingId;
      }

      id = R.id.LoadingLyt;
      LinearLayout LoadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLyt == null) {
        break missingId;
      }

      id = R.id.fullbg;
      ImageView fullbg = ViewBindings.findChildViewById(rootView, id);
      if (fullbg == null) {
        break missingId;
      }

      id = R.id.icn;
      CardView icn = ViewBindings.findChildViewById(rootView, id);
      if (icn == null) {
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

      // The root cast happens only after all six lookups succeed, so a wrong root type shows up as
      // a ClassCastException only when every child exists.
      return new SplashBinding((RelativeLayout) rootView, LoadingAnim, LoadingLyt, fullbg, icn,
          shad, topimg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
