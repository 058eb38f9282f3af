/*
 * Binds the views of the activity_configuration layout into typed final fields, so callers reach
 * each view without doing their own lookups. A caller either inflates the layout through one of
 * the inflate methods, which pass the new tree to bind, or calls bind on a tree it already holds.
 * bind looks each child up by id in a fixed order. It builds the object through the private
 * constructor only when every lookup succeeds; otherwise it throws, naming the first id that was
 * not found. The object holds nothing but view references, and getRoot returns the top
 * RelativeLayout for the caller to display or attach.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomCheckbox;
import com.melvovan.mobile.commons.views.customview.legacy.CustomEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextViewSpinnerWithError;

public final class ActivityConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, whose return
   * type narrows the ViewBinding contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView rather than a Button, so the layout element with id btn_apply
   * must be a TextView or a subclass of it. A mismatch surfaces as a ClassCastException inside
   * bind.
   */
  @NonNull
  public final TextView btnApply;

  /**
   * Every public field is final and set once by the constructor. bind supplies a found, non-null
   * view for each one, so the NonNull annotations hold for any instance that exists.
   */
  @NonNull
  public final CustomEditText catalogApiUrl;

  @NonNull
  public final CustomEditText catalogApiV3Url;

  @NonNull
  public final CustomTextView catalogApiVersion;

  @NonNull
  public final CustomEditText checkoutApiUrl;

  @NonNull
  public final CustomTextView checkoutApiVersion;

  @NonNull
  public final CustomCheckbox checkoutChk;

  @NonNull
  public final CustomEditText checkoutWebUrl;

  @NonNull
  public final CustomEditText commsDomainUrl;

  @NonNull
  public final CustomEditText configApiUrl;

  @NonNull
  public final CustomEditText dataScienceApi;

  /**
   * The view and delete controls are typed as Button. The layout elements for the six *_btn ids
   * must therefore be Button instances or subclasses.
   */
  @NonNull
  public final Button deleteRecentApiCallsBtn;

  @NonNull
  public final Button deleteRecentWebviewUrlsBtn;

  @NonNull
  public final Button deleteWebviewCookiesBtn;

  @NonNull
  public final CustomCheckbox enableBrowser;

  @NonNull
  public final CustomCheckbox enableCclSwitcher;

  @NonNull
  public final CustomCheckbox enableFirebaseAnalytics;

  @NonNull
  public final CustomCheckbox enableNoAction;

  @NonNull
  public final CustomTextViewSpinnerWithError environmentPicker;

  @NonNull
  public final CustomCheckbox flagEnableIterableEmailUpdateChk;

  @NonNull
  public final CustomCheckbox flagNewMyListChk;

  @NonNull
  public final CustomCheckbox flagNewOrderHistoryChk;

  @NonNull
  public final CustomCheckbox flagNewVerificationFlowChk;

  @NonNull
  public final CustomCheckbox flagSkipPaypalAddressValidation;

  @NonNull
  public final CustomCheckbox legacyCheckoutButton;

  @NonNull
  public final CustomEditText mobileWebUrl;

  @NonNull
  public final CustomEditText myAccountApiUrl;

  @NonNull
  public final CustomTextView myAccountApiVersion;

  @NonNull
  public final ToggleButton navigationToggle;

  @NonNull
  public final CustomEditText ordersOrderDomainUrl;

  @NonNull
  public final CustomCheckbox overwriteApiDomainsChk;

  @NonNull
  public final CustomCheckbox overwriteConfigDomainsChk;

  @NonNull
  public final CustomEditText palDomainUrl;

  @NonNull
  public final CustomEditText paymentApi;

  @NonNull
  public final CustomEditText secureWebUrl;

  @NonNull
  public final CustomEditText staticImagesUrl;

  @NonNull
  public final CustomEditText staticServerUrl;

  @NonNull
  public final CustomEditText suggestionsApiUrl;

  @NonNull
  public final TextView tvClearAllCommunicationStuffs;

  @NonNull
  public final CustomTextView tvCommunicationInfo;

  @NonNull
  public final TextView tvLaunchTimesTo20;

  @NonNull
  public final CustomEditText ugcApiUrl;

  @NonNull
  public final CustomCheckbox useAppValidateChk;

  @NonNull
  public final CustomEditText userAgent;

  @NonNull
  public final Button viewRecentApiCallsBtn;

  @NonNull
  public final Button viewRecentWebviewUrlsBtn;

  @NonNull
  public final Button viewWebviewCookiesBtn;

  @NonNull
  public final CustomCheckbox wishlistChk;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view. Parameter order matches the argument order in bind. Swapping two parameters of the same
   * type, such as two CustomEditText URL fields, would still compile but would wire the wrong view
   * to a field.
   */
  private ActivityConfigurationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull CustomEditText catalogApiUrl, @NonNull CustomEditText catalogApiV3Url,
      @NonNull CustomTextView catalogApiVersion, @NonNull CustomEditText checkoutApiUrl,
      @NonNull CustomTextView checkoutApiVersion, @NonNull CustomCheckbox checkoutChk,
      @NonNull CustomEditText checkoutWebUrl, @NonNull CustomEditText commsDomainUrl,
      @NonNull CustomEditText configApiUrl, @NonNull CustomEditText dataScienceApi,
      @NonNull Button deleteRecentApiCallsBtn, @NonNull Button deleteRecentWebviewUrlsBtn,
      @NonNull Button deleteWebviewCookiesBtn, @NonNull CustomCheckbox enableBrowser,
      @NonNull CustomCheckbox enableCclSwitcher, @NonNull CustomCheckbox enableFirebaseAnalytics,
      @NonNull CustomCheckbox enableNoAction,
      @NonNull CustomTextViewSpinnerWithError environmentPicker,
      @NonNull CustomCheckbox flagEnableIterableEmailUpdateChk,
      @NonNull CustomCheckbox flagNewMyListChk, @NonNull CustomCheckbox flagNewOrderHistoryChk,
      @NonNull CustomCheckbox flagNewVerificationFlowChk,
      @NonNull CustomCheckbox flagSkipPaypalAddressValidation,
      @NonNull CustomCheckbox legacyCheckoutButton, @NonNull CustomEditText mobileWebUrl,
      @NonNull CustomEditText myAccountApiUrl, @NonNull CustomTextView myAccountApiVersion,
      @NonNull ToggleButton navigationToggle, @NonNull CustomEditText ordersOrderDomainUrl,
      @NonNull CustomCheckbox overwriteApiDomainsChk,
      @NonNull CustomCheckbox overwriteConfigDomainsChk, @NonNull CustomEditText palDomainUrl,
      @NonNull CustomEditText paymentApi, @NonNull CustomEditText secureWebUrl,
      @NonNull CustomEditText staticImagesUrl, @NonNull CustomEditText staticServerUrl,
      @NonNull CustomEditText suggestionsApiUrl,
      @NonNull TextView tvClearAllCommunicationStuffs,
      @NonNull CustomTextView tvCommunicationInfo, @NonNull TextView tvLaunchTimesTo20,
      @NonNull CustomEditText ugcApiUrl, @NonNull CustomCheckbox useAppValidateChk,
      @NonNull CustomEditText userAgent, @NonNull Button viewRecentApiCallsBtn,
      @NonNull Button viewRecentWebviewUrlsBtn, @NonNull Button viewWebviewCookiesBtn,
      @NonNull CustomCheckbox wishlistChk) {
    // Plain stores with no checks of their own; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.catalogApiUrl = catalogApiUrl;
    this.catalogApiV3Url = catalogApiV3Url;
    this.catalogApiVersion = catalogApiVersion;
    this.checkoutApiUrl = checkoutApiUrl;
    this.checkoutApiVersion = checkoutApiVersion;
    this.checkoutChk = checkoutChk;
    this.checkoutWebUrl = checkoutWebUrl;
    this.commsDomainUrl = commsDomainUrl;
    this.configApiUrl = configApiUrl;
    this.dataScienceApi = dataScienceApi;
    this.deleteRecentApiCallsBtn = deleteRecentApiCallsBtn;
    this.deleteRecentWebviewUrlsBtn = deleteRecentWebviewUrlsBtn;
    this.deleteWebviewCookiesBtn = deleteWebviewCookiesBtn;
    this.enableBrowser = enableBrowser;
    this.enableCclSwitcher = enableCclSwitcher;
    this.enableFirebaseAnalytics = enableFirebaseAnalytics;
    this.enableNoAction = enableNoAction;
    this.environmentPicker = environmentPicker;
    this.flagEnableIterableEmailUpdateChk = flagEnableIterableEmailUpdateChk;
    this.flagNewMyListChk = flagNewMyListChk;
    this.flagNewOrderHistoryChk = flagNewOrderHistoryChk;
    this.flagNewVerificationFlowChk = flagNewVerificationFlowChk;
    this.flagSkipPaypalAddressValidation = flagSkipPaypalAddressValidation;
    this.legacyCheckoutButton = legacyCheckoutButton;
    this.mobileWebUrl = mobileWebUrl;
    this.myAccountApiUrl = myAccountApiUrl;
    this.myAccountApiVersion = myAccountApiVersion;
    this.navigationToggle = navigationToggle;
    this.ordersOrderDomainUrl = ordersOrderDomainUrl;
    this.overwriteApiDomainsChk = overwriteApiDomainsChk;
    this.overwriteConfigDomainsChk = overwriteConfigDomainsChk;
    this.palDomainUrl = palDomainUrl;
    this.paymentApi = paymentApi;
    this.secureWebUrl = secureWebUrl;
    this.staticImagesUrl = staticImagesUrl;
    this.staticServerUrl = staticServerUrl;
    this.suggestionsApiUrl = suggestionsApiUrl;
    this.tvClearAllCommunicationStuffs = tvClearAllCommunicationStuffs;
    this.tvCommunicationInfo = tvCommunicationInfo;
    this.tvLaunchTimesTo20 = tvLaunchTimesTo20;
    this.ugcApiUrl = ugcApiUrl;
    this.useAppValidateChk = useAppValidateChk;
    this.userAgent = userAgent;
    this.viewRecentApiCallsBtn = viewRecentApiCallsBtn;
    this.viewRecentWebviewUrlsBtn = viewRecentWebviewUrlsBtn;
    this.viewWebviewCookiesBtn = viewWebviewCookiesBtn;
    this.wishlistChk = wishlistChk;
  }

  /**
   * Returns the same root instance on every call, and it is the very view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params.
   * The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch of the three-argument form is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent's type. The decision to attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a tree supplied from outside. A
    // layout missing a required id therefore fails here with the same exception.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout and must contain every required id among
   * itself and its descendants. findViewById returns the first match it meets in the tree, so with
   * duplicate ids that first one is bound.
   */
  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block works as a forward jump. Each break skips the remaining lookups and the
    // return and lands on the resource-name lookup after the block, while id still holds the value
    // set just before the failed lookup.
    missingId: {
      id = R.id.btn_apply;
      // findViewById is generic, so this assignment casts the found view to TextView. An element
      // of an incompatible type throws ClassCastException here instead of reaching the missing-id
      // branch.
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      // Every step repeats the same order: set id, look the view up, then test for null. Because
      // of this order, the reported id always matches the lookup that failed.
      id = R.id.catalog_api_url;
      CustomEditText catalogApiUrl = rootView.findViewById(id);
      if (catalogApiUrl == null) {
        break missingId;
      }

      id = R.id.catalog_api_v3_url;
      CustomEditText catalogApiV3Url = rootView.findViewById(id);
      if (catalogApiV3Url == null) {
        break missingId;
      }

      id = R.id.catalog_api_version;
      CustomTextView catalogApiVersion = rootView.findViewById(id);
      if (catalogApiVersion == null) {
        break missingId;
      }

      id = R.id.checkout_api_url;
      CustomEditText checkoutApiUrl = rootView.findViewById(id);
      if (checkoutApiUrl == null) {
        break missingId;
      }

      id = R.id.checkout_api_version;
      CustomTextView checkoutApiVersion = rootView.findViewById(id);
      if (checkoutApiVersion == null) {
        break missingId;
      }

      id = R.id.checkout_chk;
      CustomCheckbox checkoutChk = rootView.findViewById(id);
      if (checkoutChk == null) {
        break missingId;
      }

      id = R.id.checkout_web_url;
      CustomEditText checkoutWebUrl = rootView.findViewById(id);
      if (checkoutWebUrl == null) {
        break missingId;
      }

      id = R.id.comms_domain_url;
      CustomEditText commsDomainUrl = rootView.findViewById(id);
      if (commsDomainUrl == null) {
        break missingId;
      }

      id = R.id.config_api_url;
      CustomEditText configApiUrl = rootView.findViewById(id);
      if (configApiUrl == null) {
        break missingId;
      }

      id = R.id.data_science_api;
      CustomEditText dataScienceApi = rootView.findViewById(id);
      if (dataScienceApi == null) {
        break missingId;
      }

      id = R.id.deleteRecentApiCalls_btn;
      Button deleteRecentApiCallsBtn = rootView.findViewById(id);
      if (deleteRecentApiCallsBtn == null) {
        break missingId;
      }

      id = R.id.deleteRecentWebviewUrls_btn;
      Button deleteRecentWebviewUrlsBtn = rootView.findViewById(id);
      if (deleteRecentWebviewUrlsBtn == null) {
        break missingId;
      }

      id = R.id.deleteWebviewCookies_btn;
      Button deleteWebviewCookiesBtn = rootView.findViewById(id);
      if (deleteWebviewCookiesBtn == null) {
        break missingId;
      }

      id = R.id.enable_browser;
      CustomCheckbox enableBrowser = rootView.findViewById(id);
      if (enableBrowser == null) {
        break missingId;
      }

      id = R.id.enable_ccl_switcher;
      CustomCheckbox enableCclSwitcher = rootView.findViewById(id);
      if (enableCclSwitcher == null) {
        break missingId;
      }

      id = R.id.enable_firebase_analytics;
      CustomCheckbox enableFirebaseAnalytics = rootView.findViewById(id);
      if (enableFirebaseAnalytics == null) {
        break missingId;
      }

      id = R.id.enable_no_action;
      CustomCheckbox enableNoAction = rootView.findViewById(id);
      if (enableNoAction == null) {
        break missingId;
      }

      id = R.id.environment_picker;
      CustomTextViewSpinnerWithError environmentPicker = rootView.findViewById(id);
      if (environmentPicker == null) {
        break missingId;
      }

      id = R.id.flag_enable_iterable_email_update_chk;
      CustomCheckbox flagEnableIterableEmailUpdateChk = rootView.findViewById(id);
      if (flagEnableIterableEmailUpdateChk == null) {
        break missingId;
      }

      id = R.id.flag_new_my_list_chk;
      CustomCheckbox flagNewMyListChk = rootView.findViewById(id);
      if (flagNewMyListChk == null) {
        break missingId;
      }

      id = R.id.flag_new_order_history_chk;
      CustomCheckbox flagNewOrderHistoryChk = rootView.findViewById(id);
      if (flagNewOrderHistoryChk == null) {
        break missingId;
      }

      id = R.id.flag_new_verification_flow_chk;
      CustomCheckbox flagNewVerificationFlowChk = rootView.findViewById(id);
      if (flagNewVerificationFlowChk == null) {
        break missingId;
      }

      id = R.id.flag_skip_paypal_address_validation;
      CustomCheckbox flagSkipPaypalAddressValidation = rootView.findViewById(id);
      if (flagSkipPaypalAddressValidation == null) {
        break missingId;
      }

      id = R.id.legacy_checkout_button;
      CustomCheckbox legacyCheckoutButton = rootView.findViewById(id);
      if (legacyCheckoutButton == null) {
        break missingId;
      }

      id = R.id.mobile_web_url;
      CustomEditText mobileWebUrl = rootView.findViewById(id);
      if (mobileWebUrl == null) {
        break missingId;
      }

      id = R.id.my_account_api_url;
      CustomEditText myAccountApiUrl = rootView.findViewById(id);
      if (myAccountApiUrl == null) {
        break missingId;
      }

      id = R.id.my_account_api_version;
      CustomTextView myAccountApiVersion = rootView.findViewById(id);
      if (myAccountApiVersion == null) {
        break missingId;
      }

      // Only presence and type are checked here. The toggle's checked state is neither read nor
      // set, so whatever the layout declares stays in effect until a caller changes it.
      id = R.id.navigation_toggle;
      ToggleButton navigationToggle = rootView.findViewById(id);
      if (navigationToggle == null) {
        break missingId;
      }

      id = R.id.orders_order_domain_url;
      CustomEditText ordersOrderDomainUrl = rootView.findViewById(id);
      if (ordersOrderDomainUrl == null) {
        break missingId;
      }

      id = R.id.overwrite_api_domains_chk;
      CustomCheckbox overwriteApiDomainsChk = rootView.findViewById(id);
      if (overwriteApiDomainsChk == null) {
        break missingId;
      }

      id = R.id.overwrite_config_domains_chk;
      CustomCheckbox overwriteConfigDomainsChk = rootView.findViewById(id);
      if (overwriteConfigDomainsChk == null) {
        break missingId;
      }

      id = R.id.pal_domain_url;
      CustomEditText palDomainUrl = rootView.findViewById(id);
      if (palDomainUrl == null) {
        break missingId;
      }

      id = R.id.payment_api;
      CustomEditText paymentApi = rootView.findViewById(id);
      if (paymentApi == null) {
        break missingId;
      }

      id = R.id.secure_web_url;
      CustomEditText secureWebUrl = rootView.findViewById(id);
      if (secureWebUrl == null) {
        break missingId;
      }

      id = R.id.static_images_url;
      CustomEditText staticImagesUrl = rootView.findViewById(id);
      if (staticImagesUrl == null) {
        break missingId;
      }

      id = R.id.static_server_url;
      CustomEditText staticServerUrl = rootView.findViewById(id);
      if (staticServerUrl == null) {
        break missingId;
      }

      id = R.id.suggestions_api_url;
      CustomEditText suggestionsApiUrl = rootView.findViewById(id);
      if (suggestionsApiUrl == null) {
        break missingId;
      }

      // These two are bound as plain TextView while tvCommunicationInfo uses CustomTextView. The
      // local type here must stay in step with both the field type and the layout element.
      id = R.id.tvClearAllCommunicationStuffs;
      TextView tvClearAllCommunicationStuffs = rootView.findViewById(id);
      if (tvClearAllCommunicationStuffs == null) {
        break missingId;
      }

      id = R.id.tvCommunicationInfo;
      CustomTextView tvCommunicationInfo = rootView.findViewById(id);
      if (tvCommunicationInfo == null) {
        break missingId;
      }

      id = R.id.tvLaunchTimesTo20;
      TextView tvLaunchTimesTo20 = rootView.findViewById(id);
      if (tvLaunchTimesTo20 == null) {
        break missingId;
      }

      id = R.id.ugc_api_url;
      CustomEditText ugcApiUrl = rootView.findViewById(id);
      if (ugcApiUrl == null) {
        break missingId;
      }

      id = R.id.use_app_validate_chk;
      CustomCheckbox useAppValidateChk = rootView.findViewById(id);
      if (useAppValidateChk == null) {
        break missingId;
      }

      id = R.id.user_agent;
      CustomEditText userAgent = rootView.findViewById(id);
      if (userAgent == null) {
        break missingId;
      }

      id = R.id.viewRecentApiCalls_btn;
      Button viewRecentApiCallsBtn = rootView.findViewById(id);
      if (viewRecentApiCallsBtn == null) {
        break missingId;
      }

      id = R.id.viewRecentWebviewUrls_btn;
      Button viewRecentWebviewUrlsBtn = rootView.findViewById(id);
      if (viewRecentWebviewUrlsBtn == null) {
        break missingId;
      }

      id = R.id.viewWebviewCookies_btn;
      Button viewWebviewCookiesBtn = rootView.findViewById(id);
      if (viewWebviewCookiesBtn == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, all 48 required views have been found, so the
      // constructor call below receives no null.
      id = R.id.wishlist_chk;
      CustomCheckbox wishlistChk = rootView.findViewById(id);
      if (wishlistChk == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all lookups. A root of another type
      // therefore throws ClassCastException even when every child was found.
      return new ActivityConfigurationBinding((RelativeLayout) rootView, btnApply, catalogApiUrl,
          catalogApiV3Url, catalogApiVersion, checkoutApiUrl, checkoutApiVersion, checkoutChk,
          checkoutWebUrl, commsDomainUrl, configApiUrl, dataScienceApi, deleteRecentApiCallsBtn,
          deleteRecentWebviewUrlsBtn, deleteWebviewCookiesBtn, enableBrowser, enableCclSwitcher,
          enableFirebaseAnalytics, enableNoAction, environmentPicker, flagEnableIterableEmailUpdateChk,
          flagNewMyListChk, flagNewOrderHistoryChk, flagNewVerificationFlowChk, flagSkipPaypalAddressValidation,
          legacyCheckoutButton, mobileWebUrl, myAccountApiUrl, myAccountApiVersion, navigationToggle,
          ordersOrderDomainUrl, overwriteApiDomainsChk, overwriteConfigDomainsChk, palDomainUrl,
          paymentApi, secureWebUrl, staticImagesUrl, staticServerUrl, suggestionsApiUrl,
          tvClearAllCommunicationStuffs, tvCommunicationInfo, tvLaunchTimesTo20, ugcApiUrl,
          useAppValidateChk, userAgent, viewRecentApiCallsBtn, viewRecentWebviewUrlsBtn,
          viewWebviewCookiesBtn, wishlistChk);
    }
    // Reached only through a break. For example, if the layout lacks catalog_api_url, btn_apply is
    // found first, id is then set to R.id.catalog_api_url, and that lookup returns null. The name
    // resolved here then has the form package:id/catalog_api_url.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's NonNull return contract. The message is the fixed
    // prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
