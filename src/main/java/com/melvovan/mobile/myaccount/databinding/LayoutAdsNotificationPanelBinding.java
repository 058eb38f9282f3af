/*
 * Binds the layout_ads_notification_panel layout. Its fields mix plain views with two nested
 * bindings, built by passing the found child views to ViewTextToggleButtonType2Binding.bind and
 * ViewTextTitleButtonBinding.bind. bind looks up four children in order: ads toggle, separator,
 * settings container and title. It stops at the first one that is missing and reports that id. The
 * root ConstraintLayout is stored twice, as rootView and as layoutEmailNotificationPanel. As in
 * the other methods, each exception is sent to HandleExceptionUtils with the "MyAccount" tag and
 * the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutAdsNotificationPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ViewTextToggleButtonType2Binding.bind on the child with id
   * ads_notification_ads, not the child view itself.
   */
  @NonNull
  public final ViewTextToggleButtonType2Binding adsNotificationAds;

  @NonNull
  public final View adsNotificationSeparator0;

  @NonNull
  public final ConstraintLayout adsNotificationSettings;

  /**
   * Like adsNotificationAds, this is a nested binding built from the child with id
   * ads_notification_title.
   */
  @NonNull
  public final ViewTextTitleButtonBinding adsNotificationTitle;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutEmailNotificationPanel;

  private LayoutAdsNotificationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTextToggleButtonType2Binding adsNotificationAds,
      @NonNull View adsNotificationSeparator0,
      @NonNull ConstraintLayout adsNotificationSettings,
      @NonNull ViewTextTitleButtonBinding adsNotificationTitle,
      @NonNull ConstraintLayout layoutEmailNotificationPanel) {
    this.rootView = rootView;
    this.adsNotificationAds = adsNotificationAds;
    this.adsNotificationSeparator0 = adsNotificationSeparator0;
    this.adsNotificationSettings = adsNotificationSettings;
    this.adsNotificationTitle = adsNotificationTitle;
    this.layoutEmailNotificationPanel = layoutEmailNotificationPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAdsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAdsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToParent forced to false; attaching is left to the addView step below.
      View root = inflater.inflate(R.layout.layout_ads_notification_panel, parent, false);
      // Requires a non-null parent when true; otherwise the NullPointerException is caught and the
      // method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAdsNotificationPanelBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, so the first missing one is reported.
      int id;
      missingId: {
        id = R.id.ads_notification_ads;
        // Found as a plain View because only its nested binding is stored; the null check must
        // come before the nested bind call, which receives this view.
        View adsNotificationAds = ViewBindings.findChildViewById(rootView, id);
        if (adsNotificationAds == null) {
          break missingId;
        }
        // Runs before the remaining lookups, so this nested binding is built even if a later
        // lookup fails and the whole call then returns null.
        ViewTextToggleButtonType2Binding binding_adsNotificationAds = ViewTextToggleButtonType2Binding.bind(adsNotificationAds);

        id = R.id.ads_notification_separator_0;
        View adsNotificationSeparator0 = ViewBindings.findChildViewById(rootView, id);
        if (adsNotificationSeparator0 == null) {
          break missingId;
        }

        id = R.id.ads_notification_settings;
        // The generic findChildViewById returns the type of the variable it is assigned to; a
        // child of another class fails with ClassCastException, which is caught like a missing
        // view.
        ConstraintLayout adsNotificationSettings = ViewBindings.findChildViewById(rootView, id);
        if (adsNotificationSettings == null) {
          break missingId;
        }

        id = R.id.ads_notification_title;
        View adsNotificationTitle = ViewBindings.findChildViewById(rootView, id);
        if (adsNotificationTitle == null) {
          break missingId;
        }
        ViewTextTitleButtonBinding binding_adsNotificationTitle = ViewTextTitleButtonBinding.bind(adsNotificationTitle);

        // No lookup is needed for this field, because the panel is the root itself; a root that is
        // not a ConstraintLayout throws here, and the method returns null.
        ConstraintLayout layoutEmailNotificationPanel = (ConstraintLayout) rootView;

        return new LayoutAdsNotificationPanelBinding((ConstraintLayout) rootView,
            binding_adsNotificationAds, adsNotificationSeparator0, adsNotificationSettings,
            binding_adsNotificationTitle, layoutEmailNotificationPanel);
      }
      // For example, if only the title is missing, id still holds R.id.ads_notification_title, and
      // its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view error thrown above, cast failures, and any exception from the
      // nested bind calls.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
