/*
 * Gives typed access to the views of the control_fragment layout, whose root is a
 * NestedScrollView, through one object with thirty-one public final child-view fields, so callers
 * need no lookups of their own. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each child by id in a fixed order and builds the object only after every lookup has
 * succeeded. The first child it cannot find ends the search, and its resource name is reported in
 * a NullPointerException. The layout and this class must therefore agree on ids and view types.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;
import com.calrovia.linner.ha.ui.widget.TextSwitchCompat;
import com.calrovia.linner.ha.ui.widget.VolumeView;

public final class ControlFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftDown;

  @NonNull
  public final ImageView ivLeftUp;

  @NonNull
  public final ImageView ivLinner;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as a FrameLayout, not an ImageView, so the layout's iv_profile view must be a
   * FrameLayout or a subclass, and ImageView methods are not available on this field.
   */
  @NonNull
  public final FrameLayout ivProfile;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDown;

  @NonNull
  public final ImageView ivRightUp;

  @NonNull
  public final ImageView ivTonpLeft;

  @NonNull
  public final ImageView ivTonpRight;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * This class only finds the RecyclerView; it sets no adapter or layout manager, so callers must
   * attach those themselves.
   */
  @NonNull
  public final RecyclerView rvModes;

  @NonNull
  public final TextSwitchCompat swMode;

  @NonNull
  public final TextView tvBatteryLeft;

  @NonNull
  public final TextView tvBatteryRight;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTips;

  @NonNull
  public final TextView tvLeftVolume;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final TextView tvRightVolume;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvTonpLeft;

  @NonNull
  public final TextView tvTonpRight;

  @NonNull
  public final TextView tvTonpValue;

  @NonNull
  public final ImageView vBatteryLeft;

  @NonNull
  public final ImageView vBatteryRight;

  @NonNull
  public final VolumeView volumeLeft;

  @NonNull
  public final VolumeView volumeRight;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them and checks nothing itself.
   */
  private ControlFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftDown, @NonNull ImageView ivLeftUp, @NonNull ImageView ivLinner,
      @NonNull ImageView ivLogo, @NonNull FrameLayout ivProfile, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightDown, @NonNull ImageView ivRightUp, @NonNull ImageView ivTonpLeft,
      @NonNull ImageView ivTonpRight, @NonNull LinearLayout lyTop, @NonNull RecyclerView rvModes,
      @NonNull TextSwitchCompat swMode, @NonNull TextView tvBatteryLeft,
      @NonNull TextView tvBatteryRight, @NonNull TextView tvChoose, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftTips, @NonNull TextView tvLeftVolume, @NonNull TextView tvRight,
      @NonNull TextView tvRightTips, @NonNull TextView tvRightVolume, @NonNull TextView tvSwitchMode,
      @NonNull TextView tvTonpLeft, @NonNull TextView tvTonpRight, @NonNull TextView tvTonpValue,
      @NonNull ImageView vBatteryLeft, @NonNull ImageView vBatteryRight,
      @NonNull VolumeView volumeLeft, @NonNull VolumeView volumeRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLeftDown = ivLeftDown;
    this.ivLeftUp = ivLeftUp;
    this.ivLinner = ivLinner;
    this.ivLogo = ivLogo;
    this.ivProfile = ivProfile;
    this.ivRight = ivRight;
    this.ivRightDown = ivRightDown;
    this.ivRightUp = ivRightUp;
    this.ivTonpLeft = ivTonpLeft;
    this.ivTonpRight = ivTonpRight;
    this.lyTop = lyTop;
    this.rvModes = rvModes;
    this.swMode = swMode;
    this.tvBatteryLeft = tvBatteryLeft;
    this.tvBatteryRight = tvBatteryRight;
    this.tvChoose = tvChoose;
    this.tvLeft = tvLeft;
    this.tvLeftTips = tvLeftTips;
    this.tvLeftVolume = tvLeftVolume;
    this.tvRight = tvRight;
    this.tvRightTips = tvRightTips;
    this.tvRightVolume = tvRightVolume;
    this.tvSwitchMode = tvSwitchMode;
    this.tvTonpLeft = tvTonpLeft;
    this.tvTonpRight = tvTonpRight;
    this.tvTonpValue = tvTonpValue;
    this.vBatteryLeft = vBatteryLeft;
    this.vBatteryRight = vBatteryRight;
    this.volumeLeft = volumeLeft;
    this.volumeRight = volumeRight;
  }

  /**
   * Returns the exact view given to bind; when attachToParent was false it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes are not
   * resolved against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build the root's layout
    // params. Attaching separately keeps root as the inflated layout, because LayoutInflater
    // returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.control_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a control_fragment tree and must be a NestedScrollView; otherwise
   * the final cast throws ClassCastException after all children were found.
   */
  @NonNull
  public static ControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the missing view's id. The block never ends without a break, because its last
    // statement returns.
    missingId: {
      // id is assigned before each lookup so that after a break it holds exactly the failing id.
      // If tv_choose is absent, the sixteen lookups from iv_left through tv_battery_right succeed,
      // id is R.id.tv_choose when the break runs, and later views are never looked up.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_down;
      ImageView ivLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDown == null) {
        break missingId;
      }

      id = R.id.iv_left_up;
      ImageView ivLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUp == null) {
        break missingId;
      }

      id = R.id.iv_linner;
      ImageView ivLinner = ViewBindings.findChildViewById(rootView, id);
      if (ivLinner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      FrameLayout ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_down;
      ImageView ivRightDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDown == null) {
        break missingId;
      }

      id = R.id.iv_right_up;
      ImageView ivRightUp = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUp == null) {
        break missingId;
      }

      id = R.id.iv_tonp_left;
      ImageView ivTonpLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTonpLeft == null) {
        break missingId;
      }

      id = R.id.iv_tonp_right;
      ImageView ivTonpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTonpRight == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rv_modes;
      RecyclerView rvModes = ViewBindings.findChildViewById(rootView, id);
      if (rvModes == null) {
        break missingId;
      }

      id = R.id.sw_mode;
      TextSwitchCompat swMode = ViewBindings.findChildViewById(rootView, id);
      if (swMode == null) {
        break missingId;
      }

      id = R.id.tv_battery_left;
      TextView tvBatteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLeft == null) {
        break missingId;
      }

      id = R.id.tv_battery_right;
      TextView tvBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRight == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_tips;
      TextView tvLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTips == null) {
        break missingId;
      }

      id = R.id.tv_left_volume;
      TextView tvLeftVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVolume == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_tips;
      TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTips == null) {
        break missingId;
      }

      id = R.id.tv_right_volume;
      TextView tvRightVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVolume == null) {
        break missingId;
      }

      id = R.id.tv_switch_mode;
      TextView tvSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_tonp_left;
      TextView tvTonpLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTonpLeft == null) {
        break missingId;
      }

      id = R.id.tv_tonp_right;
      TextView tvTonpRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTonpRight == null) {
        break missingId;
      }

      id = R.id.tv_tonp_value;
      TextView tvTonpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTonpValue == null) {
        break missingId;
      }

      id = R.id.v_battery_left;
      ImageView vBatteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryLeft == null) {
        break missingId;
      }

      id = R.id.v_battery_right;
      ImageView vBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryRight == null) {
        break missingId;
      }

      id = R.id.volume_left;
      VolumeView volumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (volumeLeft == null) {
        break missingId;
      }

      id = R.id.volume_right;
      VolumeView volumeRight = ViewBindings.findChildViewById(rootView, id);
      if (volumeRight == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The root itself is not
      // searched for any id, only cast.
      return new ControlFragmentBinding((NestedScrollView) rootView, ivLeft, ivLeftDown, ivLeftUp,
          ivLinner, ivLogo, ivProfile, ivRight, ivRightDown, ivRightUp, ivTonpLeft, ivTonpRight,
          lyTop, rvModes, swMode, tvBatteryLeft, tvBatteryRight, tvChoose, tvLeft, tvLeftTips,
          tvLeftVolume, tvRight, tvRightTips, tvRightVolume, tvSwitchMode, tvTonpLeft, tvTonpRight,
          tvTonpValue, vBatteryLeft, vBatteryRight, volumeLeft, volumeRight);
    }
    // getResourceName turns the numeric id back into its full name, in the form package:id/entry,
    // so the message names tv_choose, for example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure is thrown rather than returned as null, so the @NonNull results of bind and both
    // inflate overloads hold; callers that can work without a view have to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
