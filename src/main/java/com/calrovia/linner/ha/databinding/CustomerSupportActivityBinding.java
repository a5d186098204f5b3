/*
 * Binds the customer_support_activity layout, a LinearLayout root with two FrameLayout children,
 * lyContact and lyFaq. Either inflate overload loads the layout and hands the root to bind. bind
 * finds the two children by id in that order and fails with a NullPointerException naming the
 * first missing one. getRoot returns the root that was bound.
 */
package com.calrovia.linner.ha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrovia.linner.ha.R;

public final class CustomerSupportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyContact;

  @NonNull
  public final FrameLayout lyFaq;

  private CustomerSupportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyContact, @NonNull FrameLayout lyFaq) {
    this.rootView = rootView;
    this.lyContact = lyContact;
    this.lyFaq = lyFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the result is always the LinearLayout root; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.customer_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ly_contact is tried before ly_faq, so if both are missing only ly_contact appears in the
    // message.
    missingId: {
      id = R.id.ly_contact;
      FrameLayout lyContact = ViewBindings.findChildViewById(rootView, id);
      if (lyContact == null) {
        break missingId;
      }

      id = R.id.ly_faq;
      FrameLayout lyFaq = ViewBindings.findChildViewById(rootView, id);
      if (lyFaq == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; another root type fails with ClassCastException
      // here.
      return new CustomerSupportActivityBinding((LinearLayout) rootView, lyContact, lyFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
