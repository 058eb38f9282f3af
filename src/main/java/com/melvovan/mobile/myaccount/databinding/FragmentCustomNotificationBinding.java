/*
 * Binds the communication-preference screen. Its ScrollView root holds five included panels (ads,
 * email, push, SMS and WhatsApp), and bind builds a nested binding for each. The root is stored
 * twice, as the private root and as communicationPreferenceScrollview, and both are the same
 * object. bind and the three-argument inflate each catch an exception, hand it to handleException
 * and rethrow it, so one failure is handed over twice before that overload's caller sees it. The
 * one-argument inflate hands it over a third time and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutAdsNotificationPanelBinding adsNotificationSettingLayout;

  @NonNull
  public final ScrollView communicationPreferenceScrollview;

  @NonNull
  public final LayoutEmailNotificationPanelBinding emailNotificationSettingLayout;

  @NonNull
  public final LayoutPushNotificationPanelBinding pushNotificationSettingLayout;

  @NonNull
  public final LayoutSmsNotificationPanelBinding smsNotificationSettingLayout;

  @NonNull
  public final LayoutWhatsappNotificationPanelBinding whatsappNotificationSettingLayout;

  private FragmentCustomNotificationBinding(@NonNull ScrollView rootView,
      @NonNull LayoutAdsNotificationPanelBinding adsNotificationSettingLayout,
      @NonNull ScrollView communicationPreferenceScrollview,
      @NonNull LayoutEmailNotificationPanelBinding emailNotificationSettingLayout,
      @NonNull LayoutPushNotificationPanelBinding pushNotificationSettingLayout,
      @NonNull LayoutSmsNotificationPanelBinding smsNotificationSettingLayout,
      @NonNull LayoutWhatsappNotificationPanelBinding whatsappNotificationSettingLayout) {
    this.rootView = rootView;
    this.adsNotificationSettingLayout = adsNotificationSettingLayout;
    this.communicationPreferenceScrollview = communicationPreferenceScrollview;
    this.emailNotificationSettingLayout = emailNotificationSettingLayout;
    this.pushNotificationSettingLayout = pushNotificationSettingLayout;
    this.smsNotificationSettingLayout = smsNotificationSettingLayout;
    this.whatsappNotificationSettingLayout = whatsappNotificationSettingLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false; when attachToParent is true the next line adds the root to
      // parent, and throws NullPointerException if parent is null.
      View root = inflater.inflate(R.layout.fragment_custom_notification, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      // A failure from bind arrives here already handed to handleException once, and is handed
      // over again before this rethrow.
      throw e;
    }
  }

  @NonNull
  public static FragmentCustomNotificationBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.ads_notification_setting_layout;
        View adsNotificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (adsNotificationSettingLayout == null) {
          break missingId;
        }
        // Each panel is bound right after its lookup, so a failure inside the ads panel's bind
        // surfaces before the email panel is even searched for.
        LayoutAdsNotificationPanelBinding binding_adsNotificationSettingLayout = LayoutAdsNotificationPanelBinding.bind(adsNotificationSettingLayout);

        // The scroll view field is the root itself, cast instead of searched for, because
        // findChildViewById looks only among the root's descendants; a root that is not a
        // ScrollView throws ClassCastException here, after the ads panel has already been bound.
        ScrollView communicationPreferenceScrollview = (ScrollView) rootView;

        id = R.id.email_notification_setting_layout;
        View emailNotificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (emailNotificationSettingLayout == null) {
          break missingId;
        }
        LayoutEmailNotificationPanelBinding binding_emailNotificationSettingLayout = LayoutEmailNotificationPanelBinding.bind(emailNotificationSettingLayout);

        id = R.id.push_notification_setting_layout;
        View pushNotificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (pushNotificationSettingLayout == null) {
          break missingId;
        }
        LayoutPushNotificationPanelBinding binding_pushNotificationSettingLayout = LayoutPushNotificationPanelBinding.bind(pushNotificationSettingLayout);

        id = R.id.sms_notification_setting_layout;
        View smsNotificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationSettingLayout == null) {
          break missingId;
        }
        LayoutSmsNotificationPanelBinding binding_smsNotificationSettingLayout = LayoutSmsNotificationPanelBinding.bind(smsNotificationSettingLayout);

        id = R.id.whatsapp_notification_setting_layout;
        View whatsappNotificationSettingLayout = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationSettingLayout == null) {
          break missingId;
        }
        LayoutWhatsappNotificationPanelBinding binding_whatsappNotificationSettingLayout = LayoutWhatsappNotificationPanelBinding.bind(whatsappNotificationSettingLayout);

        // The root is cast again for the private field, so it and
        // communicationPreferenceScrollview refer to the same object.
        return new FragmentCustomNotificationBinding((ScrollView) rootView, binding_adsNotificationSettingLayout,
            communicationPreferenceScrollview, binding_emailNotificationSettingLayout,
            binding_pushNotificationSettingLayout, binding_smsNotificationSettingLayout,
            binding_whatsappNotificationSettingLayout);
      }
      // id holds the first panel id that was not found; for example, if ads, email and push were
      // present but the SMS panel was absent, the message names sms_notification_setting_layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // A failure in any nested panel bind is caught here too, logged, and rethrown to the caller.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      throw e;
    }
  }
}
