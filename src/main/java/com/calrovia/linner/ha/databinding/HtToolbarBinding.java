/*
 * Binds ht_toolbar, whose root is itself an AppCompat Toolbar holding a back image, a help label
 * and a title label. bind checks the child ids, reuses the root as tlCustom and throws with the
 * name of the first missing id. HtEnvFragmentBinding calls this bind on the view it finds under
 * ht_toolbar.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class HtToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, so getRoot and tlCustom return the one Toolbar.
   */
  @NonNull
  public final Toolbar tlCustom;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvToolbarTitle;

  private HtToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar tlCustom, @NonNull TextView tvHelp, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlCustom = tlCustom;
    this.tvHelp = tvHelp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HtToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, and the add happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ht_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Not looked up by id, because the Toolbar is the root itself, and child lookups here search
      // only below the root. A root that is not a Toolbar throws ClassCastException at this line.
      Toolbar tlCustom = (Toolbar) rootView;

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new HtToolbarBinding((Toolbar) rootView, ivBack, tlCustom, tvHelp, tvToolbarTitle);
    }
    // id holds iv_back, tv_help or tv_toolbar_title, whichever check broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
