/*
 * Binds the connection-failed fragment layout and exposes a warning image plus back, retry and
 * title text views. A caller either inflates the layout or supplies an existing root. bind then
 * fetches the four views in order. It returns a binding whose fields are all non-null, or throws
 * with the resource name of the first id it could not find.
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

public final class ConnectConnectFailedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, and reached only once bind has found all four views.
   */
  private ConnectConnectFailedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull TextView tvBack, @NonNull TextView tvRetry,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvBack = tvBack;
    this.tvRetry = tvRetry;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectConnectFailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectConnectFailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment stays a separate, optional step; requesting it with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.connect_connect_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectConnectFailedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and lands on the error lines after it.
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

      // If tv_back was found but tv_retry was not, id holds R.id.tv_retry at the break and
      // tv_top_title is never searched.
      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ConnectConnectFailedFragmentBinding((ConstraintLayout) rootView, ivWarning, tvBack,
          tvRetry, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
