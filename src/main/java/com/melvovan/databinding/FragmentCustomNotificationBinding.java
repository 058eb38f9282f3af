/*
 * Gives typed access to the views of the custom notification layout: a ScrollView root and three
 * included panels, each wrapped in its own panel binding. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each panel by id, wraps it, and calls the private
 * constructor only after all three are found, so a built instance never holds a missing panel.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentCustomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot, which ViewBinding requires; getRoot narrows the return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a binding of the included layout rather than as a raw view, so that panel's own child
   * views are reached through this object.
   */
  @NonNull
  public final LayoutEmailNotificationPanelBinding emailNotificationSettingLayout;

  @NonNull
  public final LayoutPushNotificationPanelBinding pushNotificationSettingLayout;

  @NonNull
  public final LayoutSmsNotificationPanelBinding smsNotificationSettingLayout;

  private FragmentCustomNotificationBinding(@NonNull ScrollView rootView,
      @NonNull LayoutEmailNotificationPanelBinding emailNotificationSettingLayout,
      @NonNull LayoutPushNotificationPanelBinding pushNotificationSettingLayout,
      @NonNull LayoutSmsNotificationPanelBinding smsNotificationSettingLayout) {
    this.rootView = rootView;
    this.emailNotificationSettingLayout = emailNotificationSettingLayout;
    this.pushNotificationSettingLayout = pushNotificationSettingLayout;
    this.smsNotificationSettingLayout = smsNotificationSettingLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind. The
    // parent only supplies layout params, and addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block, so the return inside it runs only
    // when all three panels exist. Lookups go email, push, sms: if push and sms are both missing,
    // only push is reported.
    missingId: {
      id = R.id.email_notification_setting_layout;
      View emailNotificationSettingLayout = rootView.findViewById(id);
      if (emailNotificationSettingLayout == null) {
        break missingId;
      }
      LayoutEmailNotificationPanelBinding binding_emailNotificationSettingLayout = LayoutEmailNotificationPanelBinding.bind(emailNotificationSettingLayout);

      id = R.id.push_notification_setting_layout;
      View pushNotificationSettingLayout = rootView.findViewById(id);
      if (pushNotificationSettingLayout == null) {
        break missingId;
      }
      LayoutPushNotificationPanelBinding binding_pushNotificationSettingLayout = LayoutPushNotificationPanelBinding.bind(pushNotificationSettingLayout);

      id = R.id.sms_notification_setting_layout;
      View smsNotificationSettingLayout = rootView.findViewById(id);
      if (smsNotificationSettingLayout == null) {
        break missingId;
      }
      LayoutSmsNotificationPanelBinding binding_smsNotificationSettingLayout = LayoutSmsNotificationPanelBinding.bind(smsNotificationSettingLayout);

      // The cast assumes rootView is the layout's ScrollView root; any other view type fails here
      // with ClassCastException.
      return new FragmentCustomNotificationBinding((ScrollView) rootView,
          binding_emailNotificationSettingLayout, binding_pushNotificationSettingLayout,
          binding_smsNotificationSettingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
