/*
 * Exposes the four views of the connect_search_complete_fragment layout: the image and the back,
 * retry and top-title text views. Callers get an instance from inflate, which inflates, optionally
 * attaches and then calls bind, or from bind on a view inflated elsewhere. bind resolves the
 * children in declaration order and builds the object only when all four are present, so every
 * public field is set on a returned binding.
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

public final class ConnectSearchCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTopTitle;

  private ConnectSearchCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull TextView tvBack, @NonNull TextView tvRetry,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.tvBack = tvBack;
    this.tvRetry = tvRetry;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given; the binding makes no copy.
    return rootView;
  }

  @NonNull
  public static ConnectSearchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectSearchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value handed to bind; parent only supplies layout
    // params until the manual addView below.
    View root = inflater.inflate(R.layout.connect_search_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectSearchCompleteFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConnectSearchCompleteFragmentBinding((ConstraintLayout) rootView, ivComplete,
          tvBack, tvRetry, tvTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as an id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
