/*
 * Wraps the connect screen layout, whose FrameLayout root holds a fragment container and a status
 * view. inflate creates the view tree, and bind resolves the two views by id. The binding is
 * returned only when both are found; otherwise bind throws with the missing id's resource name.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ConnectActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View vStatus;

  private ConnectActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View vStatus) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this method decides attachment itself; that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.connect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectActivityBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and breaking out jumps straight to the error lines with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.fragment_container;
      // The generic lookup is cast to FrameLayout on assignment, so a view of another type under
      // this id throws ClassCastException.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root itself must also be a FrameLayout for this cast.
      return new ConnectActivityBinding((FrameLayout) rootView, fragmentContainer, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
