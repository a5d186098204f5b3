/*
 * Binds ht_result_fragment, whose LinearLayout root holds a line chart, two nested LinearLayout
 * groups with warning images and labels, three action TextViews and a status bar view. inflate
 * creates the tree from the layout and calls bind. bind looks up the fourteen children by id in
 * the declared order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class HtResultFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this, not any of the inner
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRepeat;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivLeftWarn;

  @NonNull
  public final ImageView ivRightWarn;

  /**
   * MPAndroidChart LineChart, bound as found; no data, axes or styling are set in this class.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * A separate LinearLayout inside the root, found by its own id. It is neither the root nor the
   * same object as it.
   */
  @NonNull
  public final LinearLayout lyLeft;

  @NonNull
  public final LinearLayout lyRight;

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

  /**
   * Typed as plain View, so any view class under v_status_bar passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vStatusBar;

  private HtResultFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRepeat,
      @NonNull TextView btnReset, @NonNull TextView btnSave, @NonNull ImageView ivLeftWarn,
      @NonNull ImageView ivRightWarn, @NonNull LineChart lineChart, @NonNull LinearLayout lyLeft,
      @NonNull LinearLayout lyRight, @NonNull TextView tvLeftHear, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvRightHear, @NonNull TextView tvRightLabel, @NonNull TextView tvTips,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.ivLeftWarn = ivLeftWarn;
    this.ivRightWarn = ivRightWarn;
    this.lineChart = lineChart;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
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
  public static HtResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; when attachToParent is true, the addView below does
   * it and needs parent to be non-null.
   */
  @NonNull
  public static HtResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ht_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen checks share one exit. The first null breaks out with id still set, so later
    // ids are never looked up.
    missingId: {
      id = R.id.btn_repeat;
      TextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new HtResultFragmentBinding((LinearLayout) rootView, btnRepeat, btnReset, btnSave,
          ivLeftWarn, ivRightWarn, lineChart, lyLeft, lyRight, tvLeftHear, tvLeftLabel, tvRightHear,
          tvRightLabel, tvTips, vStatusBar);
    }
    // Builds the message from the failing id's resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
