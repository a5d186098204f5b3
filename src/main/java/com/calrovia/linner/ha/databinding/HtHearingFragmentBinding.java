/*
 * Gives typed access to the views of ht_hearing_fragment, including two Lottie animation views and
 * the app's own dB and Hz progress bar widgets. inflate creates the tree from the layout resource
 * and delegates to bind. bind resolves thirteen children by id in a fixed order and passes them to
 * the private constructor with the root, so every field of a built instance is non-null. Any id
 * without a matching view aborts binding with a NullPointerException.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrovia.linner.ha.R;
import com.calrovia.linner.ha.ui.widget.DBProgressBar;
import com.calrovia.linner.ha.ui.widget.HZProgressBar;

public final class HtHearingFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHearNo;

  @NonNull
  public final TextView btnHearYes;

  @NonNull
  public final LottieAnimationView ivArrowLeft;

  @NonNull
  public final LottieAnimationView ivArrowRight;

  @NonNull
  public final ImageView ivHead;

  /**
   * The lookup's generic type comes from this declaration, so a view of some other class under
   * pg_db makes bind throw ClassCastException instead of returning null.
   */
  @NonNull
  public final DBProgressBar pgDb;

  @NonNull
  public final HZProgressBar pgHz;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvEar;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvTips;

  private HtHearingFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHearNo,
      @NonNull TextView btnHearYes, @NonNull LottieAnimationView ivArrowLeft,
      @NonNull LottieAnimationView ivArrowRight, @NonNull ImageView ivHead,
      @NonNull DBProgressBar pgDb, @NonNull HZProgressBar pgHz, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull TextView tvDb, @NonNull TextView tvEar,
      @NonNull TextView tvHz, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnHearNo = btnHearNo;
    this.btnHearYes = btnHearYes;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivHead = ivHead;
    this.pgDb = pgDb;
    this.pgHz = pgHz;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tvDb = tvDb;
    this.tvEar = tvEar;
    this.tvHz = tvHz;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static HtHearingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtHearingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens separately through addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.ht_hearing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtHearingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the thirteen checks jump straight to the throw, and id then
    // names the lookup that failed.
    missingId: {
      id = R.id.btn_hear_no;
      TextView btnHearNo = ViewBindings.findChildViewById(rootView, id);
      if (btnHearNo == null) {
        break missingId;
      }

      id = R.id.btn_hear_yes;
      TextView btnHearYes = ViewBindings.findChildViewById(rootView, id);
      if (btnHearYes == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      // The Lottie views are only found and cast here; nothing in this class loads, starts or
      // configures their animations.
      LottieAnimationView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      LottieAnimationView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pg_db;
      DBProgressBar pgDb = ViewBindings.findChildViewById(rootView, id);
      if (pgDb == null) {
        break missingId;
      }

      id = R.id.pg_hz;
      HZProgressBar pgHz = ViewBindings.findChildViewById(rootView, id);
      if (pgHz == null) {
        break missingId;
      }

      id = R.id.space_left;
      // Space draws nothing, but it is still required. If space_left is absent, binding fails just
      // as it would for a visible view.
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_ear;
      TextView tvEar = ViewBindings.findChildViewById(rootView, id);
      if (tvEar == null) {
        break missingId;
      }

      id = R.id.tv_hz;
      TextView tvHz = ViewBindings.findChildViewById(rootView, id);
      if (tvHz == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new HtHearingFragmentBinding((LinearLayout) rootView, btnHearNo, btnHearYes,
          ivArrowLeft, ivArrowRight, ivHead, pgDb, pgHz, spaceLeft, spaceRight, tvDb, tvEar, tvHz,
          tvTips);
    }
    // Runs only after a break. id is the first id, in the order above, that had no view, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
