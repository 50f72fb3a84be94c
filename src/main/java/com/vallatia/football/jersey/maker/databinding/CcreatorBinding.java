/*
 * Binds the ccreator layout's views to typed fields. inflate builds the view tree, then bind looks
 * up each required child by id in a fixed order and passes them to the private constructor. bind
 * stops at the first id with no matching view and throws a NullPointerException that names that
 * resource. The root must be a RelativeLayout, which is stored both as rootView and as the home
 * field.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.football.jersey.maker.R;
import com.vallatia.football.jersey.maker.tools.StickerBtn;

public final class CcreatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Frame1;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView clb;

  @NonNull
  public final Gallery ga;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText num;

  @NonNull
  public final FrameLayout ownphoto;

  @NonNull
  public final CardView save;

  @NonNull
  public final CardView share;

  @NonNull
  public final StickerBtn stickerView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout tablyt;

  /**
   * Private, so every instance comes from bind after each child lookup has returned a view.
   */
  private CcreatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Frame1,
      @NonNull AdView adView, @NonNull ImageView bg, @NonNull ImageView clb, @NonNull Gallery ga,
      @NonNull RelativeLayout home, @NonNull RelativeLayout lyt, @NonNull EditText name,
      @NonNull EditText num, @NonNull FrameLayout ownphoto, @NonNull CardView save,
      @NonNull CardView share, @NonNull StickerBtn stickerView, @NonNull TabLayout tab,
      @NonNull RelativeLayout tablyt) {
    this.rootView = rootView;
    this.Frame1 = Frame1;
    this.adView = adView;
    this.bg = bg;
    this.clb = clb;
    this.ga = ga;
    this.home = home;
    this.lyt = lyt;
    this.name = name;
    this.num = num;
    this.ownphoto = ownphoto;
    this.save = save;
    this.share = share;
    this.stickerView = stickerView;
    this.tab = tab;
    this.tablyt = tablyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand, so bind works on the same
    // view either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ccreator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcreatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the missing view.
    missingId: {
      id = R.id.Frame1;
      ImageView Frame1 = ViewBindings.findChildViewById(rootView, id);
      if (Frame1 == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clb;
      ImageView clb = ViewBindings.findChildViewById(rootView, id);
      if (clb == null) {
        break missingId;
      }

      id = R.id.ga;
      Gallery ga = ViewBindings.findChildViewById(rootView, id);
      if (ga == null) {
        break missingId;
      }

      // home is the root itself, not a child lookup, so it has no null check. A root of another
      // type fails this cast with ClassCastException.
      RelativeLayout home = (RelativeLayout) rootView;

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.ownphoto;
      FrameLayout ownphoto = ViewBindings.findChildViewById(rootView, id);
      if (ownphoto == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The Java field stickerView maps to the layout id sticker_view.
      id = R.id.sticker_view;
      StickerBtn stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tablyt;
      RelativeLayout tablyt = ViewBindings.findChildViewById(rootView, id);
      if (tablyt == null) {
        break missingId;
      }

      return new CcreatorBinding((RelativeLayout) rootView, Frame1, adView, bg, clb, ga, home, lyt,
          name, num, ownphoto, save, share, stickerView, tab, tablyt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
