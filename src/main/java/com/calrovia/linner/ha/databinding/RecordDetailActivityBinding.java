/*
 * Binds the record_detail_activity layout, rooted at a LinearLayout, to fourteen child views.
 * These include two TextViews used as buttons, left and right warning images and labels, two side
 * containers, and a LineChart from the MPAndroidChart library. inflate creates the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order and throws on the first
 * absent one, so a returned binding has every field set. Callers then work with the views through
 * the public final fields and reach the root through getRoot.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.calrovia.linner.ha.R;

public final class RecordDetailActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivLeftWarn;

  @NonNull
  public final ImageView ivRightWarn;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lyLeft;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final TextView tvApplying;

  @NonNull
  public final TextView tvLeftHear;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightHear;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded.
   */
  private RecordDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnDelete, @NonNull ImageView ivLeftWarn, @NonNull ImageView ivRightWarn,
      @NonNull LineChart lineChart, @NonNull LinearLayout lyLeft, @NonNull LinearLayout lyRight,
      @NonNull TextView tvApplying, @NonNull TextView tvLeftHear, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvRightHear, @NonNull TextView tvRightLabel, @NonNull TextView tvTips,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDelete = btnDelete;
    this.ivLeftWarn = ivLeftWarn;
    this.ivRightWarn = ivRightWarn;
    this.lineChart = lineChart;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
    this.tvApplying = tvApplying;
    this.tvLeftHear = tvLeftHear;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightHear = tvRightHear;
    this.tvRightLabel = tvRightLabel;
    this.tvTips = tvTips;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attachToRoot is false, the inflated
    // root is returned and is what bind receives.
    View root = inflater.inflate(R.layout.record_detail_activity, parent, false);
    if (attachToParent) {
      // Attaching is a separate step that runs only when attachToParent is true, and it needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The check order sets which id is reported. With iv_right_warn and tv_tips both missing,
      // btn_apply, btn_delete and iv_left_warn are found, the block exits at iv_right_warn, and
      // tv_tips is never searched.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.line_chart;
      // findChildViewById is generic, with the type taken from this variable. If the view at
      // line_chart is not a LineChart, the assignment throws ClassCastException rather than taking
      // the missing-view path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ly_left;
      LinearLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tv_applying;
      TextView tvApplying = ViewBindings.findChildViewById(rootView, id);
      if (tvApplying == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // A plain View type, so any view class with this id satisfies the lookup.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails with
      // ClassCastException even after every child was found.
      return new RecordDetailActivityBinding((LinearLayout) rootView, btnApply, btnDelete,
          ivLeftWarn, ivRightWarn, lineChart, lyLeft, lyRight, tvApplying, tvLeftHear, tvLeftLabel,
          tvRightHear, tvRightLabel, tvTips, vStatusBar);
    }
    // id still holds the lookup that failed, and its full resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
