/*
 * Binds the text_custom_dialog layout to typed fields: a RelativeLayout root holding two
 * AppCompatButtons, an AppCompatImageButton, an inner RelativeLayout named panel and a Spinner.
 * inflate creates the views from R.layout.text_custom_dialog and passes the root to bind. bind
 * resolves the five child ids in a fixed order and fails with a NullPointerException naming the
 * first one missing. Field names are camel-cased forms of the snake_case ids, such as btn_ok to
 * btnOk.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.football.jersey.maker.R;

public final class TextCustomDialogBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatButton btnCancel;

  @NonNull public final AppCompatButton btnOk;

  @NonNull public final AppCompatImageButton ibtnColorText;

  /**
   * Looked up among the root's descendants, so it is a different view from the root even though
   * both are RelativeLayouts.
   */
  @NonNull public final RelativeLayout panel;

  @NonNull public final Spinner spinnerTextStyle;

  private TextCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageButton ibtnColorText, @NonNull RelativeLayout panel,
      @NonNull Spinner spinnerTextStyle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ibtnColorText = ibtnColorText;
    this.panel = panel;
    this.spinnerTextStyle = spinnerTextStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_custom_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCustomDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ibtn_color_text;
      AppCompatImageButton ibtnColorText = ViewBindings.findChildViewById(rootView, id);
      if (ibtnColorText == null) {
        break missingId;
      }

      id = R.id.panel;
      // The view's type is checked only at this assignment: if the view with this id is not a
      // RelativeLayout, a ClassCastException is thrown instead of the missing-view error.
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.spinner_text_style;
      Spinner spinnerTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextStyle == null) {
        break missingId;
      }

      return new TextCustomDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          ibtnColorText, panel, spinnerTextStyle);
    }
    // If both btn_ok and spinner_text_style are absent, only btn_ok is named, since the block
    // exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
