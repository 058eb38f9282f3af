/*
 * Shows a web page in a toolbar activity by hosting a WebViewFragment that is built from this
 * activity's intent. onCreate reads display flags from the intent extras and first rewrites any
 * deeplink data into the intent's "url" and "title" extras, so the fragment sees them when it is
 * created. Later callbacks consult the stored flags and hand web work to the fragment: the menu,
 * back and up navigation, error-dialog retries and checkout login. Almost every method catches its
 * own exceptions, reports them through HandleExceptionUtils with its name, and returns a default
 * instead of rethrowing.
 */
package com.melvovan.mobile.basicservice.webview.legacy;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.basicservice.webview.WebViewFragment;
import com.melvovan.mobile.commons.utils.DeviceInfoUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.service.LoginService;

import org.koin.java.KoinJavaComponent;

public class WebView2Activity extends BaseToolBarActivity {

    /**
     * Intent extra key: when true, the bottom nav bar and the search and cart buttons are hidden
     * and the toolbar shows an up arrow.
     */
    public static final String EXTRA_ONLY_SHOW_BACK_BUTTON = "EXTRA_ONLY_SHOW_BACK_BUTTON";
    /**
     * Intent extra key: when true, the window uses SOFT_INPUT_ADJUST_RESIZE so the layout resizes
     * for the keyboard.
     */
    public static final String EXTRA_ADJUST_FOR_INPUT_METHOD = "EXTRA_ADJUST_FOR_INPUT_METHOD";

    /**
     * Created in onCreate. Back, close, retry and URL-loading calls all delegate to it, so these
     * only take effect once onCreate has run.
     */
    private WebViewFragment mWebViewFragment;
    /**
     * Set from the "isCheckout" extra. It decides whether a retry from the error dialog runs
     * startCheckoutLogin or asks the fragment to load again.
     */
    public boolean mIsCheckoutBoolean;
    /**
     * Cart URL from the "basketUrl" extra, shared by share_OnClick. It stays null when the extra
     * is absent, which turns that click into a no-op.
     */
    private String mBasketUrlString;

