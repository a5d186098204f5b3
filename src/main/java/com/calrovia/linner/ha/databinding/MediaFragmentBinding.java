/*
 * Wraps the media_fragment layout for typed access to its views. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up eight child views by id and stores them,
 * with the ScrollView root, in final fields. Callers can either inflate a fresh tree or bind one
 * that already exists, and then read the views straight from the fields with no further id
 * searches. If any child is absent, bind throws an exception naming that id, so a returned binding
 * never holds a null view.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;
import com.calrovia.linner.ha.ui.widget.TextSwitchCompat;

public final class MediaFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbTv;

  @NonNull
  public final RadioButton rbVocalBoost;

  @NonNull
  public final TextSwitchCompat swAudio;

  @NonNull
  public final TextSwitchCompat swMix;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * was found.
   */
  private MediaFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivImg,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbTv, @NonNull RadioButton rbVocalBoost,
      @NonNull TextSwitchCompat swAudio, @NonNull TextSwitchCompat swMix,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rbDefault = rbDefault;
    this.rbTv = rbTv;
    this.rbVocalBoost = rbVocalBoost;
    this.swAudio = swAudio;
    this.swMix = swMix;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the inflater returns the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.media_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with rb_tv and tv_title both gone, the block exits at rb_tv and tv_title is never
      // searched.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_tv;
      RadioButton rbTv = ViewBindings.findChildViewById(rootView, id);
      if (rbTv == null) {
        break missingId;
      }

      id = R.id.rb_vocal_boost;
      RadioButton rbVocalBoost = ViewBindings.findChildViewById(rootView, id);
      if (rbVocalBoost == null) {
        break missingId;
      }

      id = R.id.sw_audio;
      TextSwitchCompat swAudio = ViewBindings.findChildViewById(rootView, id);
      if (swAudio == null) {
        break missingId;
      }

      id = R.id.sw_mix;
      TextSwitchCompat swMix = ViewBindings.findChildViewById(rootView, id);
      if (swMix == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the bound root is not a ScrollView, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new MediaFragmentBinding((ScrollView) rootView, ivImg, rbDefault, rbTv, rbVocalBoost,
          swAudio, swMix, tvContent, tvTitle);
    }
    // After a break, id still holds the id whose lookup failed, and getResourceName turns it into
    // a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
