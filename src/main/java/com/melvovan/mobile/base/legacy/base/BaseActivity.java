package com.melvovan.mobile.base.legacy.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.app.deeplinks.router.LinkRouter;
import com.melvovan.app.other.ConfigurationActivity;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.bizcommon.util.FragmentStartTrackingUtil;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.FailedProductModel;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.communication.network.PrefUtils;
import com.melvovan.mobile.base.domains.DomainsManager;
import com.melvovan.mobile.base.legacy.CommonDialogAction;
import com.melvovan.mobile.base.legacy.classes.ActivityStack;
import com.melvovan.mobile.base.legacy.classes.ApiCall;
import com.melvovan.mobile.base.legacy.classes.CachedApiResponsesDatabase;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.EspressoProgressListener;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.base.ui.views.interfaces.Dialogable;
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewRewardsInfoActivity;
import com.melvovan.mobile.braze.BrazeUtil;
import com.melvovan.mobile.cms.MelvovanResource;
import com.melvovan.mobile.cms.LayoutInflaterFactoryHook;
import com.melvovan.mobile.commons.tools.updater.UpdateUtils;
import com.melvovan.mobile.commons.utils.CountryStateCityAsync;
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.ShareUtilsKt;
import com.melvovan.mobile.commons.utils.TimeUtils;
import com.melvovan.mobile.commons.utils.UiModeUtils;
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter;
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.ForceUpdateUtil;
import com.melvovan.mobile.commons.utils.legacy.HelperUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.utils.tracking.LogSimpleEventKt;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.dialog.ClearTrayCompareDialog;
import com.melvovan.mobile.commons.views.dialog.CustomFailedToAddProductsDialogFragment;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.commons.views.dialog.ErrorCompareDialog;
import com.melvovan.mobile.commons.views.dialog.RemoveProductCompareDialog;
import com.melvovan.mobile.commons.views.dialog.RestrictedItemsDialog;
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.ComparisonContract;
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.ComparisonPresenter;
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.ProductComparisonManager;
import com.melvovan.mobile.content.pdp.model.DSEventParams;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel;
import com.melvovan.mobile.postpay.legacy.myaccount.notification.NotificationServiceUtils;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel;
import com.melvovan.mobile.postpay.myaccount.ShareActionReceiver;
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp;
import com.melvovan.mobile.rewards.RewardsCodeRequest;
import com.melvovan.mobile.service.CheckoutService;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.MyAccountService;
import com.melvovan.mobile.service.ProductService;
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener;
import com.melvovan.mobile.service.myaccount.ShareContent;
import com.newrelic.agent.android.NewRelic;
import com.qualtrics.digital.Qualtrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.koin.android.viewmodel.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Subclasses inherit all behaviour below and customise it by overriding the empty hook methods
 * near the end of the class, such as alert_callback, goToCart, enableWrapResources and
 * getTrackingEventName.
 */
public abstract class BaseActivity extends com.melvovan.mobile.commons.base.ui.activity.BaseActivity implements EspressoProgressListener, Dialogable, ComparisonContract.View, BaseActivityInterface {

    public static final String TAG = "BaseActivity";
    /**
     * Request code that addToCartResponse hands to showCustomFailedToAddProductsDialog when the
     * server lists products it could not add.
     */
    public static final int ADD_TO_CART_REQUEST = 1005;
    /**
     * Request code used by the two-argument showCustomAlertDialog when it opens the custom dialog
     * fragment.
     */
    protected static final int CUSTOM_ALERT_DIALOG_REQUEST = 1000;
    /**
     * Fully qualified class names that parseIntent compares against an intent's component; when
     * the nav-graph flag is on, a match is rewritten to the matching NAV_GRAPH_ name below.
     */
    public static String MY_ACCOUNT_ACTIVITY = "com.melvovan.mobile.myaccount.account.MyAccountActivity";

    public static String EXPLORE_ACTIVITY = "com.melvovan.mobile.product.explore.view.ExploreActivity";

    public static String CART_ACTIVITY = "com.melvovan.mobile.prepay.cart.view.CartActivity";
    /**
     * Targets that parseIntent substitutes for the legacy account, explore and cart screens; the
     * explore screen maps to either the explore or the category target depending on an intent
     * extra.
     */
    public static String NAV_GRAPH_MY_ACCOUNT_ACTIVITY = "com.melvovan.mobile.home.HomeActivityMyAccount";

    public static String NAV_GRAPH_EXPLORE_ACTIVITY = "com.melvovan.mobile.home.HomeActivityExplore";

    public static String NAV_GRAPH_CATEGORY_ACTIVITY = "com.melvovan.mobile.home.HomeActivityCategory";

    public static String NAV_GRAPH_CART_ACTIVITY = "com.melvovan.mobile.home.HomeActivityCart";
    /**
     * Request code passed to showCustomDialog when the version-info response asks for an update
     * dialog.
     */
    public static final int CUSTOM_DIALOG_VIA_JSON_REQUEST = 1004;
    /**
     * Window in milliseconds within which a back key press must follow a volume-down press for
     * onKeyDown to open the configuration screen in test builds.
     */
    private static final int PRESS_INTERVAL = 10000;
    /**
     * Non-null from showGrayOverlayDialog until dismissGrayOverlayDialog resets it;
     * productInfo_OnClick ignores clicks while it is set, and a second showGrayOverlayDialog call
     * does nothing while it is set.
     */
    private Dialog mDGrayOverlay = null;
    /**
     * Current error dialog; setErrorDialog dismisses the previous one before replacing it, and
     * dismissErrorDialog clears the field only when the dialog is showing.
     */
    private Dialog mDErrorDialog = null;
    /**
     * Read by getPopupDialog, isPopupDialogShowing and dismissPopupDialog; onDestroy sets it to
     * null after the framework teardown.
     */
    private Dialog mDPopupDialog = null;
    /**
     * Set by showCustomForcedUpdateDialog only after the dialog was shown, so isAppUpdateShowing
     * reflects the last dialog that actually appeared.
     */
    private Dialog mDAppUpdateDialog = null;
    /**
     * Last API or internal-server error dialog; isInternalErrorDialogShowing reads it so that
     * showApiErrorDialog and showInternalServerErrorDialog do not stack a second one.
     */
    private CustomDialogFragment2 internalErrorDialog = null;
    /**
     * checks how many failed api calls have reached to baseActivity
     */
    private final List<ApiCall> mFailedApiCallsList = new ArrayList<>();
    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs, so the
     * dependency graph must already be started at that point.
     */
    public LoginService loginService = KoinJavaComponent.get(LoginService.class);
    public ProductService productService = KoinJavaComponent.get(ProductService.class);
    protected MyAccountV3ViewModel myAccountViewModel;
    /**
     * Read once per activity instance; onCreate and getResources both use this snapshot, so a
     * change in remote config only affects activities created afterwards.
     */
    private final boolean cmsKeyUpdateEnable = RemoteConfigKt.isAndroidCMSKeyUpdateEnable();
    /**
     * Created lazily by getDataBaseHelper and closed in onDestroy; it stays null if no caller ever
     * asked for the database.
     */
    private CachedApiResponsesDatabase mydb;

    /**
     * Listener told about request progress by startProgress and stopProgress through
     * notifyListener; onDestroy drops it.
     */
    private EspressoProgressListener.Listener mListener;
    /**
     * True between startProgress and stopProgress; isInProgress returns it and notifyListener uses
     * it to choose start or stop.
     */
    private boolean isRequestInProgress;
    /**
     * Overflow popup registered by setOverflowPopup and dismissed in onStop so it does not outlive
     * the visible screen.
     */
    private PopupMenu mPmOverflowPopup;
    private PreferenceManager mPreferenceManager;
    ApiManager mApiManager;
    PromoRewardsUtil prCodeUtil;
    private RewardsCodeRequest rewardsCodeRequest;
    private GenerateRewardsCodePALResp generateRewardsCodePALResp;
    private ProductComparisonManager productComparisonManager;
    private ComparisonContract.Presenter comparisonPresenter;
    private ClickNavigateOutOfAppDialogListener mClickNavigateOutOfAppDialogListener;
    /**
     * Lazily built resources wrapper returned by getResources when wrapping is on;
     * onConfigurationChanged keeps its configuration in step.
     */
    private MelvovanResource mResources = null;
    /**
     * Starts true for each instance; onCreate clears it before logging free disk space, so the
     * disk log happens at most once per instance.
     */
    private boolean diskFreeFlag = true;
    /**
     * Share location and content type kept by keepShareWidgetParams and read later by
     * startCustomShareWidgetIfConfigured; both stay null until a share-with-education or referral
     * call stores them.
     */
    private String shareLocationDetail;
    private String shareContentType;

    /**
     * Posted to the window's decor view by showLoadingBar and removed by dismissLoadingBar; it
     * holds the activity through a WeakReference so a pending post does not keep the activity
     * strongly reachable.
     */
    private static class LoadingBarRunnable implements Runnable {
        private WeakReference<BaseActivity> reference;

