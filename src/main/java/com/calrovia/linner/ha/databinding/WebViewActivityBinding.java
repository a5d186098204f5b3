/*
 * Binds the web_view_activity layout to its LinearLayout root and a toolbar FrameLayout child.
 * inflate builds the tree and hands the root to bind. bind reuses the root as the container field
 * and looks up only the toolbar by id, throwing if it is absent.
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

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Private, so instances come only from bind. There, rootView and lyContainer are passed the same
   * object.
   */
  private WebViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContainer, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; only the toolbar is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout lyContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The toolbar is searched for beneath the root. If it is absent, the block exits with
      // toolbar as the reported id.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // lyContainer and the stored root are the same LinearLayout, so getRoot and lyContainer
      // return one view.
      return new WebViewActivityBinding((LinearLayout) rootView, lyContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only id that can reach this message is toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
