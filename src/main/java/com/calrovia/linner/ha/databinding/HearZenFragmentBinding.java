/*
 * Holds typed references to the list, the switch and the tips text of the inflated layout. inflate
 * builds the view tree unattached, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each view by id and returns the binding, or throws naming the first missing
 * id.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;
import com.calrovia.linner.ha.ui.widget.TextSwitchCompat;

/**
 * Binds R.layout.hear_zen_fragment: rv_list, sw_meditation, tv_tips under a LinearLayout root.
 */
public final class HearZenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextSwitchCompat swMeditation;

  @NonNull
  public final TextView tvTips;

  private HearZenFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextSwitchCompat swMeditation, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swMeditation = swMeditation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearZenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearZenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only shapes the layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.hear_zen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearZenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_list, sw_meditation, tv_tips, and each failure breaks out with
    // id still set. So if the last two are missing, the error names sw_meditation.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sw_meditation;
      TextSwitchCompat swMeditation = ViewBindings.findChildViewById(rootView, id);
      if (swMeditation == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout fails here with a ClassCastException
      // rather than with the message below.
      return new HearZenFragmentBinding((LinearLayout) rootView, rvList, swMeditation, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
