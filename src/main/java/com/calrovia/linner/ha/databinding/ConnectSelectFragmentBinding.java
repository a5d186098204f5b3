/*
 * Provides typed access to the connect_select_fragment layout's views: a RecyclerView list, two
 * images, a tips text view and the v_hearing_status view. inflate builds the view tree, optionally
 * attaches it, and passes the root to bind; bind can also wrap a view that was already inflated.
 * Each child is looked up in field order, and the binding is created only when all five are
 * present, so callers can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ConnectSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLinner;

  @NonNull
  public final ImageView ivProfile;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as View, so any widget with this id satisfies the lookup. The same id is also required
   * by ConnectGuideFragmentBinding.
   */
  @NonNull
  public final View vHearingStatus;

  private ConnectSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLinner, @NonNull ImageView ivProfile, @NonNull RecyclerView rvList,
      @NonNull TextView tvTips, @NonNull View vHearingStatus) {
    this.rootView = rootView;
    this.ivLinner = ivLinner;
    this.ivProfile = ivProfile;
    this.rvList = rvList;
    this.tvTips = tvTips;
    this.vHearingStatus = vHearingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSelectFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_linner;
      ImageView ivLinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLinner == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_hearing_status;
      View vHearingStatus = ViewBindings.findChildViewById(rootView, id);
      if (vHearingStatus == null) {
        break missingId;
      }

      return new ConnectSelectFragmentBinding((ConstraintLayout) rootView, ivLinner, ivProfile,
          rvList, tvTips, vHearingStatus);
    }
    // Example: if rv_list is missing, id was last set to R.id.rv_list, so the message names it and
    // tv_tips and v_hearing_status are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
