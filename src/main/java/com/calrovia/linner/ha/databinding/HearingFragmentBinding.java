/*
 * Holds typed references to the logo image and the two text views of the inflated layout. inflate
 * creates the tree without attaching it, attaches it itself when attachToParent is set, and then
 * calls bind. bind resolves every id under the root and either returns the binding or throws.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

/**
 * Binds R.layout.hearing_fragment: iv_logo, tv_record, tv_test under a LinearLayout root.
 */
public final class HearingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTest;

  private HearingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvRecord, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvRecord = tvRecord;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps a single path through bind,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.hearing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order iv_logo, tv_record, tv_test. The first absent one breaks out
    // with its id kept, and the exception text carries its resource name, such as
    // <package>:id/tv_record.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so an id placed on the root itself would count
      // as missing.
      return new HearingFragmentBinding((LinearLayout) rootView, ivLogo, tvRecord, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
