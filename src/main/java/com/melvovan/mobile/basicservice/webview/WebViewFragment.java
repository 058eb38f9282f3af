/*
 * Shows a web page inside a fragment: the arguments give the URL and options, onViewCreated builds
 * and configures the WebView and adds the page client, the chrome client and two JavaScript
 * bridges, and then prepareWebviewSetup chooses how to load. That path may run the secure login,
 * refresh or verify the access token, and ends in loadAppValidate, which loads either the target
 * URL or the secure /app/validate page. The view switches from the loading view to the web
 * container when progress reaches 100 or when the page reports DOMContentLoaded. A back press goes
 * to the page first, then to WebView history, and finally finishes the activity.
 */
package com.melvovan.mobile.basicservice.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.CatalogV3Api;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.exception.DoesWebPageExistInHistoryException;
import com.melvovan.mobile.base.exception.wishlistwebview.WishListWebViewErrorException;
import com.melvovan.mobile.base.exception.wishlistwebview.WishListWebViewHttpErrorException;
import com.melvovan.mobile.base.legacy.JsonToBundleKt;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.basicservice.webview.js.IHBBridgeJavascriptAccessor;
import com.melvovan.mobile.basicservice.webview.js.WebViewExtendInterface;
import com.melvovan.mobile.basicservice.webview.js.WebViewPromiseHelper;
import com.melvovan.mobile.basicservice.webview.legacy.MyWebChromeClient;
import com.melvovan.mobile.basicservice.webview.legacy.MyWebViewClient;
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCookieManager;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface;
import com.melvovan.mobile.commons.network.ClientPresetting;
import com.melvovan.mobile.commons.evreren.EvreRenUtil;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject;
import com.melvovan.mobile.commons.tools.permission.PermissionHelper;
import com.melvovan.mobile.commons.tools.permission.PermissionHelperKt;
import com.melvovan.mobile.commons.utils.CommonUtils;
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.PermissionSettingManager;
import com.melvovan.mobile.commons.utils.PhotoPicker;
import com.melvovan.mobile.commons.utils.PhotoPickerTracker;
import com.melvovan.mobile.commons.utils.SSOAuthUtil;
import com.melvovan.mobile.commons.utils.UrlUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil;
import com.melvovan.mobile.commons.utils.legacy.ReauthenticateUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyConfigKt;
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory;
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactoryKt;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.commons.views.toast.ToastConfig;
import com.melvovan.mobile.commons.views.toast.style.WarningToast;
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil;
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper;
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount;
import com.melvovan.mobile.service.CheckoutService;
import com.melvovan.mobile.service.ICommunicationDialogHandler;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.MyAccountService;
import com.melvovan.mobile.service.OptInFlowType;
import com.melvovan.mobile.service.RefreshTokenType;
import com.melvovan.mobile.service.VerifyAccessTokenCallback;
import com.melvovan.mobile.track.ScreenViewData;
import com.melvovan.mobile.track.ScreenViewUtils;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class WebViewFragment extends HomeFragment implements WebViewInterface {

    /**
     * Class label passed to Utils.setLog by loadInitialWebviewUrl, setCheckoutActionBar and
     * setCheckoutReceiptActionbar.
     */
    private static final String LOG_CLASS = "WebViewActivity";

    private static final String TAG = "WebViewFrag";

    /**
     * Entry URL read from the "url" argument in onViewCreated. It keeps the first requested URL
     * while the WebView moves on to other pages. Checks such as isWishListWebView,
     * isSalesAndOffWebView, findOptimizeSite and the rewards suffix match in onShareCallback
     * therefore test the entry page, not the current one.
     */
    public String mUrlString;

    /** Sign-in service for the secure actions and token refreshes this page and subclasses run. */
    protected final LoginService loginService = KoinJavaComponent.get(LoginService.class);

    /**
     * Returns the entry URL, not the WebView's current address. startCheckoutLogin passes this
     * value when it logs the landing-page event after a first sign-in.
     */
    @Override
    public String getUrl() {
        try {
            return mUrlString;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUrl", e, "com.melvovan.mobile.basicservice.webview");
            return null;
        }
    }

    private class JavascriptAccessor extends BaseJavascriptAccessor {

        public JavascriptAccessor(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void done() {
            // Acts only when the opener supplied a "callBackIntent" argument. It starts that
            // intent and then finishes the host activity, so the page's "done" leads to the chosen
            // next screen.
            try {
                if (mCallBackIntent != null) {
                    final Activity activity = getActivity();

                    if (activity != null) {
                        activity.startActivity(mCallBackIntent);
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("done", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void cancel() {
            try {
                // Finishes the whole host activity. closeWebView, by contrast, only removes this
                // fragment.
                Activity activity = getActivity();

                if (activity != null) {
                    activity.finish();
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("cancel", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void closeWebView() {
            try {
                // closeMyself removes just this fragment and finishes the activity only for the
                // cookie consent settings page.
                closeMyself();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("closeWebView", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void showWebView() {
            try {
                // Re-shows this fragment through FragmentUtil. It is the counterpart of the
                // removeFragment call in closeMyself.
                FragmentUtil.INSTANCE.showFragment(getActivity(), WebViewFragment.this);

                // For the cookie consent pages, records on the account manager that the consent
                // setting should be shown.
                if (mUrlString != null && (mUrlString.contains("/info/cookieconsent") ||
                        mUrlString.contains("/info/cookieconsentsettings"))) {
                    MelvoVanAccountManager.setShouldShowCookieConsentSetting(true);
                }

                // Ends the optimize-event tracking for the home-page web view being shown.
                // closeMyself ends the matching HIDDEN entry.
                OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.HOME_PAGE_WEB_VIEW_SHOW);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("showWebView", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        /**
         * Three overloads let the page pass the cart count as a boxed Integer, a String or a
         * primitive int. Each one turns the value into a string and passes it to the host's
         * setCartCount, but only when the host implements BaseActivityInterface. A null Integer or
         * null String is ignored.
         */
        @JavascriptInterface
        public void onProductAddedCallback(Integer cartCount) {
            try {
                if (cartCount != null) {
                    if (getActivity() instanceof BaseActivityInterface) {
                        ((BaseActivityInterface) getActivity()).setCartCount(cartCount + "", true, null);
                    }
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onProductAddedCallback", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void onProductAddedCallback(String cartCount) {
            try {
                if (cartCount != null) {
                    if (getActivity() instanceof BaseActivityInterface) {
                        ((BaseActivityInterface) getActivity()).setCartCount(cartCount + "", true, null);
                    }
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onProductAddedCallback", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        /**
         * The primitive variant needs no null check. For example, 3 becomes "3" before it reaches
         * setCartCount.
         */
        @JavascriptInterface
        public void onProductAddedCallback(int cartCount) {
            try {
                if (getActivity() instanceof BaseActivityInterface) {
                    ((BaseActivityInterface) getActivity()).setCartCount(cartCount + "", true, null);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onProductAddedCallback", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void onShareCallback(String shareUrl) {
            try {
                // Stays false unless the entry URL is one of the reward pages checked below. It is
                // passed to the host's share method as the third argument.
                boolean isFromRewardToEarnMoreSection = false;

                if (getActivity() instanceof BaseActivityInterface) {
                    //If the sharalbe link is for two-step, then redirect to MFA webView with login check. After MFA updates, return to the rewards page.
                    if (!TextUtils.isEmpty(shareUrl) && shareUrl.contains("/users/two-step")) {
                        Intent intent = KoinJavaComponent.get(MyAccountService.class).provideMfaActivityIntent(getActivity());
                        loginService.launchSecureActivity(getActivity(), intent);
                        // The MFA screen opens instead of a share sheet. Setting this flag makes
                        // onResume reload the initial URL once, but only when the entry URL
                        // contains "/rewards/summary".
                        reloadRewardsUrl = true;
                    } else {
                        //Is it from reward to earn more page(has reward share option)
                        if (!TextUtils.isEmpty(mUrlString)) {
                            List<String> rewardsSuffix = new ArrayList<>(Arrays.asList("/rewards/info/rewards-program", "/info/affiliates", "/rewards/info/faq", "/rewards/superrewards", "/rewards/sharehub"));
                            // Case-insensitive substring test on the entry URL. For example,
                            // ".../Rewards/ShareHub?x=1" lowercases to contain "/rewards/sharehub"
                            // and sets the flag, while a plain "/rewards/summary" URL matches none
                            // of the five suffixes.
                            isFromRewardToEarnMoreSection = rewardsSuffix.stream().anyMatch(suffix -> mUrlString.toLowerCase().contains(suffix.toLowerCase()));
                        }
                        ((BaseActivityInterface) getActivity()).share(getString(R.string.ids_msg_share_your_order), shareUrl, isFromRewardToEarnMoreSection);
                    }

                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onShareCallback", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void postMessage(String message) {
            try {
                // The message text is not inspected. Any call opens the regional intent from
                // MyAccountService with a slide-in-from-right transition and finishes the current
                // activity.
                if (getActivity() != null) {
                    MyAccountService myAccountService = KoinJavaComponent.get(MyAccountService.class);
                    Intent intent = myAccountService.getRegionalIntent(getActivity(), 1, null, true);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    getActivity().finish();
                }

            } catch (Exception e) {
                // Failures go to analytics first. HandleExceptionUtils only sees an exception
                // thrown while logging that failure.
                try {
                    AnalyticsUtil.getInstance().logException(e);
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("postMessage", ex, "com.melvovan.mobile.basicservice.webview");
                }
            }
        }

        @JavascriptInterface
        public void applyCouponCode(String couponCode) {
            try {
                // Hands the coupon code to ApplyCouponHelper with the host activity. A detached
                // fragment has no activity, so the request is dropped.
                if (getActivity() != null) {
                    ApplyCouponHelper.startApplyCouponCode(
                            getActivity(),
                            couponCode, null);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("applyCouponCode", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void share(String description, String shareUrl) {
            try {
                // A null or empty share URL cancels the share. An empty or null description
                // becomes "" before the host's share is called with the reward flag false. If the
                // host is not a BaseActivityInterface, the cast throws and the catch below reports
                // it.
                if (TextUtils.isEmpty(shareUrl)) {
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    description = "";
                }

                ((BaseActivityInterface) getActivity()).share(description, shareUrl, false);

            } catch (Exception e) {
                HandleExceptionUtils.handleException("share", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        @JavascriptInterface
        public void updateNativeCart(String description) {
            try {
                // Whatever text the page sends, the call refreshes the native cart count through
                // updateCartCountByAPI.
                updateCartCountByAPI();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("updateNativeCart", e, "com.melvovan.mobile.basicservice.webview");
            }
        }

        /**
         * Called by the listener that onPageStarted injects into configured pages. It shows the
         * web container after "delay" milliseconds, posting on the progress bar so the view change
         * runs on the UI thread. delay is then reset to 0 so later pages are not held back. For
         * example, a site entry of "300" reveals the page 300 ms after DOMContentLoaded, which can
         * be before progress reaches 100.
         */
        @JavascriptInterface
        public void onDomContentLoaded() {
            try {
                webViewEventTracker.recordDomContentLoaded();
                mProgressBar.postDelayed(() -> {
                    try {
                        WebViewFragment.this.showWebView();
                        mProgressBar.setProgress(0);
                        //reset the delay for OptimizeWebView
                        delay = 0;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$onDomContentLoaded$0", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }, delay);
            } catch (Exception e) {
                try {
                    AnalyticsUtil.getInstance().logException(e);
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("onDomContentLoaded", ex, "com.melvovan.mobile.basicservice.webview");
                }
            }
        }

        /**
         * Forwards a page analytics event only while the gift-store GA flag is on. The JSON
         * becomes a Bundle: its "event_name" string is the event name and its "params" bundle is
         * the event data. A payload that fails to parse is logged under the GA_webview tag and
         * swallowed by the inner catch, so it never reaches HandleExceptionUtils.
         */
        @JavascriptInterface
        public void uploadGALog(String gaEvent) {
            try {
                if (!OptimizelyConfigKt.isGiftStoreGAEventEnabled()) {
                    Timber.tag("GA_webview").w("html store ga disabled");
                    return;
                }
                Timber.tag("GA_webview").v("data : %s", gaEvent);
                try {
                    Bundle bundle = JsonToBundleKt.jsonToBundle(gaEvent);
                    String eName = bundle.getString("event_name");
                    Bundle data = bundle.getBundle("params");

                    AnalyticsEvent event = new AnalyticsEvent.Builder()
                            .asName(eName)
                            .withBundle(data)
                            .build();
                    AnalyticsUtil.getInstance().logEvent(event);
                } catch (Exception ex) {
                    Timber.tag("GA_webview").e("error", ex);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("uploadGALog", e, "com.melvovan.mobile.basicservice.webview");
            }
        }
    }

    /**
     * Marks a short-link entry. When the transformed initial URL contains this text,
     * jumpAccordingToUrl hands every later navigation to a deep-link intent instead of the
     * WebView.
     */
    public static final String SHORT_LINK_ADDRESS_IDENTIFIER = "melvovan.co/";
    /**
     * Read from the "isCheckoutUrl" argument, default true. When true,
     * getTargetURLAfterTransforming adds the locale, currency, unit and platform query parameters.
     */
    private boolean mIsCheckoutUrl = true;
    /**
     * Footer that hideWebView, hideWebViewAndLoadingBar and showWebView show and hide together
     * with the web container.
     */
    LinearLayout mFooterView;
    /**
     * Read from the "basketUrl" argument and returned through getBasketUrlString.
     */
    protected String mBasketUrlString;
    /**
     * Set in onViewCreated. trackPageFinishdEvent subtracts it to report how long the initial URL
     * took to finish.
     */
    private long mStartTime = 0;
    /**
     * Set when a two-step share link sends the user to MFA. onResume reads it once and clears it.
     */
    private boolean reloadRewardsUrl = false;


    /**
     * Read from "WEB_VIEW_NEEDS_AUTH". Together with mIsCheckoutBoolean it sends
     * doReauthenticateAndValidate down the token-refresh path.
     */
    public boolean mWebViewNeedsAuth;
    public Intent mCallBackIntent;
    /**
     * Read from "isCheckout". Checkout mode hides the action bar, sets the conversion cookie,
     * requires sign-in before loading, blocks back navigation with a toast, and lets the URL carry
     * the session id parameter.
     */
    public boolean mIsCheckoutBoolean;
    /**
     * Null until createWebView runs and again after onDestroyView, so many callers check it for
     * null first.
     */
    public ApplicationIdHeaderWebView mWebView;
    /**
     * The loading view and the web container switch as a pair in hideWebView,
     * hideWebViewAndLoadingBar and showWebView.
     */
    LinearLayout mLoadingView;
    LinearLayout mWebviewWrap;
    LinearLayout mCloseButtonWrapper;
    /**
     * Shows page progress. It is also the view whose postDelayed schedules the delayed reveal in
     * onDomContentLoaded.
     */
    ProgressBar mProgressBar;
    String generalErrorMessage;
    /**
     * Toast text that back() shows while checkout blocks navigation.
     */
    String stringDisabledInCheckout;
    /**
     * Read from "optimized_web_loading". When true, prepareWebviewSetup skips the login and token
     * steps and loads the target URL at once.
     */
    private boolean mOptimizedWebLoading = false;
    /**
     * Read from "is_payment_ui". When true, onReauthenticateForNewAccessToken never takes the
     * SSO-cookie branch and always loads the verify-access-token page.
     */
    private boolean mIsPaymentUI = false;

    /**
     * Anonymous client subclass built in createWebView. It keeps the transformed first URL it
     * computed when it was created.
     */
    public MyWebViewClient myWebViewClient;
    /**
     * Created fresh in each onViewCreated. It records page start, URL starts, DOMContentLoaded and
     * the loading time.
     */
    private WebViewEventTracker webViewEventTracker;
    /**
     * Start time of the token step. Every reauthentication outcome reports the elapsed seconds;
     * for example, 1500 ms later gives 1.5.
     */
    private long mStartRefreshToken = 0;
    /**
     * Set in onCreate. trackNativeWebviewInit reports the time from then until the WebView is
     * attached, then sets -1 so the report happens once per fragment instance.
     */
    private long mStartNativeInit = 0;

    CatalogV3Api catalogV3Api = KoinJavaComponent.get(ApiService.class).getCatalogV3Api();
    /**
     * Helper from Koin. The listener set in onCreate turns its permission outcomes into
     * file-chooser steps.
     */
    PermissionHelper permissionHelper = KoinJavaComponent.get(PermissionHelper.class);
    /**
     * Milliseconds to wait before revealing the page after DOMContentLoaded. onPageStarted sets it
     * from the remote site map, and onDomContentLoaded resets it to 0 once used.
     */
    private long delay = 0;

    // choose photo
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Picker created with this fragment. The three callbacks set in initPhotoPicker each answer
     * the pending uploadFiles callback.
     */
    private PhotoPicker photoPicker = new PhotoPicker(this);

    /**
     * Static, so every instance shares it. trackNativeWebviewInit stamps it with the time a
     * WebView was attached.
     */
    public static long mStartLoadFirstUrl = 0;
    /**
     * Set by shouldOverrideUrlLoading when the next-order page navigates to a subscription page.
     * onResume then finishes the activity.
     */
    private boolean needClose = false;
    public static final int PERMISSION_REQUEST_CODE = 101;

    /**
     * The bundle becomes the arguments as given. onViewCreated reads keys such as "url",
     * "isCheckout" and "WEB_VIEW_NEEDS_AUTH" from it, and a null bundle makes onViewCreated finish
     * the activity.
     */
    public static Fragment newInstance (Bundle bundle) {
        try {
            Fragment fragment = new WebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "com.melvovan.mobile.basicservice.webview");
            return null;
        }
    }


    /**
     * Same as the Bundle variant but uses the intent's extras. A null intent throws inside the try
     * and returns null.
     */
    public static Fragment newInstance(Intent intent) {
        try {
            Fragment fragment = new WebViewFragment();
            fragment.setArguments(intent.getExtras());
            return fragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "com.melvovan.mobile.basicservice.webview");
            return null;
        }
    }

    /**
     * Runs before any view exists. It starts the native-init timer, wires the permission and
     * picker callbacks before a file chooser can open, and applies the SSO cookie when the remote
     * flag allows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            //init timer
            mStartNativeInit = System.currentTimeMillis();

            initPermissionHelper();
            initPhotoPicker();

            if (RemoteConfigKt.isAuthSSOCookieEnable()) {
                SSOAuthUtil.applyAuthSSOCookie();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Gallery and camera results follow one rule. A null URI, or no pending request, falls back to
     * sendNullResult; otherwise the single URI is delivered and the callback cleared, so each
     * pending WebView callback is answered once and the next onShowFileChooser supplies a new one.
     * Cancelling the chooser also answers null, which releases the page's file input.
     */
    private void initPhotoPicker() {
        try {
            photoPicker.setPickerCallback(new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri uri) {
                    try {
                        if (uri == null || uploadFiles == null) {
                            sendNullResult();
                        } else {
                            uploadFiles.onReceiveValue(new Uri[] {uri});
                            uploadFiles = null;
                        }
                    } catch (Exception e) {
                        try {
                            PhotoPickerTracker.INSTANCE.trackError(e);
                            Timber.d("Error occurs when Picking", e);
                        } catch (Exception ex) {
                            HandleExceptionUtils.handleException("invoke", ex, "com.melvovan.mobile.basicservice.webview");
                        }
                    }
                    return null;
                }
            });

            photoPicker.setCameraCallback(new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri uri) {
                    {
                        try {
                            if (uri == null || uploadFiles == null) {
                                sendNullResult();
                            } else {
                                uploadFiles.onReceiveValue(new Uri[] {uri});
                                uploadFiles = null;
                            }
                        } catch (Exception e) {
                            try {
                                PhotoPickerTracker.INSTANCE.trackError(e);
                                Timber.d("Error occurs when Picking", e);
                            } catch (Exception ex) {
                                HandleExceptionUtils.handleException("invoke", ex, "com.melvovan.mobile.basicservice.webview");
                            }

                        }
                        return null;
                    }
                }
            });

            photoPicker.setOnChooserCancelCallback(new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri uri) {
                    try {
                        sendNullResult();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.basicservice.webview");
                    }

                    return null;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initPhotoPicker", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Reads the one-shot "web_view_reload_for_anchor" argument. onPageFinished removes the key on
     * the first finish, so this returns true at most once per arguments bundle. Missing arguments
     * or a missing key give false.
     */
    private boolean shouldReloadUrlForAnchor() {
        try {
            Bundle arguments = getArguments();
            if (arguments == null) {
                return false;
            }
            return arguments.getBoolean("web_view_reload_for_anchor");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shouldReloadUrlForAnchor", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }

    /**
     * Called from onViewCreated before the WebView is built. hideWebView, showWebView and
     * updateProgressBar act on the views found here, which is why they return early while
     * mWebviewWrap is still null.
     */
    @Override
    protected void bindView(View rootView) {
        try {
            mCloseButtonWrapper = rootView.findViewById(R.id.close_btn);
            mLoadingView = rootView.findViewById(R.id.loading_view);
            mProgressBar = rootView.findViewById(R.id.progress_bar);
            mWebviewWrap = rootView.findViewById(R.id.webview_wrap);
            mFooterView = rootView.findViewById(R.id.webview_footer_view);
            generalErrorMessage = rootView.getResources().getString(R.string.ids_err_general);
            stringDisabledInCheckout = rootView.getResources().getString(R.string.ids_msg_disabled_in_checkout);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Tears down in order: the opt-in dialog handler, then the WebView through
     * WebViewUtil.releaseWebView. Clearing the reference afterwards lets later callbacks see null,
     * and the next onViewCreated builds a new WebView.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            if (optInDialogHandler != null) {
                optInDialogHandler.destroy();
            }
            WebViewUtil.releaseWebView(mWebView);
            mWebView = null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroyView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The fragment_webview layout supplies the ids that bindView and createWebView look
            // up.
            return inflater.inflate(R.layout.fragment_webview, container, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateView", e, "com.melvovan.mobile.basicservice.webview");
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The timer and the event tracker are reset for each view, so load timing covers only
            // this view's life.
            mStartTime = System.currentTimeMillis();
            webViewEventTracker = new WebViewEventTracker();
            webViewEventTracker.recordPageStart();
            bindView(view);

            if (savedInstanceState != null && mWebView != null) {
                mWebView.restoreState(savedInstanceState);
            }
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing "url" leaves mUrlString null, which makes doInitUIWork finish the
                // activity.
                mUrlString = bundle.getString("url", null);
                WebViewCookieManager.INSTANCE.checkIsCookieNeeded(mUrlString);

                mCallBackIntent = (Intent) bundle.get("callBackIntent");
                mIsCheckoutBoolean = bundle.getBoolean("isCheckout", false);

                mWebViewNeedsAuth = bundle.getBoolean("WEB_VIEW_NEEDS_AUTH", false);
                mBasketUrlString = bundle.getString("basketUrl");
                mIsSlideoutBoolean = bundle.getBoolean("isSlideout", false);
                mIsCheckoutUrl = bundle.getBoolean("isCheckoutUrl", true);
                mIsOnlyVerifyTokenAfterLogin = bundle.getBoolean("is_only_verify_token_after_login", false);
                mOptimizedWebLoading = bundle.getBoolean("optimized_web_loading", false);
                mIsPaymentUI = bundle.getBoolean("is_payment_ui", false);

                final String bottomButtonText = bundle.getString("bottomButtonText");
                mCSS = bundle.getString("css", null);
                mEnableZoomin = bundle.getBoolean("enable_zoom_in", false);

                mEnableRetrieveWebTitle = bundle.getBoolean("enable_retrieve_web_title", false);
                mOnlyShowBackButton = bundle.getBoolean("EXTRA_ONLY_SHOW_BACK_BUTTON", false);

                // False only when there is no URL or setup failed. In that case none of the steps
                // below run, so no WebView is created.
                boolean initUiSuccess = doInitUIWork(view, bottomButtonText);
                if (initUiSuccess) {
                    handleCheckoutWebview();

                    trackEventFromArgs(bundle);
                    // The WebView steps have their own try, so a failure there goes to
                    // reportWebViewException and the edge-to-edge padding is still applied.
                    try {
                        // Must run before prepareWebviewSetup, because the load methods call
                        // mWebView.loadUrl directly.
                        createWebView(view);
                        prepareWebviewSetup();
                        checkOptInRequestDialog();
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.WEB_VIEW)
                                .withBundle(AnalyticsBundleFactory.getWebViewEventParams(mUrlString, UrlUtils.getURLPath(mUrlString)))
                                .build()
                        );
                    } catch (Exception e) {
                        CommonUtils.reportWebViewException(e);
                    }
                    setupEdgeToEdge(view);
                }
            } else {
                // Without any arguments there is nothing to show, so the activity is finished.
                finishActivity();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewCreated", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void setupEdgeToEdge(View view) {
        try {
            // Only pages that show just a back button get bottom inset padding.
            if (mOnlyShowBackButton) {
                EdgeToEdgeUtils.applyBottomPadding(view, true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void checkOptInRequestDialog() {
        try {
            // On the sales-and-offers page, creates the marketing opt-in handler once (the null
            // check stops a second one) and loads its data. onActivityResult refreshes it for
            // request 10001, and onDestroyView destroys it.
            if (PermissionDialogFactoryKt.isSafeStatus(this) && isSalesAndOffWebView() && optInDialogHandler == null) {
                optInDialogHandler = KoinJavaComponent.get(MyAccountService.class).provideOptInDialogHandler(new OptInFlowType[]{OptInFlowType.TYPE_MARKETING}, this, null);
                optInDialogHandler.initData();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkOptInRequestDialog", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void trackEventFromArgs(Bundle bundle) {
        // Logs an analytics event that the opener attached as an "event_type" serializable, with
        // an optional "event_params" bundle that is used only when non-empty. A missing or wrongly
        // typed event_type logs nothing.
        Serializable typeObject = bundle.getSerializable("event_type");
        if (typeObject != null && typeObject instanceof AnalyticsEvent.EventType) {
            AnalyticsEvent.EventType eventType = (AnalyticsEvent.EventType) typeObject;
            AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder().asType(eventType);

            Bundle params = bundle.getBundle("event_params");
            if (params != null && !params.isEmpty()) {
                builder.withBundle(params);
            }

            // Handed to the RxJava main-thread scheduler instead of being logged inline within
            // onViewCreated.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    try {
                        AnalyticsUtil.getInstance().logEvent(builder.build());
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("run", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }
            });
        }
    }

    /**
     * Returns false, after finishing the activity, when mUrlString is null. Otherwise it shows the
     * close button for slide-out pages and the bottom button when a label was given, then returns
     * true.
     */
    private boolean doInitUIWork(View view, String bottomButtonText) {
        try {
            if (mUrlString == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }

                return false;
            }

            if (mIsSlideoutBoolean && mCloseButtonWrapper != null) {
                mCloseButtonWrapper.setVisibility(View.VISIBLE);
            }

            if (!StringUtil.isNullOrEmpty(bottomButtonText)) {
                ((TextView) view.findViewById(R.id.bottom_button)).setText(bottomButtonText);
                view.findViewById(R.id.bottom_button).setVisibility(View.VISIBLE);
            }

            return true;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("doInitUIWork", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }

    private void handleCheckoutWebview() {
        try {
            // In checkout mode, the action bar is first updated for the URL and then hidden.
            if (mIsCheckoutBoolean) {
                //Hide actionbar on checkout view
                setCheckoutActionBar(mUrlString);

                AppCompatActivity activity = (AppCompatActivity) getActivity();

                if (activity != null) {
                    ActionBar actionBar = activity.getSupportActionBar();

                    if (actionBar != null) {
                        actionBar.hide();
                    }
                }

                String partnerID = PreferenceManager.getInstance().getPartnerizeConversionID();
                final String affiliatePlatform = PreferenceManager.getInstance().getAffiliatePlatform();

                // When a conversion ID is stored, sets a cookie that expires one hour from now.
                // For example, platform "p" and ID "42" give "ihr-ea=p-42; Expires=" followed by
                // that time in GMT.
                if (!StringUtil.isNullOrEmpty(partnerID)) {
                    String partnerString = String.format("ihr-ea=%s-%s; Expires=%s", affiliatePlatform, partnerID, NonBusinessUtils.getGMTStringFrom(new Date().getTime() + TimeUnit.HOURS.toMillis(1)));
                    try {
                        Utils.setCookieString(partnerString);
                    } catch (Exception e) {
                        CommonUtils.reportWebViewException(e);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleCheckoutWebview", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Read from "isSlideout". It shows the close button and gives finishWebViewActivity the
     * slide-out-bottom exit animation.
     */
    private boolean mIsSlideoutBoolean;

    /**
     * Read from "is_only_verify_token_after_login". On auth or checkout pages it limits the token
     * step to signed-in users; signed-out users go straight to loadAppValidate.
     */
    private boolean mIsOnlyVerifyTokenAfterLogin;

    /**
     * Created only for the sales-and-offers page and null otherwise, which is why each use checks
     * it for null.
     */
    private ICommunicationDialogHandler optInDialogHandler;

    /**
     * Builds the page client, creates and configures the WebView through webviewInit, puts it into
     * webview_wrap and reports the native init time. The client captures initLoadURL once, so
     * later navigation is always compared with the transformed first URL.
     */
    public void createWebView(View view) {
        try {
            // Static process-wide cookie setting. It only takes effect if it runs before the app
            // creates its first WebView or CookieManager.
            CookieManager.setAcceptFileSchemeCookies(true);
            myWebViewClient = new MyWebViewClient(getActivity(), this, mUrlString, webViewExtendInterface) {
                // Uses the same transform as loadInitialWebviewUrl, so checks compare against the
                // URL that was actually loaded first. For example, with isCheckoutUrl true, a
                // plain cart URL gains lac, ctc, crc, som and crs parameters.
                private final String initLoadURL = getTargetURLAfterTransforming(mUrlString, mIsCheckoutUrl, mIsCheckoutBoolean);

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);

                        Activity currentActivity = getActivity();

                        // The payment check receives the host activity intent's "paymentType"
                        // extra.
                        WebViewUtil.checkAntomPayment(view,
                                currentActivity.getIntent().getStringExtra("paymentType"));

                        if (shouldReloadUrlForAnchor()) {
                            // The key is removed before the reload is posted, so the anchor reload
                            // happens once. When the reloaded page finishes,
                            // shouldReloadUrlForAnchor returns false and the page-finished
                            // analytics branch runs.
                            getArguments().remove("web_view_reload_for_anchor");

                            // Posted so the reload starts after this callback returns. The
                            // instrumentation and session-tracking calls come before every loadUrl
                            // in this class.
                            view.post(()->{
                                try {
                                    WebViewInstrumentationCallbacks.loadUrlCalled(view);
                                    com.fullstory.FS.trackWebView(view);
                                    view.loadUrl(initLoadURL);
                                } catch (Exception ex) {
                                    HandleExceptionUtils.handleException("lambda$onPageFinished$0", ex, "com.melvovan.mobile.basicservice.webview");
                                }
                            });

                        } else {
                            Timber.d("onPageFinished %s", url);
                            trackPageFinishdEvent(url, initLoadURL);
                        }


                        // recordWebViewLoadingTime
                        if (view.getProgress() == 100) {
                            webViewEventTracker.recordWebViewLoadingTime();
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPageFinished", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Returns false, letting the WebView load normally, once the fragment is
                        // detached, so none of the checks below reach for a missing activity.
                        if (!isAdded() || getActivity() == null) {
                            return false;
                        }
                        // Short-link entries are handed to jumpAccordingToUrl, which consumes
                        // every navigation for them.
                        if (jumpAccordingToUrl(url, initLoadURL)) {
                            return true;
                        }

                        //if still did not handle, load url
                        if (RemoteConfigKt.disableListPush() && "https://redirect.uzone.co.id/api/list_push".equals(url)) {
                            final Bundle args = new Bundle();
                            args.putString("ccl_country", MelvoVanAccountManager.getCountryCode());
                            args.putString("init_url", mUrlString);
                            AnalyticsUtil.getInstance()
                                    .logEvent(new AnalyticsEvent.Builder().asName("checkout_block_url").withBundle(args).build());
                            closeMyself();
                            return true;
                        }
                        try {
                            // True only when the entry path is /myaccount/subscription/next-order
                            // and the target path is the native or autoship-ui subscription page.
                            // It is recomputed on each navigation, so a later different URL sets
                            // it back to false. A URL with no path throws here; the error is
                            // logged and the previous value stays.
                            needClose = Uri.parse(mUrlString).getPath().equals("/myaccount/subscription/next-order")
                                    && (Uri.parse(url).getPath().equals("/myaccount/subscription/native")
                                    || Uri.parse(url).getPath().equals("/myaccount/subscription/autoship-ui"));
                        } catch (Exception exception) {
                            AnalyticsUtil.getInstance()
                                    .logNewRelicException(exception);
                        }


                        return super.shouldOverrideUrlLoading(view, url);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "com.melvovan.mobile.basicservice.webview");
                    }
                    return false;
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    try {
                        super.doUpdateVisitedHistory(view, url, isReload);

                        // Logged on each history update whose URL contains the
                        // subscription-details prefix, for example
                        // "/myaccount/subscription/native/?subId=9".
                        if (isAutoShipSaveSubDetailsPage(url)) {
                            ScreenViewData screenViewData = new ScreenViewData("autoship_and_save",
                                    "autoship_subscription_details", "", "other", null, null);
                            ScreenViewUtils.Companion.logScreenView(screenViewData);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("doUpdateVisitedHistory", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {
                        super.onPageStarted(view, url, favicon);
                        try {
                            webViewEventTracker.recordUrlStartLoading(url, mUrlString);
                            // For entry paths listed in the remote map, stores that entry's delay
                            // and injects a DOMContentLoaded listener that calls back through the
                            // "Android" bridge. For example, map {"/shop":"500"} with entry path
                            // "/shop/deals" sets delay to 500. The match uses the entry URL, so
                            // every page started in this WebView gets the listener.
                            if (OptimizelyConfigKt.enableOptimizeWebViewPerformance()) {
                                Map<String, String> sites = OptimizelyConfigKt.getOptimizeWebViewPerformanceSites();
                                String optimizeSite = findOptimizeSite(sites.keySet());

                                if (!TextUtils.isEmpty(optimizeSite)) {
                                    // Long.parseLong throws on a non-numeric value. The inner
                                    // catch then logs the error, and no listener is injected for
                                    // that page.
                                    delay = Long.parseLong(sites.get(optimizeSite));
                                    mWebView.evaluateJavascript("javascript:" +
                                            "window.addEventListener('DOMContentLoaded', () => { " +
                                            "Android.onDomContentLoaded() })", null);
                                }
                            }
                        } catch (Exception e) {
                            AnalyticsUtil.getInstance().logException(e);
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPageStarted", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onReceivedError", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }
            };
            // webviewInit creates mWebView, so the layout params and addView must come after it.
            webviewInit(myWebViewClient);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWebView.setLayoutParams(linearLayoutParams);

            LinearLayout linearLayout = view.findViewById(R.id.webview_wrap);
            linearLayout.addView(mWebView);

            // Runs after the WebView is attached, so the reported duration spans onCreate to a
            // visible WebView container.
            trackNativeWebviewInit();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createWebView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Creates the WebView with an extended chrome client and applies the EvreRen setup with the
     * page client. It then sets the settings, zoom, focus, scroll bar and JavaScript bridges.
     */
    private void webviewInit(MyWebViewClient myWebViewClient) {
        try {
            mWebView = new ApplicationIdHeaderWebView(getContext());
            mWebView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

            mWebView.setWebChromeClient(new MyWebChromeClient(getActivity()) {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    try {
                        Timber.d("onConsoleMessage %s", consoleMessage.message());
                        return super.onConsoleMessage(consoleMessage);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onConsoleMessage", e, "com.melvovan.mobile.basicservice.webview");
                    }
                    return false;
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    try {
                        // Every progress change goes to updateProgressBar, which may reveal the
                        // page at 100.
                        updateProgressBar(newProgress);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onProgressChanged", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    // Grants all requested resources only when the requesting origin passes
                    // WebViewUtil.validateDomainHost, and denies otherwise. Either outcome is
                    // logged together with the origin.
                    if (request == null) {
                        return;
                    }

                    try {
                        boolean validateDomainHost = WebViewUtil.validateDomainHost(request.getOrigin());

                        if (validateDomainHost) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }

                        WebViewUtil.logValidatDomainHostEvent(validateDomainHost, request.getOrigin());
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPermissionRequest", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                //for input file upload
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    try {
                        // Keeps the page's callback and starts the permission check. Returning
                        // true tells the WebView the app will answer later, through a picker
                        // callback or sendNullResult.
                        uploadFiles = filePathCallback;
                        getPermission();

                        return true;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onShowFileChooser", e, "com.melvovan.mobile.basicservice.webview");
                    }
                    return false;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The page title goes into the header only when all of these hold: title
                    // retrieval is enabled, the host is a WebView2Activity with no search bar, and
                    // WebViewUtil allows the current URL.
                    try {
                        //check stats title && set logo title
                        if (mEnableRetrieveWebTitle && getActivity() instanceof WebView2Activity &&
                                ((WebView2Activity) getActivity()).mEnableNoSearchBar &&
                                mWebView.getUrl() != null && WebViewUtil.enableSetWebTitle(mWebView.getUrl()))
                            ((BaseToolBarActivity) getActivity()).updateNoSearchBarHeaderTitle(title);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onReceivedTitle", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }
            });
            EvreRenUtil.Companion.setupWebView(mWebView, myWebViewClient);

            // JavaScript must be on for both bridges and for the injected DOMContentLoaded
            // listener. Form data is not saved.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setUseWideViewPort(false);
            mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            mWebView.getSettings().setSaveFormData(false);
            // The cache mode is read once here, from the remote flag.
            mWebView.getSettings().setCacheMode(getWebViewCacheStrategy());

            // Zoom-enabled pages open at 60 percent scale, with pinch zoom but no on-screen zoom
            // buttons.
            if (mEnableZoomin) {
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setDisplayZoomControls(false);
                mWebView.setInitialScale(60);
            } else {
                mWebView.getSettings().setBuiltInZoomControls(false);
            }

            mWebView.setKeepScreenOn(false);
            getPreferenceManager().getStringValue("userAgent", "");

            if (mUrlString != null && (mUrlString.contains("shop/mike-tyson") || mUrlString.contains("shop/lorna-maseko"))) {
                // A null user agent restores the WebView's default for these two shop paths.
                mWebView.getSettings().setUserAgentString(null);
            }

            // focus to auto
            mWebView.setFocusable(true);
            mWebView.setFocusableInTouchMode(true);
            mWebView.requestFocus(View.FOCUS_DOWN);

            // setJavascriptInterface
            if (RemoteConfigKt.enableJsBridgeIntercept()) {
                if (BaseJavascriptAccessor.validateDomainPassed(mUrlString)) {
                    if (requireActivity() != null && mWebView != null) {
                        mWebView.addJavascriptInterface(new JavascriptAccessor(requireActivity(), mWebView), "Android");
                        mWebViewPromiseHelper = new WebViewPromiseHelper(mWebView);
                        mWebView.addJavascriptInterface(new IHBBridgeJavascriptAccessor(requireActivity(), webViewExtendInterface, mWebView, mWebViewPromiseHelper), "melvoVanBridge");
                    }
                }
            } else {
                if (requireActivity() != null && mWebView != null) {
                    mWebView.addJavascriptInterface(new JavascriptAccessor(requireActivity(), mWebView), "Android");
                    mWebViewPromiseHelper = new WebViewPromiseHelper(mWebView);
                    mWebView.addJavascriptInterface(new IHBBridgeJavascriptAccessor(requireActivity(), webViewExtendInterface, mWebView, mWebViewPromiseHelper), "melvoVanBridge");
                }
            }

            //hide the vertical scroll bar
            mWebView.setVerticalScrollBarEnabled(false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("webviewInit", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Used only for short-link entries. The navigation URL is sent as an ACTION_VIEW intent,
     * started with only the home activity left in the history, and the current activity finishes.
     * When no app resolves the intent, an error is logged instead. Both cases return true, so the
     * WebView never loads the URL itself; other entries return false.
     */
    private boolean jumpAccordingToUrl(String url, String initLoadURL) {
        try {
            if (initLoadURL != null && initLoadURL.contains(SHORT_LINK_ADDRESS_IDENTIFIER)) {
                Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);
                deeplinkIntent.setData(Uri.parse(url));
                if (deeplinkIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    NavigationUtil.startActivityWithOnlyHomeActivityInHistory(requireActivity(), deeplinkIntent);
                    requireActivity().finish();
                } else {
                    Timber.e("No app to handle deeplink intent");
                }
                return true;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("jumpAccordingToUrl", e, "com.melvovan.mobile.basicservice.webview");
        }
        return false;
    }

    private void updateProgressBar(int progress) {
        try {
            if (mProgressBar != null) {
                Timber.d("Progress is %s", progress);
                mProgressBar.setProgress(progress);
                boolean finishedLoading = progress == 100;

                // At 100, and only while the loading view is still visible, the page is revealed
                // and the bar reset to 0. An earlier reveal by onDomContentLoaded hides the
                // loading view, so this branch is then skipped.
                if (finishedLoading && mLoadingView.getVisibility() == View.VISIBLE) {
                    showWebView();
                    mProgressBar.setProgress(0);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateProgressBar", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Returns the first key found inside the entry URL's path, or null. Overlapping keys are
     * decided by the set's iteration order; for example, "/shop" and "/shop/deals" both match
     * "/shop/deals/1".
     */
    private String findOptimizeSite(Set<String> sites) {
        try {
            if (sites != null && mUrlString != null) {
                Uri uri = Uri.parse(mUrlString);
                String pathAfterHostname = uri.getPath();

                if (pathAfterHostname != null) {
                    for (String site : sites) {
                        if (pathAfterHostname.contains(site)) {
                            return site;
                        }
                    }
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("findOptimizeSite", e, "com.melvovan.mobile.basicservice.webview");
        }

        return null;
    }

    /**
     * Logs the loading time only when the finished URL exactly equals the transformed initial URL;
     * any other URL is ignored. For example, a start at 1000 ms and a finish at 3400 ms log 2400.
     */
    private void trackPageFinishdEvent(String url, String initLoadURL) {
        try {
            boolean thisPageIsCurrentlyLoadedPage = url.equals(initLoadURL);

            if (thisPageIsCurrentlyLoadedPage) {
                long duration = System.currentTimeMillis() - mStartTime;
                Timber.d("onPageFinished %s", duration);

                AnalyticsUtil.getInstance()
                        .logEvent(new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_WEBVIEW_LOADINGTIME)
                                .withBundle(AnalyticsBundleFactory.getWebViewLoadingTimeEventParam(initLoadURL, duration))
                                .build());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackPageFinishdEvent", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Default caching when the remote flag is on, no cache otherwise. It is protected, so a
     * subclass can override it.
     */
    protected int getWebViewCacheStrategy() {
        try {
            if (RemoteConfigKt.isAndroidEnableWebviewCache()) {
                return WebSettings.LOAD_DEFAULT;
            }
            return WebSettings.LOAD_NO_CACHE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWebViewCacheStrategy", e, "com.melvovan.mobile.basicservice.webview");
            return 0;
        }
    }

    private void openFileChooseProcess() {
        try {
            // Reached only after permissions are granted. The trigger is tracked before the
            // chooser opens.
            PhotoPickerTracker.INSTANCE.trackEvent(
                    "trigger_picking",
                    "WebView",
                    null
            );
            if (getContext() != null) {
                photoPicker.launchChooser(getContext());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("openFileChooseProcess", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request 10001 on the sales-and-offers page refreshes the opt-in handler and stops
            // there. Everything else, including 10001 when no handler exists, goes to the
            // superclass.
            if (requestCode == 10001 && isSalesAndOffWebView()) {
                if (optInDialogHandler != null) {
                    optInDialogHandler.refresh();
                    return;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityResult", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void initPermissionHelper() {
        try {
            // Maps permission outcomes onto the pending file request. A grant opens the chooser,
            // and a denial answers null and shows a toast. A denial that can still be asked again
            // shows a rationale dialog whose confirm requests the permissions again. A permanent
            // denial shows a settings dialog. The cancel buttons and the settings confirm answer
            // the page with null.
            permissionHelper.setPermissionListener(new PermissionHelper.PermissionListener() {
                @Override
                public void onPermissionsGranted(List<String> permissions) {
                    try {
                        openFileChooseProcess();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onPermissionsDenied(List<String> permissions) {
                    try {
                        sendNullResult();
                        WarningToast warningToast = new WarningToast(requireContext(), ToastConfig.Companion.getDefaultConfig(), null);
                        warningToast.setText(getString(R.string.ids_app_pms_toast_file));
                        warningToast.show();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPermissionsDenied", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }



                @Override
                public void onDeniedPermissionsCheck(List<String> permissions) {
                    try {
                        // The rationale dialog is shown only while isSafeStatus holds for this
                        // fragment.
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        PermissionDialogFactory
                                .INSTANCE
                                .getPermissionRationaleDialog(
                                        getString(R.string.ids_app_title_pms_general),
                                        getString(R.string.ids_app_pms_file),
                                        new PermissionDialogFactory.OnClickListener() {
                                            @Override
                                            public void onConfirmClick(DialogFragment dialogFragment) {
                                                try {
                                                    // The list is copied into the String[] that
                                                    // requestPermissionsByPm takes. The result comes
                                                    // back through onRequestPermissionsResult.
                                                    String[] permissionsArray = permissions.toArray(new String[permissions.size()]);
                                                    PermissionHelperKt.requestPermissionsByPm(WebViewFragment.this, permissionsArray);
                                                } catch (Exception e) {
                                                    HandleExceptionUtils.handleException("onConfirmClick", e, "com.melvovan.mobile.basicservice.webview");
                                                }
                                            }

                                            @Override
                                            public void onCancelClick(DialogFragment dialogFragment) {
                                                try {
                                                    sendNullResult();
                                                } catch (Exception e) {
                                                    HandleExceptionUtils.handleException("onCancelClick", e, "com.melvovan.mobile.basicservice.webview");
                                                }
                                            }
                                        })
                                .show(requireActivity().getSupportFragmentManager(), null);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onPermanentDeniedCheck(List<String> permanentlyDeniedPermissions) {
                    try {
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        PermissionDialogFactory
                                .INSTANCE
                                .getPermissionSettingDialog(
                                        getString(R.string.ids_app_title_pms_general),
                                        getString(R.string.ids_app_pms_file_setting),
                                        new PermissionDialogFactory.OnClickListener() {
                                            @Override
                                            public void onConfirmClick(DialogFragment dialogFragment) {
                                                try {
                                                    // The page gets null before the settings screen
                                                    // opens, so its pending input is released.
                                                    sendNullResult();
                                                    PermissionSettingManager.INSTANCE.goToSetting(requireActivity());

                                                } catch (Exception e) {
                                                    HandleExceptionUtils.handleException("onConfirmClick", e, "com.melvovan.mobile.basicservice.webview");
                                                }
                                            }

                                            @Override
                                            public void onCancelClick(DialogFragment dialogFragment) {
                                                try {
                                                    sendNullResult();
                                                } catch (Exception e) {
                                                    HandleExceptionUtils.handleException("onCancelClick", e, "com.melvovan.mobile.basicservice.webview");
                                                }
                                            }
                                        })
                                .show(requireActivity().getSupportFragmentManager(), null);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initPermissionHelper", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void getPermission() {
        try {
            if (getActivity() == null) {
                return;
            }
            // Asks for the permissions the picker needs. The listener from initPermissionHelper
            // continues from there.
            permissionHelper.permit(requireContext(), PhotoPicker.Companion.getRequiredPermissions());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPermission", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Every result goes to the helper, which calls the listener methods set in
            // initPermissionHelper.
            permissionHelper.handleResult(requireActivity(), requestCode, Arrays.asList(permissions), grantResults);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onRequestPermissionsResult", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void sendNullResult() {
        try {
            //upload files null
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sendNullResult", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void closeMyself() {
        try {
            // close webview
            FragmentUtil.INSTANCE.removeFragment(getActivity(), this);

            // close activity for the cookie consent settings page
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (mUrlString != null && mUrlString.contains("/info/cookieconsentsettings")) {
                    getActivity().finish();
                }
            }

            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.HOME_PAGE_WEB_VIEW_HIDDEN);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closeMyself", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    public void prepareWebviewSetup() {
        try {
            Timber.d("prepareWebviewSetup, start, %s", mUrlString);

            // Decision order: optimized loading wins and loads at once. Next, a checkout with no
            // signed-in user runs startCheckoutLogin, whose success calls this method again while
            // signed in. All other cases go to doReauthenticateAndValidate.
            if (mOptimizedWebLoading) {
                loadInitialWebviewUrl();
                return;
            }

            if (mIsCheckoutBoolean && !MelvoVanAccountManager.isLoggedIn()) {
                Timber.d("prepareWebviewSetup, checkout and logged out");
                startCheckoutLogin();
                return;
            }

            Timber.d("prepareWebviewSetup, mWebViewNeedsAuth: %s, mIsCheckoutBoolean %s", mWebViewNeedsAuth, mIsCheckoutBoolean);

            doReauthenticateAndValidate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("prepareWebviewSetup", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void doReauthenticateAndValidate() {
        try {
            // Auth or checkout pages refresh the token, except that with the only-after-login
            // option a signed-out user skips it. All other pages go straight to loadAppValidate.
            // For example, needsAuth true, only-after-login true and signed out lead to
            // loadAppValidate.
            if (mWebViewNeedsAuth || mIsCheckoutBoolean) {
                if (mIsOnlyVerifyTokenAfterLogin) {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        reauthenticateUserForSecureWebView();
                    } else {
                        loadAppValidate();
                    }
                } else {
                    reauthenticateUserForSecureWebView();
                }
            } else {
                Timber.d("prepareWebviewSetup, not checkout and logged in");
                loadAppValidate();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("doReauthenticateAndValidate", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void reauthenticateUserForSecureWebView() {
        // Hides both the web and loading views first. With the verify flag on, valid configured
        // cookies skip the network and go to loadAppValidate. Otherwise a checkout refresh runs:
        // success loads, and failure logs the checkout event (checkout only) and finishes the
        // activity. With the flag off, ReauthenticateUtil runs and
        // onReauthenticateForNewAccessToken decides.
        try {
            mStartRefreshToken = System.currentTimeMillis();
            Timber.d("reauthenticateUserForSecureWebView");
            hideWebViewAndLoadingBar();
            if (RemoteConfigKt.getVerifyAccessTokenEnable()) {
                boolean isCookieVerifyCookieValid = hasValidVerifyAccessTokenCookies();
                if (isCookieVerifyCookieValid) {
                    logVerifyAccessTokenEvent("Flow valid cookie", null);
                    try {
                        // Elapsed time in seconds as a double; for example, 250 ms gives 0.25.
                        OptimizeEventObject eventObject = new OptimizeEventObject(
                                (System.currentTimeMillis() - mStartRefreshToken) / 1000d,
                                AnalyticsEvent.EventType.WEBVIEW_NATIVE_REFRESH_TOKEN
                        );
                        OptimizeEventManager.Companion.getInstance().trackEvent(eventObject);

                    } catch (Exception e) {
                        Timber.d(e.toString());
                    }
                    if (isAdded()) {
                        loadAppValidate();
                    }
                } else {
                    logVerifyAccessTokenEvent("Flow invalid cookie", "start");
                    loginService.refreshToken(null, null, RefreshTokenType.CHECKOUT, new VerifyAccessTokenCallback() {
                        @Override
                        public void onVerifyAccessTokenCallback(boolean isSuccess) {
                            try {
                                logVerifyAccessTokenEvent("Flow invalid cookie", "refresh result " + isSuccess);
                                try {
                                    OptimizeEventObject eventObject = new OptimizeEventObject(
                                            (System.currentTimeMillis() - mStartRefreshToken) / 1000d,
                                            AnalyticsEvent.EventType.WEBVIEW_NATIVE_REFRESH_TOKEN
                                    );
                                    OptimizeEventManager.Companion.getInstance().trackEvent(eventObject);
                                } catch (Exception e) {
                                    Timber.d(e.toString());
                                }
                                // The refresh answers asynchronously, so nothing continues once
                                // the fragment is no longer added.
                                if (isAdded()) {
                                    if (isSuccess) {
                                        loadAppValidate();
                                    } else {
                                        Timber.d("prepareWebviewSetup, refreshaccesstoken, fail");

                                        if (mIsCheckoutBoolean) {
                                            AnalyticsUtil.getInstance()
                                                    .logEvent(new AnalyticsEvent.Builder()
                                                            .asType(AnalyticsEvent.EventType.CHECKOUT)
                                                            .withBundle(AnalyticsBundleFactory.getCheckOutFailRefreshEventParams())
                                                            .build());
                                        }

                                        Activity activity = getActivity();

                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onVerifyAccessTokenCallback", e, "com.melvovan.mobile.basicservice.webview");
                            }
                        }
                    });
                }
            } else {
                logVerifyAccessTokenEvent("Flow rollback", null);
                ReauthenticateUtil.getInstance().tryToReauthenticateForNewAccessToken(getActivity(), isSuccess -> {
                    try {
                        OptimizeEventObject eventObject = new OptimizeEventObject(
                                (System.currentTimeMillis() - mStartRefreshToken) / 1000d,
                                AnalyticsEvent.EventType.WEBVIEW_NATIVE_REFRESH_TOKEN
                        );
                        OptimizeEventManager.Companion.getInstance().trackEvent(eventObject);
                    } catch (Exception e) {
                        Timber.d(e.toString());
                    }
                    //only continue while the fragment is still attached to its activity
                    if (isAdded()) {
                        try {
                            onReauthenticateForNewAccessToken(isSuccess);
                        } catch (Exception e) {
                            Timber.d(e.toString());
                            AnalyticsUtil.getInstance().logNewRelicException(e);
                        }
                    }
                }, RefreshTokenType.CHECKOUT);
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("reauthenticateUserForSecureWebView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Sends the flow name and a message (which may be null) as a named debug event through the
     * NewRelic channel.
     */
    public void logVerifyAccessTokenEvent(String flowType, String message) {
        try {
            Bundle params = new Bundle();
            params.putString("flowType", flowType);
            params.putString("message", message);
            AnalyticsUtil.getInstance()
                    .logNewRelicEvent(new AnalyticsEvent.Builder()
                            .asName("dubug_verifyaccesstoken")
                            .withBundle(params)
                            .build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logVerifyAccessTokenEvent", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private boolean hasValidVerifyAccessTokenCookies() {
        try {
            // True only if the remote list is non-empty and every named cookie passes
            // Utils.isSecureCookieValid. An empty list counts as invalid, so the refresh runs. For
            // example, ["a","b"] with "b" invalid stops at "b" and returns false.
            List<String> cookiesToVerify = RemoteConfigKt.getVerifyAccessTokenCookies();
            if (cookiesToVerify.isEmpty()) {
                return false;
            }

            boolean hasSecureCookieInfo = true;
            for (String cookie : cookiesToVerify) {
                if (!Utils.isSecureCookieValid(cookie)) {
                    hasSecureCookieInfo = false;
                    break;
                }
            }
            return hasSecureCookieInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hasValidVerifyAccessTokenCookies", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }

    private void onReauthenticateForNewAccessToken(boolean isSuccess) {
        try {
            // On success there are two paths. If SSO applies (not a payment UI, flag on, a
            // non-empty cookie value and an eligible URL), loadAppValidate runs. Otherwise the
            // verify-access-token page is loaded with the Authorization header. On failure,
            // checkout logs its refresh-failure event and the activity finishes.
            if (isSuccess) {
                String ssoAuthCookieValue = SSOAuthUtil.getDefaultAuthSSOCookieValue();

                if (!mIsPaymentUI && RemoteConfigKt.isAuthSSOCookieEnable()
                        && !StringUtil.isNullOrEmpty(ssoAuthCookieValue)
                        && SSOAuthUtil.eligibleForSSO(mUrlString)) {
                    logVerifyAccessTokenEvent("Flow rollback", "refresh result true");
                    loadAppValidate();
                } else {

                    Timber.d("prepareWebviewSetup, verifyaccesstoken, start");
                    Map<String, String> headerMap = new HashMap<>();
                    headerMap.put("Authorization", MelvoVanAccountManager.getAuthorizationHeader());

                    ApplicationIdHeaderWebView webView = mWebView;

                    String url = Paths.getSecureCheckoutWebUrl() + "/account/verifyaccesstoken";
                    com.fullstory.FS.trackWebView(webView);
                    webView.loadUrl(url, headerMap);
                }
            } else {
                Timber.d("prepareWebviewSetup, refreshaccesstoken, fail");

                if (mIsCheckoutBoolean) {
                    AnalyticsUtil.getInstance()
                            .logEvent(new AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.CHECKOUT)
                                    .withBundle(AnalyticsBundleFactory.getCheckOutFailRefreshEventParams())
                                    .build());
                }
                finishActivity();
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReauthenticateForNewAccessToken", e, "com.melvovan.mobile.basicservice.webview");
        }
    }


    @Override
    public void loadAppValidate() {
        try {
            // Syncs the consent cookie first. Then one of two loads happens. In a test build with
            // the app-validate preference off, or when AppValidateUtil.retireAppValidate returns
            // true, the target URL loads directly while the loading view shows. Otherwise the
            // secure /app/validate page loads with the locale query; for example, stored US, en-US
            // and USD (also the defaults) give
            // "?mav=2&regionType=GLOBAL&countryCode=US&languageCode=en-US&currencyCode=USD".
            DMAPrivacyConsentUtil.syncConsentCookie();

            boolean needToUseAppValidate = AppValidateUtil.retireAppValidate(mUrlString);
            if ((Utils.isTestBuild() && !PreferenceManager.getInstance().getToUseAppValidate()) || needToUseAppValidate) {
                hideWebView();
                loadInitialWebviewUrl();
            } else {
                String paramString = String.format("?mav=%s&regionType=%s&countryCode=%s&languageCode=%s&currencyCode=%s",
                        "2",
                        "GLOBAL",
                        PreferenceManager.getInstance().getStringValue("countryCode", "US"),
                        PreferenceManager.getInstance().getStringValue("languageCode", "en-US"),
                        PreferenceManager.getInstance().getStringValue("currency", "USD"));

                ApplicationIdHeaderWebView webView = mWebView;

                String appValidateUrl = Paths.getSecureCheckoutWebUrl() + "/app/validate" + paramString;
                com.fullstory.FS.trackWebView(webView);
                webView.loadUrl(appValidateUrl);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadAppValidate", e, "com.melvovan.mobile.basicservice.webview");
        }
    }


    @Override
    public void startCheckoutLogin() {
        try {
            // The sign-in state is captured before launching, so the landing-page event is logged
            // only for users who were signed out. Success re-enters prepareWebviewSetup, and
            // failure finishes the activity. Results that arrive for a detached fragment are
            // ignored.
            boolean isLoggedIn = MelvoVanAccountManager.isLoggedIn();

            loginService.launchSecureAction(getActivity(), (success) -> {
                try {
                    if (isAdded()) {
                        if (success) {
                            prepareWebviewSetup();

                            //if this was an anonymous user launching a login screen, log the landing page event
                            if (!isLoggedIn) {
                                KoinJavaComponent.get(LoginService.class).logAuthLandingPageDistributionEvent(getUrl());
                            }
                        } else {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$startCheckoutLogin$1", e, "com.melvovan.mobile.basicservice.webview");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startCheckoutLogin", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void loadInitialWebviewUrl() {
        try {
            // Loads the transformed entry URL with the os-version, apptype and pref headers. When
            // WebViewUtil says the login status needs syncing, the login redirect URL built from
            // the target loads instead, with the same headers. A null target loads nothing, but
            // the URLs are still logged.
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("os-version", Build.VERSION.RELEASE);
            headerMap.put("apptype", "6");
            headerMap.put("pref", ClientPresetting.INSTANCE.getClientPrefs().getPref());
            String targetURLAfterTransforming = getTargetUrl();
            if (targetURLAfterTransforming != null) {
                if (WebViewUtil.needSyncLoginStatus(targetURLAfterTransforming)) {
                    ApplicationIdHeaderWebView webView = mWebView;
                    String url = WebViewUtil.getLoginRedirectUrl(targetURLAfterTransforming);
                    com.fullstory.FS.trackWebView(webView);
                    webView.loadUrl(url, headerMap);
                } else {
                    ApplicationIdHeaderWebView webView = mWebView;
                    com.fullstory.FS.trackWebView(webView);
                    webView.loadUrl(targetURLAfterTransforming, headerMap);
                }
            }
            // print loaded url
            Utils.setLog(LOG_CLASS, "startWebviewIfReady", "Initial URL: " + targetURLAfterTransforming);
            Utils.writeLogToInternalStorageFile(getContext(), "Initial URL: " + mUrlString, "melvoVanRecentWebviewUrlsLogCat");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadInitialWebviewUrl", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Protected hook around getTargetURLAfterTransforming. It returns null on failure, which
     * loadInitialWebviewUrl treats as nothing to load.
     */
    protected String getTargetUrl() {
        try {
            return getTargetURLAfterTransforming(mUrlString, mIsCheckoutUrl, mIsCheckoutBoolean);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTargetUrl", e, "com.melvovan.mobile.basicservice.webview");
        }
        return null;
    }

    public void updateCartCountByAPI() {
        try {
            // The bridge's updateNativeCart reaches this. The count is refreshed through
            // WebViewUtil with the checkout service.
            CheckoutService checkoutService = KoinJavaComponent.get(CheckoutService.class);
            WebViewUtil.updateCartCountV2(getActivity(), checkoutService);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateCartCountByAPI", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void updateCartCount() {
        try {
            // For signed-in users only, fetches the count from the secure checkout API. Responses
            // for a detached fragment are dropped before the base callback runs.
            if (MelvoVanAccountManager.isLoggedIn()) {
                getApiManager().getSecureCheckoutApi()
                        .getCartCount(MelvoVanAccountManager.getAuthorizationHeader())
                        .enqueue(new BaseCallback<CartCountModel>(getBaseActivity()) {
                            @Override
                            public void onResponse(Call<CartCountModel> call, Response<CartCountModel> response) {
                                try {
                                    if (!isAdded()) {
                                        return;
                                    }

                                    super.onResponse(call, response);
                                    handlerUpdateCartResponse(response);
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("onResponse", e, "com.melvovan.mobile.basicservice.webview");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateCartCount", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void handlerUpdateCartResponse(Response<CartCountModel> response) {
        try {
            // Stores prodQty as the "cartCount" preference string. In checkout, a count of 0 also
            // removes the stored conversion ID that handleCheckoutWebview uses for its cookie. A
            // failed or empty response, or a null prodQty, changes nothing.
            if (response.isSuccessful() && response.body() != null) {
                CartCountModel model = response.body();

                if (model.getProdQty() != null) {
                    getPreferenceManager().setStringValue("cartCount", Integer.toString(model.getProdQty()));

                    if (model.getProdQty() == 0) {
                        if (mIsCheckoutBoolean) {
                            //Clear the partnerize conversion ID once the checkout cart is empty
                            PreferenceManager.getInstance().removePartnerizeConversionID();
                        }
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handlerUpdateCartResponse", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public WebView getWebView() {
        try {
            return mWebView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWebView", e, "com.melvovan.mobile.basicservice.webview");
        }

        return null;
    }


    @Override
    public void onCancelClick() {
        try {
            Activity activity = getActivity();

            if (activity != null) {
                // Returns RESULT_CANCELED with an empty intent to the caller, then finishes.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCancelClick", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void showLeaveCheckoutRequestDialog() {
        try {
            // Shows dialog 43 as a forced dialog. Button 1 only dismisses; button 2 dismisses and
            // finishes with the normal exit animation; button 3 does nothing. Each button checks
            // isSafeStatus again before touching the dialog.
            if (!PermissionDialogFactoryKt.isSafeStatus(this)) {
                return;
            }

            OnDialogAction onDialogAction = new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialogFragment) {
                    try {
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        dialogFragment.dismiss();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onButton2(DialogFragment dialogFragment) {
                    try {
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        dialogFragment.dismiss();
                        finishWebViewActivity();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onButton3(DialogFragment dialogFragment) {

                }
            };

            DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(43, onDialogAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showLeaveCheckoutRequestDialog", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Non-null only after webviewInit added the bridges. executeBackAction uses it to ask the page
     * first.
     */
    WebViewPromiseHelper mWebViewPromiseHelper;

    @Override
    public void executeBackAction() {
        try {
            // Asks the page through a "backPress" promise. An empty reply, an error, unparseable
            // JSON, or a reply whose "ShouldNotCloseWebview" is false or missing all fall back to
            // back(). Only {"ShouldNotCloseWebview":true} leaves everything as is, so the page
            // handles the press itself.
            if (mWebViewPromiseHelper == null) {
                back();
                return;
            }

            mWebViewPromiseHelper.evaluatePromiseJavascript("backPress", null,
                    (response) -> {
                        try {
                            Timber.d("AppBridge.emit response: %s", response);
                            try {
                                if (TextUtils.isEmpty(response)) {
                                    back();
                                    return null;
                                }
                                JSONObject root = new JSONObject(response);
                                boolean shouldNotCloseWebView = root.optBoolean("ShouldNotCloseWebview", false);
                                if (shouldNotCloseWebView) {
                                    return null;
                                } else {
                                    back();
                                }
                            } catch (Throwable e) {
                                Timber.e(e);
                                AnalyticsUtil.getInstance().logNewRelicException(new WebNonFatalException(e));
                                back();
                            }

                            return null;
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.basicservice.webview");
                            return null;
                        }
                    },

                    (error) -> {
                        try {
                            Timber.e("AppBridge.emit error: %s", error);
                            back();
                            return null;
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.basicservice.webview");
                            return null;
                        }
                    });


        } catch (Exception e) {
            HandleExceptionUtils.handleException("executeBackAction", e, "com.melvovan.mobile.basicservice.webview");
        }
    }


    private void back() {
        try {
            // In checkout, back is disabled: a toast shows, the first press sets a preference, and
            // later presses only log. Otherwise the WebView goes back when it can and the previous
            // entry is a real page; if not, the activity finishes.
            if (mIsCheckoutBoolean) {
                Utils.showToastMessage(getContext(), stringDisabledInCheckout);

                if (getPreferenceManager().getDidPressCheckoutBackButton()) {
                    Timber.d("Pressed disabled checkout back button multiple times; send event");
                } else {
                    Timber.d("Pressed disabled checkout back button for the first time");
                    getPreferenceManager().setDidPressCheckoutBackButton(true);
                }
            } else if (mWebView != null && mWebView.canGoBack() && doesWebPageExistInHistory()) {
                mWebView.goBack();
            } else {
                finishWebViewActivity();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("back", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private boolean doesWebPageExistInHistory() {
        try {
            // Looks only at the entry just before the current one. It counts as a page unless its
            // lowercased URL contains /app/validate or /account/verifyaccesstoken, the two
            // intermediate pages this class loads. For example, history [/app/validate, /cart] at
            // index 1 returns false, so back finishes the activity.
            if (isAdded() && mWebView != null) {
                try {
                    WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();

                    if (webBackForwardList != null && webBackForwardList.getCurrentIndex() > 0) {
                        // Get the previous web page from the list
                        WebHistoryItem historyItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                        // Get the URL for the web page
                        String url = historyItem.getUrl();

                        if (url != null
                                && !url.toLowerCase(Locale.getDefault()).contains("/app/validate")
                                && !url.toLowerCase(Locale.getDefault()).contains("/account/verifyaccesstoken")) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    AnalyticsUtil.getInstance().logException(new DoesWebPageExistInHistoryException(e.getMessage()));
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("doesWebPageExistInHistory", e, "com.melvovan.mobile.basicservice.webview");
        }
        return false;
    }

    @Override
    public void finishWebViewActivity() {
        try {
            // Finishes and picks the exit animation: slide-out pages slide down and away, other
            // pages slide out to the right.
            if (getActivity() != null) {
                getActivity().finish();

                if (mIsSlideoutBoolean) {
                    getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                } else {
                    getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("finishWebViewActivity", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void onOkClick() {
        try {
            final Activity activity = getActivity();

            if (activity != null) {
                // Acts only when the activity was started for a result: it sets RESULT_OK and
                // finishes. Otherwise nothing happens.
                if (activity.getCallingActivity() != null) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onOkClick", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public boolean isCheckOut() {
        try {
            return mIsCheckoutBoolean;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isCheckOut", e, "com.melvovan.mobile.basicservice.webview");
        }

        return false;
    }

    @Override
    public void setCheckoutActionBar(String url) {
        try {
            // Only the order receipt URL changes anything, by showing the receipt action bar.
            // Errors there are reported through NonBusinessUtils and logged, apart from the outer
            // handler.
            if (url != null && !url.isEmpty()) {
                try {
                    if (url.contains("/transactions/checkout/orderreceipt")) {
                        setCheckoutReceiptActionbar();
                    }

                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(LOG_CLASS, "setCheckoutActionBar", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCheckoutActionBar", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    /**
     * Set by setWebViewExtendInterface. It is passed to the page client and to melvoVanBridge when
     * they are built, so it must be set before onViewCreated to reach them.
     */
    private WebViewExtendInterface webViewExtendInterface;

    @Override
    public String getCss() {
        try {
            return mCSS;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCss", e, "com.melvovan.mobile.basicservice.webview");
        }
        return null;
    }

    private String mCSS;

    @Override
    public String getBasketUrlString() {
        try {
            return mBasketUrlString;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBasketUrlString", e, "com.melvovan.mobile.basicservice.webview");
        }
        return null;
    }

    private boolean mEnableZoomin;

    /**
     * Read from EXTRA_ONLY_SHOW_BACK_BUTTON. It turns on the bottom padding in setupEdgeToEdge.
     */
    private boolean mOnlyShowBackButton;

    //determine shall auto set, false by default
    private boolean mEnableRetrieveWebTitle;

    /**
     * On the receipt page this shows the action bar, sets the cart badge to 0 and hides it, and
     * hides share. The search item then focuses the search field on expand and hides the keyboard
     * on collapse. The casts expect a BaseActivityInterface host that is also a
     * BaseToolBarActivity; a mismatch ends in the catch below.
     */
    public void setCheckoutReceiptActionbar() {
        try {
            AppCompatActivity activity = (AppCompatActivity) getActivity();

            if (activity != null) {
                ActionBar actionBar = activity.getSupportActionBar();

                if (actionBar != null) {
                    actionBar.show();
                }
            }

            final BaseActivityInterface baseToolBarActivity = (BaseActivityInterface) getActivity();

            if (baseToolBarActivity != null) {
                Menu menu = baseToolBarActivity.getMenu();

                if (menu != null) {
                    baseToolBarActivity.setCartCount("0", false, null);
                    menu.findItem(R.id.action_cart).setVisible(false);

                    menu.findItem(R.id.action_share).setVisible(false);

                    MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.action_search), new MenuItemCompat.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionExpand(MenuItem item) {
                            try {
                                ((BaseToolBarActivity) baseToolBarActivity).setFocusOnSearchEditText();
                                return true; // Return true to expand action view
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onMenuItemActionExpand", e, "com.melvovan.mobile.basicservice.webview");
                            }
                            return false;
                        }

                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem item) {
                            try {
                                Utils.hideKeyboard(getBaseActivity(), getBaseActivity().getCurrentFocus());
                                return true; // Return true to collapse action view
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onMenuItemActionCollapse", e, "com.melvovan.mobile.basicservice.webview");
                            }
                            return false;
                        }
                    });

                }
            }

        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(LOG_CLASS, "setCheckoutReceiptActionbar", e.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("setCheckoutReceiptActionbar", ex, "com.melvovan.mobile.basicservice.webview");
            }
        }

    }

    @Override
    public void showCertificateErrorDialog() {
        try {
            // The certificate error dialog shows only while isSafeStatus holds.
            if (!PermissionDialogFactoryKt.isSafeStatus(this)) {
                return;
            }

            DialogUtil.showWebsiteCertificateErrorDialog(getActivity());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showCertificateErrorDialog", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void handleKcpPaymentRedirect(String url) {
        try {
            if (!PermissionDialogFactoryKt.isSafeStatus(this)) {
                return;
            }
            // Refreshes the cart count first, then offers to leave the app. Button 1 closes the
            // activity. Button 2 closes it, opens the URL in the system browser, and logs the
            // payment method, container, initial URL, target and source from the activity's intent
            // extras. Nothing shows unless the base activity implements BaseActivityInterface.
            updateCartCount();

            OnDialogAction onDialogAction = new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialogFragment) {
                    try {
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        dialogFragment.dismiss();
                        getBaseActivity().finish();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onButton2(DialogFragment dialogFragment) {
                    try {
                        if (!PermissionDialogFactoryKt.isSafeStatus(WebViewFragment.this)) {
                            return;
                        }
                        dialogFragment.dismiss();
                        getBaseActivity().finish();
                        NavigationUtil.openUrlInBrowser(getContext(), url);

                        final Bundle args = new Bundle();
                        args.putString("payment_method", getActivity().getIntent().getStringExtra("paymentType"));
                        args.putString("container", getActivity().getClass().getSimpleName());
                        args.putString("initial_url", getActivity().getIntent().getStringExtra("url"));
                        args.putString("navigate_to", url);
                        args.putString("redirect_to", "system_browser");
                        args.putString("from", getActivity().getIntent().getStringExtra("from"));
                        AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect")
                                .withBundle(args).build());
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.basicservice.webview");
                    }
                }

                @Override
                public void onButton3(DialogFragment dialogFragment) {

                }
            };
            if (getBaseActivity() instanceof BaseActivityInterface) {
                ((BaseActivityInterface) getBaseActivity()).showCustomNavigateOutOfAppDialog(url, null, onDialogAction);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleKcpPaymentRedirect", e, "com.melvovan.mobile.basicservice.webview");
        }
    }


    @Override
    public void hideWebView() {
        try {
            // Loading state: web container and footer gone, loading view shown. It returns early
            // when bindView has not run yet.
            if (mWebviewWrap == null) {
                return;
            }

            mWebviewWrap.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            mFooterView.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideWebView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void hideWebViewAndLoadingBar() {
        try {
            // Blank state used during the token step: web container, loading view and footer all
            // gone.
            if (mWebviewWrap == null) {
                return;
            }

            mWebviewWrap.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideWebViewAndLoadingBar", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void showWebView() {
        try {
            // Final state: web container and footer shown, loading view gone. updateProgressBar
            // and onDomContentLoaded both end here.
            if (mWebviewWrap == null) {
                return;
            }

            mWebviewWrap.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            mFooterView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showWebView", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void setToolBarTitle(String title) {
        try {
            // Sets the toolbar title only while the fragment is attached to a host implementing
            // BaseActivityInterface.
            if (isAdded() && getActivity() instanceof BaseActivityInterface) {
                ((BaseToolBarActivity) getActivity()).setToolBarTitle(title);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToolBarTitle", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        try {
            // Only the wishlist page reports load errors, as an exception carrying the URL,
            // description and code. Other pages ignore the error here.
            if (isWishListWebView()) {
                String msg = "failingUrl: " + failingUrl + ", description: " + description + ", errorCode: " + errorCode;
                AnalyticsUtil.getInstance().logException(new WishListWebViewErrorException(msg));
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceivedError", e, "com.melvovan.mobile.basicservice.webview");
        }

    }

    @Override
    public void onReceivedHttpError(String failingUrl, WebResourceResponse errorResponse) {
        try {
            // Same reporting for HTTP errors. A null response still logs the failing URL.
            if (isWishListWebView()) {
                String msg;

                if (errorResponse == null) {
                    msg = "failingUrl: " + failingUrl + ", no additional info because errorResponse is null";
                } else {
                    msg = "failingUrl: " + failingUrl + ", error = " + errorResponse.getStatusCode() + " " + errorResponse.getReasonPhrase();
                }

                AnalyticsUtil.getInstance().logException(new WishListWebViewHttpErrorException(msg));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceivedHttpError", e, "com.melvovan.mobile.basicservice.webview");
        }

    }

    /**
     * These page checks match the entry URL by substring, so longer paths and query strings also
     * match; for example, ".../myaccount/lists?id=1" counts as the wishlist page.
     */
    private boolean isWishListWebView() {
        try {
            return mUrlString != null && mUrlString.contains("/myaccount/lists");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isWishListWebView", e, "com.melvovan.mobile.basicservice.webview");
        }

        return false;
    }

    private boolean isRewardsWebView() {
        try {
            return mUrlString != null && mUrlString.contains("/rewards/summary");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isRewardsWebView", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }

    private boolean isSalesAndOffWebView() {
        try {
            return mUrlString != null && mUrlString.contains("/info/sales-and-offers");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isSalesAndOffWebView", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }

    /**
     * Unlike the other checks, this one tests the given URL, which is the navigation being
     * recorded.
     */
    private boolean isAutoShipSaveSubDetailsPage(String url) {
        try {
            return url != null && url.contains("/myaccount/subscription/native/?subId=");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isAutoShipSaveSubDetailsPage", e, "com.melvovan.mobile.basicservice.webview");
            return false;
        }
    }


    @Override
    public boolean interceptBindingRedirectUrl(final String url) {
        try {
            // Any URL containing "/binding_redirect" ends the flow and returns true so the page
            // does not load. When accountStatus is exactly "SUCCESS", the result carries a
            // BoundAccount built from eaid and paymentType. For example,
            // "?accountStatus=SUCCESS&eaid=A1&paymentType=card" returns RESULT_OK with that
            // account, while "FAILED" finishes without setting a result.
            if (url != null && url.contains("/binding_redirect")) {
                final Uri uri = Uri.parse(url);

                String partnerID = uri.getQueryParameter("accountStatus");
                String identifier = uri.getQueryParameter("eaid");
                String paymentType = uri.getQueryParameter("paymentType");

                if (!StringUtil.isNullOrEmpty(partnerID) && partnerID.equals("SUCCESS")) {
                    BoundAccount boundAccount = new BoundAccount(identifier, paymentType);
                    Intent result = new Intent();
                    result.putExtra("EXTRA_BOUND_ACCOUNT", boundAccount);
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, result);
                    }
                }

                finishActivity();

                return true;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("interceptBindingRedirectUrl", e, "com.melvovan.mobile.basicservice.webview");
        }

        return false;
    }

    /**
     * Static, so the page client computes initLoadURL with the same rule. Null URLs, URLs on the
     * DOMAIN_ADA_API or DOMAIN_ADA_GEN_AI_API domains, non-checkout URLs and subscription info
     * pages pass through unchanged. Other URLs gain lac, ctc, crc, som and crs from stored values,
     * with defaults en-US, US and USD. A checkout with a session id also adds tmId and logs it.
     */
    public static String getTargetURLAfterTransforming(String urlStr, boolean isCheckoutUrl, boolean isCheckout) {
        try {
            if (urlStr != null && !urlStr.contains(Paths.DOMAIN_ADA_API) && !urlStr.contains(Paths.DOMAIN_ADA_GEN_AI_API)) {
                if (isCheckoutUrl && !urlStr.contains("/myaccount/subscription/info")) {
                    Uri.Builder uriBuilder = Uri.parse(urlStr)
                            .buildUpon()
                            .appendQueryParameter("lac", PreferenceManager.getInstance().getStringValue("languageCode", "en-US"))
                            .appendQueryParameter("ctc", PreferenceManager.getInstance().getStringValue("countryCode", "US"))
                            .appendQueryParameter("crc", PreferenceManager.getInstance().getStringValue("currency", "USD"))
                            .appendQueryParameter("som", MelvoVanAccountManager.getWeightCode("kilograms"))
                            .appendQueryParameter("crs", Constants.CrsPlatForm.AndroidGlobal.code + "");

                    if (isCheckout && ThreatMetrixUtil.hasThreatMetrixSessionId()) {
                        uriBuilder.appendQueryParameter("tmId", ThreatMetrixUtil.getThreatMetrixSessionId());

                        AuthLogUtil.logAuthDebugEvent("web");
                        ThreatMetrixUtil.logThreatMetrixSessionId(WebViewFragment.class.getCanonicalName(), "get", ThreatMetrixUtil.getThreatMetrixSessionId());
                    }

                    return uriBuilder.build().toString();
                } else {
                    return urlStr;
                }
            } else {
                return urlStr;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTargetURLAfterTransforming", e, "com.melvovan.mobile.basicservice.webview");
        }

        return null;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // needClose finishes the activity before anything else runs. A pending rewards reload
            // then runs once and clears its flag. Every resume that gets this far sends an
            // appNextOrderPageReload event into the page.
            if (needClose) {
                getActivity().finish();
                return;
            }
            if (reloadRewardsUrl && isRewardsWebView()) {
                loadInitialWebviewUrl();
                reloadRewardsUrl = false;
            }
            if (mWebView != null) {
                mWebView.evaluateJavascript("window.dispatchEvent(new Event('appNextOrderPageReload'));", null);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e, "com.melvovan.mobile.basicservice.webview");
        }
    }

    private void trackNativeWebviewInit() {
        try {
            // The -1 value marks the event as already reported. The event carries the metab login
            // status as 1 or 0, the seconds since onCreate, the session ID and the entry URL.
            // mStartLoadFirstUrl is stamped on every call.
            if (mStartNativeInit != -1) {
                Bundle params = new Bundle();
                params.putInt("is_login_in_metab", PreferenceManager.getInstance().getBooleanValue("login_status_in_metab") ? 1 : 0);
                params.putDouble("duration", (System.currentTimeMillis() - mStartNativeInit) / 1000d);
                params.putString("UserId", MelvoVanAccountManager.getSessionID());
                params.putString("url", mUrlString);
                OptimizeEventManager.Companion.getInstance().trackBundleEvent(AnalyticsEvent.EventType.WEBVIEW_NATIVE_INIT, params);
                mStartNativeInit = -1;
            }

            mStartLoadFirstUrl = System.currentTimeMillis();
        } catch (Exception e) {
            try {
                Timber.d(e.toString());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("trackNativeWebviewInit", ex, "com.melvovan.mobile.basicservice.webview");
            }

        }
    }

    @Override
    public ScreenViewData getScreenViewData() {
        try {
            // The screen view is keyed by this class's simple name and the entry URL.
            return ScreenViewUtils.Companion.getScreenViewData(WebViewFragment.class.getSimpleName(), mUrlString);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "com.melvovan.mobile.basicservice.webview");
        }

        return null;
    }

    public void setWebViewExtendInterface(WebViewExtendInterface webViewExtendInterface) {
        try {
            this.webViewExtendInterface = webViewExtendInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWebViewExtendInterface", e, "com.melvovan.mobile.basicservice.webview");
        }
    }
}
