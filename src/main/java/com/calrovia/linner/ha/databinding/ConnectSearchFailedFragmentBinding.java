/*
 * Binds the seven views of the connect_search_failed_fragment layout: a warning image, back, help
 * and retry text views, two tip text views, and a top title. inflate creates the view tree and
 * delegates to bind, and bind can also be called directly on a view built from this layout.
 * Lookups run in field order and stop at the first absent id, which is reported by name in a
 * NullPointerException. As a result, a returned instance has every field set.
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

public final class ConnectSearchFailedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRetry;

  /**
   * tv_tips1 and tv_tips2 are separate ids and each is required, so a layout that has only one of
   * them fails bind.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTopTitle;

  private ConnectSearchFailedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull TextView tvBack, @NonNull TextView tvHelp,
      @NonNull TextView tvRetry, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvBack = tvBack;
    this.tvHelp = tvHelp;
    this.tvRetry = tvRetry;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectSearchFailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached, and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSearchFailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value passed to bind, since inflating with true would
    // return parent instead. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.connect_search_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSearchFailedFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ConnectSearchFailedFragmentBinding((ConstraintLayout) rootView, ivWarning, tvBack,
          tvHelp, tvRetry, tvTips1, tvTips2, tvTopTitle);
    }
    // Example: with iv_warning and tv_back present but tv_help absent, the last id set was
    // R.id.tv_help, so that name is reported and tv_retry onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
