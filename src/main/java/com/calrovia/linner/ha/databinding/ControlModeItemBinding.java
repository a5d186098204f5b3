/*
 * Binds the control_mode_item layout, a FrameLayout root with two ImageView children, ivCheck and
 * ivPic. Either inflate overload loads the layout and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ControlModeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  private ControlModeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that parent while keeping
    // the returned view the item itself; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.control_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlModeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_check is looked up before iv_pic, so a layout missing both reports only iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new ControlModeItemBinding((FrameLayout) rootView, ivCheck, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
