/*
 * Connects the activity_configuration layout to typed references: inflate builds the view tree
 * from the layout resource, bind looks up each required child by id, and the private constructor
 * stores what bind found in final fields. Control runs inflate, then bind, then the constructor;
 * bind can also be called directly on a view tree that was inflated elsewhere. The widgets reached
 * this way are text fields, checkboxes, radio buttons and groups, buttons, a toggle and a switch.
 * Each public method wraps its body in try/catch, passes any exception to
 * HandleExceptionUtils.handleException with the method name as a tag, and then returns null. As a
 * result, a missing or wrongly typed view yields null instead of a thrown exception. An instance
 * holds nothing beyond view references set once in the constructor.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomCheckbox;
import com.melvovan.mobile.commons.views.customview.legacy.CustomEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextViewSpinnerWithError;

/**
 * Implements ViewBinding, so getRoot is the single view that callers treat as the whole screen,
 * while the public fields give direct access to its children without further findViewById calls.
 */
public final class ActivityConfigurationBinding implements ViewBinding {
  /**
   * The top of the inflated layout, kept as the RelativeLayout that bind cast its argument to. It
   * stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set exactly once by the constructor. The constructor is
   * reached only after every lookup in bind returned a view, so no field of a constructed instance
   * is null.
   */
  @NonNull
  public final CustomEditText alternativeImagesUrl;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final Button btnCache;

  @NonNull
  public final Button btnModeViewer;

  @NonNull
  public final Button btnModuleInstaller;

  @NonNull
  public final Button btnNewArchitecture;

  @NonNull
  public final Button btnVersion;

  @NonNull
  public final CustomEditText catalogApiUrl;

  @NonNull
  public final CustomEditText catalogApiV3Url;

  @NonNull
  public final CustomTextView catalogApiVersion;

  @NonNull
  public final AppCompatEditText changedVersionTv;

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
  public final AppCompatEditText currentCmsVersionTv;

  @NonNull
  public final CustomEditText dataScienceApi;

  @NonNull
  public final Button deleteRecentApiCallsBtn;

  @NonNull
  public final Button deleteRecentWebviewUrlsBtn;

  @NonNull
  public final Button deleteWebviewCookiesBtn;

  @NonNull
  public final CustomCheckbox disableFirebaseAnalytics;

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
  public final TextView flagStatusText;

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
  public final CustomEditText palCentralDomainUrl;

  @NonNull
  public final CustomEditText palCheckoutDomainUrl;

  @NonNull
  public final CustomEditText palDomainUrl;

  @NonNull
  public final CustomEditText palS3Url;

  @NonNull
  public final CustomEditText paymentApi;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbDisable;

  @NonNull
  public final RadioButton rbEnable;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbOptimizelyDisable;

  @NonNull
  public final RadioButton rbOptimizelyEnable;

  @NonNull
  public final RadioButton rbSystem;

  @NonNull
  public final RadioGroup rgDarkMode;

  @NonNull
  public final RadioGroup rgDoctorEnable;

  @NonNull
  public final RadioGroup rgOptimizelyEnable;

  @NonNull
  public final RadioButton sdDev;

  @NonNull
  public final RadioGroup sdGroup;

  @NonNull
  public final RadioButton sdProd;

  @NonNull
  public final RadioButton sdStag;

  @NonNull
  public final CustomEditText secureWebUrl;

  @NonNull
  public final SwitchCompat seePriceInCartBtn;

  @NonNull
  public final CustomEditText staticImagesUrl;

  @NonNull
  public final CustomEditText staticServerUrl;

  @NonNull
  public final TextView tvAdjustAdid;

  @NonNull
  public final TextView tvClearAllCommunicationStuffs;

  @NonNull
  public final CustomTextView tvCommunicationInfo;

  @NonNull
  public final TextView tvLaunchTimesTo20;

