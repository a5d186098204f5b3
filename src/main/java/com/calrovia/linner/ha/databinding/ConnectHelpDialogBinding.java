/*
 * Wraps the connect_help_dialog layout, whose root is a FrameLayout, with typed fields for its OK
 * and title text views. inflate builds the layout and passes its root to bind. bind looks up
 * tv_ok, then tv_title, and constructs the binding only when both exist; a missing one raises an
 * exception that names its id.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ConnectHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ConnectHelpDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the layout root rather than parent, and attaching is
    // done by hand afterwards. For that reason, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectHelpDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConnectHelpDialogBinding((FrameLayout) rootView, tvOk, tvTitle);
    }
    // Only the first missing id is reported: if tv_ok is absent, tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
