/*
 * Represents one connect_select_item row: the root ConstraintLayout, which doubles as clLayout,
 * plus three images. inflate inflates the row, optionally attaches it, and hands the root to bind.
 * bind takes clLayout straight from the root, then looks up icon, iv_name and iv_product in that
 * order. The binding is built only when all three exist; otherwise the first missing id is named
 * in a NullPointerException.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ConnectSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivProduct;

  private ConnectSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView icon, @NonNull ImageView ivName,
      @NonNull ImageView ivProduct) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.icon = icon;
    this.ivName = ivName;
    this.ivProduct = ivProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value for bind, while parent lends layout params.
    // Because addView is called on parent, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSelectItemBinding bind(@NonNull View rootView) {
    // The root itself is the cl_layout view; on the first missing child, id holds its resource id.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // This second cast repeats the one done for clLayout, so the first two constructor arguments
      // are the same object.
      return new ConnectSelectItemBinding((ConstraintLayout) rootView, clLayout, icon, ivName,
          ivProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
