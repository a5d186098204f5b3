/*
 * Exposes the Bluetooth connection fragment's ear image and its help, open, tip and title text
 * views through a binding rooted at a ConstraintLayout. The inflate overloads build the view tree
 * and pass it to bind. bind searches below the root for five ids in a set order and constructs the
 * binding only if every one is found. The first absent id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

/**
 * All six references are fixed at construction and cannot be null afterwards.
 */
public final class ConnectBluetoothFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTopTitle;

  private ConnectBluetoothFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEar, @NonNull TextView tvHelp, @NonNull TextView tvOpen,
      @NonNull TextView tvTips1, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivEar = ivEar;
    this.tvHelp = tvHelp;
    this.tvOpen = tvOpen;
    this.tvTips1 = tvTips1;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent next, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.connect_bluetooth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectBluetoothFragmentBinding bind(@NonNull View rootView) {
    // Stays equal to the id being searched, so the error path can name it.
    int id;
    missingId: {
      // Lookups run in the order iv_ear, tv_help, tv_open, tv_tips1, tv_top_title, and the first
      // failure ends the search.
      id = R.id.iv_ear;
      ImageView ivEar = ViewBindings.findChildViewById(rootView, id);
      if (ivEar == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reaching this lookup means the first four views were found; if tv_top_title is missing,
      // the message names it.
      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // This cast to ConstraintLayout fails if the layout root has another type.
      return new ConnectBluetoothFragmentBinding((ConstraintLayout) rootView, ivEar, tvHelp, tvOpen,
          tvTips1, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
