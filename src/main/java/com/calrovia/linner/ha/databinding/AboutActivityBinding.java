/*
 * Binds the about screen's layout to typed view references, so callers can reach its toolbar
 * frame, icon images, name and version labels, divider and info view without repeated lookups.
 * Both inflate overloads load the layout and hand the new root to bind. bind resolves nine views
 * below the root in a fixed order. It either returns a fully populated instance or throws on the
 * first view it cannot find.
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

/**
 * Every public field is final and set once in the constructor, so a caller holding an instance
 * never needs to null-check a view.
 */
public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionLabel;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vInfo;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTop, @NonNull TextView tvAppName,
      @NonNull TextView tvNew, @NonNull TextView tvVersion, @NonNull TextView tvVersionLabel,
      @NonNull View vDivider, @NonNull View vInfo) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.tvAppName = tvAppName;
    this.tvNew = tvNew;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
    this.vDivider = vDivider;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately lets parent supply layout params while this
    // method controls attachment; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Always holds the identifier being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block early, skipping the constructor and falling through to
    // the error lines after it.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      TextView tvVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_info;
      View vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AboutActivityBinding((ConstraintLayout) rootView, flToolbar, ivIcon, ivTop,
          tvAppName, tvNew, tvVersion, tvVersionLabel, vDivider, vInfo);
    }
    // If fl_toolbar and iv_icon resolve but iv_top does not, id still equals R.id.iv_top here, so
    // the message ends with iv_top's full resource name and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
