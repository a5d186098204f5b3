/*
 * Binds the profile_fragment layout, rooted at a ConstraintLayout, to a toolbar FrameLayout, six
 * TextViews and two plain Views. inflate creates the tree from the layout and hands the root to
 * bind. bind searches for each child in a fixed order and either builds the binding with all nine
 * views or throws on the first absent id. The fields are final and public, so callers reach the
 * views directly for the life of the binding.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSuport;

  @NonNull
  public final TextView tvUserManual;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  /**
   * Private, so only bind builds instances, and only once all nine lookups have returned non-null.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull TextView tvAbout, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacy, @NonNull TextView tvReset, @NonNull TextView tvSuport,
      @NonNull TextView tvUserManual, @NonNull View vBg1, @NonNull View vBg2) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvReset = tvReset;
    this.tvSuport = tvSuport;
    this.tvUserManual = tvUserManual;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the inflated root is returned
    // and passed to bind.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If tv_privacy and v_bg_2 are both missing, fl_toolbar,
      // tv_about and tv_agreement are found, the block exits at tv_privacy, and only tv_privacy is
      // reported.
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_suport;
      TextView tvSuport = ViewBindings.findChildViewById(rootView, id);
      if (tvSuport == null) {
        break missingId;
      }

      id = R.id.tv_user_manual;
      TextView tvUserManual = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManual == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      // Declared as a plain View, so whatever view class carries v_bg_1 is accepted with no
      // narrowing.
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      // All nine children are non-null at this point. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, flToolbar, tvAbout,
          tvAgreement, tvPrivacy, tvReset, tvSuport, tvUserManual, vBg1, vBg2);
    }
    // Turns the id left from the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
