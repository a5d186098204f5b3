/*
 * Holds typed references to the fragment container and the v_status_bar view of the inflated
 * layout. inflate makes the view tree unattached, adds it to the parent only on request, and
 * passes it to bind. bind resolves both ids under the root and builds the binding, or throws
 * naming the missing one.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

/**
 * Binds R.layout.hearing_test_activity: fragment_container, v_status_bar under a LinearLayout root.
 */
public final class HearingTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View vStatusBar;

  private HearingTestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearingTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearingTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; the explicit addView
    // attaches the root once.
    View root = inflater.inflate(R.layout.hearing_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearingTestActivityBinding bind(@NonNull View rootView) {
    int id;
    // fragment_container is checked first, then v_status_bar; whichever is absent first breaks out
    // with its id kept for the message.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Typed as a plain View, so a view of any class under this id binds.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new HearingTestActivityBinding((LinearLayout) rootView, fragmentContainer, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