  @NonNull
  public final TextView tvPxDeviceId;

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
   * Private, so the only way to get an instance is through bind. Many parameters share a type
   * (Button, CustomEditText, CustomCheckbox, RadioButton), so the compiler cannot catch two of
   * them being swapped; argument order at the call in bind must match this list exactly.
   */
  private ActivityConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText alternativeImagesUrl, @NonNull TextView btnApply,
      @NonNull Button btnCache, @NonNull Button btnModeViewer, @NonNull Button btnModuleInstaller,
      @NonNull Button btnNewArchitecture, @NonNull Button btnVersion,
      @NonNull CustomEditText catalogApiUrl, @NonNull CustomEditText catalogApiV3Url,
      @NonNull CustomTextView catalogApiVersion, @NonNull AppCompatEditText changedVersionTv,
      @NonNull CustomEditText checkoutApiUrl, @NonNull CustomTextView checkoutApiVersion,
      @NonNull CustomCheckbox checkoutChk, @NonNull CustomEditText checkoutWebUrl,
      @NonNull CustomEditText commsDomainUrl, @NonNull CustomEditText configApiUrl,
      @NonNull AppCompatEditText currentCmsVersionTv, @NonNull CustomEditText dataScienceApi,
      @NonNull Button deleteRecentApiCallsBtn, @NonNull Button deleteRecentWebviewUrlsBtn,
      @NonNull Button deleteWebviewCookiesBtn, @NonNull CustomCheckbox disableFirebaseAnalytics,
      @NonNull CustomCheckbox enableBrowser, @NonNull CustomCheckbox enableCclSwitcher,
      @NonNull CustomCheckbox enableFirebaseAnalytics, @NonNull CustomCheckbox enableNoAction,
      @NonNull CustomTextViewSpinnerWithError environmentPicker,
      @NonNull CustomCheckbox flagEnableIterableEmailUpdateChk,
      @NonNull CustomCheckbox flagNewMyListChk,
      @NonNull CustomCheckbox flagNewOrderHistoryChk,
      @NonNull CustomCheckbox flagNewVerificationFlowChk,
      @NonNull CustomCheckbox flagSkipPaypalAddressValidation, @NonNull TextView flagStatusText,
      @NonNull CustomCheckbox legacyCheckoutButton, @NonNull CustomEditText mobileWebUrl,
      @NonNull CustomEditText myAccountApiUrl, @NonNull CustomTextView myAccountApiVersion,
      @NonNull ToggleButton navigationToggle, @NonNull CustomEditText ordersOrderDomainUrl,
      @NonNull CustomCheckbox overwriteApiDomainsChk,
      @NonNull CustomCheckbox overwriteConfigDomainsChk,
      @NonNull CustomEditText palCentralDomainUrl, @NonNull CustomEditText palCheckoutDomainUrl,
      @NonNull CustomEditText palDomainUrl, @NonNull CustomEditText palS3Url,
      @NonNull CustomEditText paymentApi, @NonNull RadioButton rbDark, @NonNull RadioButton rbDisable,
      @NonNull RadioButton rbEnable, @NonNull RadioButton rbLight,
      @NonNull RadioButton rbOptimizelyDisable, @NonNull RadioButton rbOptimizelyEnable,
      @NonNull RadioButton rbSystem, @NonNull RadioGroup rgDarkMode,
      @NonNull RadioGroup rgDoctorEnable, @NonNull RadioGroup rgOptimizelyEnable,
      @NonNull RadioButton sdDev, @NonNull RadioGroup sdGroup, @NonNull RadioButton sdProd,
      @NonNull RadioButton sdStag, @NonNull CustomEditText secureWebUrl,
      @NonNull SwitchCompat seePriceInCartBtn, @NonNull CustomEditText staticImagesUrl,
      @NonNull CustomEditText staticServerUrl, @NonNull TextView tvAdjustAdid,
      @NonNull TextView tvClearAllCommunicationStuffs, @NonNull CustomTextView tvCommunicationInfo,
      @NonNull TextView tvLaunchTimesTo20, @NonNull TextView tvPxDeviceId,
      @NonNull CustomEditText ugcApiUrl, @NonNull CustomCheckbox useAppValidateChk,
      @NonNull CustomEditText userAgent, @NonNull Button viewRecentApiCallsBtn,
      @NonNull Button viewRecentWebviewUrlsBtn, @NonNull Button viewWebviewCookiesBtn,
      @NonNull CustomCheckbox wishlistChk) {
    // Plain field-by-field copies with no checks here, because bind has already rejected any null
    // before calling.
    this.rootView = rootView;
    this.alternativeImagesUrl = alternativeImagesUrl;
    this.btnApply = btnApply;
    this.btnCache = btnCache;
    this.btnModeViewer = btnModeViewer;
    this.btnModuleInstaller = btnModuleInstaller;
    this.btnNewArchitecture = btnNewArchitecture;
    this.btnVersion = btnVersion;
    this.catalogApiUrl = catalogApiUrl;
    this.catalogApiV3Url = catalogApiV3Url;
    this.catalogApiVersion = catalogApiVersion;
    this.changedVersionTv = changedVersionTv;
    this.checkoutApiUrl = checkoutApiUrl;
    this.checkoutApiVersion = checkoutApiVersion;
    this.checkoutChk = checkoutChk;
    this.checkoutWebUrl = checkoutWebUrl;
    this.commsDomainUrl = commsDomainUrl;
    this.configApiUrl = configApiUrl;
    this.currentCmsVersionTv = currentCmsVersionTv;
    this.dataScienceApi = dataScienceApi;
    this.deleteRecentApiCallsBtn = deleteRecentApiCallsBtn;
    this.deleteRecentWebviewUrlsBtn = deleteRecentWebviewUrlsBtn;
    this.deleteWebviewCookiesBtn = deleteWebviewCookiesBtn;
    this.disableFirebaseAnalytics = disableFirebaseAnalytics;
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
    this.flagStatusText = flagStatusText;
    this.legacyCheckoutButton = legacyCheckoutButton;
    this.mobileWebUrl = mobileWebUrl;
    this.myAccountApiUrl = myAccountApiUrl;
    this.myAccountApiVersion = myAccountApiVersion;
    this.navigationToggle = navigationToggle;
    this.ordersOrderDomainUrl = ordersOrderDomainUrl;
    this.overwriteApiDomainsChk = overwriteApiDomainsChk;
    this.overwriteConfigDomainsChk = overwriteConfigDomainsChk;
    this.palCentralDomainUrl = palCentralDomainUrl;
    this.palCheckoutDomainUrl = palCheckoutDomainUrl;
    this.palDomainUrl = palDomainUrl;
    this.palS3Url = palS3Url;
    this.paymentApi = paymentApi;
    this.rbDark = rbDark;
    this.rbDisable = rbDisable;
    this.rbEnable = rbEnable;
    this.rbLight = rbLight;
    this.rbOptimizelyDisable = rbOptimizelyDisable;
    this.rbOptimizelyEnable = rbOptimizelyEnable;
    this.rbSystem = rbSystem;
    this.rgDarkMode = rgDarkMode;
    this.rgDoctorEnable = rgDoctorEnable;
    this.rgOptimizelyEnable = rgOptimizelyEnable;
    this.sdDev = sdDev;
    this.sdGroup = sdGroup;
    this.sdProd = sdProd;
    this.sdStag = sdStag;
    this.secureWebUrl = secureWebUrl;
    this.seePriceInCartBtn = seePriceInCartBtn;
    this.staticImagesUrl = staticImagesUrl;
    this.staticServerUrl = staticServerUrl;
    this.tvAdjustAdid = tvAdjustAdid;
    this.tvClearAllCommunicationStuffs = tvClearAllCommunicationStuffs;
    this.tvCommunicationInfo = tvCommunicationInfo;
    this.tvLaunchTimesTo20 = tvLaunchTimesTo20;
    this.tvPxDeviceId = tvPxDeviceId;
    this.ugcApiUrl = ugcApiUrl;
    this.useAppValidateChk = useAppValidateChk;
    this.userAgent = userAgent;
    this.viewRecentApiCallsBtn = viewRecentApiCallsBtn;
    this.viewRecentWebviewUrlsBtn = viewRecentWebviewUrlsBtn;
    this.viewWebviewCookiesBtn = viewWebviewCookiesBtn;
    this.wishlistChk = wishlistChk;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the top of the inflated layout itself
   * rather than any parent it was later added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
      // The try body only reads a final field. The catch path follows the same
      // handleException-then-null pattern as the other public methods.
      try {
        return rootView;
      } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e);
        return null;
      }
  }

  /**
   * Shorthand for inflating without a parent. LayoutInflater given a null root does not apply the
   * layout_* attributes of the layout's top element, so the root gets default layout parameters
   * until something adds it to a parent.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Delegates with parent null and attachToParent false. The three-argument overload
        // therefore never reaches its addView branch from here.
        return inflate(inflater, null, false);
      } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);
        return null;
      }
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Any exception along the way,
   * including one from bind's own missing-view check, ends in handleException with tag "inflate"
   * and a null return.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // attachToRoot is always false here, even when attaching is wanted. With true,
        // LayoutInflater returns the parent instead of the new layout, and bind would then search
        // and cast the wrong view. Passing parent still lets it supply layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.activity_configuration, parent, false);
        // Attaching is done by hand after inflation, so root stays the inflated layout in both
        // cases. If attachToParent is true while parent is null, addView throws before bind runs;
        // the catch below logs it and the method returns null.
        if (attachToParent) {
          parent.addView(root);
        }
        // bind is called only after any addView, so on success the returned binding's root is
        // already in parent's hierarchy when attachToParent was true.
        return bind(root);
      } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);
        return null;
      }
  }

  /**
   * Builds a binding from an existing view tree whose root must be a RelativeLayout containing
   * every required id. The result is either a fully populated binding or null, never a partly
   * filled one.
   */
  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
      try {
        // Each required child view is looked up in turn; the first missing one leaves the
        // block with its id set, so the error below can name it.
        int id;
        missingId: {
          // Lookups run in a fixed order, and id is reassigned before each one. When several views
          // are absent, only the first in this order (here alternative_images_url) ends up in id
          // and is named in the error.
          id = R.id.alternative_images_url;
          // ViewBindings.findChildViewById searches below rootView for the id and returns null
          // when nothing matches. Its generic result is converted to the declared local type, so a
          // view that exists but has a different class throws ClassCastException here instead of
          // breaking out; the catch at the end turns that into a null result.
          CustomEditText alternativeImagesUrl = ViewBindings.findChildViewById(rootView, id);
          if (alternativeImagesUrl == null) {
            break missingId;
          }

          // btn_apply is bound as a plain TextView, not a Button, so only TextView methods are
          // available on this field without a cast.
          id = R.id.btn_apply;
          TextView btnApply = ViewBindings.findChildViewById(rootView, id);
          if (btnApply == null) {
            break missingId;
          }

          id = R.id.btn_cache;
          Button btnCache = ViewBindings.findChildViewById(rootView, id);
          if (btnCache == null) {
            break missingId;
          }

          id = R.id.btn_mode_viewer;
          Button btnModeViewer = ViewBindings.findChildViewById(rootView, id);
          if (btnModeViewer == null) {
            break missingId;
          }

          id = R.id.btn_module_installer;
          Button btnModuleInstaller = ViewBindings.findChildViewById(rootView, id);
          if (btnModuleInstaller == null) {
            break missingId;
          }

          id = R.id.btn_new_architecture;
          Button btnNewArchitecture = ViewBindings.findChildViewById(rootView, id);
          if (btnNewArchitecture == null) {
            break missingId;
          }

          id = R.id.btn_version;
          Button btnVersion = ViewBindings.findChildViewById(rootView, id);
          if (btnVersion == null) {
            break missingId;
          }

          id = R.id.catalog_api_url;
          CustomEditText catalogApiUrl = ViewBindings.findChildViewById(rootView, id);
          if (catalogApiUrl == null) {
            break missingId;
          }

          id = R.id.catalog_api_v3_url;
          CustomEditText catalogApiV3Url = ViewBindings.findChildViewById(rootView, id);
          if (catalogApiV3Url == null) {
            break missingId;
          }

          id = R.id.catalog_api_version;
          CustomTextView catalogApiVersion = ViewBindings.findChildViewById(rootView, id);
          if (catalogApiVersion == null) {
            break missingId;
          }

          // changed_version_tv and current_cms_version_tv are AppCompatEditText, unlike most of
          // the URL fields, which are CustomEditText. The declared type here must match the class
          // used in the layout, or the conversion described above fails.
          id = R.id.changed_version_tv;
          AppCompatEditText changedVersionTv = ViewBindings.findChildViewById(rootView, id);
          if (changedVersionTv == null) {
            break missingId;
          }

          id = R.id.checkout_api_url;
          CustomEditText checkoutApiUrl = ViewBindings.findChildViewById(rootView, id);
          if (checkoutApiUrl == null) {
            break missingId;
          }

          id = R.id.checkout_api_version;
          CustomTextView checkoutApiVersion = ViewBindings.findChildViewById(rootView, id);
          if (checkoutApiVersion == null) {
            break missingId;
          }

          id = R.id.checkout_chk;
          CustomCheckbox checkoutChk = ViewBindings.findChildViewById(rootView, id);
          if (checkoutChk == null) {
            break missingId;
          }

          id = R.id.checkout_web_url;
          CustomEditText checkoutWebUrl = ViewBindings.findChildViewById(rootView, id);
          if (checkoutWebUrl == null) {
            break missingId;
          }

          id = R.id.comms_domain_url;
          CustomEditText commsDomainUrl = ViewBindings.findChildViewById(rootView, id);
          if (commsDomainUrl == null) {
            break missingId;
          }

          id = R.id.config_api_url;
          CustomEditText configApiUrl = ViewBindings.findChildViewById(rootView, id);
          if (configApiUrl == null) {
            break missingId;
          }

          id = R.id.current_cms_version_tv;
          AppCompatEditText currentCmsVersionTv = ViewBindings.findChildViewById(rootView, id);
          if (currentCmsVersionTv == null) {
            break missingId;
          }

          id = R.id.data_science_api;
          CustomEditText dataScienceApi = ViewBindings.findChildViewById(rootView, id);
          if (dataScienceApi == null) {
            break missingId;
          }

          // Ids are spelled as the layout defines them, mixing snake_case, camelCase and forms
          // such as deleteRecentApiCalls_btn. Renaming an id in the layout requires changing the
          // matching R.id reference here.
          id = R.id.deleteRecentApiCalls_btn;
          Button deleteRecentApiCallsBtn = ViewBindings.findChildViewById(rootView, id);
          if (deleteRecentApiCallsBtn == null) {
            break missingId;
          }

          id = R.id.deleteRecentWebviewUrls_btn;
          Button deleteRecentWebviewUrlsBtn = ViewBindings.findChildViewById(rootView, id);
          if (deleteRecentWebviewUrlsBtn == null) {
            break missingId;
          }

          id = R.id.deleteWebviewCookies_btn;
          Button deleteWebviewCookiesBtn = ViewBindings.findChildViewById(rootView, id);
          if (deleteWebviewCookiesBtn == null) {
            break missingId;
          }

          id = R.id.disable_firebase_analytics;
          CustomCheckbox disableFirebaseAnalytics = ViewBindings.findChildViewById(rootView, id);
          if (disableFirebaseAnalytics == null) {
            break missingId;
          }

          id = R.id.enable_browser;
          CustomCheckbox enableBrowser = ViewBindings.findChildViewById(rootView, id);
          if (enableBrowser == null) {
            break missingId;
          }

          id = R.id.enable_ccl_switcher;
          CustomCheckbox enableCclSwitcher = ViewBindings.findChildViewById(rootView, id);
          if (enableCclSwitcher == null) {
            break missingId;
          }

          id = R.id.enable_firebase_analytics;
          CustomCheckbox enableFirebaseAnalytics = ViewBindings.findChildViewById(rootView, id);
          if (enableFirebaseAnalytics == null) {
            break missingId;
          }

          id = R.id.enable_no_action;
          CustomCheckbox enableNoAction = ViewBindings.findChildViewById(rootView, id);
          if (enableNoAction == null) {
            break missingId;
          }

          id = R.id.environment_picker;
          // The only CustomTextViewSpinnerWithError in the layout. Like every other lookup, its
          // absence aborts the whole bind, not just this field.
          CustomTextViewSpinnerWithError environmentPicker = ViewBindings.findChildViewById(rootView, id);
          if (environmentPicker == null) {
            break missingId;
          }

          id = R.id.flag_enable_iterable_email_update_chk;
          CustomCheckbox flagEnableIterableEmailUpdateChk = ViewBindings.findChildViewById(rootView, id);
          if (flagEnableIterableEmailUpdateChk == null) {
            break missingId;
          }

          id = R.id.flag_new_my_list_chk;
          CustomCheckbox flagNewMyListChk = ViewBindings.findChildViewById(rootView, id);
          if (flagNewMyListChk == null) {
            break missingId;
          }

          id = R.id.flag_new_order_history_chk;
          CustomCheckbox flagNewOrderHistoryChk = ViewBindings.findChildViewById(rootView, id);
          if (flagNewOrderHistoryChk == null) {
            break missingId;
          }

          id = R.id.flag_new_verification_flow_chk;
          CustomCheckbox flagNewVerificationFlowChk = ViewBindings.findChildViewById(rootView, id);
          if (flagNewVerificationFlowChk == null) {
            break missingId;
          }

          id = R.id.flag_skip_paypal_address_validation;
          CustomCheckbox flagSkipPaypalAddressValidation = ViewBindings.findChildViewById(rootView, id);
          if (flagSkipPaypalAddressValidation == null) {
            break missingId;
          }

          id = R.id.flag_status_text;
          TextView flagStatusText = ViewBindings.findChildViewById(rootView, id);
          if (flagStatusText == null) {
            break missingId;
          }

          id = R.id.legacy_checkout_button;
          CustomCheckbox legacyCheckoutButton = ViewBindings.findChildViewById(rootView, id);
          if (legacyCheckoutButton == null) {
            break missingId;
          }

          id = R.id.mobile_web_url;
          CustomEditText mobileWebUrl = ViewBindings.findChildViewById(rootView, id);
          if (mobileWebUrl == null) {
            break missingId;
          }

          id = R.id.my_account_api_url;
          CustomEditText myAccountApiUrl = ViewBindings.findChildViewById(rootView, id);
          if (myAccountApiUrl == null) {
            break missingId;
          }

          id = R.id.my_account_api_version;
          CustomTextView myAccountApiVersion = ViewBindings.findChildViewById(rootView, id);
          if (myAccountApiVersion == null) {
            break missingId;
          }

          id = R.id.navigation_toggle;
          ToggleButton navigationToggle = ViewBindings.findChildViewById(rootView, id);
          if (navigationToggle == null) {
            break missingId;
          }

          id = R.id.orders_order_domain_url;
          CustomEditText ordersOrderDomainUrl = ViewBindings.findChildViewById(rootView, id);
          if (ordersOrderDomainUrl == null) {
            break missingId;
          }

          id = R.id.overwrite_api_domains_chk;
          CustomCheckbox overwriteApiDomainsChk = ViewBindings.findChildViewById(rootView, id);
          if (overwriteApiDomainsChk == null) {
            break missingId;
          }

          id = R.id.overwrite_config_domains_chk;
          CustomCheckbox overwriteConfigDomainsChk = ViewBindings.findChildViewById(rootView, id);
          if (overwriteConfigDomainsChk == null) {
            break missingId;
          }

          id = R.id.pal_central_domain_url;
          CustomEditText palCentralDomainUrl = ViewBindings.findChildViewById(rootView, id);
          if (palCentralDomainUrl == null) {
            break missingId;
          }

          id = R.id.pal_checkout_domain_url;
          CustomEditText palCheckoutDomainUrl = ViewBindings.findChildViewById(rootView, id);
          if (palCheckoutDomainUrl == null) {
            break missingId;
          }

          id = R.id.pal_domain_url;
          CustomEditText palDomainUrl = ViewBindings.findChildViewById(rootView, id);
          if (palDomainUrl == null) {
            break missingId;
          }

          id = R.id.pal_s3_url;
          CustomEditText palS3Url = ViewBindings.findChildViewById(rootView, id);
          if (palS3Url == null) {
            break missingId;
          }

          id = R.id.payment_api;
          CustomEditText paymentApi = ViewBindings.findChildViewById(rootView, id);
          if (paymentApi == null) {
            break missingId;
          }

          // rbDark, rbLight, rbSystem and rgDarkMode use camelCase ids, while the neighbouring
          // radio ids use underscores. Each R.id name must be copied exactly as declared.
          id = R.id.rbDark;
          RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
          if (rbDark == null) {
            break missingId;
          }

          id = R.id.rb_disable;
          RadioButton rbDisable = ViewBindings.findChildViewById(rootView, id);
          if (rbDisable == null) {
            break missingId;
          }

          id = R.id.rb_enable;
          RadioButton rbEnable = ViewBindings.findChildViewById(rootView, id);
          if (rbEnable == null) {
            break missingId;
          }

          id = R.id.rbLight;
          RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
          if (rbLight == null) {
            break missingId;
          }

          id = R.id.rb_optimizely_disable;
          RadioButton rbOptimizelyDisable = ViewBindings.findChildViewById(rootView, id);
          if (rbOptimizelyDisable == null) {
            break missingId;
          }

          id = R.id.rb_optimizely_enable;
          RadioButton rbOptimizelyEnable = ViewBindings.findChildViewById(rootView, id);
          if (rbOptimizelyEnable == null) {
            break missingId;
          }

          id = R.id.rbSystem;
          RadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
          if (rbSystem == null) {
            break missingId;
          }

          // Radio groups are looked up independently of their buttons. Both a group and each
          // button it holds must be present, and the code does not check which group a button
          // belongs to.
          id = R.id.rgDarkMode;
          RadioGroup rgDarkMode = ViewBindings.findChildViewById(rootView, id);
          if (rgDarkMode == null) {
            break missingId;
          }

          id = R.id.rg_doctor_enable;
          RadioGroup rgDoctorEnable = ViewBindings.findChildViewById(rootView, id);
          if (rgDoctorEnable == null) {
            break missingId;
          }

          id = R.id.rg_optimizely_enable;
          RadioGroup rgOptimizelyEnable = ViewBindings.findChildViewById(rootView, id);
          if (rgOptimizelyEnable == null) {
            break missingId;
          }

          id = R.id.sd_dev;
          RadioButton sdDev = ViewBindings.findChildViewById(rootView, id);
          if (sdDev == null) {
            break missingId;
          }

          id = R.id.sd_group;
          RadioGroup sdGroup = ViewBindings.findChildViewById(rootView, id);
          if (sdGroup == null) {
            break missingId;
          }

          id = R.id.sd_prod;
          RadioButton sdProd = ViewBindings.findChildViewById(rootView, id);
          if (sdProd == null) {
            break missingId;
          }

          id = R.id.sd_stag;
          RadioButton sdStag = ViewBindings.findChildViewById(rootView, id);
          if (sdStag == null) {
            break missingId;
          }

          id = R.id.secure_web_url;
          CustomEditText secureWebUrl = ViewBindings.findChildViewById(rootView, id);
          if (secureWebUrl == null) {
            break missingId;
          }

          // see_price_in_cart_btn is bound as SwitchCompat, and navigation_toggle earlier as
          // ToggleButton. These are the only two widgets of those types in this binding.
          id = R.id.see_price_in_cart_btn;
          SwitchCompat seePriceInCartBtn = ViewBindings.findChildViewById(rootView, id);
          if (seePriceInCartBtn == null) {
            break missingId;
          }

          id = R.id.static_images_url;
          CustomEditText staticImagesUrl = ViewBindings.findChildViewById(rootView, id);
          if (staticImagesUrl == null) {
            break missingId;
          }

          id = R.id.static_server_url;
          CustomEditText staticServerUrl = ViewBindings.findChildViewById(rootView, id);
          if (staticServerUrl == null) {
            break missingId;
          }

          id = R.id.tv_adjust_adid;
          TextView tvAdjustAdid = ViewBindings.findChildViewById(rootView, id);
          if (tvAdjustAdid == null) {
            break missingId;
          }

          id = R.id.tvClearAllCommunicationStuffs;
          TextView tvClearAllCommunicationStuffs = ViewBindings.findChildViewById(rootView, id);
          if (tvClearAllCommunicationStuffs == null) {
            break missingId;
          }

          id = R.id.tvCommunicationInfo;
          CustomTextView tvCommunicationInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvCommunicationInfo == null) {
            break missingId;
          }

          id = R.id.tvLaunchTimesTo20;
          TextView tvLaunchTimesTo20 = ViewBindings.findChildViewById(rootView, id);
          if (tvLaunchTimesTo20 == null) {
            break missingId;
          }

          id = R.id.tv_px_device_id;
          TextView tvPxDeviceId = ViewBindings.findChildViewById(rootView, id);
          if (tvPxDeviceId == null) {
            break missingId;
          }

          id = R.id.ugc_api_url;
          CustomEditText ugcApiUrl = ViewBindings.findChildViewById(rootView, id);
          if (ugcApiUrl == null) {
            break missingId;
          }

          id = R.id.use_app_validate_chk;
          CustomCheckbox useAppValidateChk = ViewBindings.findChildViewById(rootView, id);
          if (useAppValidateChk == null) {
            break missingId;
          }

          id = R.id.user_agent;
          CustomEditText userAgent = ViewBindings.findChildViewById(rootView, id);
          if (userAgent == null) {
            break missingId;
          }

          id = R.id.viewRecentApiCalls_btn;
          Button viewRecentApiCallsBtn = ViewBindings.findChildViewById(rootView, id);
          if (viewRecentApiCallsBtn == null) {
            break missingId;
          }

          id = R.id.viewRecentWebviewUrls_btn;
          Button viewRecentWebviewUrlsBtn = ViewBindings.findChildViewById(rootView, id);
          if (viewRecentWebviewUrlsBtn == null) {
            break missingId;
          }

          id = R.id.viewWebviewCookies_btn;
          Button viewWebviewCookiesBtn = ViewBindings.findChildViewById(rootView, id);
          if (viewWebviewCookiesBtn == null) {
            break missingId;
          }

          // wishlist_chk is the last required view. Passing this check means every lookup above
          // succeeded, so control falls through to the constructor call.
          id = R.id.wishlist_chk;
          CustomCheckbox wishlistChk = ViewBindings.findChildViewById(rootView, id);
          if (wishlistChk == null) {
            break missingId;
          }

          // Reached only when no lookup broke out of the block. The cast of rootView to
          // RelativeLayout happens here, after all the lookups, so a root of another type throws
          // ClassCastException even though every child was found; the catch turns this into a null
          // result.
          return new ActivityConfigurationBinding((RelativeLayout) rootView, alternativeImagesUrl,
              btnApply, btnCache, btnModeViewer, btnModuleInstaller, btnNewArchitecture, btnVersion,
              catalogApiUrl, catalogApiV3Url, catalogApiVersion, changedVersionTv, checkoutApiUrl,
              checkoutApiVersion, checkoutChk, checkoutWebUrl, commsDomainUrl, configApiUrl,
              currentCmsVersionTv, dataScienceApi, deleteRecentApiCallsBtn,
              deleteRecentWebviewUrlsBtn, deleteWebviewCookiesBtn, disableFirebaseAnalytics,
              enableBrowser, enableCclSwitcher, enableFirebaseAnalytics, enableNoAction,
              environmentPicker, flagEnableIterableEmailUpdateChk, flagNewMyListChk,
              flagNewOrderHistoryChk, flagNewVerificationFlowChk, flagSkipPaypalAddressValidation,
              flagStatusText, legacyCheckoutButton, mobileWebUrl, myAccountApiUrl,
              myAccountApiVersion, navigationToggle, ordersOrderDomainUrl, overwriteApiDomainsChk,
              overwriteConfigDomainsChk, palCentralDomainUrl, palCheckoutDomainUrl, palDomainUrl,
              palS3Url, paymentApi, rbDark, rbDisable, rbEnable, rbLight, rbOptimizelyDisable,
              rbOptimizelyEnable, rbSystem, rgDarkMode, rgDoctorEnable, rgOptimizelyEnable, sdDev,
              sdGroup, sdProd, sdStag, secureWebUrl, seePriceInCartBtn, staticImagesUrl,
              staticServerUrl, tvAdjustAdid, tvClearAllCommunicationStuffs, tvCommunicationInfo,
              tvLaunchTimesTo20, tvPxDeviceId, ugcApiUrl, useAppValidateChk, userAgent,
              viewRecentApiCallsBtn, viewRecentWebviewUrlsBtn, viewWebviewCookiesBtn, wishlistChk);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName returns the full package:type/entry form. For example, a missing
        // btn_cache gives a name ending in id/btn_cache.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown inside the same try, so it is caught just below rather than leaving bind. The
        // message reaches handleException together with the "bind" tag.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
        // Every failure path in bind ends here: a missing view, a view of the wrong class, a root
        // that is not a RelativeLayout, or getResourceName failing to resolve id. In each case the
        // caller receives null.
        HandleExceptionUtils.handleException("bind", e);
        return null;
      }
  }
}
