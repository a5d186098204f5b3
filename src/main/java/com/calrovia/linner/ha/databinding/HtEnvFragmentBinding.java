/*
 * Wraps the ht_env_fragment layout in typed, non-null references. inflate builds the view tree and
 * passes its root to bind, and bind looks up each required child by id and casts it to its
 * declared type before calling the private constructor. The included toolbar is not kept as a raw
 * view: it is bound in turn through HtToolbarBinding.bind, so its children are reached through
 * htToolbar. The first absent id ends binding with an exception that names it.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class HtEnvFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final HtToolbarBinding htToolbar;

  @NonNull
  public final FrameLayout tvContinue;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvNoisyTips;

  @NonNull
  public final TextView tvText;

  private HtEnvFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull HtToolbarBinding htToolbar, @NonNull FrameLayout tvContinue,
      @NonNull TextView tvNoise, @NonNull TextView tvNoisyTips, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.htToolbar = htToolbar;
    this.tvContinue = tvContinue;
    this.tvNoise = tvNoise;
    this.tvNoisyTips = tvNoisyTips;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtEnvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtEnvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach, so
    // parent only supplies layout params and the root is added by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ht_env_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtEnvFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if fl_layout is found but ht_toolbar is not, id is R.id.ht_toolbar when the throw
    // below runs.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ht_toolbar;
      View htToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htToolbar == null) {
        break missingId;
      }
      // The nested bind can throw for the toolbar's own missing ids before tv_continue and the
      // later ids here are checked.
      HtToolbarBinding binding_htToolbar = HtToolbarBinding.bind(htToolbar);

      id = R.id.tv_continue;
      FrameLayout tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_noise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tv_noisy_tips;
      TextView tvNoisyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoisyTips == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new HtEnvFragmentBinding((LinearLayout) rootView, flLayout, binding_htToolbar,
          tvContinue, tvNoise, tvNoisyTips, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
