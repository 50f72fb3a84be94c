/*
 * Binds the rowcr layout, whose LinearLayout root holds an ImageZoom and a CardView, to typed
 * fields. inflate builds the layout and passes it to bind, which checks img and then save and
 * throws naming the first id not found. LinearLayout1 and the private rootView are the same root
 * object.
 */
package com.vallatia.football.jersey.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.felix.imagezoom.ImageZoom;

import com.vallatia.football.jersey.maker.R;

public final class RowcrBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout LinearLayout1;

  @NonNull public final ImageZoom img;

  @NonNull public final CardView save;

  private RowcrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull ImageZoom img, @NonNull CardView save) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.img = img;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rowcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowcrBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Casting the root needs no lookup; a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.img;
      ImageZoom img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new RowcrBinding((LinearLayout) rootView, LinearLayout1, img, save);
    }
    // This is reached only through a break, so id holds the lookup that returned null, either
    // R.id.img or R.id.save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