        public LoadingBarRunnable(BaseActivity context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void run() {
            // Looks up the activity and its loading bar each time it runs, so a destroyed activity
            // or a layout without the bar simply ends the run without effect.
            try {
                if (reference != null) {
                    BaseActivity activity = reference.get();
                    if (activity != null) {
                        Timber.d("Show LoadingBar");
                        View loadingBar = activity.findViewById(R.id.loading_bar);

                        if (loadingBar != null) {
                            // The animation goes through getAnimationFromResourceId, which swaps
                            // the right-sliding loop for the left-sliding one in right-to-left
                            // layouts.
                            loadingBar.startAnimation(activity.getAnimationFromResourceId(R.anim.loading_bar_slide_out_right_repeat));
                            loadingBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure while showing the bar is reported as an analytics event; the nested
                // try keeps even a failing report from escaping this UI-thread runnable.
                try {
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asName("show loading bar failed").build());
                } catch (Exception exx) {
                    HandleExceptionUtils.handleException("run", exx, "com.melvovan.mobile.base.legacy.base");
                }
            }
        }

        /**
         * Called from onDestroy; after the reference is cleared and set to null, any later run
         * finds it null and returns without touching views.
         */
        public void destroy() {
            try {
                reference.clear();
                reference = null;
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("destroy", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    /**
     * One runnable per activity instance, so the same object that showLoadingBar posts can be
     * removed again by dismissLoadingBar.
     */
    private LoadingBarRunnable loadingBarRunnable = new LoadingBarRunnable(this);

    /**
     * Coroutine job returned by collectMessage in onResume and cancelled in onPause, so message
     * collection runs only while the screen is resumed.
     */
    private Job job = null;

    /**
     * Event time of the last volume-down press seen by onKeyDown; 0 until one occurs.
     */
    private long mUpKeyEventTime = 0;

    /**
     * Success handler for the rewards-code API: it either hands the share link to the caller's
     * callback so an education screen can show first, keeping the response for realShare, or
     * shares straight away through originalShare.
     */
    private static class RewardsCodeConsumer implements Consumer<GenerateRewardsCodePALResp> {

        /**
         * These fields are public so clearDataCallBack in the activity can null them out directly.
         */
        public WeakReference<BaseActivity> reference;

        public RewardsCodeRequest rewardsCodeRequest;

        public Function1<? super String, Unit> callBack;

        public GenerateRewardsCodePALResp generateRewardsCodePALResp;

        public RewardsCodeConsumer(BaseActivity activity, RewardsCodeRequest request, Function1<? super String, Unit> callBack) {
            reference = new WeakReference<>(activity);
            rewardsCodeRequest = request;
            this.callBack = callBack;
        }

        @Override
        public void accept(GenerateRewardsCodePALResp generateRewardsCodePALResp) throws Exception {
            if (callBack != null) {
                // True only when the response has data, the education flag in it is non-null, and
                // that flag is true; a missing data block counts as no education request.
                Boolean RewardsNeedShow = generateRewardsCodePALResp.getData() != null && generateRewardsCodePALResp.getData().isRewardsEducationNeedShow() != null && generateRewardsCodePALResp.getData().isRewardsEducationNeedShow();
                if (isNeedShowRewardEducation(RewardsNeedShow)) {
                    this.generateRewardsCodePALResp = generateRewardsCodePALResp;
                    callBack.invoke(generateRewardsCodePALResp.getShareLink());
                } else {
                    originalShare(generateRewardsCodePALResp);
                }
            } else {
                // With no callback there is nobody to show education, so the share starts
                // immediately.
                originalShare(generateRewardsCodePALResp);
            }
        }

        /**
         * Called by showShareAfterBeenEducationed once the education screen is done; it shares
         * with the response stored in accept and leaves all fields set, so cleanup is left to
         * clearDataCallBack.
         */
        public void realShare() {
            if (reference != null) {
                BaseActivity activity = reference.get();
                if (activity != null && rewardsCodeRequest != null) {
                    activity.handleShareResponse(rewardsCodeRequest, generateRewardsCodePALResp);
                }
            }
        }

        /**
         * Shares, then drops the request, the response and both consumer fields on the activity;
         * because generateRewardsCode builds new consumers only when those fields are null, this
         * clearing is what lets the next share use its own request.
         */
        public void originalShare(GenerateRewardsCodePALResp generateRewardsCodePALResp){
            try{
                if (reference != null) {
                    BaseActivity activity = reference.get();
                    if (activity != null && rewardsCodeRequest != null) {
                        activity.handleShareResponse(rewardsCodeRequest, generateRewardsCodePALResp);
                    }
                }
                rewardsCodeRequest = null;
                this.generateRewardsCodePALResp = null;
                BaseActivity activity = reference.get();
                activity.rewardsCodeConsumer = null;
                activity.rewardsCodeErrorConsumer = null;
                reference.clear();
                reference = null;
            }catch (Exception e){
                // Any failure during sharing or cleanup is only logged at debug level.
                Timber.d("Handle clear resourse failure");
            }
        }

        /**
         * Returns true only when rewardsNeedShow is true and the TimeUtils 90-day check for the
         * rewards_education_limited_day key passes; on true it stores the current time under that
         * key, so the period restarts from this showing.
         */
        public boolean isNeedShowRewardEducation(boolean rewardsNeedShow){
            Boolean haveShownInLast90Day = TimeUtils.INSTANCE.isOutOfPeriodByDay("rewards_education_limited_day", 90L);

            Boolean shouldShowRewardEducation = rewardsNeedShow && haveShownInLast90Day;

            if (shouldShowRewardEducation){
                PreferenceManager.getInstance().setLongValue("rewards_education_limited_day", System.currentTimeMillis());
            }

            return shouldShowRewardEducation;
        }
    }

    /**
     * Error handler for the rewards-code API: it shares using the request's own URL through
     * handleShareResponseFallback, reports the throwable, and clears the consumer fields the same
     * way originalShare does.
     */
    private static class RewardsCodeErrorConsumer implements Consumer<Throwable> {
        private WeakReference<BaseActivity> reference;
        private RewardsCodeRequest rewardsCodeRequest;

        public RewardsCodeErrorConsumer(BaseActivity activity, RewardsCodeRequest request, Function1<? super String, Unit> callBack) {
            reference = new WeakReference<>(activity);
            rewardsCodeRequest = request;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            try {
                if (reference != null) {
                    BaseActivity activity = reference.get();
                    if (activity != null && rewardsCodeRequest != null) {
                        activity.handleShareResponseFallback(rewardsCodeRequest);
                        AnalyticsUtil.getInstance().logException(throwable);
                    }
                }
                rewardsCodeRequest = null;
                BaseActivity activity = reference.get();
                activity.rewardsCodeConsumer = null;
                activity.rewardsCodeErrorConsumer = null;
                reference.clear();
                reference = null;
            }catch (Exception e){
                Timber.d("Handle fallback failure");
            }
        }
    }

    /**
     * Referral-campaign variant: it ignores the server's education flag and considers education
     * only when the current account country is a key in the remote highlight-referral map, still
     * subject to the 90-day check.
     */
    static class RewardsCodeConsumerReferralCampaign extends RewardsCodeConsumer{
        public RewardsCodeConsumerReferralCampaign(BaseActivity activity, RewardsCodeRequest request, Function1<? super String, Unit> callBack) {
            super(activity, request, callBack);
        }

        @Override
        public void accept(GenerateRewardsCodePALResp generateRewardsCodePALResp) throws Exception {
            try{
                if(RemoteConfigKt.getHighlightReferralCampaignCountries().containsKey(MelvoVanAccountManager.getCountryCode())){
                    Boolean needShow = isNeedShowRewardEducation(true);

                    if(needShow){
                        this.generateRewardsCodePALResp = generateRewardsCodePALResp;
                        // A null callback throws here; the exception goes to the handler below and
                        // no share happens on this path.
                        callBack.invoke(generateRewardsCodePALResp.getShareLink());
                    } else {
                        originalShare(generateRewardsCodePALResp);
                    }
                } else {
                    originalShare(generateRewardsCodePALResp);
                }
            }catch (Exception e){
                HandleExceptionUtils.handleException("accept", e, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    /**
     * Adds no behaviour of its own; it exists so the referral flow can create a distinct error
     * consumer type.
     */
    static class RewardsCodeErrorConsumerReferralCampaign extends RewardsCodeErrorConsumer{
        public RewardsCodeErrorConsumerReferralCampaign(BaseActivity activity, RewardsCodeRequest request, Function1<? super String, Unit> callBack) {
            super(activity, request, callBack);
        }
    }

    /**
     * Built lazily by generateRewardsCode or generateRewardsCodeReferralCampaign and reused while
     * non-null; originalShare, the error consumer and clearDataCallBack set it back to null.
     */
    private RewardsCodeConsumer rewardsCodeConsumer;

    private RewardsCodeErrorConsumer rewardsCodeErrorConsumer;
    /**
     * Returned to callers of the share-with-education and referral methods so they can release the
     * consumer's weak reference, stored request and response, and both consumer fields; if the
     * consumer is already null the first statement throws, the exception is logged and the error
     * consumer field is left unchanged.
     */
    Function0<Unit> clearDataCallBack = new Function0<Unit>(){

        @Override
        public Unit invoke() {
            try{
                rewardsCodeConsumer.reference = null;
                rewardsCodeConsumer.generateRewardsCodePALResp = null;
                rewardsCodeConsumer.rewardsCodeRequest = null;
                rewardsCodeConsumer = null;
                rewardsCodeErrorConsumer = null;
                Timber.d("Call ClearDataCallBack Clear Data");
            }catch (Exception e){
                try {
                    Timber.d("Call ClearDataCallBack Clear Exception:" + e);
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("invoke", ex, "com.melvovan.mobile.base.legacy.base");
                }
            }
            // Returns null as the Unit result expected by the Kotlin function type.
            return null;
        }
    };
    @Override
    public List<ApiCall> getFailedApiCallsList() {
        try {
            return mFailedApiCallsList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getFailedApiCallsList", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * This method clears all failed api calls list
     */
    @Override
    public void clearFailedApiCallsList() {
        try {
            mFailedApiCallsList.clear();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearFailedApiCallsList", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            try {
                UiModeUtils.INSTANCE.updateComposeMode(this);
                try{
                    // The view model and the stored language are set up together; a failure in
                    // either is reported with the subclass name prefixed by "lang:".
                    myAccountViewModel = ViewModelCompat.getViewModel(this, MyAccountV3ViewModel.class);
                    String lng = PreferenceManager.getInstance().getStringValue("languageCode", null);
                    //apply lng preference
                    if (lng != null) {
                        LocaleUtil.setLocale(this, lng);
                    }
                } catch (Throwable t) {
                    AnalyticsUtil.getInstance().logException(new SuperException("lang:" + getClass().getSimpleName(), t));

                }
                try {
                    // The inflater hook is installed only when the remote flag snapshot and the
                    // subclass's enableWrapResources both allow it, the same condition
                    // getResources uses for its wrapper.
                    if (this.cmsKeyUpdateEnable && enableWrapResources()) {
                        LayoutInflaterFactoryHook.hook(this, (LayoutInflater.Factory2) getDelegate());
                    }
                } catch (Throwable t) {
                    AnalyticsUtil.getInstance().logException(new SuperException("cms:" + getClass().getSimpleName(), t));
                }
            } catch (Throwable th) {
                Timber.e(new SuperException(th));
            }
            try {
                // super.onCreate is wrapped separately so a failure there is reported with an
                // "oncreate:" tag and the rest of the setup still runs.
                super.onCreate(savedInstanceState);
                FragmentStartTrackingUtil.INSTANCE.logActivityCreated(this.getClass().getName());
            } catch (Throwable t) {
                AnalyticsUtil.getInstance().logException(new SuperException("oncreate:" + getClass().getSimpleName(), t));

            }

            // Both stay null if there is no intent or reading it fails; checkEvent and
            // checkDeepLink both accept nulls.
            Bundle extras = null;
            Intent intent = null;
            try {
                intent = getIntent();
                if (intent != null) {
                    extras = intent.getExtras();
                }
            } catch (Exception ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(TAG, "OnCreate_getIntent", ex.getMessage());
            }
            checkEvent(intent, extras);
            // Registration here depends on a remote flag, while onResume registers the activity
            // with loginService on every resume regardless.
            if(RemoteConfigKt.isAndroidClearLoginCredentialsEnable()){
                loginService.setCurrentActivity(this);
            }
            mPreferenceManager = PreferenceManager.getInstance();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Paired with ActivityStack.pop at the start of onDestroy.
            ActivityStack.push(this);

            // The subdomain info is refreshed when the stored timer is older than ten minutes by
            // Utils.isExpiredTenMinutes; a missing timer reads as 0 and so counts as expired.
            if (Utils.isExpiredTenMinutes(getPreferenceManager().getLongValue("subdomainInfoTimer", 0))) {
                getSiteCountrySubdomainInfo();
            }

            //check deeplink url to initialize
            checkDeepLink(intent);

            if(MelvoVanApplication.get(this).isUnitTest()) {
                // In unit-test runs an empty fragment tagged "test" is added to the fragment
                // manager.
                getSupportFragmentManager().beginTransaction().add(new Fragment(), "test").commit();
            }
            // The comparison manager and presenter must exist before onResume, which calls
            // comparisonPresenter.refresh() without a null check; addToCompareBase and the
            // comparison dialogs also use the field directly.
            productComparisonManager = new ProductComparisonManager(this, getApiManager(), getPreferenceManager());
            comparisonPresenter = new ComparisonPresenter(this, productComparisonManager);


            // Starts the notification service for a new user, keyed by the device ID.
            NotificationServiceUtils.INSTANCE.startNotificationServiceForNewUser(Utils.getDeviceID(this));
            //get firebase analytics remote config data
            setRemoteConfigForEventTrack();

            //log free disk to newRelic
            if (productService.isProductDetailActivity(this) && diskFreeFlag) {
                // Cleared before logging so that even a failing log call is not repeated for this
                // instance.
                diskFreeFlag = false;
                LogSimpleEventKt.logFreeDiskToNewrelic(this);
            }

            if (productService.isShopActivity(this)) {
                // The survey SDK is initialised only when the current screen is the shop activity.
                Qualtrics.instance().initializeProject("QUALTRICS_BRAND_ID", "QUALTRICS_PROJECT_ID", this);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * This method attach context language to activity configuration
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Applies the stored language before any resources are resolved: the default Locale is set
        // and the base context is replaced by one built with that locale, while a null from
        // LocaleUtil leaves the base context unchanged.
        try {
            Locale locale = LocaleUtil.toLocale(PreferenceManager.getInstance().getStringValue("languageCode"));
            if (locale == null) {
                super.attachBaseContext(base);
            } else {
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.setLocale(locale);
                super.attachBaseContext(base.createConfigurationContext(configuration));
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("attachBaseContext", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * This method adjusts the navigation bar colour to match the contrast of the app
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after super.onPostCreate so the window and its decor exist when the navigation bar
        // contrast is adjusted for the current configuration.
        try {
            super.onPostCreate(savedInstanceState);
            EdgeToEdgeUtils.adjustNavigationBarContrast(getWindow(), getResources().getConfiguration());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onPostCreate", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BrazeUtil.INSTANCE.isBrazeInAppMessageEnable(this)) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
        }
        BaseActivityExtensionKt.cancelCollectMessage(job);
    }

    @Override
    public void onStart() {
        try {
            // Clears the start-tracking cache for this activity's class name each time it becomes
            // visible.
            super.onStart();
            FragmentStartTrackingUtil.INSTANCE.clearActivityCache(this.getClass().getName());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onStart", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * This method gets firebase remote config data for the particular event
     */
    public void setRemoteConfigForEventTrack() {
        // Only shop and product detail screens copy the remote event map; each entry is written
        // into AnalyticsUtil's shared map, overwriting keys already there, and a null map is
        // skipped.
        try {
            if (productService.isShopActivity(this) || productService.isProductDetailActivity(this)) {
                Map<String, Boolean> firebaseEventList = RemoteConfigKt.getFirebaseEventList();
                if (firebaseEventList != null) {
                    for (String key : firebaseEventList.keySet()) {
                        AnalyticsUtil.getInstance().firebaseEvent.put(key, firebaseEventList.get(key));
                    }
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setRemoteConfigForEventTrack", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public Resources getResources() {
        // When wrapping is on, every call returns the same wrapper, built on first use around the
        // framework resources; when it is off the framework resources come back directly, and null
        // is returned only if something throws.
        try {
            if (cmsKeyUpdateEnable && enableWrapResources()) {
                if (mResources == null) {
                    mResources = new MelvovanResource(super.getResources());
                }
                return mResources;
            } else {
                return super.getResources();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getResources", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only an already created wrapper is updated, using the framework display metrics so it
        // matches the new configuration.
        try {
            super.onConfigurationChanged(newConfig);
            if (mResources != null) {
                DisplayMetrics displayMetrics = super.getResources().getDisplayMetrics();
                mResources.updateConfiguration(newConfig, displayMetrics);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onConfigurationChanged", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * check deeplink url to initialize
     *
     * @param intent
     */
    private void checkDeepLink(Intent intent) {
        // Only an intent that carries a data URI triggers initializeViaDeepLink; a null intent or
        // missing data does nothing.
        Uri data;
        if (intent != null) {
            try {
                data = intent.getData();
                if (data != null) {
                    initializeViaDeepLink(data);
                }
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("checkDeepLink", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    private void checkEvent(Intent intent, Bundle extras) {
        // A push-click analytics event is logged only when the extra "clickEventType" exists and
        // is a String; other types are ignored.
        if (intent != null && extras != null) {
            try {
                Object eventType = extras.get("clickEventType");
                if (eventType instanceof String) {
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PUSH_CLICK).withBundle(AnalyticsBundleFactory.getClickPushNotificationEventParams((String) eventType)).build());
                }

            } catch (Exception ex) {
                HandleExceptionUtils.handleException("checkEvent", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    public ComparisonContract.Presenter getComparisonPresenter() {
        // Rebuilds the presenter with the current comparison manager if the field was cleared, so
        // callers get a presenter as long as construction succeeds.
        try{
            if (comparisonPresenter == null) {
                comparisonPresenter = new ComparisonPresenter(this, productComparisonManager);
            }
            return comparisonPresenter;
        }catch (Exception e){
             HandleExceptionUtils.handleException("getComparisonPresenter", e, "com.melvovan.mobile.base.legacy.base");
             return null;
        }
    }

    @Override
    public void addToCompareBase(String pid) {
        try {
            if (!isFinishing()) {
                comparisonPresenter.addProduct(pid);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCompareBase", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showRemoveProductDialog(String pid){
        try{
            if (!isFinishing()) {
                CustomDialogFragment2 removeDialog = RemoveProductCompareDialog.Factory.newInstance(new OnDialogAction() {
                    @Override
                    public void onButton1(DialogFragment dialog) {
                        try {
                            dialog.dismiss();
                        }catch (Exception e){
                             HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.base");

                        }
                    }

                    @Override
                    public void onButton2(DialogFragment dialog) {
                        try {
                            dialog.dismiss();
                            comparisonPresenter.removeProduct(pid);
                        }catch (Exception e){
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.base");

                        }
                    }

                    @Override
                    public void onButton3(DialogFragment dialog) {

                    }
                });
                DialogUtil.showForceDialog(this, removeDialog);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showRemoveProductDialog", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    @Override
    public void showErrorCompareDialog(){
        try{
            if (!isFinishing()) {
                CustomDialogFragment2 errorDialog = ErrorCompareDialog.Factory.newInstance(new OnDialogAction() {
                    @Override
                    public void onButton1(DialogFragment dialog) {
                        try {
                            dialog.dismiss();
                        }catch (Exception e){
                            HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.base");

                        }
                    }

                    @Override
                    public void onButton2(DialogFragment dialog) {

                    }

                    @Override
                    public void onButton3(DialogFragment dialog) {

                    }
                });
                DialogUtil.showForceDialog(this,errorDialog);

            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showErrorCompareDialog", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    @Override
    public void showClearTrayDialog(){
        try{
            if (!isFinishing()) {
                CustomDialogFragment2 clearTrayDialog = ClearTrayCompareDialog.Factory.newInstance(new OnDialogAction() {
                    @Override
                    public void onButton1(DialogFragment dialog) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.base");

                        }
                    }

                    @Override
                    public void onButton2(DialogFragment dialog) {
                        try {
                            dialog.dismiss();
                            comparisonPresenter.removeAllProduct();
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.base");

                        }
                    }

                    @Override
                    public void onButton3(DialogFragment dialog) {

                    }

                });
                DialogUtil.showForceDialog(this, clearTrayDialog);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showClearTrayDialog", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onActivityResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Initialize and store promo and rewards code from uri
     *
     * @param uri uri stores promo and rewards code
     */
    public void initializeViaDeepLink(Uri uri) {
        try{
            PromoRewardsUtil mData = KoinJavaComponent.get(PromoRewardsUtil.class);
            mData.initializeDeepLink(uri);
        }catch (Exception e){
            HandleExceptionUtils.handleException("initializeViaDeepLink", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public PreferenceManager getPreferenceManager() {
        try{
            return mPreferenceManager;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPreferenceManager", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }

    }

    @Override
    protected void onResume() {
        try {
            String lng = PreferenceManager.getInstance().getStringValue("languageCode", null);
            //apply lng preference
            if (lng != null) {
                LocaleUtil.setLocale(this, lng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // super.onResume is wrapped separately so a failure is reported with an "onresume:"
            // tag and the resume steps below still run.
            super.onResume();
        } catch (Throwable t) {
            AnalyticsUtil.getInstance().logException(new SuperException("onresume:" + getClass().getSimpleName(), t));

        }
        loginService.setCurrentActivity(this);
        // Update checks run on every resume outside unit tests: either the newer updater or the
        // legacy daily version-info check followed by ForceUpdateUtil, never both.
        if (!MelvoVanApplication.get(this).isUnitTest()) {
            if(RemoteConfigKt.isNewUpdaterEnable()) {
                UpdateUtils.checkUpdate(this);
            } else {
                // check version info every 24 hour
                checkVersionInfo();

                ForceUpdateUtil.forceUpdate(this, NetworkUtil.getAppVersion(this));
            }
        }

        // Relies on the presenter built in onCreate; a null presenter here throws, because
        // onResume has no outer try.
        comparisonPresenter.refresh();
        if(BrazeUtil.INSTANCE.isBrazeInAppMessageEnable(this)) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
        }

        // A new job is collected on every resume and replaced in the field; onPause cancels the
        // job current at that time.
        job = BaseActivityExtensionKt.collectMessage(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onNewIntent", ex, "com.melvovan.mobile.base.legacy.base");
        }

    }

    /**
     * check version information
     */
    public void checkVersionInfo() {
        // The timer key is written only when the version-info response says the app is not
        // outdated, so an outdated app keeps an expired timer and queries again on every resume.
        try {
            long versionInfoTimer = mPreferenceManager.getLongValue("apiVersionInfoTimer");

            // Check if 24 hours since previous version info api call.
            if (Utils.isExpiredOneDay(versionInfoTimer)) {
                getVersionInfo();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("checkVersionInfo", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    protected void onStop() {
        // The overflow popup is closed when the screen stops so it is not left attached to a
        // hidden window.
        try {
            super.onStop();
            dismissOverflowPopup();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onStop", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    protected void onDestroy() {
        try {
            ActivityStack.pop(this);
            super.onDestroy();
            mDPopupDialog = null;
            if (mDGrayOverlay != null && mDGrayOverlay.isShowing()) {
                mDGrayOverlay.dismiss();
            }
            dismissErrorDialog();
            dismissPopupDialog();
            if (mDAppUpdateDialog != null && mDAppUpdateDialog.isShowing()) {
                mDAppUpdateDialog.dismiss();
            }
            if (isInternalErrorDialogShowing() && internalErrorDialog.getDialog() != null) {
                internalErrorDialog.getDialog().dismiss();
            }
            if (mydb != null) {
                mydb.close();
            }

            mListener = null;

            loadingBarRunnable.destroy();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onDestroy", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            try {
                super.onBackPressed();
            } catch (Exception ex) {
                NewRelic.recordHandledException(ex);
            }
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        try {
            super.overridePendingTransition(reverseAnimationForRtl(enterAnim), reverseAnimationForRtl(exitAnim));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("overridePendingTransition", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public int reverseAnimationForRtl(int anim) {
        // In a right-to-left layout, slide_in_left and slide_in_right swap, slide_out_left and
        // slide_out_right swap, and the right-sliding loading loop becomes the left one; any other
        // id, or any id in a left-to-right layout, comes back unchanged; 0 is returned if
        // something throws.
        try {
            if (NonBusinessUtils.isRTL(this)) {
                if (anim == R.anim.slide_in_left) {
                    return R.anim.slide_in_right;
                } else if (anim == R.anim.slide_in_right) {
                    return R.anim.slide_in_left;
                } else if (anim == R.anim.slide_out_right) {
                    return R.anim.slide_out_left;
                } else if (anim == R.anim.slide_out_left) {
                    return R.anim.slide_out_right;
                } else if (anim == R.anim.loading_bar_slide_out_right_repeat) {
                    return R.anim.loading_bar_slide_out_left_repeat;
                }
            }
            return anim;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("reverseAnimationForRtl", ex, "com.melvovan.mobile.base.legacy.base");
            return 0;
        }
    }

    public Animation getAnimationFromResourceId(int animId) {
        // The animation is loaded with the application context after the same right-to-left
        // mapping; null comes back on failure, which addProductToList and addShipMethodToList
        // check for.
        try {
            int anim;
            if (NonBusinessUtils.isRTL(this)) {
                anim = reverseAnimationForRtl(animId);
            } else {
                anim = animId;
            }
            return AnimationUtils.loadAnimation(getApplicationContext(), anim);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAnimationFromResourceId", ex, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    @Override
    public void resetApp() {
        try {
            // Delegates to the shared reset helper with the application, this activity and no
            // extra argument.
            HelperUtilsKt.resetApp(getApplication(), this, null);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetApp", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchOrderHistory() {
        try {
            if (!isSpecificClass("OrderHistoryActivityKT")) {
                Intent intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideOrderHistoryIntent(BaseActivity.this);
                loginService.launchSecureActivity(BaseActivity.this, intent);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchOrderHistory", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchWebview(final String title, final String url) {
        try {
            launchWebview(WebView2Activity.class, title, url, null, false, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchWebview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchWebviewFromReview(final String title, final String url) {
        try {
            // Same as launchWebview but marks the request as coming from a review screen.
            launchWebview(WebView2Activity.class, title, url, null, false, true);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchWebviewFromReview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchWebview(final String title, final String url,
                              final boolean isSensitive) {
        try {
            // Lets the caller mark the page as sensitive, which the six-argument overload also
            // sends as the web view's auth requirement.
            launchWebview(WebView2Activity.class, title, url, null, isSensitive, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchWebview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchRewardsInfoWebview() {
        try {
            // Opens the rewards-info web view with the information title, the rewards info URL
            // from Paths and a share-rewards bottom button, marked sensitive.
            launchWebview(WebViewRewardsInfoActivity.class, getString(R.string.ids_lbl_information),
                    Paths.getRewardsInfoWebviewUrl(), getString(R.string.ids_lbl_share_rewards), true, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchRewardsInfoWebview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchNewRewardsInfoWebview() {
        try {
            // Hands the newer rewards screen launch to MyAccountService instead of opening a web
            // view here.
            KoinJavaComponent.<MyAccountService>get(MyAccountService.class).launchMyRewards(this);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchNewRewardsInfoWebview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void launchWebview(final Class webviewClass,
                              final String title,
                              final String url,
                              final String bottomButtonText,
                              final boolean isSensitive,
                              final boolean isFromReview) {
        // Every web-view overload ends here; isSensitive fills both the "isSensitive" and
        // "WEB_VIEW_NEEDS_AUTH" extras, and the navigation root is set to the account destination
        // before the forward slide transition.
        try {
            Intent intent = new Intent(BaseActivity.this, webviewClass);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("bottomButtonText", bottomButtonText);
            intent.putExtra("isSensitive", isSensitive);
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", isSensitive);
            intent.putExtra("is_from_review", isFromReview);
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("launchWebview", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public boolean isSpecificClass(String className) {
        // Matches by suffix of the runtime class's fully qualified name, so "ShopActivity" matches
        // both a class named ShopActivity and one named, for example, NewShopActivity.
        try {
            return getClass().getName().endsWith(className);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSpecificClass", ex, "com.melvovan.mobile.base.legacy.base");
            return false;
        }
    }

    @Override
    public Dialog createNumberPickerDialog() {

        try {
            Dialog numberPickerDialog;
            numberPickerDialog = new Dialog(this);
            numberPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            numberPickerDialog.setContentView(R.layout.number_picker_dialog);
            numberPickerDialog.setCanceledOnTouchOutside(false);
            NumberPicker numberPicker = (NumberPicker) numberPickerDialog.findViewById(R.id.numberpicker);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Each value is formatted through Utils.convertArabicNumbersToDecimal, so the picker
            // shows digits in the form that helper produces for the current locale.
            numberPicker.setFormatter(i -> {
                try {
                    String itemCount = Integer.toString(i);
                    return Utils.convertArabicNumbersToDecimal(itemCount);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$createNumberPickerDialog$0", e, "com.melvovan.mobile.base.legacy.base");
                    return null;
                }
            });
            return numberPickerDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("createNumberPickerDialog", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    @Override
    public void showToastMessage(final String message) {
        try {
            // No toast is shown once the activity is finishing.
            if (!isFinishing()) {
                Utils.showToastMessage(this, message);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showToastMessage", ex, "com.melvovan.mobile.base.legacy.base");
        }

    }

    @Override
    public void showCustomDialog(final String title, final String message,
                                 final String subtitle, final String caption, final String button1String,
                                 final String button1UrlString, final String button2String,
                                 final String button2UrlString, final String button3String,
                                 final String button3UrlString, final int RequestCode,
                                 final boolean isForceUpdate, final boolean isDismissedByPressingAnywhere) {

        try {
            CustomDialogFragment dialog = CustomDialogFragment.newInstance(title,
                    message, subtitle, caption, button1String, button1UrlString,
                    button2String, button2UrlString, button3String,
                    button3UrlString, RequestCode, isForceUpdate, isDismissedByPressingAnywhere);
            dialog.show(getSupportFragmentManager(), "fragment_custom");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showCustomDialog", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Shows the restricted-items dialog for products the cart could not accept, through
     * DialogUtil.showForceDialog.
     */
    public void showCustomProhibitedProductsDialog(List<? extends ProductModelInterface> data) {
        try {
            RestrictedItemsDialog restrictedItemsDialog = RestrictedItemsDialog.Companion.newInstance(data);
            DialogUtil.showForceDialog(this, restrictedItemsDialog);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showCustomProhibitedProductsDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * The requestCode argument is not forwarded; the dialog gets the failed product list and a
     * common dialog action only.
     */
    public void showCustomFailedToAddProductsDialog(List<FailedProductModel> data, final int requestCode) {
        try {
            CustomFailedToAddProductsDialogFragment customFailedToAddProductsDialogFragment = CustomFailedToAddProductsDialogFragment
                    .newInstance(data, new CommonDialogAction());
            DialogUtil.showForceDialog(this, customFailedToAddProductsDialogFragment);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showCustomFailedToAddProductsDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Convenience overload: button URLs are null, the dialog is not a forced update, and it cannot
     * be dismissed by tapping outside.
     */
    public void showCustomDialog(final String title, final String message,
                                 final String subtitle, final String caption, final String button1String,
                                 final String button2String, final String button3String,
                                 final int RequestCode){
        try{
            showCustomDialog(title, message, subtitle, caption, button1String, null, button2String, null, button3String, null, RequestCode, false, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showCustomDialogVersionInfo(final String versionInfo) {
        try {
            if (!TextUtils.isEmpty(versionInfo)) {
                try {
                    JSONObject versionInfoJSON = new JSONObject(versionInfo).getJSONObject("versionInfo");
                    boolean isOutdated, isMandatory = false;
                    String title = null, body = null;
                    String button1String = null, button1UrlString = null, button2String = null;
                    String button2UrlString = null, button3String = null, button3UrlString = null;

                    isOutdated = versionInfoJSON.optBoolean("isOutdated");

                    // For an outdated app the dialog is built from the title, body and up to three
                    // buttons, and isMandatory becomes the dialog's force-update flag; a
                    // non-outdated app only stamps the version timer so the next check waits
                    // another day.
                    if (isOutdated) {
                        isMandatory = versionInfoJSON.optBoolean("isMandatory");

                        if (versionInfoJSON.has("title")) {
                            title = versionInfoJSON.optString("title");
                        }

                        if (versionInfoJSON.has("body")) {
                            body = versionInfoJSON.optString("body");
                        }

                        if (versionInfoJSON.has("buttons")) {
                            JSONArray versionInfoButtonArray = versionInfoJSON.getJSONArray("buttons");
                            // Buttons fill slots by position: with four entries, indexes 0 to 2
                            // set buttons one to three and index 3 reaches the break, so extra
                            // entries are ignored.
                            for (int index = 0; index < versionInfoButtonArray.length(); index++) {
                                if (index == 0) {
                                    button1String = versionInfoButtonArray.getJSONObject(index).optString("text");
                                    button1UrlString = versionInfoButtonArray.getJSONObject(index).optString("url");
                                } else if (index == 1) {
                                    button2String = versionInfoButtonArray.getJSONObject(index).optString("text");
                                    button2UrlString = versionInfoButtonArray.getJSONObject(index).optString("url");
                                } else if (index == 2) {
                                    button3String = versionInfoButtonArray.getJSONObject(index).optString("text");
                                    button3UrlString = versionInfoButtonArray.getJSONObject(index).optString("url");
                                } else {
                                    break;
                                }
                            }
                        }

                        // Passing true as the last argument lets the user dismiss this dialog by
                        // tapping outside, unlike the short showCustomDialog overload.
                        showCustomDialog(title, body, null, null, button1String,
                                button1UrlString, button2String, button2UrlString,
                                button3String, button3UrlString, CUSTOM_DIALOG_VIA_JSON_REQUEST,
                                isMandatory, true);
                    } else {
                        mPreferenceManager.setLongValue("apiVersionInfoTimer", (new Date()).getTime());
                    }
                } catch (Exception ex) {
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(TAG, "showCustomDialogViaJson", ex.getMessage());
                    showCustomForcedUpdateDialog();
                }
            }

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showCustomDialogVersionInfo", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showCustomAlertDialog(final String message) {
        try{
            CommonDialogAction action = new CommonDialogAction();
            DialogUtil.showDialog(this, DialogFactory.getCustomDialog(action, null, message, getString(R.string.ids_lnk_close), null, null));
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomAlertDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showCustomAlertDialog(final String title, final String message) {
        // Shows a titled message with a single OK button using the custom-alert request code.
        try{
            showCustomDialog(title, message, null, null, getString(R.string.ids_btn_ok), null, null, CUSTOM_ALERT_DIALOG_REQUEST);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomAlertDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showCustomNavigateOutOfAppDialog(String url) {
        try{
            showCustomNavigateOutOfAppDialog(url, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomNavigateOutOfAppDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showCustomNavigateOutOfAppDialog(final String url, final Bundle bundle) {
        // Default handling: the first button closes the dialog and tells the registered listener;
        // the second also opens the URL in the browser and, on the checkout web view, logs a
        // redirect event built from that screen's intent extras.
        try{
            showCustomNavigateOutOfAppDialog(url, bundle, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                        if (mClickNavigateOutOfAppDialogListener != null) {
                            mClickNavigateOutOfAppDialogListener.dismissOutOfAppDialog();
                        }
                    }catch (Exception e){
                  HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton2(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                        NavigationUtil.openUrlInBrowser(BaseActivity.this, url);
                        if (mClickNavigateOutOfAppDialogListener != null) {
                            mClickNavigateOutOfAppDialogListener.dismissOutOfAppDialog();
                        }
                        if(BaseActivity.this instanceof WebViewCheckoutActivity) {
                            Bundle bundleAnalytics = new Bundle();
                            bundleAnalytics.putString("payment_method", getIntent().getStringExtra("paymentType"));
                            bundleAnalytics.putString("container", BaseActivity.this.getClass().getSimpleName());
                            bundleAnalytics.putString("initial_url", getIntent().getStringExtra("url"));
                            bundleAnalytics.putString("navigate_to", url);
                            bundleAnalytics.putString("redirect_to", "system_browser");
                            bundleAnalytics.putString("from", getIntent().getStringExtra("from"));
                            AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect")
                                    .withBundle(bundleAnalytics)
                                    .build());
                        }

                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.base");
                     }
                }

                @Override
                public void onButton3(DialogFragment dialog) {

                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomNavigateOutOfAppDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showCustomNavigateOutOfAppDialog(String url, Bundle bundle, OnDialogAction action) {
        // Nothing is shown for a null or empty URL; the dialog itself gets only the bundle and
        // action, and the URL is used by the action's callbacks.
        try{
            Timber.d("showCustomNavigateOutOfAppDialog %s", url);
            if (url != null && !url.isEmpty()) {
                CustomDialogFragment2 navigateOutOfAppDialog = DialogFactory.getDialogWithBundle(19, bundle, action);
                DialogUtil.showForceDialog(this, navigateOutOfAppDialog);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomNavigateOutOfAppDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showCustomMissingFieldsInFormDialog() {
        // A single-action dialog whose first button closes it; the other buttons do nothing.
        try{
            DialogFactory.getDialog(24, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton2(DialogFragment dialog) {

                }

                @Override
                public void onButton3(DialogFragment dialog) {

                }
            }).show(getSupportFragmentManager(), null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomMissingFieldsInFormDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public boolean setErrorMessageInCustomDialog(final String message) {
        // Finds the dialog shown under the "fragment_custom" tag and puts the message on its
        // edit_text_with_error field; if the fragment or its view is missing nothing happens.
        try{
            Fragment fragment = getDialogFragment();
            if (fragment != null) {
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    final CustomFloatingEditText editTextWithError = (CustomFloatingEditText) fragmentView.findViewById(R.id.edit_text_with_error);
                    editTextWithError.setError(message);
                }
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("setErrorMessageInCustomDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    @Override
    public void showGrayOverlayDialog() {
        try{
            if (mDGrayOverlay == null) {
                int count = 0;
                // The first OutOfMemoryError loops back to try again; the second shows whatever
                // dialog the field holds and stops, and any other exception stops after logging,
                // so at most two attempts are made.
                while (true) {
                    try {
                        mDGrayOverlay = new Dialog(this);
                        mDGrayOverlay.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        showProgressImageAndSetNotCancelable();
                        break;
                    } catch (OutOfMemoryError e) {
                        NonBusinessUtils.handleException(new Exception(e.getMessage()));
                        ++count;
                        Utils.setLog(TAG, "showProgressDialog", "OOM");
                        if (count >= 2) {
                            showProgressImageAndSetNotCancelable();
                        }
                        if (count >= 2) {
                            break;
                        }
                    } catch (Exception ex) {
                        Utils.setLog(TAG, "showProgressDialog", ex.getMessage());
                        break;
                    }
                }
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showGrayOverlayDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showProgressImageAndSetNotCancelable() {
        // Sets up the overlay held in mDGrayOverlay, so it must be called after that field is
        // assigned; nothing happens while the activity is finishing.
        try{
            if (!isFinishing()) {
                Window window = mDGrayOverlay.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mDGrayOverlay.setCanceledOnTouchOutside(false);
                    // Key presses are forwarded to the activity's onKeyDown, so the test
                    // configuration shortcut still works over the overlay; returning false leaves
                    // normal dialog key handling, such as back cancelling, in place.
                    mDGrayOverlay.setOnKeyListener(((dialog, keyCode, event) -> {
                        try {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                onKeyDown(keyCode, event);
                            }
                        }catch (Exception e){
                            HandleExceptionUtils.handleException("lambda$showProgressImageAndSetNotCancelable$1", e, "com.melvovan.mobile.base.legacy.base");
                        }
                        return false;
                    }));
                    mDGrayOverlay.show();
                    // The fixed size is applied after show(), once the dialog window is attached.
                    window.setLayout(200, 200);
                    // Cancelling the overlay, for example with back, finishes the whole activity
                    // with the slide-back transition.
                    mDGrayOverlay.setOnCancelListener(dialog -> {
                        try {
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }catch (Exception e){
                            HandleExceptionUtils.handleException("lambda$showProgressImageAndSetNotCancelable$2", e, "com.melvovan.mobile.base.legacy.base");
                        }
                    });
                }
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showProgressImageAndSetNotCancelable", e, "com.melvovan.mobile.base.legacy.base");
        }

    }

    @Override
    public void dismissGrayOverlayDialog() {
        try{
            // Skipped when the activity is destroyed or finishing, in which case the field stays
            // set and onDestroy dismisses the dialog instead.
            if (!isDestroyed() && !isFinishing() && mDGrayOverlay != null) {
                mDGrayOverlay.dismiss();
                mDGrayOverlay = null;
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("dismissGrayOverlayDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void alert(String TITLE, String CONTENT, final boolean comeBackOnClickOK) {
        try{
            Dialog alertDialog = new Dialog(this);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.alert_dialog);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(((dialog, keyCode, event) -> {
                try{
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        onKeyDown(keyCode, event);
                    }
                }catch (Exception e){
                    HandleExceptionUtils.handleException("lambda$alert$3", e, "com.melvovan.mobile.base.legacy.base");
                }
                return false;
            }));
            TextView text = (TextView) alertDialog.findViewById(R.id.title);
            text.setText(TITLE);
            text = (TextView) alertDialog.findViewById(R.id.content);
            text.setText(CONTENT);
            // Shown only while the activity is not finishing; the OK button is still wired below
            // either way.
            if (!isFinishing() && !alertDialog.isShowing()) {
                alertDialog.show();
            }
            text = (TextView) alertDialog.findViewById(R.id.btn1);
            text.setVisibility(View.VISIBLE);
            text.setText(getString(R.string.ids_btn_ok));
            text.setOnClickListener(v -> {
                try{
                    alertDialog.dismiss();
                    dismissGrayOverlayDialog();
                    if (comeBackOnClickOK) {
                        finish();
                    } else {
                        alert_callback();
                    }
                }catch (Exception e){
                    HandleExceptionUtils.handleException("lambda$alert$4", e, "com.melvovan.mobile.base.legacy.base");
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("alert", e, "com.melvovan.mobile.base.legacy.base");
        }

    }

    @Override
    public void handleErrorMessage(final String showAlertMessage,
                                   final String showToastMessage) {
        try{
            if (!StringUtil.isNullOrEmpty(showAlertMessage)) {
                showCustomAlertDialog(showAlertMessage);
            }

            if (!StringUtil.isNullOrEmpty(showToastMessage)) {
                showToastMessage(showToastMessage);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("handleErrorMessage", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void addProductToList(View rowView, LinearLayout parentLayout) {
        try{
            Animation expandInAnimation = getAnimationFromResourceId(R.anim.fade_in);

            if (expandInAnimation != null && rowView != null) {
                expandInAnimation.reset();
                rowView.clearAnimation();
                rowView.startAnimation(expandInAnimation);
            }

            parentLayout.addView(rowView);
        }catch (Exception e){
            HandleExceptionUtils.handleException("addProductToList", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToListCategoryIdWithCurrentStoreId(final String relativePath) {
        try{
            goToListCategoryIdWithCurrentStoreId(relativePath, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToListCategoryIdWithCurrentStoreId", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToListCategoryIdWithCurrentStoreId(final String relativePath, final boolean isBrand) {
        try{
            Intent intent = productService.parseUrl2Intent(this, relativePath);
            if (intent == null){
                return;
            }
            if (isBrand){
                intent.putExtra("isBrand", true);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToListCategoryIdWithCurrentStoreId", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void productInfo_OnClick(View senderView) {
        try{
            productInfo_OnClick(senderView, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("productInfo_OnClick", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void productInfo_OnClick(View senderView, final String previousPid) {
        try{
            productInfo_OnClick(senderView, previousPid, null, null, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("productInfo_OnClick", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    @Override
    public void productInfo_OnClick(final View senderView, final String previousPid, String searchId, String keyword, DSEventParams dstParams) {
        // The product id is read from the clicked view's tag, or else from its parent's tag;
        // without one nothing happens.
        if (senderView != null) {
            try {
                String pid = null;
                if (senderView.getTag(R.id.prod_id) != null) {
                    pid = senderView.getTag(R.id.prod_id).toString();
                } else if (senderView.getParent() != null
                        && ((ViewGroup) senderView.getParent()).getTag(R.id.prod_id) != null) {
                    pid = ((ViewGroup) senderView.getParent()).getTag(R.id.prod_id).toString();
                }
                Integer pcr = null;
                Integer size = null;

                // Position is computed only when both index and size tags are Integers; for index
                // 7 and size 5 it gives 7 % 5 + 1 = 3, and a size of 0 is treated as 1, so any
                // index then gives 1.
                if(
                    senderView.getTag(R.id.index) != null && senderView.getTag(R.id.index) instanceof Integer
                    && senderView.getTag(R.id.size) != null && senderView.getTag(R.id.size) instanceof Integer
                ) {
                    pcr = (int) (senderView.getTag(R.id.index));
                    size = (int) (senderView.getTag(R.id.size));
                    size = size == 0 ? 1 : size;
                    pcr = (pcr % size) + 1;
                }

                // Clicks are ignored while the gray overlay field is set.
                if (pid != null && mDGrayOverlay == null) {
                    goToProductInfo(pid, previousPid, pcr, searchId, keyword, size, dstParams);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("productInfo_OnClick", e, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    @Override
    public void goToProductInfo(final String pid) {
        try{
            goToProductInfo(pid, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToProductInfo", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToProductInfo(final String pid, final String previousPid) {
        try{
            goToProductInfo(pid, previousPid, null, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToProductInfo", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToProductInfo(String pid, String previousPid, Integer pcr, String searchId) {
        try{
            goToProductInfo(pid, previousPid, pcr, searchId, null,null, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToProductInfo", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToProductInfo(final String pid, final String previousPid, Integer pcr, String searchId, String keyword, Integer size, DSEventParams dstParams) {
        try {
            Intent intent = productService.getProductDetailIntent(this, pid);
            if (!StringUtil.isNullOrEmpty(previousPid)) {
                intent.putExtra("previousPid",
                        previousPid);
            } else if (!StringUtil.isNullOrEmpty(keyword)) {
                intent.putExtra("searchKeyword", keyword);
            }
            intent.putExtra("SEARCH_ID", searchId);
            Timber.d("product click call to track user keyword " + keyword + " search id " + searchId + " pcr " + pcr);
            // The product click is tracked before the detail screen starts.
            DSTrackingUtil.INSTANCE.trackProductClickEvent(this, previousPid, pid, dstParams);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("goToProductInfo", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToRecommendations() {
        try{
            startActivity(productService.getRecommendationsActivityIntent(this));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToRecommendations", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void goToSpecials() {
        // Opens the deals screen on the specials tab through startDeepLinkIntent without requiring
        // login.
        try{
            Intent intent = productService.getDealsActivityIntent(this);
            intent.putExtra("dealType", Constants.Deals.SPECIALS.ordinal());
            startDeepLinkIntent(intent, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToSpecials", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public String getTrackingEventName() {
        return "featured";
    }

    public void setCartCount(String cartCount, boolean shouldShowAddedToCartMsg) throws NumberFormatException {
        try{
            // Overload without a blocker amount; the NumberFormatException in the signature is
            // caught by the delegate and does not reach the caller.
            setCartCount(cartCount, shouldShowAddedToCartMsg, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setCartCount", e, "com.melvovan.mobile.base.legacy.base");
        }

    }

    @Override
    public void setCartCount(String cartCount, boolean shouldShowAddedToCartMsg, final PriceModel totalBlockerAmount) throws NumberFormatException {
        // A null or empty count is ignored; a non-numeric count throws inside and is only logged.
        try{
            Timber.d("set cart count with bool");
            final TextView txtCheckOutCount = (TextView) findViewById(R.id.actionbar_cart_count);
            final View actionbarCartBtnWrapper = findViewById(R.id.actionbar_cart_btn_wrapper);

            if (cartCount == null || cartCount.equals("")) {
                return;
            }

            // For a positive count the value is saved, the badge is updated when both action-bar
            // views exist and the wrapper is visible, and either the added-to-cart toast is shown
            // or the error dialog is dismissed.
            if (Integer.parseInt(cartCount) > 0) {
                mPreferenceManager.setStringValue("cartCount", cartCount);

                if (txtCheckOutCount != null && actionbarCartBtnWrapper != null
                        && actionbarCartBtnWrapper.getVisibility() == View.VISIBLE) {
                    // Implement Not more than 2 digits on cart icon
                    if (Integer.parseInt(cartCount) > 99) {
                        cartCount = String.format(
                                "%s+",
                                99
                        );
                    }

                    txtCheckOutCount.setText(cartCount);
                    txtCheckOutCount.setVisibility(View.VISIBLE);
                    findViewById(R.id.actionbar_cart_count_background_circle).setVisibility(
                            View.VISIBLE);
                    txtCheckOutCount.startAnimation(getAnimationFromResourceId(R.anim.inflate_cart_count));
                    // The bottom bar's shared cart count receives the same text as the action-bar
                    // badge.
                    BottomBarKt.getCartCount().setValue(cartCount);
                }
                // The toast is skipped on the cached edit cart screen and on screens where
                // isIntermediaryAddToCart is true.
                if (shouldShowAddedToCartMsg
                        && !isSpecificClass("CachedEditCartActivity")
                        && !isIntermediaryAddToCart()) {
                    showToastMessage(getString(R.string.ids_msg_items_added));
                } else {
                    dismissErrorDialog();
                }
            } else {
                // A count of zero or less hides the badge and its circle and posts null to the
                // bottom bar, but does not change the saved count.
                if (txtCheckOutCount != null) {
                    txtCheckOutCount.setVisibility(View.INVISIBLE);
                }
                View countBackgroundCircle = findViewById(R.id.actionbar_cart_count_background_circle);
                if (countBackgroundCircle != null) {
                    countBackgroundCircle.setVisibility(View.INVISIBLE);
                }
                BottomBarKt.getCartCount().setValue(null);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("setCartCount", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public boolean isIntermediaryAddToCart() {
        // True only when the intermediary add-to-cart remote flag is on and the screen is the
        // product detail, product list or shop activity, matched by class-name suffix.
        try{
            if (RemoteConfigKt.isAddToCartIntermediaryEnabled()
                    && (isSpecificClass("ProductDetailActivity")
                    || isSpecificClass("BaseProductListActivityR")
                    || isSpecificClass("ShopActivity"))) {
                return true;
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("isIntermediaryAddToCart", e, "com.melvovan.mobile.base.legacy.base");
        }
       return false;
    }

    public String getCartCount() {
        // Returns the last value setCartCount saved; a count of zero does not overwrite it, so it
        // holds the last positive count.
        try{
            return (mPreferenceManager.getStringValue("cartCount"));
        }catch (Exception e){
            HandleExceptionUtils.handleException("getCartCount", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    @Override
    public void getCountryList() {
        try{
            Timber.d("getCountryList");
            // Skipped in unit-test runs; otherwise a new CountryStateCityAsync loads the country
            // list.
            if (MelvoVanApplication.get(this).isUnitTest()) {
                return;
            }
            CountryStateCityAsync countryStateCityAsync = new CountryStateCityAsync();
            countryStateCityAsync.getCountryStateCityList();
        }catch (Exception e){
             HandleExceptionUtils.handleException("getCountryList", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void getSiteCountrySubdomainInfo() {
         try{
             // Syncs domain information for the country code stored in preferences.
             String shippingCountry = getPreferenceManager().getStringValue("countryCode");
             DomainsManager.INSTANCE.sync(shippingCountry);
         }catch (Exception e){
             HandleExceptionUtils.handleException("getSiteCountrySubdomainInfo", e, "com.melvovan.mobile.base.legacy.base");
         }
    }

    public void getVersionInfo() {
        try{
            // The request sends the app version code; BaseCallback's own handling runs first, and
            // only a successful response with a body is passed on to showCustomDialogVersionInfo.
            getApiManager().getSecureMyAccountApi().getVersionInfo(NetworkUtil.getAppVersionCodeString(this)).enqueue(new BaseCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String versionInfo = response.body().string();
                            showCustomDialogVersionInfo(versionInfo);
                        } catch (IOException ex) {
                            Timber.e(ex);
                        }
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("getVersionInfo", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void getConfirmEmailAddress(String confirmationLink) {
        // A null or empty link shows the generic error toast instead of calling the API.
        try{
            if (confirmationLink == null || confirmationLink.isEmpty()) {
                showToastMessage(getString(R.string.ids_ttl_error_a));
                return;
            }
            String headerValue = MelvoVanAccountManager.getAuthorizationHeader();
            Call<ResponseBody> call = getApiManager().getSecureMyAccountApi().getConfirmEmailAddress(headerValue, confirmationLink);
            call.enqueue(new BaseCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // On success the account screen opens through the secure launch; failures get
                    // only BaseCallback's default handling.
                    if (response.isSuccessful()) {
                        loginService.launchSecureActivity(BaseActivity.this,
                                KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideMyAccountActivityIntent(BaseActivity.this));
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("getConfirmEmailAddress", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public Intent getHomeIntent() {
        try{
            // Shop activity intent with the navigation root set to the home destination; also used
            // as the fallback target in handlePageInfoIntent.
            return (productService.getShopActivityIntent(BaseActivity.this).putExtra("navigation_task_root_id", R.id.home_dest));
        }catch (Exception e){
            HandleExceptionUtils.handleException("getHomeIntent", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }

    }

    @Override
    public void setLocalePreference(final String locale) {
       try{
           LocaleUtil.setLocale(this, locale);
       }catch (Exception e){
          HandleExceptionUtils.handleException("setLocalePreference", e, "com.melvovan.mobile.base.legacy.base");
       }
    }

    /**
     * Restart activity. Use wisely.
     */
    public void restartActivity() {
        // Finishes and restarts with the same intent, so the new instance receives the original
        // extras and data again.
        try {
            try {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            } catch (IllegalArgumentException e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "restartActivity_getIntent", e.getMessage());
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("restartActivity", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void removeAllPreferencesExceptDomains() {
        try{
            // The threat-metrix session id is logged before it is removed, so the log still
            // captures it; then all preferences except domain ones are cleared.
            AuthLogUtil.logAuthDebugEvent("login removeAllPreferencesExceptDomains");
            // remove threat metrix
            ThreatMetrixUtil.logThreatMetrixSessionId(getClass().getCanonicalName(), "remove", ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking());
            ThreatMetrixUtil.removeThreatMetrix();
            mPreferenceManager.removeAllPreferencesExceptDomains();
        }catch (Exception e){
            HandleExceptionUtils.handleException("removeAllPreferencesExceptDomains", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public Dialog getPopupDialog() {
        try{
            return mDPopupDialog;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPopupDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public Fragment getDialogFragment() {
        // Returns the fragment shown by showCustomDialog under the "fragment_custom" tag, or null
        // if none is attached.
        try{
            return getSupportFragmentManager().findFragmentByTag("fragment_custom");
        }catch (Exception e){
           HandleExceptionUtils.handleException("getDialogFragment", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public boolean isPopupDialogShowing() {
        try{
            return mDPopupDialog != null && mDPopupDialog.isShowing();
        }catch (Exception e){
            HandleExceptionUtils.handleException("isPopupDialogShowing", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    public void dismissPopupDialog() {
        try{
            if (isPopupDialogShowing()) {
                mDPopupDialog.dismiss();
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("dismissPopupDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public Dialog getAppUpdateDialog() {
        try{
            return mDAppUpdateDialog;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAppUpdateDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    public boolean isAppUpdateShowing() {
        try{
            return mDAppUpdateDialog != null && mDAppUpdateDialog.isShowing();
        }catch (Exception e){
            HandleExceptionUtils.handleException("isAppUpdateShowing", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    public void dismissAppUpdateDialog() {
        // Dismisses without clearing the field, so getAppUpdateDialog still returns the dismissed
        // dialog afterwards.
        try{
            if (mDAppUpdateDialog != null) {
                mDAppUpdateDialog.dismiss();
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("dismissAppUpdateDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setOverflowPopup(final PopupMenu pmOverflowPopup) {
        try{
            mPmOverflowPopup = pmOverflowPopup;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setOverflowPopup", e, "com.melvovan.mobile.base.legacy.base");
        }

    }

    public void dismissOverflowPopup() {
        try{
            if (mPmOverflowPopup != null) {
                mPmOverflowPopup.dismiss();
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("dismissOverflowPopup", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToHomePageWithMessage(final String messageTitle, final String message) {
        try{
            dismissPopupDialog();
            Intent intent = (productService.getShopActivityIntent(BaseActivity.this).putExtra("navigation_task_root_id", R.id.home_dest));
            intent.putExtra("message", message);
            intent.putExtra("messageTitle", messageTitle);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToHomePageWithMessage", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void goToHomePage() {
        try{
            dismissPopupDialog();
            startActivity(productService.getShopActivityIntent(BaseActivity.this).putExtra("navigation_task_root_id", R.id.home_dest));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }catch (Exception e){
            HandleExceptionUtils.handleException("goToHomePage", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Shows the dialog that requires the user to update the app.
     */
    public void showCustomForcedUpdateDialog() {
        // Any update dialog already showing is dismissed first, so only one is on screen.
        try{
            if (isAppUpdateShowing()) {
                dismissAppUpdateDialog();
            }

            Dialog forceUpdateDialog = new Dialog(this);
            forceUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forceUpdateDialog.setContentView(R.layout.custom_dialog);
            forceUpdateDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be cancelled by back or outside taps; key presses are still
            // forwarded to onKeyDown.
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                try{
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        onKeyDown(keyCode, event);
                    }
                }catch (Exception e){
                    HandleExceptionUtils.handleException("lambda$showCustomForcedUpdateDialog$5", e, "com.melvovan.mobile.base.legacy.base");
                }
                return false;
            });
            TextView txtTitle = (TextView) forceUpdateDialog.findViewById(R.id.title);
            txtTitle.setText(getString(R.string.ids_title_update_required));
            TextView txtTextView = (TextView) forceUpdateDialog.findViewById(R.id.content);
            txtTextView.setText(getString(R.string.ids_txt_update_app_required));
            TextView txtTextView1 = (TextView) forceUpdateDialog.findViewById(R.id.btn1);
            txtTextView1.setVisibility(View.VISIBLE);
            txtTextView1.setText(getString(R.string.ids_btn_close_app));
            // The close button sends the user to the launcher, leaving this activity and its
            // dialog in place.
            txtTextView1.setOnClickListener(v -> {
                try{
                    exitToSystemHomeScreen();
                }catch (Exception e){
                    HandleExceptionUtils.handleException("lambda$showCustomForcedUpdateDialog$6", e, "com.melvovan.mobile.base.legacy.base");
                }

            });
            LinearLayout linearLayout = (LinearLayout) forceUpdateDialog
                    .findViewById(R.id.btn2_wrapper);
            linearLayout.setVisibility(View.VISIBLE);
            TextView txtTextView2 = (TextView) forceUpdateDialog.findViewById(R.id.btn2);
            txtTextView2.setVisibility(View.VISIBLE);
            txtTextView2.setText(getString(R.string.ids_btn_update));
            txtTextView2.setOnClickListener(v -> {
                try{
                    // With no stored country the default "US" applies; only "CN" opens a direct
                    // download page in the browser, and every other country goes to the app store.
                    String shippingCountry = mPreferenceManager.getStringValue("countryCode", "US");
                    if (shippingCountry.equals("CN")) {
                        NavigationUtil.openUrlInBrowser(BaseActivity.this,
                                "https://downloads.example/android-app/app_CN.apk");
                    } else {
                        NavigationUtil.navigateToPlayStore(BaseActivity.this);
                    }
                }catch (Exception e){
                    HandleExceptionUtils.handleException("lambda$showCustomForcedUpdateDialog$7", e, "com.melvovan.mobile.base.legacy.base");
                }

            });

            // The field is assigned only after show(), so isAppUpdateShowing reflects a dialog
            // that actually appeared.
            if (!isFinishing()) {
                forceUpdateDialog.show();
                mDAppUpdateDialog = forceUpdateDialog;
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showCustomForcedUpdateDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setErrorDialog(Dialog errorDialog) {
        try {
            if (mDErrorDialog != null) {
                mDErrorDialog.dismiss();
            }
            mDErrorDialog = errorDialog;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setErrorDialog", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public Dialog getErrorDialog() {
        try{
            return mDErrorDialog;

        }catch (Exception e){
            HandleExceptionUtils.handleException("getErrorDialog", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    @Override
    public void dismissErrorDialog() {
        try {
            if (isErrorDialogShowing()) {
                mDErrorDialog.dismiss();
                mDErrorDialog = null;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("dismissErrorDialog", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public boolean isErrorDialogShowing() {
        try {
            return mDErrorDialog != null && mDErrorDialog.isShowing();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isErrorDialogShowing", ex, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    public boolean isInternalErrorDialogShowing() {
        try {
            return null != internalErrorDialog && null != internalErrorDialog.getDialog() && internalErrorDialog.getDialog().isShowing();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isInternalErrorDialogShowing", ex, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    public void showApiErrorDialog() {
        // The check runs under DialogUtil.lock and skips when this activity's error dialog is
        // showing or the shared flag says a dialog is open; the dialog is built outside the lock.
        try {
            synchronized (DialogUtil.lock) {
                if (isInternalErrorDialogShowing() || DialogUtil.isDialogOpened) {
                    return;
                }
            }
            internalErrorDialog =DialogFactory.getDialog(84, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialog) {

                }

                @Override
                public void onButton2(DialogFragment dialog) {
                    try {
                        DialogUtil.isDialogOpened = false;
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton3(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                        DialogUtil.isDialogOpened = false;
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onButton3", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            });
            DialogUtil.showDialog(this, internalErrorDialog);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showApiErrorDialog", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showInternalServerErrorDialog() {
        // Same guard as showApiErrorDialog; here the second button opens the mobile website before
        // resetting the shared flag.
        try {
            synchronized (DialogUtil.lock) {
                if (isInternalErrorDialogShowing() || DialogUtil.isDialogOpened) {
                    return;
                }
            }
            internalErrorDialog = DialogFactory.getDialog(2, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialog) {
                }

                @Override
                public void onButton2(DialogFragment dialog) {
                    try {
                        NavigationUtil.openUrlInBrowser(BaseActivity.this, Paths.getMobileWebUrl());
                        DialogUtil.isDialogOpened = false;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton3(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                        DialogUtil.isDialogOpened = false;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton3", e, "com.melvovan.mobile.base.legacy.base");
                    }
                }
            });
            DialogUtil.showDialog(this, internalErrorDialog);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showInternalServerErrorDialog", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void addToCartResponse(CartCountModel responseObject, int responseStatus, JSONObject inputObject, List<? extends ProductModelInterface> prohibitedProducts) {
        try{
            addToCartResponse(responseObject, responseStatus, inputObject, prohibitedProducts, null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("addToCartResponse", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void addToCartResponse(CartCountModel responseObject, int responseStatus, JSONObject inputObject, List<? extends ProductModelInterface> prohibitedProducts, final PriceModel totalBlockerAmount) {
        try{
            // The gray overlay is dismissed for every response; only status 200 with a body goes
            // further.
            dismissGrayOverlayDialog();
            if (responseStatus == 200 && responseObject != null) {
                // The cart count is updated from the returned quantity with the added-to-cart
                // message enabled.
                if (responseObject.getProdQty() != null) {
                    setCartCount(Integer.toString(responseObject.getProdQty()), true, totalBlockerAmount);
                }
                try {
                    // The anonymous token is stored first; then the prohibited-products and
                    // failed-products dialogs are shown for non-empty lists, so both can appear
                    // for one response.
                    if (!StringUtil.isNullOrEmpty(responseObject.getAnonymousToken())) {
                        // Set anonymousToken to MelvoVanAccountManager class
                        MelvoVanAccountManager.setAnonymousToken(responseObject
                                .getAnonymousToken());

                    }

                    // show restricted dialog
                    if (prohibitedProducts != null && !prohibitedProducts.isEmpty()) {
                        showCustomProhibitedProductsDialog(prohibitedProducts);
                    }

                    if (responseObject.getFailedProdList() != null && !responseObject.getFailedProdList().isEmpty()) {
                        showCustomFailedToAddProductsDialog(responseObject
                                .getFailedProdList(), ADD_TO_CART_REQUEST);
                    }

                } catch (Exception ex) {
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(TAG, "addToCartResponse 2", ex.getMessage());
                }
            }
        }catch (Exception e){
          HandleExceptionUtils.handleException("addToCartResponse", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void addToWishListRequest(ProductModelInterface baseProductModel) {
        try{
           // Nothing happens for a signed-out user.
           if (MelvoVanAccountManager.isLoggedIn()) {
               JSONObject jsonObject = new JSONObject();
               try {
                   jsonObject.put("pid", baseProductModel.getPid());
               } catch (Exception ex) {
                   NonBusinessUtils.handleException(ex);
                   Utils.setLog(TAG, "addToWishListRequest", ex.getMessage());
               }

               if (!MelvoVanAccountManager.isLoggedIn()) {
                   AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW).withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("add_to_wishlist")).build());
               }
               // A remote flag chooses the folder API that reports success or failure through
               // toasts, or the older call with no listener.
               if (RemoteConfigKt.isGetWishListFromUgc()) {
                   productService.callWishListFoldersForProductApiR(this, baseProductModel.getPid(), new WishFolderListListener() {
                       @Override
                       public void onWishListAddSucceed() {
                           try {
                               showToastMessage(getString(R.string.ids_msg_item_added_to_wishlist));
                           } catch (Exception ex) {
                               HandleExceptionUtils.handleException("onWishListAddSucceed", ex, "com.melvovan.mobile.base.legacy.base");                           }
                       }

                       @Override
                       public void onWishListAddFailed() {
                           try {
                               showToastMessage(getString(R.string.ids_ttl_error_a));
                           } catch (Exception ex) {
                               HandleExceptionUtils.handleException("onWishListAddFailed", ex, "com.melvovan.mobile.base.legacy.base");                           }
                       }
                   });
               } else {
                   productService.callWishListFoldersForProductApi(BaseActivity.this, baseProductModel.getPid(), null);
               }
           }
        }catch (Exception e){
            HandleExceptionUtils.handleException("addToWishListRequest", e, "com.melvovan.mobile.base.legacy.base");
        }

    }

    /**
     * Handles the response if the page has url and page info.
     *
     * @param pageInfo the pageInfo json object
     *                 URL_TO_PAGE_INFO_KEY
     */
    public void handlePageInfoIntent(final JSONObject pageInfo) {
        try{
            // Routes page info with no multinational URLs, so the page-type table below decides
            // the target.
            handlePageInfoIntent(pageInfo, null, null);
        }catch (Exception e){
          HandleExceptionUtils.handleException("handlePageInfoIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Handles the response if the page has url and page info.
     *
     * @param pageInfo            the pageInfo json object
     * @param multiNationalUrl    the multiNationalUrl string
     * @param multiNationalDeepLinkUrl the multiNationalDeepLinkUrl string
     *                            URL_TO_PAGE_INFO_KEY
     */
    @Override
    public void handlePageInfoIntent(final JSONObject pageInfo,
                                     final String multiNationalUrl, String multiNationalDeepLinkUrl){
        try{
            // A non-null deep-link URL is routed entirely by LinkRouter; only a null one uses the
            // page info.
            if (multiNationalDeepLinkUrl == null) {
                Intent intent = null;
                boolean isLoginPage = false;
                boolean isLoginRequired =false;
                try{
                    // A multinational web URL, when present, opens in the browser and nothing else
                    // is done.
                    if (!StringUtil.isNullOrEmpty(multiNationalUrl)) {
                        NavigationUtil.openUrlInBrowser(BaseActivity.this,multiNationalUrl);
                        return;
                    }
                    if (pageInfo.has("anonymousToken")) {
                        // Set anonymousToken to MelvoVanAccountManager class
                        MelvoVanAccountManager.setAnonymousToken(pageInfo.getString("anonymousToken"));
                    }
                    if (pageInfo.has("pageType")) {
                        int pageTypeValue = pageInfo.getInt("pageType");
                        // The integer is used as an ordinal into PageType.values(); a value
                        // outside that range throws, and the catch below leads to the home
                        // fallback.
                        Constants.PageType pageType = Constants.PageType.values()[pageTypeValue];
                        PromoRewardsUtil promoRewardsUtil = KoinJavaComponent.get(PromoRewardsUtil.class);

                        if (!StringUtil.isNullOrEmpty(multiNationalDeepLinkUrl)) {
                            switch (pageType) {
                                case CATEGORY:
                                    promoRewardsUtil.savePromoRewardsCode(pageInfo.optString("rewardsCode"), pageInfo.optString("promoCode"));
                                    intent = this.productService.parseUrl2Intent(this, multiNationalDeepLinkUrl);
                                    if (null != intent){
                                        startActivity(intent);
                                        return;
                                    } else {
                                        // Fall back to the deep link router
                                        DeepLinkRouter.Companion.legacyStartActivityByUri(this, Uri.parse(multiNationalDeepLinkUrl));
                                        return;
                                    }

                                case SPECIALS:
                                case TRIALS:
                                case NEW_PRODUCTS:
                                    intent = this.productService.getProductListActivityIntent(this);
                                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_products));
                                    intent.putExtra("PROMO_ID", pageInfo.optString("data"));
                                    promoRewardsUtil.savePromoRewardsCode(pageInfo.optString("rewardsCode"), pageInfo.optString("promoCode"));
                                    intent.setData(Uri.parse(multiNationalDeepLinkUrl));
                                    startDeepLinkIntent(intent, false);
                                    return;
                            }
                        }

                        // Each branch either builds an intent for the final launch, returns after
                        // navigating itself, or leaves the intent null so the home fallback
                        // applies.
                        if (pageTypeValue == Constants.PageType.NONE) {
                            return;
                        } else if (pageTypeValue == Constants.PageType.HOME.ordinal()) {
                            intent = getHomeIntent();
                        } else if (pageTypeValue == Constants.PageType.CATEGORY.ordinal()) {
                            // The same category value fills the id, URL name and display name
                            // extras, and the promo and rewards codes from the page info are
                            // saved.
                            String cat = pageInfo.optString("data");
                            String rewardsCode = pageInfo.optString("rewardsCode");
                            String promoCode = pageInfo.optString("promoCode");
                            intent = this.productService.getProductListActivityIntent(this);
                            intent.putExtra("title", getResources().getString(R.string.ids_lbl_products));
                            intent.putExtra("catID", cat);
                            intent.putExtra("catUrlName", cat);
                            intent.putExtra("catName", cat);
                            intent.putExtra("catPath", Constants.CatalogV3Path.CATEGORY.urlName);
                            intent.putExtra("showAllFilters", true);

                            promoRewardsUtil.savePromoRewardsCode(rewardsCode, promoCode);
                        } else if (pageTypeValue == Constants.PageType.PRODUCT.ordinal()) {
                            String pid = pageInfo.optString("data");
                            goToProductInfo(pid);
                            return;
                        } else if (pageTypeValue == Constants.PageType.SPECIALS.ordinal()) {
                            String data = pageInfo.optString("data");
                            // Empty data opens the deals specials tab; non-empty data opens a
                            // product list for that promotion id.
                            if (StringUtil.isNullOrEmpty(data)) {
                                intent = this.productService.getDealsActivityIntent(this);
                                intent.putExtra("dealType", Constants.Deals.SPECIALS.ordinal());
                            } else {
                                intent = this.productService.getProductListActivityIntent(this);
                                intent.putExtra("specialPageType", "gsp");
                                intent.putExtra("pageType", Constants.CatalogV3DealsType.SPECIALS.ordinal());
                                intent.putExtra("PROMO_ID", data);
                            }
                        } else if (pageTypeValue == Constants.PageType.BEST_SELLERS.ordinal()) {
                            intent = this.productService.getDealsActivityIntent(this);
                            intent.putExtra("dealType", Constants.Deals.BEST_SELLER.ordinal());
                        } else if (pageTypeValue == Constants.PageType.NEW_PRODUCTS.ordinal()) {
                            intent = this.productService.getDealsActivityIntent(this);
                            intent.putExtra("dealType", Constants.Deals.NEW.ordinal());
                        } else if (pageTypeValue == Constants.PageType.TRIALS.ordinal()) {
                            intent = this.productService.getDealsActivityIntent(this);
                            intent.putExtra("dealType", Constants.Deals.TRIALS.ordinal());
                        } else if (pageTypeValue == Constants.PageType.INFO.ordinal()) {
                            String data = pageInfo.optString("data");
                            intent = new Intent(this, WebView2Activity.class);
                            intent.putExtra("url", Paths.getMobileWebUrl() + data);
                            intent.putExtra("title",
                                    getString(R.string.ids_lbl_information));
                        } else if (pageTypeValue == Constants.PageType.LOGIN.ordinal()) {
                            // A signed-in user goes home; a signed-out user leaves the intent null
                            // and is sent to the login screen below.
                            if (MelvoVanAccountManager.isLoggedIn()) {
                                intent = getHomeIntent();
                            } else {
                                isLoginPage = true;
                            }

                        } else if (pageTypeValue == Constants.PageType.CART.ordinal()) {
                            CheckoutService checkoutService = KoinJavaComponent.<CheckoutService>get(CheckoutService.class);
                            intent = new Intent(BaseActivity.this, checkoutService.getCartActivityClass()).putExtra("navigation_task_root_id", R.id.cart_dest);
                        } else if (pageTypeValue == Constants.PageType.PROFILE.ordinal()) {
                            // This and the following account pages set isLoginRequired, so
                            // startDeepLinkIntent launches them through the secure login flow.
                            isLoginRequired = true;
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideMyAccountActivityIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.ORDER_HISTORY.ordinal()) {
                            isLoginRequired = true;
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideOrderHistoryIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.WISH_LIST.ordinal()) {
                            isLoginRequired = true;
                            intent = productService.getWishListActivityIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.MY_REVIEWS.ordinal()) {
                            isLoginRequired = true;
                            intent = (productService.newMyReviewsActivityIntent(BaseActivity.this));
                        } else if (pageTypeValue == Constants.PageType.CHANGE_PASSWORD.ordinal()) {
                            isLoginRequired = true;
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideChangePwdActivityIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.PERSONAL_INFO.ordinal()) {
                            isLoginRequired = true;
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).providePersonalInfoIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.ADDRESS_BOOK.ordinal()) {
                            isLoginRequired = true;
                            CheckoutService checkoutService = KoinJavaComponent.<CheckoutService>get(CheckoutService.class);
                            intent = new Intent(BaseActivity.this, checkoutService.getAddressBookActivityClass());
                        } else if (pageTypeValue == Constants.PageType.CREDIT_CARDS.ordinal()) {
                            isLoginRequired = true;
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class).providePaymentMethodsActivityIntent(BaseActivity.this);
                        } else if (pageTypeValue == Constants.PageType.MY_MELVOVAN_PAGE.ordinal()) {
                            //Not Needed
                        } else if (pageTypeValue == Constants.PageType.REGIONAL.ordinal()) {
                            intent = KoinJavaComponent.<MyAccountService>get(MyAccountService.class)
                                    .getRegionalIntent(this, 1, null, false);
                        } else if (pageTypeValue == Constants.PageType.CONFIRM_EMAIL.ordinal()) {
                            String data = pageInfo.optString("data");
                            // Non-empty data starts email confirmation and returns; empty data
                            // leaves the intent null so the home fallback runs.
                            if (!data.isEmpty()) {
                                getConfirmEmailAddress(data);
                                return;
                            } else {
                                // Leave the intent null here so it would go to
                                // HomePage later
                            }
                        } else if (pageTypeValue == Constants.PageType.CREATE_BASKET.ordinal()) {
                            String pcodes = pageInfo.optString("data");
                            // An empty product code list leaves the intent null; otherwise the
                            // create-basket screen receives the codes.
                            if (pcodes.isEmpty()) {
                            } else {
                                CheckoutService checkoutService = KoinJavaComponent.<CheckoutService>get(CheckoutService.class);
                                intent = new Intent(BaseActivity.this, checkoutService.getCreateBasketActivityClass());
                                intent.putExtra("pcodes", pcodes);
                            }
                        } else if (pageTypeValue == Constants.PageType.BLOG.ordinal()) {
                            String blogArticleId = pageInfo.optString("data");
                            intent = KoinJavaComponent.<ProductService>get(ProductService.class)
                                    .newBlogActivityIntent(this).putExtra("blogArticleId", blogArticleId);
                        }
                    }
                } catch (Exception ex) {
                    // After a failure the fallback home intent must open without the login gate,
                    // so the flag is reset.
                    isLoginRequired = false;
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(TAG, "urlConversionToPageInfoResponse", ex.getMessage());
                }
                // With no intent, a login page opens login; anything else goes home with the
                // page-not-available message.
                if (intent == null) {
                    if (isLoginPage) {
                        loginService.launchLoginActivity(this);
                    } else {
                        intent = getHomeIntent();
                        // Redirect to home page with a message
                        if (intent != null) {
                            intent.putExtra("message", getResources()
                                    .getString(R.string.ids_err_page_is_not_available_in_app));
                        }
                    }
                }
                startDeepLinkIntent(intent, isLoginRequired);
            } else {
                Uri uri = Uri.parse(multiNationalDeepLinkUrl);
                LinkRouter linkRouter = new LinkRouter();
                linkRouter.route(uri, this);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("handlePageInfoIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startDeepLinkIntent(Intent intent, boolean isLoginRequired)
    {
        try{
            if (isLoginRequired) {
                loginService.launchSecureActivity(BaseActivity.this, intent);
            } else {
                startActivity(intent);
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){
            HandleExceptionUtils.handleException("startDeepLinkIntent", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void addShipMethodToList(LinearLayout shipMethodList, View rowView)
    {
        try {
            Animation expandInAnimation = getAnimationFromResourceId(R.anim.fade_in);

            if (expandInAnimation != null && rowView != null) {
                expandInAnimation.reset();
                rowView.clearAnimation();
                rowView.startAnimation(expandInAnimation);

            }

            dismissGrayOverlayDialog();
            shipMethodList.addView(rowView);
        } catch (Exception ex) {
            try {
                Utils.setLog(TAG, "addShipMethodToList", ex.getMessage());
            } catch (Exception e) {
                HandleExceptionUtils.handleException("addShipMethodToList", e, "com.melvovan.mobile.base.legacy.base");
            }
        }

    }

    public void exitToSystemHomeScreen()
    {
        try{
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){
            HandleExceptionUtils.handleException("exitToSystemHomeScreen", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void showLoadingBar() {
        try{
            if (MelvoVanApplication.get(this).isUnitTest()) {
                return;
            }
            try {
                getWindow().getDecorView().post(loadingBarRunnable);
            } catch (Exception ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(TAG, "showLoadingBar", ex.toString());
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showLoadingBar", e, "com.melvovan.mobile.base.legacy.base");
         }
    }

    @Override
    public void dismissLoadingBar() {
        try{
            getWindow().getDecorView().removeCallbacks(loadingBarRunnable);
            View loadingBar = findViewById(R.id.loading_bar);

            if (loadingBar != null) {
                if (loadingBar.getAnimation() != null) {
                    loadingBar.getAnimation().cancel();
                }
                loadingBar.setAnimation(null);
                loadingBar.setVisibility(View.GONE);
            }
        }catch (Exception e){
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "dismissLoadingBar", e.toString());
            }catch (Exception ex){
                HandleExceptionUtils.handleException("dismissLoadingBar", ex, "com.melvovan.mobile.base.legacy.base");
            }
        }
    }

    @Override
    public Map<String, String> getFullApiHeaders(final String url, Map<String, String> header, final Constants.HttpType httpType)
    {
        try{
            if (header == null) {
                header = new HashMap<>();
            }
            header.put("Accept", "application/*,te xt/*");
            header.put("Accept-Language", "en-US,en;q=0.8");
            header.put("Platform", "android");
            header.put("RegionType", "GLOBAL");
            // For example, a GET to an https URL while signed in gets no Content-Type but does get
            // Authorization; a POST or PUT always gets the JSON content type.
            if (httpType == Constants.HttpType.POST || httpType == Constants.HttpType.PUT) {
                header.put("Content-Type", "application/json");
            }
            if (MelvoVanAccountManager.getAnonymousToken() != null) {
                header.put("AnonymousToken", MelvoVanAccountManager.getAnonymousToken());
            }
            // The IH-Pref header is added only when the stored preference is non-empty.
            String ihPref = PrefUtils.INSTANCE.getIHPref(mPreferenceManager);
            if(!ihPref.equals("")){
                header.put("IH-Pref", ihPref);
            }
            // A null URL throws here and the method returns null after logging.
            if (url.startsWith("https") && MelvoVanAccountManager.isLoggedIn()) {
                header.put("Authorization",MelvoVanAccountManager.getAuthorizationHeader());

            }
            String appVersionCode = NetworkUtil.getAppVersionCodeString(this);
            if (appVersionCode != null){
                header.put("AppV", appVersionCode);
            }
            return header;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFullApiHeaders", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    @Override
    public CachedApiResponsesDatabase getDataBaseHelper() {
        try{
            if (mydb == null) {
                mydb = new CachedApiResponsesDatabase(this);
            }
            return mydb;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDataBaseHelper", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try{
            if (Utils.isTestBuild()) {
                // In test builds, volume down followed by back within PRESS_INTERVAL ms
                // opens the configuration screen
                if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
                    mUpKeyEventTime = event.getEventTime();
                } else if (KeyEvent.KEYCODE_BACK == event.getKeyCode()
                        && event.getEventTime() - mUpKeyEventTime < PRESS_INTERVAL) {
                    // The configuration screen is not opened on top of itself, but the back press
                    // is still consumed.
                    if (!isSpecificClass("ConfigurationActivity")) { // do not show ConfigurationActivity
                        // twice
                        startActivity(new Intent(this,
                                ConfigurationActivity.class));
                        overridePendingTransition(R.anim.slide_in_bottom,
                                R.anim.stay);
                    }
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }catch (Exception e){
            HandleExceptionUtils.handleException("onKeyDown", e, "com.melvovan.mobile.base.legacy.base");
            return false;
         }
    }

    /**
     * Builds the row view for a shipping method
     */
    @Override
    public View createShippingMethodItemLayout(LinearLayout clickListener, ShippingMethodModel shippingMethod, int checkOutShipMethod){
        View shipRow;
        try{
            LayoutInflater inflater = LayoutInflater.from(this);
            shipRow = inflater.inflate(R.layout.shipping_method_item_layout,
                        clickListener, false);

            // Render row
            shipRow = shippingMethod.populateViewItem(this, shipRow);

            ImageView ship_img = (ImageView) shipRow.findViewById(R.id.ship_img);
            ImageLoadHolder.instance.loadImageWithPlaceHolder(BaseActivity.this, shippingMethod.getImgUrlNew(), ship_img, R.drawable.icon_placeholder_medium);

            // Get the RadioButton
            if (shippingMethod.getServiceID().equals(
                    Integer.toString(checkOutShipMethod))) {
                RadioButton rbShipMethod = (RadioButton) shipRow
                        .findViewById(R.id.radio_btn);
                rbShipMethod.setChecked(true);
            }
        }catch (Exception e){
            try{
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "createShippingMethodsList", e.getMessage());
            }catch (Exception ex){
                HandleExceptionUtils.handleException("createShippingMethodItemLayout", ex, "com.melvovan.mobile.base.legacy.base");
            }
            // Any failure returns null, so callers must check before adding the row.
            return null;
        }
        return shipRow;
    }

    @Override
    public ApiManager getApiManager() {
        try{
            return KoinJavaComponent.<ApiManager>get(ApiManager.class);

        }catch (Exception e){
            HandleExceptionUtils.handleException("getApiManager", e, "com.melvovan.mobile.base.legacy.base");
        }
        return null;
    }

    @Override
    public void startProgress() {
        try{
            this.isRequestInProgress = true;
            this.notifyListener(this.mListener);
        }catch (Exception e){
            HandleExceptionUtils.handleException("startProgress", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void stopProgress() {
        try{
            this.isRequestInProgress = false;
            this.notifyListener(this.mListener);
        }catch (Exception e){
            HandleExceptionUtils.handleException("stopProgress", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public boolean isInProgress() {
        try{
            return isRequestInProgress;
        }catch (Exception e){
            HandleExceptionUtils.handleException("isInProgress", e, "com.melvovan.mobile.base.legacy.base");
            return false;
        }
    }

    @Override
    public void setProgressListener(EspressoProgressListener.Listener listener) {
        try{
            mListener = listener;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setProgressListener", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void notifyListener(EspressoProgressListener.Listener listener) {
        if (listener == null)
            return;
        try{
            if (isInProgress()) {
                listener.onProgressStart();
            } else {
                listener.onProgressStop();
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("notifyListener", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * This methods is used to share melvoVan Rewards Code and Link
     */
    public void share(String msg, String url, boolean getShareTarget){
        try{
            share(msg, url, getShareTarget, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("share", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void shareWithLocation(String msg, String url, boolean toUseRewardsCode, boolean getShareTarget, String locationDetail, String contentType){
        // An empty URL does nothing; when a country share list is configured the custom share
        // widget opens directly with the stored rewards code, otherwise a rewards code is
        // requested with no callback so the share starts as soon as it returns.
        try{
            if (TextUtils.isEmpty(url)){
                return;
            }

            if(!RemoteConfigKt.getCorrespondCountryShareList().isEmpty()){
                String savedRewardsCode = MelvoVanAccountManager.getRewardsCode();
                ShareContent shareContent = new ShareContent("", msg, url,
                        "", "", contentType, locationDetail, savedRewardsCode, toUseRewardsCode, getShareTarget, false);
                KoinJavaComponent.get(MyAccountService.class).startShare(this, shareContent);
                return;
            }

            String savedRewardsCode = MelvoVanAccountManager.getRewardsCode();
            RewardsCodeRequest request = new RewardsCodeRequest(msg, url, savedRewardsCode, toUseRewardsCode, getShareTarget);

            generateRewardsCode(request, null);

        }catch (Exception e){
            HandleExceptionUtils.handleException("shareWithLocation", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showShareAfterBeenEducationed(){
        // Called once the education screen is done; it shares through the consumer kept from the
        // earlier request, if one is still set.
        try{
            //add null judge here avoid throw NPE here
            if(rewardsCodeConsumer != null){
                rewardsCodeConsumer.realShare();
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("showShareAfterBeenEducationed", e, "com.melvovan.mobile.base.legacy.base");

        }
    }

    // Returns a callback that clears the objects which have a reference to BaseActivity
    @Override
    public Function0<Unit> shareWithLocationWithRewardsReferralCampaign(String msg, String url, boolean toUseRewardsCode, boolean getShareTarget, String locationDetail, String contentType, Function1<? super String, Unit> callBack){
        try{
            if (TextUtils.isEmpty(url)){
                return clearDataCallBack;
            }
            String savedRewardsCode = MelvoVanAccountManager.getRewardsCode();
            RewardsCodeRequest request = new RewardsCodeRequest(msg, url, savedRewardsCode, toUseRewardsCode, getShareTarget);
            keepShareWidgetParams(locationDetail, contentType);
            generateRewardsCodeReferralCampaign(request, callBack);
        }catch (Exception e){
            HandleExceptionUtils.handleException("shareWithLocationWithRewardsReferralCampaign", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
        return clearDataCallBack;
    }

    /**
     * Source is "pdp" on the product detail screen and empty elsewhere; consumers from an earlier
     * share that are still set are reused with their stored request and callback.
     */
    private void generateRewardsCodeReferralCampaign(final RewardsCodeRequest request, final Function1<? super String, Unit> callBack){
        Boolean isLogin = MelvoVanAccountManager.isLoggedIn();
        String source = productService.isProductDetailActivity(this) ? "pdp" : "";
        if (rewardsCodeConsumer == null){
            rewardsCodeConsumer = new RewardsCodeConsumerReferralCampaign(this, request, callBack);
        }
        if (rewardsCodeErrorConsumer == null){
            rewardsCodeErrorConsumer = new RewardsCodeErrorConsumerReferralCampaign(this, request, callBack);
        }
        // The API call runs on the IO scheduler and both consumers run on the main thread, so they
        // can touch views.
        KoinJavaComponent.get(ApiService.class).getPALApi().generateRewardsCode(request.getUrl(), source, isLogin, request.getRewardsCode(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardsCodeConsumer, rewardsCodeErrorConsumer);
    }

    @Override
    // Returns a callback that clears the objects which have a reference to BaseActivity;
    // the rewards education may be shown before sharing
    public Function0<Unit> shareWithLocationWithRewardEducation(String msg, String url, boolean toUseRewardsCode, boolean getShareTarget, String locationDetail, String contentType, Function1<? super String, Unit> callBack){
        try{
            if (TextUtils.isEmpty(url)){
                return clearDataCallBack;
            }
            String savedRewardsCode = MelvoVanAccountManager.getRewardsCode();
            RewardsCodeRequest request = new RewardsCodeRequest(msg, url, savedRewardsCode, toUseRewardsCode, getShareTarget);
            keepShareWidgetParams(locationDetail, contentType);
            generateRewardsCode(request, callBack);

        }catch (Exception e){
            HandleExceptionUtils.handleException("shareWithLocationWithRewardEducation", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
        return clearDataCallBack;
    }

    /**
     * This methods is used to share melvoVan Rewards Code and Link
     */
    public void share(String msg, String url, boolean getShareTarget, boolean sendCallback){
        // An empty URL does nothing; the location and content type from sendShareEvent are
        // forwarded only when that step succeeded.
        try{
            if (TextUtils.isEmpty(url)) {
                return;
            }

            Pair<String, String> params = sendShareEvent(url);
            if(params != null) {
                shareWithLocation(msg, url, getShareTarget, sendCallback, params.first, params.second);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("share", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private Pair<String, String> sendShareEvent(String url) {
        // Outside the generic web view no event is logged and empty strings are returned; inside
        // it the URL is classified by substring tests in order, product path, category path, bare
        // host ending, else "other", and the first match wins.
        try {
            String contentType = "";
            String locationDetail = "";

            if (!(this instanceof WebView2Activity)) {
                return new Pair<>(locationDetail, contentType);
            }

            if (url.contains("shop.example/pr")) {
                contentType = "product";
            } else if (url.contains("shop.example/c")) {
                contentType = "product category";
            } else if (url.endsWith("shop.example")) {
                contentType = "global rewards link";
            } else {
                contentType = "other";
            }

            locationDetail = "webview or others";

            Bundle bundle = new Bundle();
            bundle.putString("content_type", contentType);
            bundle.putString("location_detail", locationDetail);
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build());

            return new Pair<>(locationDetail, contentType);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sendShareEvent", e, "com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * This methods is used to share melvoVan Rewards Code
     */
    public void startSharing(String msg, String url) {
        // Shares without a chooser callback.
        try{
            startSharing(msg, url, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("startSharing", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void startSharing(String msg, String url, boolean getShareTarget) {
        try{
            shareWithReplacementExtras(msg, url, getShareTarget);
        }catch (Exception e){
            HandleExceptionUtils.handleException("startSharing", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    //open generate rewards code api
    private void generateRewardsCode(final RewardsCodeRequest request, final Function1<? super String, Unit> callBack) {
        Boolean isLogin = MelvoVanAccountManager.isLoggedIn();
        String source = productService.isProductDetailActivity(this) ? "pdp" : "";
        if (rewardsCodeConsumer == null){
            rewardsCodeConsumer = new RewardsCodeConsumer(this, request, callBack);
        }
        if (rewardsCodeErrorConsumer == null){
            rewardsCodeErrorConsumer = new RewardsCodeErrorConsumer(this, request, callBack);
        }
        KoinJavaComponent.get(ApiService.class).getPALApi().generateRewardsCode(request.getUrl(), source, isLogin, request.getRewardsCode(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardsCodeConsumer, rewardsCodeErrorConsumer);
    }

    //open share widget action
    private void handleShareResponse(RewardsCodeRequest request, GenerateRewardsCodePALResp generateRewardsCodePALResp) {
        // The custom share widget takes priority when configured; otherwise a returned rewards
        // code is stored on the account and in the request and tracked, and a returned share link
        // replaces the URL before the final share URL is built.
        try{
            if (startCustomShareWidgetIfConfigured(request)) return;
            if (generateRewardsCodePALResp != null && !StringUtil.isNullOrEmpty(generateRewardsCodePALResp.getRewardsCode())) {
                String rewardsCode = generateRewardsCodePALResp.getRewardsCode();
                MelvoVanAccountManager.setRewardsCode(rewardsCode);
                request.setRewardsCode(rewardsCode);
                Timber.d("share generate rewards code %s", rewardsCode);
                trackGenerateRewardsCode(rewardsCode);
            }

            if (generateRewardsCodePALResp != null && !StringUtil.isNullOrEmpty(generateRewardsCodePALResp.getShareLink())) {
                request.setUrl(generateRewardsCodePALResp.getShareLink());
                String sharedLink = ShareUtilsKt.makeShareUrl(request);
                startSharing(request.getMsg(), sharedLink, request.getGetShareTarget());
            } else {
                // Without a share link in the response the share uses the request's original URL.
                handleShareResponseFallback(request);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("handleShareResponse", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void handleShareResponseFallback(RewardsCodeRequest request) {
        // Used when the API failed or gave no link: the share URL is built from the request as it
        // stands.
        try{
            if (startCustomShareWidgetIfConfigured(request)) return;
            String sharedLink = ShareUtilsKt.makeShareUrl(request);
            startSharing(request.getMsg(), sharedLink, request.getGetShareTarget());
        }catch (Exception e){
            HandleExceptionUtils.handleException("handleShareResponseFallback", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private boolean startCustomShareWidgetIfConfigured(RewardsCodeRequest request){
        // Opens the custom share widget when a country share list is configured, using the
        // location and content type kept by keepShareWidgetParams, which are null if none were
        // stored.
        try{
            if(!RemoteConfigKt.getCorrespondCountryShareList().isEmpty()){
                ShareContent shareContent = new ShareContent("", request.getMsg(), request.getUrl(),
                        "", "", shareContentType, shareLocationDetail, request.getRewardsCode(), request.getToUseRewardsCode(), request.getGetShareTarget(), false);
                KoinJavaComponent.get(MyAccountService.class).startShare(this, shareContent);
                return true;
            }

        }catch (Exception e){
            HandleExceptionUtils.handleException("startCustomShareWidgetIfConfigured", e, "com.melvovan.mobile.base.legacy.base");
        }
        return false;
    }

    private void keepShareWidgetParams(String locationDetail, String contentType){
        try{
            this.shareLocationDetail = locationDetail;
            this.shareContentType = contentType;
        }catch (Exception e){
            HandleExceptionUtils.handleException("keepShareWidgetParams", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void trackGenerateRewardsCode(String rewardsCode) {
        // Logs the generated rewards code as an analytics event.
        try{
            Bundle bundle = new Bundle();
            bundle.putString("rewardsCode", rewardsCode);
            AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asName("share_generate_rewards_code").withBundle(bundle).build());
        }catch (Exception e){
            HandleExceptionUtils.handleException("trackGenerateRewardsCode", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    private void shareWithReplacementExtras(String msg, String url, boolean sendCallback){
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            try{
                // The message is decoded as URL-encoded UTF-8, so "50%25+off" becomes "50% off";
                // if decoding fails the raw message is kept.
                msg = URLDecoder.decode(msg, "UTF-8");
            }catch (Throwable t){
                Timber.w(t);
                AnalyticsUtil.getInstance().logNewRelicException(t);
            }
            intent.putExtra(Intent.EXTRA_TEXT, msg + " " + url);
            Bundle replacementExtras = new Bundle();
            Bundle fb = new Bundle();
            fb.putString(Intent.EXTRA_TEXT, url);

            // The listed packages get a replacement extra with only the URL as text, so they
            // receive the link without the message.
            replacementExtras.putBundle("com.facebook.katana", fb);
            replacementExtras.putBundle("com.facebook.orca", fb);
            replacementExtras.putBundle("com.facebook.lite", fb);
            replacementExtras.putBundle("com.facebook.mlite", fb);

            Intent chooserIntent;
            if (sendCallback) {
                // With sendCallback the chooser reports the chosen target to ShareActionReceiver
                // through an immutable pending intent, as required on newer platform versions.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                        new Intent(this, ShareActionReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                chooserIntent = Intent.createChooser(intent,
                        getString(R.string.ids_ttl_share_via), pendingIntent.getIntentSender());
            } else {
                chooserIntent = Intent.createChooser(intent,
                        getString(R.string.ids_ttl_share_via));
            }
            chooserIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, replacementExtras);
            startActivity(chooserIntent);
        }catch (Exception e){
         HandleExceptionUtils.handleException("shareWithReplacementExtras", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void setClickNavigateOutOfAppDialogListener(ClickNavigateOutOfAppDialogListener listener) {
        try{
            mClickNavigateOutOfAppDialogListener = listener;
        }catch (Exception e){
             HandleExceptionUtils.handleException("setClickNavigateOutOfAppDialogListener", e, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Implemented by screens that need to know when the navigate-out-of-app dialog closes through
     * either of its buttons.
     */
    public interface ClickNavigateOutOfAppDialogListener {
        void dismissOutOfAppDialog();
    }

    public static Intent parseIntent(Intent intent, Activity activity) {
        // When the nav-graph flag is on, a matching legacy class name is rewritten in place on the
        // same intent object; an explore intent whose explore_page_type extra is 0 or absent goes
        // to the explore target, any other value to the category target.
        try {
            if (RemoteConfigKt.getEnableNavGraph() && intent.getComponent() != null) {
                String activityClass = intent.getComponent().getClassName();
                if (activityClass.equals(CART_ACTIVITY)) {
                    intent.setClassName(activity, NAV_GRAPH_CART_ACTIVITY);
                } else if (activityClass.equals(EXPLORE_ACTIVITY)) {
                    if(intent.getIntExtra("explore_page_type",0) == 0){
                        // Switch to Home activity.
                        intent.setClassName(activity, NAV_GRAPH_EXPLORE_ACTIVITY);
                    } else {
                        // Switch to Category activity.
                        intent.setClassName(activity, NAV_GRAPH_CATEGORY_ACTIVITY);
                    }
                } else if (activityClass.equals(MY_ACCOUNT_ACTIVITY)) {
                    intent.setClassName(activity, NAV_GRAPH_MY_ACCOUNT_ACTIVITY);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("parseIntent", e, "com.melvovan.mobile.base.legacy.base");
            // A null intent or any other failure returns null instead of the intent.
            return null;
        }
        return intent;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        try {
            super.startActivityForResult(parseIntent(intent, this), requestCode, options);
            // The tracked name is read after parseIntent, so it is the rewritten class when a
            // nav-graph substitution happened.
            if (intent != null && intent.getComponent() != null) {
                String name = intent.getComponent().getClassName();
                if (name != null) {
                    FragmentStartTrackingUtil.INSTANCE.trackStartScreen(name, this.getClass().getName());
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("startActivityForResult", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void closeDrawer(String TAG) {
        // Dismisses the dialog fragment with the given tag allowing state loss, so it also works
        // after the activity state was saved; other fragments with that tag are left alone.
        try {
            Fragment dialog = getSupportFragmentManager()
                    .findFragmentByTag(TAG);
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismissAllowingStateLoss();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("closeDrawer", ex, "com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Hook for subclasses with an expandable panel; empty here.
     */
    public void expandPanel() {
    }

    public void closePanel() {
    }

    /**
     * Called by alert's OK button when comeBackOnClickOK is false; empty here.
     */
    public void alert_callback() {
    }

    public void onLoginCancel() {
    }

    public SearchViewInterface getSearchState(){
        return null;
    }

    public void setSearchState(SearchViewInterface searchState){}

    public void showWebViewTaskErrorDialog(Constants.ApiError errorType) {
    }

    /**
     * Returns true for any action code unless a subclass overrides it.
     */
    public boolean dialogButton_OnClick(int buttonIndex, String tag, int actionCode) {
        switch (actionCode) {
            default:
                return true;
        }
    }

    public Menu getMenu() {
        return null;
    }

    public void goToCart() {
    }

    /**
     * Subclasses return false to opt out of the resources wrapper and the inflater hook; both
     * onCreate and getResources read it.
     */
    public boolean enableWrapResources() {
        return true;
    }

    /**
     * Default false; subclasses override it to turn off edge-to-edge display.
     */
    public boolean disableEdgeToEdge() {
        return false;
    }

    public void setShouldShowStickyBanner(boolean ShouldShowStickyBanner) {
    }

    public void updateComparableProducts(List<? extends ProductModelInterface> models) {
    }
}
