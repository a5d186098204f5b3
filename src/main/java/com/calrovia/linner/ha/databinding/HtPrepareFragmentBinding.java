/*
 * Binds the nine TextViews of ht_prepare_fragment under a LinearLayout root. inflate produces the
 * tree from the layout resource and hands it to bind. bind fetches each view by id, stops and
 * throws at the first one that is absent, and otherwise builds the instance through the private
 * constructor. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class HtPrepareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under btn_binaural, such as a Button, satisfies
   * the cast, while a view that is not a TextView fails it.
   */
  @NonNull
  public final TextView btnBinaural;

  @NonNull
  public final TextView btnLeftEar;

  @NonNull
  public final TextView btnRightEar;

  @NonNull
  public final TextView tvBinaural;

  @NonNull
  public final TextView tvBinauralTips;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSingleTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on every field
   * rests on its checks.
   */
  private HtPrepareFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBinaural,
      @NonNull TextView btnLeftEar, @NonNull TextView btnRightEar, @NonNull TextView tvBinaural,
      @NonNull TextView tvBinauralTips, @NonNull TextView tvReady, @NonNull TextView tvSingle,
      @NonNull TextView tvSingleTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBinaural = btnBinaural;
    this.btnLeftEar = btnLeftEar;
    this.btnRightEar = btnRightEar;
    this.tvBinaural = tvBinaural;
    this.tvBinauralTips = tvBinauralTips;
    this.tvReady = tvReady;
    this.tvSingle = tvSingle;
    this.tvSingleTips = tvSingleTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static HtPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The explicit addView below
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ht_prepare_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtPrepareFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. With both tv_single and tv_tips missing, the break happens
    // at tv_single, and only that id appears in the message.
    missingId: {
      id = R.id.btn_binaural;
      TextView btnBinaural = ViewBindings.findChildViewById(rootView, id);
      if (btnBinaural == null) {
        break missingId;
      }

      id = R.id.btn_left_ear;
      TextView btnLeftEar = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftEar == null) {
        break missingId;
      }

      id = R.id.btn_right_ear;
      TextView btnRightEar = ViewBindings.findChildViewById(rootView, id);
      if (btnRightEar == null) {
        break missingId;
      }

      id = R.id.tv_binaural;
      TextView tvBinaural = ViewBindings.findChildViewById(rootView, id);
      if (tvBinaural == null) {
        break missingId;
      }

      id = R.id.tv_binaural_tips;
      TextView tvBinauralTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBinauralTips == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_single_tips;
      TextView tvSingleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; any other root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new HtPrepareFragmentBinding((LinearLayout) rootView, btnBinaural, btnLeftEar,
          btnRightEar, tvBinaural, tvBinauralTips, tvReady, tvSingle, tvSingleTips, tvTips);
    }
    // getResourceName converts the failing id into a readable name, so the message identifies the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
