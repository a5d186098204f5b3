/*
 * Gives typed access to the seven child views of the control_guide_dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads load the layout and pass its root to bind. bind looks up
 * each child by id and stops at the first one it cannot find, reporting that id's resource name in
 * a NullPointerException. Once bind returns, every public field is non-null and fixed for the life
 * of the object, and getRoot returns the same root.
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

public final class ControlGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVolumeLeft;

  @NonNull
  public final ImageView ivVolumeRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSlideLeft;

  @NonNull
  public final TextView tvSlideRight;

  /**
   * Typed only as View, so any view class with id v_slide_left satisfies bind, and callers get
   * only base View methods unless they cast; vSlideRight is the same.
   */
  @NonNull
  public final View vSlideLeft;

  @NonNull
  public final View vSlideRight;

  private ControlGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVolumeLeft, @NonNull ImageView ivVolumeRight, @NonNull TextView tvOk,
      @NonNull TextView tvSlideLeft, @NonNull TextView tvSlideRight, @NonNull View vSlideLeft,
      @NonNull View vSlideRight) {
    this.rootView = rootView;
    this.ivVolumeLeft = ivVolumeLeft;
    this.ivVolumeRight = ivVolumeRight;
    this.tvOk = tvOk;
    this.tvSlideLeft = tvSlideLeft;
    this.tvSlideRight = tvSlideRight;
    this.vSlideLeft = vSlideLeft;
    this.vSlideRight = vSlideRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so root is
    // always the layout's own root view; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.control_guide_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; a layout
    // without tv_ok, for instance, breaks on the third lookup and the error names tv_ok.
    missingId: {
      id = R.id.iv_volume_left;
      ImageView ivVolumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeLeft == null) {
        break missingId;
      }

      id = R.id.iv_volume_right;
      ImageView ivVolumeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeRight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_slide_left;
      TextView tvSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideLeft == null) {
        break missingId;
      }

      id = R.id.tv_slide_right;
      TextView tvSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideRight == null) {
        break missingId;
      }

      id = R.id.v_slide_left;
      View vSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vSlideLeft == null) {
        break missingId;
      }

      id = R.id.v_slide_right;
      View vSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (vSlideRight == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other type fails here with
      // ClassCastException even though all children were found.
      return new ControlGuideDialogBinding((ConstraintLayout) rootView, ivVolumeLeft, ivVolumeRight,
          tvOk, tvSlideLeft, tvSlideRight, vSlideLeft, vSlideRight);
    }
    // Runs only after a break; it resolves the failed id to its resource name so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
