/*
 * Binds the spinner_row layout, whose root is itself the only bound view, a TextView. bind does no
 * child lookups, so it never reports a missing id; it only casts the root, which throws
 * ClassCastException if the root is some other view type.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallatia.football.jersey.maker.R;

public final class SpinnerRowBinding implements ViewBinding {

  @NonNull private final TextView rootView;

  @NonNull public final TextView textView1;

  private SpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // produce a binding with null fields despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView1 = (TextView) rootView;

    return new SpinnerRowBinding((TextView) rootView, textView1);
  }
}
