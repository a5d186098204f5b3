/*
 * Gives typed, non-null access to the views of the connect_guide_fragment layout. A caller either
 * calls inflate, which inflates the layout, optionally adds it to a parent and hands the root to
 * bind, or calls bind directly on a view built from this layout. bind resolves all eight required
 * children in a fixed order, and the private constructor runs only once every one was found;
 * otherwise the first absent id is named in a NullPointerException. All fields are final, and
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ConnectGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLinner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Typed as FrameLayout despite its prefix, so only FrameLayout and View methods are available
   * through this field.
   */
  @NonNull
  public final FrameLayout tvConnect;

  @NonNull
  public final TextView tvLinner;

  @NonNull
  public final TextView tvSearching;

  /**
   * Bound as a plain View, so any widget type carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vHearingStatus;

  private ConnectGuideFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLinner, @NonNull ImageView ivLogo, @NonNull ImageView ivProduct,
      @NonNull FrameLayout tvConnect, @NonNull TextView tvLinner, @NonNull TextView tvSearching,
      @NonNull View vHearingStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLinner = ivLinner;
    this.ivLogo = ivLogo;
    this.ivProduct = ivProduct;
    this.tvConnect = tvConnect;
    this.tvLinner = tvLinner;
    this.tvSearching = tvSearching;
    this.vHearingStatus = vHearingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.connect_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectGuideFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_linner;
      ImageView ivLinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLinner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      FrameLayout tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_linner;
      TextView tvLinner = ViewBindings.findChildViewById(rootView, id);
      if (tvLinner == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.v_hearing_status;
      View vHearingStatus = ViewBindings.findChildViewById(rootView, id);
      if (vHearingStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConnectGuideFragmentBinding((ConstraintLayout) rootView, ivBack, ivLinner, ivLogo,
          ivProduct, tvConnect, tvLinner, tvSearching, vHearingStatus);
    }
    // Example: if iv_back is found but iv_linner is not, id was last set to R.id.iv_linner, so its
    // full resource name goes into the message and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
