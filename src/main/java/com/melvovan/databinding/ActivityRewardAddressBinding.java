/*
 * Wraps the inflated activity_reward_address layout, a RelativeLayout root with an address list
 * container and a message text view, and exposes both as final fields. Both inflate overloads end
 * in bind, which checks addr_list_container and then disapproved_msg, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityRewardAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks only that this container exists, and its children are not looked up here.
   */
  @NonNull
  public final LinearLayout addrListContainer;

  @NonNull
  public final CustomTextView disapprovedMsg;

  private ActivityRewardAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addrListContainer, @NonNull CustomTextView disapprovedMsg) {
    this.rootView = rootView;
    this.addrListContainer = addrListContainer;
    this.disapprovedMsg = disapprovedMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root. The addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addr_list_container;
      LinearLayout addrListContainer = rootView.findViewById(id);
      if (addrListContainer == null) {
        break missingId;
      }

      id = R.id.disapproved_msg;
      // Reached only after addr_list_container was found, so a failure here always names
      // disapproved_msg.
      CustomTextView disapprovedMsg = rootView.findViewById(id);
      if (disapprovedMsg == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and another root type throws ClassCastException.
      return new ActivityRewardAddressBinding((RelativeLayout) rootView, addrListContainer,
          disapprovedMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
