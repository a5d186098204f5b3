/*
 * Binds the record_item layout, rooted at a ConstraintLayout, to four ImageViews, six TextViews
 * and one plain View. inflate builds the tree and passes the root to bind. bind looks up each
 * child in a fixed order and throws on the first absent id. Several ids here, such as iv_left_warn
 * and tv_left_hear, share names with record_detail_activity. Each binding searches only beneath
 * its own root, though, so the matching ids refer to different views in each tree.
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

public final class RecordItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeftWarn;

  @NonNull
  public final ImageView ivRightWarn;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftHear;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightHear;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final View vTopCenter;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups returned non-null.
   */
  private RecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBg, @NonNull ImageView ivLeftWarn, @NonNull ImageView ivRightWarn,
      @NonNull TextView tvApply, @NonNull TextView tvDate, @NonNull TextView tvLeftHear,
      @NonNull TextView tvLeftLabel, @NonNull TextView tvRightHear, @NonNull TextView tvRightLabel,
      @NonNull View vTopCenter) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivLeftWarn = ivLeftWarn;
    this.ivRightWarn = ivRightWarn;
    this.tvApply = tvApply;
    this.tvDate = tvDate;
    this.tvLeftHear = tvLeftHear;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightHear = tvRightHear;
    this.tvRightLabel = tvRightLabel;
    this.vTopCenter = vTopCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. attachToRoot is false so the inflater
    // returns the inflated root for bind, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If iv_bg is absent, only iv_arrow has been found when
      // the block exits, and the exception names iv_bg.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left_warn;
      ImageView ivLeftWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWarn == null) {
        break missingId;
      }

      id = R.id.iv_right_warn;
      ImageView ivRightWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWarn == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_hear;
      TextView tvLeftHear = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHear == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_hear;
      TextView tvRightHear = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHear == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.v_top_center;
      // A plain View type, so any view class carrying v_top_center is accepted.
      View vTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTopCenter == null) {
        break missingId;
      }

      // All eleven children are non-null here. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new RecordItemBinding((ConstraintLayout) rootView, ivArrow, ivBg, ivLeftWarn,
          ivRightWarn, tvApply, tvDate, tvLeftHear, tvLeftLabel, tvRightHear, tvRightLabel,
          vTopCenter);
    }
    // Converts the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
