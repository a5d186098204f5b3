/*
 * Maps the six views of the connect_searching_fragment layout to typed fields: a searching image,
 * a back text view, three tip text views and a top title. inflate inflates that layout, attaches
 * it to parent only when asked, and returns bind's result. bind searches for each required child
 * in field order and builds the binding only if none is missing. The first missing id ends the
 * search and is reported in the exception message.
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

public final class ConnectSearchingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * The third tip is also required. Its lookup comes after tv_tips2 and before tv_top_title, so
   * its absence is reported only when both tv_tips1 and tv_tips2 exist.
   */
  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTopTitle;

  private ConnectSearchingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearching, @NonNull TextView tvBack, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivSearching = ivSearching;
    this.tvBack = tvBack;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; the binding makes no copy.
    return rootView;
  }

  @NonNull
  public static ConnectSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind needs, while parent
    // only lends layout params. Because addView is called on parent, attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.connect_searching_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSearchingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_searching;
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ConnectSearchingFragmentBinding((ConstraintLayout) rootView, ivSearching, tvBack,
          tvTips1, tvTips2, tvTips3, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