    public boolean mOnlyShowBackButton = false;
    /**
     * Non-null and non-empty turns on the share menu item. It comes from the "share_url" extra, or
     * from the deeplink when its path is HEALTH_TOPIC_URL_PATH.
     */
    private String shareUrl = null;
    public boolean mEnableNoSearchBar = false;
    private boolean mHideDollarButton = false;
    public boolean mEnableInAdvanceUrlIntercept = false;
    /**
     * Read once from remote config when the activity object is constructed, before onCreate.
     */
    public boolean showPaycoInWebView = RemoteConfigKt.hostPaycoInWebView();
    public String from = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These two flags are read before super.onCreate. That way, if the base setup calls
        // enableNoSearchBarHeader, it already returns the requested value rather than the false
        // default.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                mEnableNoSearchBar = getIntent().getExtras().getBoolean("enable_no_search_bar", false);
                mHideDollarButton = getIntent().getExtras().getBoolean("hide_reward_button", false);
            }
            super.onCreate(savedInstanceState);
            setToolBarTitle(getString(R.string.ids_lbl_information));

            Bundle extras = getIntent().getExtras();
            Uri data = getIntent().getData();
            // Must run before WebViewFragment.newInstance(getIntent()) below, because it writes
            // the "url" and "title" extras that the fragment is built from.
            handleDeeplink(data);
            if (extras != null) {
                mIsCheckoutBoolean = extras.getBoolean("isCheckout", false);
                mEnableInAdvanceUrlIntercept = extras.getBoolean("enable_in_advance_url_intercept", false);

                mOnlyShowBackButton = extras.getBoolean(EXTRA_ONLY_SHOW_BACK_BUTTON, false);
                mBasketUrlString = extras.getString("basketUrl");
                from = extras.getString("from");

                if (extras.getBoolean(EXTRA_ADJUST_FOR_INPUT_METHOD, false)) {

                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }

                updateActionBar(extras.getBoolean("noActionBar", false));
                /**
                 *  ShareUrl and title are passing through Bundle.
                 */
                shareUrl = extras.getString("share_url", null);
                // Falls back to the deeplink only when no "share_url" extra was supplied.
                getshareUrl(data);

                String title = extras.getString("title", null);
                if (title != null) {
                    setToolBarTitle(title);
                }
                // Called after the toolbar title is set. It acts only when the only-back-button
                // flag read above is true.
                updateBottomNavBar();

                if (extras.getBoolean("is_from_review")) {
                    handleReviewWebView();
                }

            }

            // Runs even when there are no extras. In that case the fragment gets the intent as
            // possibly modified by handleDeeplink.
            mWebViewFragment = (WebViewFragment) WebViewFragment.newInstance(getIntent());
            openFragment(mWebViewFragment, "webview");
            DeviceInfoUtils.logNewRelicDeviceInfo();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    protected boolean enableNoSearchBarHeader() {
        try {
            return mEnableNoSearchBar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("enableNoSearchBarHeader",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
        return false;
    }

    /**
     * In only-back-button mode this hides the bottom nav and enables the up arrow;
     * onOptionsItemSelected then routes the up arrow to onBackPressed.
     */
    private void updateBottomNavBar() {
        try {
            if (mOnlyShowBackButton) {
                hideBottomNavBar();
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateBottomNavBar",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    private void updateActionBar(boolean noActionBar) {
        try {
            if (noActionBar) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateActionBar",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }

    private void getshareUrl(Uri data) {
        try {
            if (shareUrl == null) {
                if (data != null && HEALTH_TOPIC_URL_PATH.equals(data.getPath())) {
                    shareUrl = data.toString();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getshareUrl",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }

    /**
     * Only show HealthTopics Page
     */
    public static final String HEALTH_TOPIC_URL_PATH = "/info/links";

    @Override
    public boolean isIntermediaryAddToCart() {
        // Always true for this activity, whatever extras it was started with.
        return true;
    }

    private void handleDeeplink(Uri data) {
        try {
            if (data != null) {
                if (getIntent().getData() != null && getIntent().getData().getScheme() != null && getIntent().getData().getScheme().equals("melvovan")) {
                    Uri deeplinkData = data;
                    Uri.Builder uri = deeplinkData.buildUpon();
                    uri.scheme("https");
                    getIntent().setData(uri.build());
                }
                // getData() is read again so the "url" extra holds the rewritten https URI, not
                // the original link.
                getIntent().putExtra("url", getIntent().getData().toString());
                if (!getIntent().hasExtra("title") || TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    getIntent().putExtra("title", getString(R.string.ids_lbl_information));
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleDeeplink",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Points the toolbar navigation icon at onBackPressed, so it takes the same path as the system
     * back key.
     */
    private void handleReviewWebView() {
        try {
            ThemeUtilsKt.setNavIconFromTheme(getToolBar());
            getToolBar().setNavigationOnClickListener(view -> {
                try {
                    onBackPressed();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$handleReviewWebView$0", e, "com.melvovan.mobile.basicservice.webview.legacy");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleReviewWebView",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Shows the share item from the menu inflated by the base class and removes the toolbar
     * padding. Tapping the item shares shareUrl and logs a share event with the "s_healthtopics"
     * parameters.
     */
    private void showShareToolbarButton(Menu menu) {
        try {
            MenuItem item = menu.findItem(R.id.action_share);
            getToolBar().setPadding(0, 0, 0, 0);
            item.setVisible(true);
            item.setOnMenuItemClickListener(menuItem -> {
                try {
                    share(getString(R.string.ids_lbl_share_rewards_code_sms), shareUrl, true);
                    AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                            .withBundle(AnalyticsBundleFactory.getShareParams("s_healthtopics"))
                            .build()
                    );
                    return true;
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$showShareToolbarButton$1", e, "com.melvovan.mobile.basicservice.webview.legacy");
                    return false;
                }

            });

        } catch (Exception e) {
            HandleExceptionUtils.handleException("showShareToolbarButton",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            boolean baseOptionMenu = super.onCreateOptionsMenu(menu);
            // The share item is shown only when shareUrl has content, so an empty "share_url"
            // extra leaves it hidden.
            if (shareUrl != null && !shareUrl.isEmpty()) {
                if (menu != null) {
                    showShareToolbarButton(menu);
                }
            }
            if (mOnlyShowBackButton) {
                hideSearchButton();
                hideCartButton();
            }
            // Returns the base result, so whether the menu is displayed is still decided by the
            // base class.
            return baseOptionMenu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The up arrow from updateBottomNavBar lands here and takes the same back path as the
            // back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onOptionsItemSelected",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
        return false;
    }

    @Override
    public void showWebViewTaskErrorDialog(Constants.ApiError error) {
        try {
            if (!isErrorDialogShowing()) {
                try {
                    runOnUiThread(() -> {
                        try {
                            final Dialog dialog = new Dialog(WebView2Activity.this);

                            updateErrorDilog(dialog);

                            TextView contentTextView = dialog.findViewById(R.id.content);

                            TextView button1 = dialog.findViewById(R.id.btn1);
                            button1.setVisibility(View.VISIBLE);

                            LinearLayout button2Wrapper = dialog.findViewById(R.id.btn2_wrapper);
                            TextView button2 = dialog.findViewById(R.id.btn2);
                            button2Wrapper.setVisibility(View.VISIBLE);

                            boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable(WebView2Activity.this);

                            // Both a timeout and missing connectivity take this branch, whatever
                            // the error type. updateContent then picks the message from the
                            // network state. Button 1 dismisses the dialog and closes the
                            // activity; button 2 retries.
                            if (error == Constants.ApiError.CONNECTION_TIMEOUT || !isNetWorkAvailable) {
                                updateContent(contentTextView, isNetWorkAvailable);
                                updateBtn1(button1, dialog);
                                updateBtn2(button2, dialog);

                            } else if (error == Constants.ApiError.DATA) {
                                LinearLayout button3Wrapper = dialog.findViewById(R.id.btn3_wrapper);
                                TextView button3 = dialog.findViewById(R.id.btn3);
                                button3Wrapper.setVisibility(View.VISIBLE);

                                contentTextView.setText(getString(R.string.ids_err_visit_mobile_website));

                                updateBtn1(button1, dialog);
                                button2.setText(R.string.ids_btn_website);
                                button2.setOnClickListener(v -> {
                                    try {
                                        NavigationUtil.openUrlInBrowser(WebView2Activity.this, Paths.getMobileWebUrl());
                                    } catch (Exception e) {
                                        HandleExceptionUtils.handleException("lambda$showWebViewTaskErrorDialog$2", e, "com.melvovan.mobile.basicservice.webview.legacy");
                                    }
                                });

                                button3.setText(R.string.ids_msg_try_again_a);
                                button3.setOnClickListener(v -> {
                                    try {
                                        dialog.dismiss();
                                        if (mIsCheckoutBoolean) {
                                            startCheckoutLogin();
                                        } else {
                                            mWebViewFragment.loadAppValidate();
                                        }
                                    } catch (Exception e) {
                                        HandleExceptionUtils.handleException("lambda$showWebViewTaskErrorDialog$3", e, "com.melvovan.mobile.basicservice.webview.legacy");
                                    }
                                });
                            }
                            // The dialog is not shown once the activity is finishing, because
                            // showing a dialog for a finishing activity can fail.
                            if (!isFinishing()) {
                                dialog.show();
                                setErrorDialog(dialog);
                            }
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$showWebViewTaskErrorDialog$4", e, "com.melvovan.mobile.basicservice.webview.legacy");
                        }
                    });
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog("WebViewActivity", "showWebViewTaskErrorDialog", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showWebViewTaskErrorDialog",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Retry: in checkout mode this repeats the secure login via startCheckoutLogin; otherwise the
     * fragment runs loadAppValidate. The dialog is dismissed after the retry has been started.
     */
    private void updateBtn2(TextView button, final Dialog dialog) {
        try {
            button.setText(R.string.ids_msg_try_again_a);
            button.setOnClickListener(v -> {
                try {
                    if (mIsCheckoutBoolean) {
                        startCheckoutLogin();
                    } else {
                        mWebViewFragment.loadAppValidate();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$updateBtn2$5", e, "com.melvovan.mobile.basicservice.webview.legacy");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateBtn2",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Dismiss: clears the gray overlay dialog and the error dialog, then finishes this activity.
     */
    private void updateBtn1(TextView button, final Dialog dialog) {
        try {
            button.setText(R.string.ids_btn_dismiss);
            button.setOnClickListener(v -> {
                try {
                    dismissGrayOverlayDialog();
                    dialog.dismiss();
                    WebView2Activity.this.finish();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$updateBtn1$6", e, "com.melvovan.mobile.basicservice.webview.legacy");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateBtn1",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * A network is available but the call still failed, so it is treated as a timeout. With no
     * network, the user is asked to check the connection.
     */
    private void updateContent(TextView contentTextView, boolean isNetWorkAvailable) {
        try {
            if (isNetWorkAvailable) {
                contentTextView.setText(getString(R.string.ids_msg_app_timed_out));
            } else {
                contentTextView.setText(getString(R.string.ids_msg_check_internet_connection));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateContent",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    private void updateErrorDilog(Dialog dialog) {
        try {
            // requestWindowFeature has to come before setContentView, because Android rejects
            // window feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            // The dialog can't be closed by tapping outside it or by pressing back; only its
            // buttons close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Key-down events are passed on to the activity's onKeyDown while the dialog has
            // focus. Returning false leaves the event unconsumed, so the dialog's normal key
            // handling still runs.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                try {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        WebView2Activity.this.onKeyDown(keyCode, event);
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$updateErrorDilog$7", e, "com.melvovan.mobile.basicservice.webview.legacy");
                }
                return false;
            });
            // The custom layout's title area is hidden, since the dialog shows only its content
            // text and buttons.
            View titlePanel = dialog.findViewById(R.id.title_wrap);
            titlePanel.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateErrorDilog",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }


    public void startCheckoutLogin() {
        try {

            // Login state is captured before the secure action starts. This lets the callback tell
            // whether the user signed in during this flow.
            final boolean isLoggedIn = MelvoVanAccountManager.isLoggedIn();
            loginService.launchSecureAction(WebView2Activity.this, success -> {
                try {

                    // On success the fragment's web view is set up again. The auth landing-page
                    // event with the fragment's URL is logged only when the user was not logged in
                    // beforehand. On failure the activity finishes.
                    if (success) {
                        mWebViewFragment.prepareWebviewSetup();
                        if (!isLoggedIn) {
                            KoinJavaComponent.get(LoginService.class).logAuthLandingPageDistributionEvent(mWebViewFragment.getUrl());
                        }
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$startCheckoutLogin$8", e, "com.melvovan.mobile.basicservice.webview.legacy");
                }
            });

        } catch (Exception e) {
            HandleExceptionUtils.handleException("startCheckoutLogin",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Shares the cart URL from the "basketUrl" extra with the share-your-cart message. It does
     * nothing when that extra was not supplied.
     */
    public void share_OnClick(View v) {
        try {
            if (mBasketUrlString != null) {
                super.share(getString(R.string.ids_msg_share_your_cart), mBasketUrlString, true);
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("share_OnClick",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }

    /**
     * Stores the URL on the fragment, then asks it to load. The field is assigned first so that
     * the load uses this URL.
     */
    public void loadInitialWebviewUrl(String urlString) {
        try {
            mWebViewFragment.mUrlString = urlString;
            mWebViewFragment.loadInitialWebviewUrl();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadInitialWebviewUrl",e,"com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (mWebViewFragment != null) {
                mWebViewFragment.executeBackAction();
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }

    /**
     * Closing is delegated to the fragment's finishWebViewActivity rather than calling finish
     * here.
     */
    public void close_OnClick(View v) {
        try {
            if (mWebViewFragment != null) {
                mWebViewFragment.finishWebViewActivity();
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("close_OnClick",e,"com.melvovan.mobile.basicservice.webview.legacy");

        }
    }

}
