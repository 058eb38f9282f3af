/*
 * Static helper that gates screens and actions behind sign-in, opens the right login screen, and
 * hands the login result back to the screen that asked for it. Launch methods go through
 * launchSecureAction. If the user is signed in, it calls the callback at once. If not, it stores
 * the callback and startRequestAuthorization opens the guest, web-to-app or native landing screen,
 * then registers a RequestAuthorizationCallback on the landing activity's companion. That callback
 * triggers requestAuthorization, which pushes login URLs through the subjects, and
 * returnToCallback later delivers the outcome a single time. All state is in static fields shared
 * by every caller, and every method except requestAuthorization catches Exception and passes it to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.login.LoginManager;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewRewardsInfoActivity;
import com.melvovan.mobile.commons.cache.CacheManager;
import com.melvovan.mobile.commons.utils.CommonUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.SSOAuthUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil;
import com.melvovan.mobile.commons.utils.legacy.RecycleBinUtil;
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil;
import com.melvovan.mobile.commons.utils.legacy.Timer;
import com.melvovan.mobile.core.interfaces.IMainLogin;
import com.melvovan.mobile.login.fingerprintR.FingerprintFlowManagerR;
import com.melvovan.mobile.login.flow.KakaoFlow;
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity;
import com.melvovan.mobile.login.view.RequestAuthorizationCallback;
import com.melvovan.mobile.login.view.guest.GuestLoginActivity;
import com.melvovan.mobile.login.web2app.MelvovanWebLoginHelper;
import com.melvovan.mobile.login.web2app.view.Web2AppConfirmActivity;
import com.melvovan.mobile.prefetch.PrefetchViewModel;
import com.melvovan.mobile.service.LoginCallback;
import com.melvovan.mobile.service.RefreshTokenType;
import com.melvovan.mobile.service.VerifyAccessTokenCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Has only static members, so the pending callbacks and flags below are shared across the whole
 * process and not kept per screen.
 */
public class LoginUtil {

    /**
     * Request code used when GuestLoginActivity is opened with startActivityForResult, so the
     * calling activity can match the result in onActivityResult.
     */
    public static final int LOGIN_REQUEST_CODE = 1024;
    /**
     * Space-separated OpenID Connect scope list: the ID token with profile and email claims, plus
     * offline_access, which asks for a refresh token.
     */
    public static final String OIDC_SCOPE = "openid profile email offline_access";

    /**
     * Preference key that markCustomerHasLogged sets to true and isNewUser reads.
     */
    private static final String PROPERTY_CUSTOMER_HAS_LOGGED = "PROPERTY_CUSTOMER_HAS_LOGGED";

    /**
     * Pending callback for a normal login. launchSecureAction sets it only when the user is signed
     * out, and returnToCallback consumes it once.
     */
    private static LoginCallback mLoginCallback;
    /**
     * Pending callback for reauthentication. returnToCallback serves it before mLoginCallback when
     * both are set.
     */
    public static LoginCallback mReauthenticateCallback;
    /**
     * Throttle for requestAuthorization: while isAuthorizing is true, repeat calls are ignored
     * until this timer reports it is up.
     */
    private static final Timer mTimer = new Timer(1000);

    private static boolean isAuthorizing = false;
    /**
     * LoginUrlGenerateUtil emits into these subjects. Outside code subscribes through the hide()
     * views, which can observe but not emit.
     */
    private static final PublishSubject<Pair<String, String>> authRequestSubject = PublishSubject.create();
    public static final Observable<Pair<String, String>> authRequestObservable = authRequestSubject.hide();
    private static final PublishSubject<Pair<String, String>> guestAuthRequestSubject = PublishSubject.create();
    public static final Observable<Pair<String, String>> guestAuthRequestObservable = guestAuthRequestSubject.hide();
    /**
     * Read by startRequestAuthorization to choose the guest screen. The two launch methods set it,
     * and it is reset to false after each authorization screen is started.
     */
    public static boolean isGuestLogin = false;

    /**
     * Set to true by launchSecureAction when the user was already signed in. The success lambdas
     * then skip the landing-page distribution event, because no login page was shown.
     */
    private static boolean skipShowLoginPage = false;

    /**
     * Held weakly so that a stored activity can still be garbage-collected after it is destroyed.
     */
    private static WeakReference<Activity> mCurrentActivity;

