/*
 * Hosts one WebView page whose URL and display options arrive as intent extras, with optional
 * checkout and bottom slide-out modes. onCreate reads the extras and styles the action bar. It
 * then builds the WebView and calls prepareWebviewSetup, which either sends a logged-out checkout
 * user to login first or runs the app-validate request. Only a successful validate response leads
 * to loadInitialWebviewUrl. Results from the login screen, the validate task and API calls come
 * back through onActivityResult, onWebViewTaskCompleted and apiResponse, each branching on the
 * request-code fields, while back navigation and the page's JavaScript bridge decide when the
 * screen closes.
 */
package com.melvovan.activities.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.activities.myaccount.AddressFormActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.IWebViewTaskListener;
import com.melvovan.tasks.WebViewTask;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.ThreatMetrixUtil;
import com.melvovan.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class WebViewActivity extends BaseSideMenuActivity implements IAPITaskListener, IWebViewTaskListener {

    /**
     * Created in createWebView and set back to null in onDestroy, so it is null before setup and
     * after teardown; onBackPressed checks for that.
     */
    public WebView mWebView;
    /**
     * Read from the "isCheckout" extra. It selects the checkout action bar, login before loading,
     * the leave-checkout dialog, the session query parameter on the first URL and suppression of
     * the native action mode.
     */
    public boolean mIsCheckoutBoolean;

    /**
     * Required extra: onCreate finishes the activity without building anything when it is absent.
     */
    public String mUrlString;
    /**
     * When non-null, share_OnClick also shares this URL with the cart share text.
     */
    private String mBasketUrlString;
    /**
     * Asset path of a stylesheet. When set, cookies are cleared before the first load and the
     * WebView stays hidden until the CSS is injected on page finish.
     */
    private String mCSS;

    /**
     * Slide-out mode pins the page to the top, shows the close button, uses a slide-down exit
     * animation and keeps the native action bar off.
     */
    private boolean mIsSlideoutBoolean;
    /**
     * Started by the page through the bridge's done(), after which this activity finishes.
     */
    public Intent mCallBackIntent;

    // Request Codes
    public final int APP_VALIDATE_REQUEST = 1;
    /**
     * The codes must stay distinct, because onActivityResult, apiResponse, dialogButton_OnClick
     * and onWebViewTaskCompleted branch on the value alone; GET_REWARDS_ADDR_REQUEST is used both
     * for an API call and for an activity result.
     */
    public final int LOG_IN_REQUEST = 2;
    public final int LEAVE_CHECKOUT_REQUEST = 3;
    public final int CART_COUNT_REQUEST = 4;
    public final int GET_REWARDS_ADDR_REQUEST = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (mWebView != null) {
                mWebView.restoreState(savedInstanceState);
            }
        }

        // Check if there is an extra
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            mUrlString = extras.getString("url", null);
            // The extra must be an Intent or absent; any other type fails the cast.
            mCallBackIntent = (Intent)extras.get("callBackIntent");
            mIsCheckoutBoolean = extras.getBoolean("isCheckout", false);
            mBasketUrlString = extras.getString("basketUrl");
            mIsSlideoutBoolean = extras.getBoolean("isSlideout", false);

            mCSS = extras.getString("css", null);
            String title = extras.getString("title", null);
            boolean disableActionBar = extras.getBoolean("noActionBar", false);

            // Without a URL there is nothing to load, and the return skips all later setup.
            if (mUrlString == null) {
                finish();
                return;
            }

            if (mIsSlideoutBoolean) {

                // Pin the slideout page to the top, leaving room for the bottom button
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)findViewById(R.id.webview_page_wrap).getLayoutParams();
                // The bottom margin equals the bottom button height, so the page never sits under
                // that button.
                params.setMargins(0,0,0, (int) getResources().getDimension(R.dimen.bottom_actionbar_button_height));
                params.gravity = Gravity.TOP;
                findViewById(R.id.webview_page_wrap).setLayoutParams(params);

                findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
            }

            // Precedence is checkout, then noActionBar, then title; a title is ignored whenever
            // either of the other two applies.
            if (mIsCheckoutBoolean) {
                setCheckoutActionBar(mUrlString); // set checkout action bar
            } else if (disableActionBar) {
                disableActionBar();
            } else if (title != null) {
                TextView tv = (TextView) findViewById(R.id.actionbar_title);
                tv.setText(title);
            }

            createWebView(); // createWebView is used for injectCSS so this needs to be called before prepareWebviewSetup

            prepareWebviewSetup(); // Login, validate
        } else {
            // Launched with no extras at all, the screen closes at once.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Make sure webView has released memory
        ((LinearLayout)findViewById(R.id.webview_wrap)).removeAllViews();
        // Teardown order: detach from the layout, pause, turn off JavaScript so the bridge can no
        // longer be reached, destroy, then null the field so later null checks see it gone.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.onPause();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            // On a checkout page back is blocked with a toast; elsewhere it walks the page history
            // first and leaves the screen only when there is no history.
            if(mWebView.getUrl() != null && mWebView.getUrl().contains("/checkout")) {
                super.showToastMessage(getString(R.string.disabled_in_checkout));
            } else if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                executeSuperOnBackPressed();
            }
        } else {
            // With no WebView, checkout still asks before leaving through executeBackAction.
            executeBackAction();
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Only start the native action mode outside checkout and when the action bar flipper isn't on its second child
        if (!mIsCheckoutBoolean && super.getViewFlipper().getDisplayedChild() != 1) {
            super.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Show native action bar if necessary
        if (toShowNativeActionBar()) {
            super.onActionModeFinished(mode);

            // Enable action bar if all modes is done
            if (super.getActionMode() == null) {
                enableActionBar();
            }
        }
    }

    @Override
    public void share_OnClick(View v) {
        // The base share handling runs first; a basket URL, when present, is shared as well.
        super.share_OnClick(v);
        // Share the basket URL if one was passed in
        if (mBasketUrlString != null) {
            super.share(getString(R.string.share_cart), mBasketUrlString, true);
        }
    }

    /**
     * The close button goes through executeBackAction, so checkout still asks for confirmation.
     */
    public void close_OnClick(View v) {
        executeBackAction();
    }

    /**
     * The login result arrives as LOG_IN_REQUEST: RESULT_OK reruns prepareWebviewSetup, any other
     * result finishes this screen.
     */
    public void startCheckoutLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("fromCheckout", true);
        startActivityForResult(intent, LOG_IN_REQUEST);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay); // slides up the screen instead of right > left
    }

    /**
     * The overlay shown here is dismissed in onWebViewTaskCompleted, whatever the status.
     */
    public void loadAppValidate() {

        // Show gray overlay dialog
        super.showGrayOverlayDialog();

        // Show loading bar
        super.showLoadingBar();

        // The country code has no default, while language and currency fall back to en-US and USD.
        // With neither of those two stored, the tail reads "&languageCode=en-US&currencyCode=USD".
        WebViewTask mAsyncTask = new WebViewTask(this, Paths.getAppValidateSubpathWebviewUrl(this)
                + "&countryCode=" + getPreferenceManager().getStringValue("countryCode")
                + "&languageCode=" + getPreferenceManager().getStringValue("languageCode", "en-US")
                + "&currencyCode=" + getPreferenceManager().getStringValue("currency", "USD"), APP_VALIDATE_REQUEST);
        // The result comes back through onWebViewTaskCompleted with APP_VALIDATE_REQUEST.
        mAsyncTask.execute();
    }

    /**
     * Only acts when started for a result; otherwise nothing happens and the screen stays open.
     */
    public void onOkClick() {
        if (getCallingActivity() != null) {
            // send result back to the calling activity
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Same rule as onOkClick but reports RESULT_CANCELED.
     */
    public void onCancelClick() {
        if (getCallingActivity() != null) {
            // send result back to the calling activity
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }


    /**
     * Called once after createWebView and again after a successful checkout login, when the login
     * check passes and validation runs.
     */
    public void prepareWebviewSetup() {
        if (mIsCheckoutBoolean && !MelvoVanAccountManager.isLoggedIn()) {
            startCheckoutLogin();
        } else {
            loadAppValidate();
        }
    }

    /*
        USE THIS METHOD TO START FIRST WEBSITE PAGE IN WEBVIEW
     */
    public void loadInitialWebviewUrl() {
        // Remove all cookies if injecting CSS
        if (mCSS != null) {
            Utils.removeAllCookies();
        }

        /*
            Add ThreatMetrix session id to checkout URL
         */
        String deviceIdParam = "";
        // The session parameter is added only for checkout and only when an id exists. For
        // example, ".../checkout" with id "abc" loads ".../checkout?tmId=abc"; otherwise the URL
        // is loaded unchanged.
        if (mIsCheckoutBoolean) {
            if (ThreatMetrixUtil.hasThreatMetrixSessionId(this)) {
                deviceIdParam = "?tmId=" + ThreatMetrixUtil.getThreatMetrixSessionId();
            }
        }

        // LOAD URL
        mWebView.loadUrl(mUrlString + deviceIdParam);

        // The debug log includes the session parameter, but the file log records only the base
        // URL.
        Utils.setLog("WebViewActivity", "startWebviewIfReady",
                "Initial URL: " + mUrlString + deviceIdParam);
        Utils.writeLogToInternalStorageFile(this, "Initial URL: "
                + mUrlString, "melvoVanRecentWebviewUrlsLogCat");
    }

    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    public void createWebView() {
        // Called before the WebView is constructed, as this cookie setting must be applied before
        // any WebView exists.
        CookieManager.setAcceptFileSchemeCookies(true);

        mWebView = new WebView(this);

        if (mCSS != null) {
            // Hiding the view keeps the unstyled page out of sight; onPageFinished makes it
            // visible after injection.
            mWebView.setVisibility(View.GONE);
        }

        // Init Web chrome client
        mWebView.setWebChromeClient(new MyWebChromeClient(this));

        // Init Web view client
        mWebView.setWebViewClient(new MyWebViewClient(this){
            // Runs after every finished page, so the stylesheet is injected again on each page the
            // user navigates to.
            @Override
            public void onPageFinished(WebView view, String url) {

                if (mCSS != null) {
                    injectCSS();
                    view.setVisibility(View.VISIBLE);
                }

                super.onPageFinished(view, url);
            }
        });

        // JavaScript must be on, both for the javascript: URL in injectCSS and for the bridge
        // object.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSaveFormData(false);
        // No cache and no saved form data, so each load fetches fresh content and typed fields are
        // not kept.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setKeepScreenOn(false);
        // This string replaces the default user agent entirely rather than extending it.
        String userAgent = "android mobile";
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus(View.FOCUS_DOWN);
        // Exposes the bridge to page scripts as window.javascriptAccessor, offering done() and
        // cancel().
        mWebView.addJavascriptInterface(new JavascriptAccessor(), "javascriptAccessor");
        mWebView.setVerticalScrollBarEnabled(false);

        // Add the frame layout to the UI
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the wrap in both directions; the view is added to the wrap on the next line.
        mWebView.setLayoutParams(params);

        ((LinearLayout)findViewById(R.id.webview_wrap)).addView(mWebView); // Add webview to UI
    }

    /**
     * Reads the whole asset, Base64-encodes it so quotes and newlines cannot break the JavaScript
     * string literal, and the page decodes it with atob into a new style element in the head.
     * Failures are only printed, and the page is still shown.
     */
    private void injectCSS() {
        try {
            InputStream inputStream = getAssets().open(mCSS);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the encoding on one line, which the single-line JavaScript string
            // needs.
            String encodedCSS = Base64.encodeToString(buffer, Base64.NO_WRAP);
            mWebView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encodedCSS + "');" +
                    "parent.appendChild(style)})()");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getCss() {
        return mCSS;
    }

    /**
     * Used by onActionModeFinished: the native bar returns only outside both checkout and
     * slide-out modes.
     */
    public boolean toShowNativeActionBar() {
        return !mIsCheckoutBoolean && !mIsSlideoutBoolean;
    }

    /**
     * Match order matters because the receipt path also contains "/checkout". For example,
     * ".../transactions/checkout/orderreceipt" gets the receipt bar, while ".../checkout/payment"
     * hides the bar and locks the side menu. Null or empty URLs change nothing.
     */
    public void setCheckoutActionBar(String url) {
        if (url != null && !url.isEmpty()) {
            try {
                if (url.contains("/transactions/checkout/orderreceipt")) {
                    setCheckoutReceiptActionbar();
                } else if (url.contains("/checkout") || url.contains("paypal.com")) {
                    this.findViewById(R.id.actionbar_vf).setVisibility(View.GONE);
                    // The side menu stays locked while the bar is hidden; the receipt bar unlocks
                    // it again.
                    this.setLockSideMenu(true);
                } else {
                    this.findViewById(R.id.actionbar_vf).setVisibility(View.VISIBLE);
                }
            } catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("WebViewActivity", "setCheckoutActionBar", ex.getMessage());
            }

        }
    }

    /**
     * The receipt bar restores the menu, share and search buttons, hides back, edit and the cart,
     * and unlocks the side menu.
     */
    public void setCheckoutReceiptActionbar() {
        try {
            this.findViewById(R.id.menu_bars).setVisibility(View.VISIBLE);
            this.findViewById(R.id.back_button).setVisibility(View.GONE);

            TextView tv = (TextView)this.findViewById(R.id.actionbar_title);
            tv.setText(this.getString(R.string.order_receipt));

            this.findViewById(R.id.header_share_btn).setVisibility(View.VISIBLE);
            this.findViewById(R.id.header_edit_btn).setVisibility(View.GONE);
            this.findViewById(R.id.header_search_btn).setVisibility(View.VISIBLE);

            this.hideActionBarCart();
            this.setLockSideMenu(false);
            this.findViewById(R.id.actionbar_vf).setVisibility(View.VISIBLE);
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("WebViewActivity", "setCheckoutReceiptActionbar", ex.getMessage());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful login, prepareWebviewSetup now passes the login check and runs
        // validation. A cancelled login closes the screen, since checkout needs a logged-in user.
        if (requestCode == LOG_IN_REQUEST) {
            if (resultCode == RESULT_OK) {
                prepareWebviewSetup();
            } else {
                finish();
            }
        } else if (requestCode == GET_REWARDS_ADDR_REQUEST) {
            // A successful address result triggers validation again; other results are ignored.
            if (resultCode == RESULT_OK) {
                loadAppValidate();
            }
        }
    }

    @Override
    public void backActivityActionBar_OnClick(View v) {
        executeBackAction();
    }

    /**
     * In checkout this opens the confirm dialog answered in dialogButton_OnClick under
     * LEAVE_CHECKOUT_REQUEST; otherwise it leaves at once.
     */
    public void executeBackAction() {
        if (mIsCheckoutBoolean) {
            // Show dialog to leave checkout
            super.showCustomDialog(null, getString(R.string.leave_checkout_process_msg),
                    null, null, getString(R.string.cancel), getString(R.string.leave), null, LEAVE_CHECKOUT_REQUEST);
        } else {
            executeSuperOnBackPressed();
        }
    }

    /**
     * Same dialog as executeBackAction, but does nothing outside checkout.
     */
    public void executeCheckoutUpButton() {
        if (mIsCheckoutBoolean) {
            // Show dialog to leave checkout
            super.showCustomDialog(null, getString(R.string.leave_checkout_process_msg),
                    null, null, getString(R.string.cancel), getString(R.string.leave), null, LEAVE_CHECKOUT_REQUEST);
        }
    }

    public void executeSuperOnBackPressed() {
        super.onBackPressed();

        // The animation override comes after super.onBackPressed so it applies to the exit
        // transition.
        if (mIsSlideoutBoolean) {
            // If slideout > slide down animation
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    /*
        Fetch the cart count for a logged-in user
     */
    public void updateCartCount() {
        // Logged-out users trigger no request, so the stored cart count stays as it was.
        if (MelvoVanAccountManager.isLoggedIn()) {
            APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(
                    this,
                    Constants.HttpType.GET,
                    null,
                    null,
                    Constants.CallBack.BASE,
                    CART_COUNT_REQUEST,
                    Paths.getCartCountUrl(this));
        }
    }

    public void getRewardsAddr() {
        // The response is handled in apiResponse, which opens the address form.
        if (MelvoVanAccountManager.isLoggedIn()) {
            APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(
                    this,
                    Constants.HttpType.GET,
                    null,
                    null,
                    Constants.CallBack.BASE,
                    GET_REWARDS_ADDR_REQUEST,
                    Paths.getRewardsAddrUrl(this));
        }
    }

    @Override
    public void apiResponse(String result, int biResponseStatus, int requestCode, boolean isCachedResult) {
        // Only HTTP 200 responses are handled here; other statuses are ignored after the base
        // call.
        super.apiResponse(result, biResponseStatus, requestCode, isCachedResult);
        JSONObject jObject = null;
        if (biResponseStatus == HttpURLConnection.HTTP_OK) {
            try {
                // An empty body leaves jObject null; the rewards branch then sends address ID "0".
                if (!result.isEmpty()) {
                    jObject = new JSONObject(result);
                }

                if (requestCode == CART_COUNT_REQUEST) {
                    // optInt yields 0 when "prodQty" is missing; a value of 3 is stored as the
                    // string "3".
                    getPreferenceManager().setStringValue("cartCount",
                            Integer.toString(jObject.optInt("prodQty")));
                } else if (requestCode == GET_REWARDS_ADDR_REQUEST) {
                    // For example, {"addr":{"addrID":42}} gives "42"; a body with no "addr" key
                    // keeps "0".
                    String addrId = "0";
                    if (jObject != null && jObject.has("addr")) {
                        addrId = Integer.toString(jObject.getJSONObject("addr").optInt("addrID"));
                    }

                    Intent intent = new Intent(this, AddressFormActivity.class);
                    intent.putExtra("addrID", addrId);
                    // The type is passed as a char extra, not a String.
                    intent.putExtra("addrType", 'r');

                    launchSecureActivityByIntent(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("WebViewActivity", "apiResponse", ex.getMessage());
            }
        }
    }

    @Override
    public boolean dialogButton_OnClick(final int pbiButtonID, final String pbiBarCodeString, int pbiRequest) {
        // Only the leave-checkout dialog is handled here: button ID 2 runs the back action, and
        // true is returned for any button. All other requests go to the base class.
        boolean isNeedToFinish = false;

        if (pbiRequest == LEAVE_CHECKOUT_REQUEST) {
            if (pbiButtonID == 2) {
                executeSuperOnBackPressed();
            }

            isNeedToFinish = true;
        } else {
            isNeedToFinish = super.dialogButton_OnClick(pbiButtonID, pbiBarCodeString, pbiRequest);
        }

        return isNeedToFinish;
    }

    @Override
    public void showWebViewTaskErrorDialog(final Constants.ApiError errorType) {
        // Only show error dialog if there isn't one shown yet
        if (!super.isErrorDialogShowing()) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Create dialog
                        final Dialog errorDialog = new Dialog(WebViewActivity.this);
                        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        errorDialog.setContentView(R.layout.custom_dialog);
                        errorDialog.setCanceledOnTouchOutside(false);
                        errorDialog.setCancelable(false);
                        // The dialog cannot be cancelled, so key-down events are forwarded to the
                        // activity's onKeyDown; returning false leaves them unconsumed.
                        errorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    onKeyDown(keyCode, event);
                                }
                                return false;
                            }
                        });

                        errorDialog.findViewById(R.id.title_wrap).setVisibility(View.GONE);
                        TextView contentTv = (TextView) errorDialog.findViewById(R.id.content);
                        TextView btn1Tv = (TextView) errorDialog.findViewById(R.id.btn1);
                        btn1Tv.setVisibility(View.VISIBLE);
                        LinearLayout btn2Wrapper = (LinearLayout) errorDialog.findViewById(R.id.btn2_wrapper);
                        TextView btn2Tv = (TextView) errorDialog.findViewById(R.id.btn2);
                        btn2Wrapper.setVisibility(View.VISIBLE);
                        boolean isErrorNetwork;
                        // Holds whether a network is available.
                        isErrorNetwork = NetworkUtil.isNetworkAvailable(WebViewActivity.this);

                        // No network shows the connection message; a timeout with a network shows
                        // the timed-out message. Both offer dismiss and try again, while a data
                        // error with a network adds a third button for the mobile website.
                        if (errorType == Constants.ApiError.CONNECTION_TIMEOUT || !isErrorNetwork) {
                            if (isErrorNetwork) {
                                contentTv.setText(WebViewActivity.this.getString(R.string.timed_out_msg));
                            } else {
                                contentTv.setText(WebViewActivity.this.getString(R.string.check_internet_connection_msg));
                            }
                            btn1Tv.setText(R.string.dismiss);
                            btn1Tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebViewActivity.this.dismissGrayOverlayDialog();
                                    errorDialog.dismiss();

                                    // Dismissing from this dialog closes the whole screen, not
                                    // just the dialog.
                                    finish();
                                }
                            });
                            btn2Tv.setText(R.string.try_again);
                            btn2Tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Try again
                                    if (mIsCheckoutBoolean) {
                                        startCheckoutLogin();
                                    } else {
                                        loadAppValidate();
                                    }
                                    errorDialog.dismiss();
                                }
                            });
                        } else {
                            if (errorType == Constants.ApiError.DATA) {
                                LinearLayout btn3Wrapper = (LinearLayout) errorDialog.findViewById(R.id.btn3_wrapper);
                                TextView btn3Tv = (TextView) errorDialog.findViewById(R.id.btn3);
                                btn3Wrapper.setVisibility(View.VISIBLE);
                                contentTv.setText(WebViewActivity.this.getString(R.string.visit_mobile_website_msg));
                                btn1Tv.setText(R.string.dismiss);
                                btn1Tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WebViewActivity.this.dismissGrayOverlayDialog();
                                        errorDialog.dismiss();
                                        finish();
                                    }
                                });
                                btn2Tv.setText(R.string.website);
                                btn2Tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the browser but leaves the dialog up.
                                        openUrlInBrowser(Paths.getMobileWebUrl(WebViewActivity.this));
                                    }
                                });
                                btn3Tv.setText(R.string.try_again);
                                btn3Tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Try again
                                        errorDialog.dismiss();
                                        if (mIsCheckoutBoolean) {
                                            startCheckoutLogin();
                                        } else {
                                            loadAppValidate();
                                        }
                                    }
                                });
                            }
                        }

                        // Showing a dialog for a finishing activity fails, so it is skipped;
                        // registering it lets isErrorDialogShowing see it next time.
                        if (!WebViewActivity.this.isFinishing()) {
                            errorDialog.show();
                            WebViewActivity.this.setErrorDialog(errorDialog);
                        }
                    }
                });
            } catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("WebViewActivity", "showWebViewTaskErrorDialog", ex.getMessage());
            }

        }
    }

    public void handleValidateResponse() {
        // The validate response body is never inspected; a 200 status alone leads to loading the
        // page.
        loadInitialWebviewUrl();
    }

    @Override
    public void onWebViewTaskCompleted(int responseStatus, int requestCode) {
        dismissGrayOverlayDialog();
        // Any non-200 status shows the data-error dialog, which switches to the connection message
        // when no network is available.
        if (responseStatus == HttpURLConnection.HTTP_OK) {
            if (requestCode == APP_VALIDATE_REQUEST) {
                handleValidateResponse();
            }
        } else {
            showWebViewTaskErrorDialog(Constants.ApiError.DATA);
        }
    }

    /*
        Java script interface class to enable javascript to call java code
     */
    private class JavascriptAccessor{
        /**
         * Page scripts call these methods on a WebView background thread, not the UI thread.
         * done() does nothing when no callback intent was supplied.
         */
        @JavascriptInterface
        public void done() {
            if (mCallBackIntent != null) {
                startActivity(mCallBackIntent);
                finish();
            }
        }

        @JavascriptInterface
        public void cancel() {
            // Closes the screen without setting a result.
            finish();
        }
    }
}
