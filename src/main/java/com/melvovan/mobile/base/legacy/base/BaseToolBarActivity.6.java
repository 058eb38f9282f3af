package com.melvovan.mobile.base.legacy.base;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.deeplinks.utils.DeeplinkUtilsKt;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.IntentIntegrator;
import com.melvovan.mobile.base.legacy.classes.IntentResult;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.permission.PermissionHelper;
import com.melvovan.mobile.commons.tools.permission.PermissionHelperKt;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.commons.views.toast.ToastConfig;
import com.melvovan.mobile.commons.views.toast.style.WarningToast;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import com.melvovan.mobile.content.mylist.view.ToastGeneral;
import com.melvovan.mobile.track.SensorDataTrackerKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * This class is base activity class for  all other activities which will get various events initiated by tool bar items.
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener, BaseActivityView, SearchListAction,
    ShareAction, SlidingUpPanelLayout.PanelSlideListener, IterablePresenter.View, BottomMenuManager.BottomMenuPresenter,
    SlidePanelContract, OnTabClickListener {

    /**
     * Keyword suggestions. They are emptied together with searchProductList in clearSuggestion.
     */
    private final List<Suggestion> keywordList = new ArrayList<>();

    private final List<ProductsItem> searchProductList = new ArrayList<>();

    /**
     * Suggestion name.
     */
    private String mSuggName = "";

    /**
     * Set when a scan is requested before the menu exists, so the scan can be started later.
     */
    private boolean mShowScanner = false;

    /**
     * Holds the value of search string text obtained.
     */
    private String mScannedString;

    /**
     * Holds the reference to the single entry point to use the android
     * permission mechanism.
     */
    private PermissionHelper permissionHelper = KoinJavaComponent.get(PermissionHelper.class);

    /**
     * Indicates whether the widget is clicked.
     */
    private boolean mFromWidgetClick;

    /**
     * Holds the search view instance.
     */
    private EditText mSearchBoxEditText;
    /**
     * Holds the instance of current menu.
     */
    private Menu mMenu;
    /**
     * Counts non-OK voice results while the Google Search app lacks microphone permission. It
     * drives when the settings dialog appears.
     */
    private int audioPermissionDeniedCount = 0;

    private void clearSuggestion() {
        try {
            keywordList.clear();
            searchProductList.clear();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearSuggestion", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Routes the shared PermissionHelper's outcomes for the camera request: a toast when denied, a
     * rationale dialog that asks again, a settings dialog when permanently denied, and a scan when
     * granted.
     */
    private void initPermissionHelper() {
        try {
            permissionHelper.setPermissionListener(new PermissionHelper.PermissionListener() {
                @Override
                public void onPermissionsDenied(List<String> deniedPermissions) {
                    try {
                        WarningToast warningToast = new WarningToast(BaseToolBarActivity.this, ToastConfig.Companion.getDefaultConfig(), null);
                        warningToast.setText(getString(R.string.ids_app_pms_toast_camera));
                        warningToast.show();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermissionsDenied", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onPermissionsGranted(List<String> permissionsGranted) {
                    try {
                        // Permission granted now initiating barcode search.
                        invokeBarCodeScan();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onDeniedPermissionsCheck(final List<String> permissions) {
                    try {
                        PermissionDialogFactory.INSTANCE.getPermissionRationaleDialog(
                            getString(R.string.ids_add_cc_lbl_permission_popup),
                            getString(R.string.ids_app_pms_camera_barcode),
                            new PermissionDialogFactory.OnClickListener() {
                                @Override
                                public void onConfirmClick(DialogFragment dialog) {
                                    try {
                                        // The list is copied into an array because
                                        // requestPermissionsByPm takes String[]. The permissions
                                        // passed on are the ones the helper reported as denied.
                                        String[] permissionArr = permissions.toArray(new String[permissions.size()]);
                                        PermissionHelperKt.requestPermissionsByPm(
                                            BaseToolBarActivity.this, permissionArr);
                                    } catch (Exception ex) {
                                        HandleExceptionUtils.handleException("onConfirmClick", ex, "com.melvovan.mobile.base.legacy.base");
                                    }
                                }

                                @Override
                                public void onCancelClick(DialogFragment dialog) {
                                    //do nothing for cancel click
                                }
                            }
                        ).show(getSupportFragmentManager(), null);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onPermanentDeniedCheck(List<String> deniedPermissions) {
                    try {
                        PermissionDialogFactory.INSTANCE
                            .getPermissionSettingDialog(
                                getString(R.string.ids_add_cc_lbl_permission_popup),
                                getString(R.string.ids_app_pms_camera_barcode_setting)
                            )
                            .show(getSupportFragmentManager(), null);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", ex, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            });
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initPermissionHelper", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Handle for voice search
     */
    @Override
    public void startVoiceRecognitionActivity() {
        try {
            // Voice search is checked against the Google Search app first. The
            // ActivityNotFoundException catch below still covers the case where the app is
            // installed but cannot handle the intent.
            boolean isGoogleInstalled = PermissionHelper.Companion.isApplicationInstalled(this, "com.google.android.googlequicksearchbox");
            if (!isGoogleInstalled) {
                showCustomAlertDialog(getString(R.string.ids_err_install_voice_search_a));
            } else {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // getPackage() can return null for classes without a package, so the
                // calling-package extra is added only when one exists.
                if (this.getClass().getPackage() != null) {
                    intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getClass()
                        .getPackage()
                        .getName());
                }
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.ids_msg_speak_now));
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // A single result is requested, and initSearchBoxEdit uses only the first entry.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
                // Only the first two characters of the stored locale are sent, for example "en-US"
                // becomes "en". A stored value shorter than two characters throws, and the outer
                // catch handles it.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    getPreferenceManager().getStringValue("languageCode", "en-US")
                        .substring(0, 2));
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException x) {
                    showCustomAlertDialog(getString(R.string.ids_err_install_voice_search_a));
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("startVoiceRecognitionActivity", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void invokeBarCodeScan() {
        try {
            IntentIntegrator integrator = new IntentIntegrator(BaseToolBarActivity.this);
            integrator.initiateInAppScan();
            AnalyticsUtil.getInstance()
                .logEvent(
                    new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(AnalyticsBundleFactory.getScanClickingEventParams())
                        .build());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("invokeBarCodeScan", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startBarcodeScanner() {
        try {
            // Scanning needs the menu, so a request made before the menu exists is stored in
            // mShowScanner instead of being dropped.
            if (null == mMenu) {
                // Menu not available yet, remember the request for later
                mShowScanner = true;
                return;
            }
            // The listener is set again on every scan request. It then reflects the camera-barcode
            // texts and the invokeBarCodeScan callback, in case another screen set it.
            initPermissionHelper();
            permissionHelper.permit(
                BaseToolBarActivity.this,
                Arrays.asList(Manifest.permission.CAMERA)
            );
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("startBarcodeScanner", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Request code 100 is the one startVoiceRecognitionActivity uses, so only voice
            // results reach handleVoiceResult.
            if (requestCode == 100) {
                handleVoiceResult(resultCode, intent);
            } else if (requestCode == 49374) {
                // The locale preference is applied again before handling the scan result, using
                // the same "languageCode" value and "en-US" default as voice search.
                super.setLocalePreference(getPreferenceManager().getStringValue("languageCode",
                    "en-US"));
                if (resultCode == RESULT_OK) {
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                    if (scanResult != null) {
                        // handle scan result
                        mScannedString = scanResult.getContents();
                    }
                    // handleScanResult runs even when parsing returned null. mScannedString may
                    // then hold an older value or null. If it is empty, the search view opens
                    // instead.
                    handleScanResult();
                } else if (resultCode == RESULT_CANCELED && mFromWidgetClick) {
                    super.exitToSystemHomeScreen();
                }
            } else if (requestCode == 49373) {
                super.setLocalePreference(getPreferenceManager().getStringValue("languageCode",
                    "en-US"));
                // A null intent with RESULT_OK is ignored, so handleScanResult is not called for
                // this request code in that case.
                if (resultCode == RESULT_OK && intent != null) {
                    // handle scan result
                    mScannedString = intent.getStringExtra("Barcode");
                    handleScanResult();
                } else if (resultCode == RESULT_CANCELED && mFromWidgetClick) {
                    super.exitToSystemHomeScreen();
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onActivityResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void handleVoiceResult(int resultCode, Intent intent) {
        try {
            if (resultCode == RESULT_OK) {
                if ((intent != null) && (intent.hasExtra(RecognizerIntent.EXTRA_RESULTS))) {
                    ArrayList<String> textMatchList = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    initSearchBoxEdit(textMatchList);
                }
            } else {
                // Any non-OK result, including a plain cancel, is treated as a possible
                // microphone-permission problem for the Google Search app.
                goToGoogleSetting();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("handleVoiceResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void goToGoogleSetting() {
        try {
            if (
                !PermissionHelper.Companion.checkPermission(this, "com.google.android.googlequicksearchbox", Manifest.permission.RECORD_AUDIO)) {
                // The counter lives only as long as this activity. The first denial shows nothing,
                // and from the second onward the settings dialog appears each time.
                audioPermissionDeniedCount++;
                if (audioPermissionDeniedCount > 1) {
                    PermissionDialogFactory.INSTANCE.getPermissionSettingDialog(
                        getString(R.string.ids_app_title_pms_audio),
                        getString(R.string.ids_app_pms_audio_setting),
                        new PermissionDialogFactory.OnClickListener() {
                            @Override
                            public void onConfirmClick(DialogFragment dialog) {
                                try {
                                    PermissionHelper.Companion.goToSetting(BaseToolBarActivity.this, "com.google.android.googlequicksearchbox");
                                } catch (Exception ex) {
                                    HandleExceptionUtils.handleException("onConfirmClick", ex, "com.melvovan.mobile.base.legacy.base");
                                }
                            }

                            @Override
                            public void onCancelClick(DialogFragment dialog) {
                                //do nothing for cancel click
                            }
                        }
                    ).show(getSupportFragmentManager(), null);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("goToGoogleSetting", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void handleScanResult() {
        try {
            // The scan is tracked before the empty check, so empty or null scans are recorded too.
            SensorDataTrackerKt.trackSearchResult("search_scan", mScannedString);
            SensorDataTrackerKt.trackSearchClick("search_scan", mScannedString);

            Timber.d("Scanning Result: %s", mScannedString);
            if (!StringUtil.isNullOrEmpty(mScannedString)) {
                processScanResult();
            } else {
                showSearchView();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("handleScanResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void processScanResult() {
        try {
            try {
                // URLs go to deeplink routing only while the remote flag is on. Any other content,
                // including URLs while the flag is off, becomes a search term.
                if (RemoteConfigKt.isQrCodeRoutingEnable() && Patterns.WEB_URL.matcher(mScannedString).matches()) {
                    DeeplinkUtilsKt.scannerRoute(mScannedString, this);
                } else {
                    // mSuggName is cleared to null rather than "" before a scan search runs.
                    mSuggName = null;
                    getSearchState().executeSearch(mScannedString);
                    getSearchState().saveToHistory(mScannedString);
                    AnalyticsUtil.getInstance()
                        .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                            .withBundle(AnalyticsBundleFactory.getScanTypeEventParams("barcode"))
                            .build());
                    // When the scan came from the widget, this activity closes after starting the
                    // search, so back does not return to it.
                    if (mFromWidgetClick) {
                        this.finish();
                    }
                }
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(e);
            } finally {
                // The scanned text is always cleared, even when routing or search fails, so a
                // later result cannot reuse it.
                mScannedString = null;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("processScanResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void initSearchBoxEdit(List<String> textList) {
        try {
            // Voice text is ignored when there is no search box yet or the recognizer returned no
            // matches.
            if (mSearchBoxEditText == null || textList.isEmpty()) {
                return;
            }
            // The search screen is opened before the text is written, and the cursor is then
            // placed at the end of that text.
            showSearchView();
            mSearchBoxEditText.setText(textList.get(0));
            mSearchBoxEditText.setSelection(mSearchBoxEditText.getText().length());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initSearchBoxEdit", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showSearchView() {
        try {
            OptimizeEventManager eventManager = OptimizeEventManager.Companion.getInstance();
            eventManager.trackStart(OptimizeEventManager.TrackPage.SearchPageFrame, System.currentTimeMillis());
            Intent searchIntent = productService.getUniversalSearchLandingIntent();

            // The search intent is limited to this app's package, so no other app can receive it.
            searchIntent.setPackage(getPackageName());
            // catID is added only when a category id exists. Otherwise the search starts without
            // one.
            final Integer cid = getCidId();
            if (cid != null) {
                searchIntent.putExtra("catID", cid);
            }
            startActivity(searchIntent);
            // Passing 0, 0 turns off the transition animation when the search screen opens.
            overridePendingTransition(0, 0);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showSearchView", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setCartCount(String countCart, boolean isToastShowNeeded, PriceModel seePrice) {
        try {
            // Null, empty or negative counts leave the stored count unchanged, but stopProgress
            // still runs. A non-numeric string throws before stopProgress, and the outer catch
            // handles it.
            if (countCart != null) {
                if (!countCart.equals("")) {
                    if (Integer.parseInt(countCart) >= 0) {
                        // The count is stored as a string under "cartCount", the same key
                        // getCartCount reads.
                        getPreferenceManager().setStringValue("cartCount", countCart);
                        setCartCount(countCart);
                        // No toast is shown on CachedEditCartActivity. On OrderDetailActivityKT or
                        // an intermediary add-to-cart, the toast is skipped, and in neither case
                        // is the error dialog dismissed.
                        if (isToastShowNeeded && !isSpecificClass("CachedEditCartActivity")) {
                            if (isSpecificClass("OrderDetailActivityKT") || isIntermediaryAddToCart()) {
                                //no need to show toast here
                            } else {
                                String message = productService.getToast(this,
                                    getString(R.string.ids_msg_items_added));
                                if (seePrice != null) {
                                    // The price toast with a cart link is skipped while the
                                    // activity is finishing. The plain toast branch has no such
                                    // check.
                                    if (!isFinishing()) {
                                        Utils.showSeePriceInCartToast(
                                            this,
                                            message,
                                            seePrice,
                                            ToastGeneral.INSTANCE,
                                            v -> {
                                                try {
                                                    goToCart();
                                                } catch (Exception ex) {
                                                    HandleExceptionUtils.handleException("lambda$setCartCount$16", ex, "com.melvovan.mobile.base.legacy.base");
                                                }
                                            }
                                        );
                                    }
                                } else {
                                    showToastMessage(message);
                                }
                            }
                        } else {
                            dismissErrorDialog();
                        }
                    }
                }
            }
            stopProgress();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCartCount", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public String getCartCount() {
        try {
            return getPreferenceManager().getStringValue("cartCount");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCartCount", ex, "com.melvovan.mobile.base.legacy.base");
            // Returns null when reading the preference fails, so callers must handle null.
            return null;
        }
    }

    /**
     * Used to share the product list using social media.
     *
     * @param productArray Array of template products.
     */
    @Override
    public void share(JSONArray productArray) {
        try {
            // An empty array shares nothing.
            if (productArray.length() > 0) {
                StringBuilder pcodes = new StringBuilder();
                try {
                    for (int i = 0; i < productArray.length(); i++) {
                        // The first code gets the "pcodes=" prefix and later codes are joined with
                        // "_". For example, codes A1 and B2 give "pcodes=A1_B2".
                        if (pcodes.length() == 0) {
                            pcodes.append("pcodes=");
                            pcodes.append(productArray.getJSONObject(i).getString("pn"));
                        } else {
                            pcodes.append("_");
                            pcodes.append(productArray.getJSONObject(i).getString("pn"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pcodes.length() > 0) {
                    String url = "http://www.shop.example/tr/cb?" + pcodes;
                    share(getString(R.string.ids_txt_share_product_list), url, true);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("share", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Used to share the product list id using social media..
     *
     * @param id list id.
     */
    @Override
    public void share(String id) {
        try {
            // The id is appended as given, without URL encoding.
            String url = Paths.getSecureWebUrl() + "/tr/list?id=" + id;
            share(getString(R.string.ids_txt_share_product_list), url, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("share", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showMarkAsUnreadButton() {
        try {
            // The menu buttons below can only be changed once the menu exists. Before that, these
            // calls do nothing.
            if (mMenu != null) {
                MenuItem markAsUnread = mMenu.findItem(R.id.action_mark_as_unread);
                markAsUnread.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showMarkAsUnreadButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showShareButton() {
        try {
            if (mMenu != null) {
                MenuItem share = mMenu.findItem(R.id.action_share);
                share.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showShareButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showTrayButton() {
        try {
            if (mMenu != null) {
                MenuItem trayButton = mMenu.findItem(R.id.action_show_bottom_tray);
                trayButton.setVisible(true);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showTrayButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideTrayButton() {
        try {
            if (mMenu != null) {
                MenuItem trayButton = mMenu.findItem(R.id.action_show_bottom_tray);
                trayButton.setVisible(false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideTrayButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideShareButton() {
        try {
            if (mMenu != null) {
                MenuItem share = mMenu.findItem(R.id.action_share);
                share.setVisible(false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideShareButton", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

}