    /**
     * Returns null if no activity was ever set, or if the referenced activity has been collected.
     */
    public static Activity getCurrentActivity(){
        try{
            if (mCurrentActivity != null) {
                return mCurrentActivity.get();
            }
            return null;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getCurrentActivity", e, "Login");
            return null;
        }
    }

    public static void setCurrentActivity(Activity currentActivity){
        try{
            mCurrentActivity = new WeakReference<>(currentActivity);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setCurrentActivity", e, "Login");
        }
    }

    /**
     * Requires sign-in, then calls onLoginSuccess if the activity implements IMainLogin. When the
     * user is already signed in, the lambda runs synchronously inside this call.
     */
    public static void launchLoginActivity(Activity activity) {
        try{
            isGuestLogin = false;
            Timber.i("launchLoginActivity");
            launchSecureAction(activity, success -> {
                if (success) {
                    try {
                        Timber.i("launchLoginActivity, success, recreating activity");

                        if (activity instanceof IMainLogin) {
                            Timber.d("TEST--- activity is IMainLogin. Sync will be performed");
                            ((IMainLogin) activity).onLoginSuccess();
                        } else {
                            Timber.d("TEST--- activity is not IMainLogin");

                        }

                        // Read when the lambda runs. If launchSecureAction took the signed-in
                        // branch, the flag is true and the landing event is not logged.
                        if (skipShowLoginPage) {
                            return;
                        }
                        LogLoginEventKt.logAuthLandingPageDistributionEvent(activity);
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$launchLoginActivity$0", e, "Login");
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchLoginActivity", e, "Login");
        }
    }

    /**
     * Same flow as launchLoginActivity, but setting isGuestLogin makes startRequestAuthorization
     * open GuestLoginActivity. No landing-page event is logged on this path.
     */
    public static void launchGuestLoginActivity(Activity activity) {
        try{
            isGuestLogin = true;
            Timber.i("launchLoginActivity");
            launchSecureAction(activity, success -> {
                if (success) {
                    try {
                        Timber.i("launchLoginActivity, success, recreating activity");

                        if (activity instanceof IMainLogin) {
                            Timber.d("TEST--- activity is IMainLogin. Sync will be performed");
                            ((IMainLogin) activity).onLoginSuccess();
                        } else {
                            Timber.d("TEST--- activity is not IMainLogin");
                        }
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$launchGuestLoginActivity$1", e, "Login");
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchGuestLoginActivity", e, "Login");
        }
    }

    /**
     * Starts the intent only after sign-in succeeds, or straight away if the user is already
     * signed in. A null activity means the intent is never started.
     */
    public static void launchSecureActivity(Activity activity, Intent intent) {
        try{
            Timber.i("launchSecureActivity, intent");
            launchSecureAction(activity, success -> {
                if (success && activity != null) {
                    try {
                        activity.startActivity(intent);

                        if (skipShowLoginPage) {
                            return;
                        }
                        LogLoginEventKt.logAuthLandingPageDistributionEvent(intent);
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$launchSecureActivity$2", e, "Login");
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchSecureActivity", e, "Login");
        }
    }

    public static void launchSecureActivityForBottomNav(Activity activity, Intent intent, Boolean isBottomNav) {
        try{
            Timber.i("launchSecureActivity for Bottom Nav , intent");
            launchSecureAction(activity, success -> {
                if (success && activity != null) {
                    try {
                        ((BaseToolBarActivity) activity).startActivity(intent, isBottomNav);

                        if (skipShowLoginPage) {
                            return;
                        }
                        LogLoginEventKt.logAuthLandingPageDistributionEvent(intent);
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$launchSecureActivityForBottomNav$3", e, "Login");
                    }
                }
            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchSecureActivityForBottomNav", e, "Login");
        }
    }

    /**
     * Convenience overload that builds an explicit Intent for activityClass and defers to the
     * Intent version.
     */
    public static void launchSecureActivity(Activity activity, Class<?> activityClass) {
        try{
            Timber.i("launchSecureActivity, class");
            launchSecureActivity(activity, new Intent(activity, activityClass));
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchSecureActivity", e, "Login");
        }
    }

    /**
     * Central gate. If activity or loginCallback is null, it returns without calling anything. If
     * the user is signed in, the callback gets true synchronously. Otherwise the callback is
     * stored, replacing any earlier pending one, and is answered later by returnToCallback.
     */
    public static void launchSecureAction(Activity activity, LoginCallback loginCallback) {
        try{
            Timber.i("launchSecureAction");
            if (activity == null) {
                Timber.w("launchSecureAction, null parameter: activity");
                return;
            }
            if (loginCallback == null) {
                Timber.w("launchSecureAction, null parameter: loginCallback");
                return;
            }

            if (!MelvoVanAccountManager.isLoggedIn()) {
                skipShowLoginPage = false;
                mLoginCallback = loginCallback;
                startRequestAuthorization(activity);
            } else {
                skipShowLoginPage = true;

                if (null != loginCallback) {
                    loginCallback.onLoginCallback(true);
                }
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("launchSecureAction", e, "Login");
        }
    }

    /**
     * Starts authorization even when the user is already signed in, unlike launchSecureAction. The
     * callback goes into the separate reauthenticate slot, which returnToCallback checks first.
     */
    public static void launchLoginActivityForReauthenticate(Activity activity, LoginCallback loginCallback) {
        try{
            Timber.i("launchLoginActivityForReauthenticate");
            if (activity == null) {
                Timber.w("launchLoginActivityForReauthenticate, null parameter: activity");
                return;
            }
            if (loginCallback == null) {
                Timber.w("launchLoginActivityForReauthenticate, null parameter: loginCallback");
                return;
            }
            mReauthenticateCallback = loginCallback;
            startRequestAuthorization(activity);
        } catch (Exception e){
            HandleExceptionUtils.handleException("launchLoginActivityForReauthenticate", e, "Login");
        }
    }

    /**
     * Picks the screen to open. Guest mode opens GuestLoginActivity for a result. When web-to-app
     * is intercepted, a confirm screen is shown whose accept action opens the landing screen in
     * web-to-app mode. Every other case opens the plain native landing screen.
     */
    private static void startRequestAuthorization(Activity activity) {
        try{
            // Clears the close flag that returnToCallback sets to the last result, so a newly
            // opened landing screen starts from false.
            BaseNativeLoginLandingActivity.Companion.setCloseActivity(false);

            if (isGuestLogin) {
                activity.startActivityForResult(new Intent(activity, GuestLoginActivity.class), LOGIN_REQUEST_CODE);
            } else if (MelvovanWebLoginHelper.interceptWebToAppLogin()) {
                // Opens the plain landing screen. It is passed both as the confirm screen's
                // decline action and into the web-to-app landing intent. It returns null because a
                // Java lambda implementing Function0<Unit> must return a value.
                Function0<Unit> onUserInterceptWeb = () -> {
                    try {
                        activity.startActivity(
                                BaseNativeLoginLandingActivity.Companion.newIntent(activity)
                        );
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$startRequestAuthorization$4", e, "Login");
                    }
                    return null;
                };

                activity.startActivity(
                        Web2AppConfirmActivity.newConfirmWeb2AppIntent(
                                activity,
                                () -> {
                                    try {
                                        activity.startActivity(
                                                BaseNativeLoginLandingActivity.Companion.newWeb2AppIntent(
                                                        activity, onUserInterceptWeb)
                                        );
                                    }catch (Exception e){
                                        HandleExceptionUtils.handleException("lambda$startRequestAuthorization$5", e, "Login");
                                    }
                                    return null;
                                },
                                onUserInterceptWeb
                        )
                );
            } else {
                activity.startActivity(BaseNativeLoginLandingActivity.Companion.newIntent(activity));
            }

            // Reset after launch, so the next request defaults to normal login unless
            // launchGuestLoginActivity sets the flag again.
            isGuestLogin = false;

            // Held weakly because the callback below is stored statically on the companion and
            // would otherwise keep this activity alive.
            WeakReference<Activity> actRef = new WeakReference<>(activity);
            // The companion holds a single callback slot, so registering here replaces whatever an
            // earlier request left.
            BaseNativeLoginLandingActivity.Companion.setRequestAuthorizationCallback(new RequestAuthorizationCallback() {
                @Override
                public void onLoginLaunchedCallback() {
                    try{
                        // The landing screen reports that it has launched, and only then are the
                        // login URLs generated and pushed to subscribers.
                        requestAuthorization();
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onLoginLaunchedCallback", e, "Login");
                    }
                }

                @Override
                public void onCancelCallback() {
                    // On cancel, the requesting activity gets onLoginCancel if it is a
                    // BaseActivity. A rewards info web view is then finished, and any other
                    // activity whose "url" extra contains "/rewards/overview" backs out. Finally
                    // the callback unregisters itself.
                    try{
                        if (actRef == null) return;
                        Activity act = actRef.get();
                        if (act == null) return;

                        if (act instanceof BaseActivity) {
                            BaseActivity baseAct = (BaseActivity) act;
                            baseAct.onLoginCancel();
                        }

                        if (act instanceof WebViewRewardsInfoActivity) {
                            act.finish();
                        } else {
                            Bundle extra = act.getIntent().getExtras();

                            if (extra != null) {
                                String url = extra.getString("url");

                                if (!TextUtils.isEmpty(url)) {
                                    if (url.contains("/rewards/overview")) {
                                        act.onBackPressed();
                                    }
                                }
                            }
                        }

                        BaseNativeLoginLandingActivity.Companion.setRequestAuthorizationCallback(null);
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("onCancelCallback", e, "Login");
                    }
                }

            });
        }catch (Exception e){
            HandleExceptionUtils.handleException("startRequestAuthorization", e, "Login");
        }
    }

    /**
     * Delivers the result at most once. The reauthenticate callback wins; for example, with both
     * fields set, only mReauthenticateCallback is called and mLoginCallback stays pending for the
     * next call. The field is nulled before the call, so a callback that starts a new login can
     * store a fresh callback without it being wiped here.
     */
    public static void returnToCallback(boolean isSuccess) {
        try{
            LoginCallback callback = null;
            if (null != mReauthenticateCallback) {
                callback = mReauthenticateCallback;
                mReauthenticateCallback = null;
            } else if (null != mLoginCallback) {
                callback = mLoginCallback;
                mLoginCallback = null;
            }

            if (null != callback) {
                callback.onLoginCallback(isSuccess);
            }

            // Runs even when no callback was pending, so the landing screen learns the outcome
            // either way.
            BaseNativeLoginLandingActivity.Companion.setCloseActivity(isSuccess);
        }catch(Exception e){
            HandleExceptionUtils.handleException("returnToCallback", e, "Login");
        }
    }

    /**
     * Example of the throttle: the first call sets isAuthorizing and starts the timer, and a
     * second call before the timer is up returns without doing anything. This method has no try
     * block, so exceptions reach the caller; onLoginLaunchedCallback catches them.
     */
    public static void requestAuthorization() {
        if (isAuthorizing && !mTimer.isTimerUp()) {
            return;
        }
        isAuthorizing = true;
        mTimer.setTimer();
        LoginUrlGenerateUtil.generateLoginUrl(authRequestSubject,guestAuthRequestSubject);
    }

    /**
     * A new user is one never marked as logged in who also has no stored fingerprint data. On an
     * exception it returns false, so the user is treated as returning.
     */
    public static boolean isNewUser() {
        try{
            return !PreferenceManager.getInstance().getBooleanValue(PROPERTY_CUSTOMER_HAS_LOGGED, false) && !FingerprintFlowManagerR.isContainsFingerprintData();
        }catch (Exception e){
            HandleExceptionUtils.handleException("isNewUser", e, "Login");
            return false;
        }
    }

    /**
     * When signed in, it logs the start with the caller's class name (empty for a null context)
     * and passes the timing start to RefreshTokenUtil. When signed out, no refresh is attempted
     * and the callback receives false.
     */
    public static void refreshToken(Context context, LoginCallback callback, RefreshTokenType type, VerifyAccessTokenCallback verifyAccessTokenCallback) {
        try{
            Timber.i("refreshToken, start: %s", type);
            AuthLogUtil.logAuthDebugEvent("login refreshToken start "  + type);
            long startTime = System.currentTimeMillis();
            if (MelvoVanAccountManager.isLoggedIn()) {
                String className = context == null ? "" : context.getClass().getSimpleName();
                RefreshTokenUtil.logStartRefreshTokenEvent(true, type, className);
                RefreshTokenUtil.handleRefreshToken(type, callback, startTime, className, verifyAccessTokenCallback);
            } else {
                AuthLogUtil.logAuthDebugEvent("login refreshToken logout");
                Timber.i("refreshToken, logged out but trying to request for new token");
                callLoginCallback(callback);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("refreshToken", e, "Login");
        }
    }

    /**
     * Reports failure (false) to a callback that may be null.
     */
    private static void callLoginCallback(LoginCallback callback) {
        try{
            if (callback != null) {
                callback.onLoginCallback(false);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("callLoginCallback", e, "Login");
        }
    }

    /**
     * Writes the flag only while isLoggedIn is true. A call made after the account is cleared
     * would therefore leave it unchanged.
     */
    private static void markCustomerHasLogged() {
        try{
            if (MelvoVanAccountManager.isLoggedIn()) {
                PreferenceManager.getInstance().setBooleanValue(PROPERTY_CUSTOMER_HAS_LOGGED, true);
            }
        } catch (Exception e){
            HandleExceptionUtils.handleException("markCustomerHasLogged", e, "Login");
        }
    }

    public static void removeLoginCredentials() {
        try{
            AuthLogUtil.logAuthDebugEvent("login removeLoginCredentials start");
            Timber.d("removeLoginCredentials, start");
            // Runs first, while the account is still signed in, so that markCustomerHasLogged can
            // record the flag.
            markCustomerHasLogged();
            PreferenceManager preference = PreferenceManager.getInstance();

            ThreatMetrixUtil.removeThreatMetrix();

            // Every account field is nulled one by one. A field added to MelvoVanAccountManager later
            // also needs clearing here, or it will survive logout.
            MelvoVanAccountManager.setAuthTokens(null, null);
            MelvoVanAccountManager.setSessionID(null);
            MelvoVanAccountManager.setCustomerRole(null);
            MelvoVanAccountManager.setEmailAddress(null, true);
            MelvoVanAccountManager.setFullName(null);
            MelvoVanAccountManager.setFirstName(null);
            MelvoVanAccountManager.setLastName(null);
            MelvoVanAccountManager.setPhoneNumber(null);
            MelvoVanAccountManager.setAccountNumber(null);
            MelvoVanAccountManager.resetProfilePictureUrl();
            MelvoVanAccountManager.setRewardsCode(null);
            preference.remove("cartCount");

            MelvoVanAccountManager.removeHomeMyAccountBuyAgainTimer();
            MelvoVanAccountManager.removeHomeMyAccountRecentlyPurchasedTimer();
            MelvoVanAccountManager.removeHomeMyAccountRWishListTimer();

            preference.remove("PROPERTY_ITERABLE_MESSAGES");
            preference.remove("CART_MODEL");

            preference.remove("PROPERTY_PROFILE_CCL");
            preference.remove("PROPERTY_PROFILE_CCL_COUNTRY_CODE");
            preference.remove("PROPERTY_PROFILE_CCL_LANGUAGE_CODE");
            preference.remove("PROPERTY_TO_ITERABLE_JWTTOKEN");
            preference.remove("PROPERTY_PREVIOUS_MESSAGE_COUNT");

            SSOAuthUtil.removeRawAuthSSOCookies();
            MelvoVanAccountManager.setAnonymousToken(null);

            // Inner try, so a cookie failure is reported through reportWebViewException and the
            // remaining cleanup still runs.
            try {
                NonBusinessUtils.removeAllCookies();
            } catch (Exception exc) {
                CommonUtils.reportWebViewException(exc);
            }

            RecycleBinUtil.emptyRecycleBin();
            MelvoVanAccountManager.resetSearchCustomerId();

            //clear prefetch data
            try {
                // Failures here are only logged, and the Facebook, Kakao and cache steps that
                // follow still run.
                PrefetchViewModel.Companion.clearPrefetchData();
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(e);
            }

            //logout from Facebook
            LoginManager.getInstance().logOut();
            LogoutChainException.log();

            //logout from Kakao
            KakaoFlow.logout();

            try {
                // Has its own try, so a cache failure is logged and the end-of-logout debug event
                // is still written.
                CacheManager.INSTANCE.cleanAll();
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logNewRelicException(e);
            }
            AuthLogUtil.logAuthDebugEvent("login removeLoginCredentials end");
        }catch (Exception e){
            // An exception from an unguarded step above ends the cleanup at that point, and the
            // later removals are skipped.
            HandleExceptionUtils.handleException("removeLoginCredentials", e, "Login");
        }
    }

    /**
     * Drops both pending callbacks so they no longer reference destroyed screens. A login that
     * finishes afterwards reaches returnToCallback with nothing to call and only sets the close
     * flag.
     */
    public static void clearCallbacks() {
        try {
            mLoginCallback = null;
            mReauthenticateCallback = null;
            Timber.i("Static callbacks cleared due to activity destruction.");
        }catch (Exception e){
            HandleExceptionUtils.handleException("clearCallbacks", e, "Login");
        }
    }

}
