/*
 * Holds typed references to the views of the main layout so callers do not repeat id lookups. A
 * caller either calls inflate, which inflates R.layout.main, optionally attaches it to a parent
 * and then delegates to bind, or calls bind directly on a view that is already inflated. bind
 * looks up each required child id in a fixed order and throws on the first one that is absent, so
 * a constructed instance has every field non-null. The root view is held twice: as the private
 * rootView that getRoot returns and as the public RelativeLayout1 field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.vallatia.football.jersey.maker.R;

public final class MainBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView BtnGdpr;

  @NonNull public final RelativeLayout RelativeLayout1;

  @NonNull public final AdView adView;

  @NonNull public final LinearLayout camlyt;

  @NonNull public final ImageView crbtn;

  @NonNull public final ImageView fullbg;

  @NonNull public final ImageView galbtn;

  @NonNull public final ImageView mrbtn;

  @NonNull public final LinearLayout panel;

  @NonNull public final ImageView shad;

  @NonNull public final LinearLayout tllyt;

  @NonNull public final LinearLayout topimg;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView BtnGdpr,
      @NonNull RelativeLayout RelativeLayout1, @NonNull AdView adView,
      @NonNull LinearLayout camlyt, @NonNull ImageView crbtn, @NonNull ImageView fullbg,
      @NonNull ImageView galbtn, @NonNull ImageView mrbtn, @NonNull LinearLayout panel,
      @NonNull ImageView shad, @NonNull LinearLayout tllyt, @NonNull LinearLayout topimg) {
    this.rootView = rootView;
    this.BtnGdpr = BtnGdpr;
    this.RelativeLayout1 = RelativeLayout1;
    this.adView = adView;
    this.camlyt = camlyt;
    this.crbtn = crbtn;
    this.fullbg = fullbg;
    this.galbtn = galbtn;
    this.mrbtn = mrbtn;
    this.panel = panel;
    this.shad = shad;
    this.tllyt = tllyt;
    this.topimg = topimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params
    // during inflation without the inflater attaching the view. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BtnGdpr;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; a null here exits the block with id still holding R.id.BtnGdpr.
      ImageView BtnGdpr = ViewBindings.findChildViewById(rootView, id);
      if (BtnGdpr == null) {
        break missingId;
      }

      // This is the root itself, not a child, so no lookup or null check is needed; the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.camlyt;
      LinearLayout camlyt = ViewBindings.findChildViewById(rootView, id);
      if (camlyt == null) {
        break missingId;
      }

      id = R.id.crbtn;
      ImageView crbtn = ViewBindings.findChildViewById(rootView, id);
      if (crbtn == null) {
        break missingId;
      }

      id = R.id.fullbg;
      ImageView fullbg = ViewBindings.findChildViewById(rootView, id);
      if (fullbg == null) {
        break missingId;
      }

      id = R.id.galbtn;
      ImageView galbtn = ViewBindings.findChildViewById(rootView, id);
      if (galbtn == null) {
        break missingId;
      }

      id = R.id.mrbtn;
      ImageView mrbtn = ViewBindings.findChildViewById(rootView, id);
      if (mrbtn == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.shad;
      ImageView shad = ViewBindings.findChildViewById(rootView, id);
      if (shad == null) {
        break missingId;
      }

      id = R.id.tllyt;
      LinearLayout tllyt = ViewBindings.findChildViewById(rootView, id);
      if (tllyt == null) {
        break missingId;
      }

      id = R.id.topimg;
      LinearLayout topimg = ViewBindings.findChildViewById(rootView, id);
      if (topimg == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, BtnGdpr, RelativeLayout1, adView, camlyt,
          crbtn, fullbg, galbtn, mrbtn, panel, shad, tllyt, topimg);
    }
    // id holds the lookup that failed. For example, if adView is absent, the lookups from camlyt
    // onward never run and the message names the adView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
