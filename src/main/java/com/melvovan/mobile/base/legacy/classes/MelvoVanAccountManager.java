/*
 * Keeps the app's account and session state behind static accessors over two stores:
 * SecurePrefMgr.INSTANCE holds tokens and personal fields, and PreferenceManager holds ids,
 * timers, flags and locale values. The token setters push a login signal into two subjects, and
 * the derived observables ignore the pushed value and re-read the stored refresh token.
 * setSessionID fans one id out to preferences, analytics, the fingerprint replay subject and the
 * account defender. Most methods catch any exception, pass it to
 * HandleExceptionUtils.handleException with the method name and package, and return a null, false
 * or 0 fallback. The class holds no instance state: all shared state lives in the two stores and
 * the static subjects.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebStorage;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.secure.SecurePrefMgr;
import com.melvovan.mobile.braze.PALBrazeManager;
import com.melvovan.mobile.commons.evreren.EvreRenUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil;
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.track.DebugAuthLogoutUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.Date;
import java.util.UUID;

import timber.log.Timber;

public class MelvoVanAccountManager {
    /**
     * Seeded with false, so every subscriber to loginStateObservable gets a value as soon as it
     * subscribes, even before any token setter has run.
     */
    private static final BehaviorSubject<Boolean> loginStateSubject = BehaviorSubject.createDefault(false);
    /**
     * The pushed boolean is ignored and login state is recomputed from the stored refresh token,
     * so the store must be written before a value is pushed. distinctUntilChanged drops repeats:
     * setAuthTokens("a", "r") followed by setRefreshToken("r2") yields true only once. hide()
     * stops subscribers from casting back to the subject and pushing values.
     */
    public static final Observable<Boolean> loginStateObservable = loginStateSubject.map(new Function<Boolean, Boolean>() {
        @Override
        public Boolean apply(Boolean aBoolean) throws Exception {
            try {
                // This test is only for null, so a stored empty refresh token maps to true here,
                // while isLoggedIn reports false for the same state. The getRefreshToken call also
                // runs that method's sampled debug logging on each emission.
                return getRefreshToken()!=null;
            }catch (Exception e) {
                // The first argument is the label under which the handler records the failure.
                HandleExceptionUtils.handleException("lambda$static$0", e, "com.melvovan.mobile.base.legacy.classes");
            }
                return null;
        }

    }).distinctUntilChanged().hide();

    /**
     * Unlike the BehaviorSubject above, this subject has no initial value, so subscribers see only
     * login changes pushed after they subscribe.
     */
    private static final PublishSubject<Boolean> loginStatePublishSubject = PublishSubject.create();
    /**
     * Uses the same mapping as loginStateObservable and reads the stored refresh token. The Object
     * input type accepts the Boolean values pushed by notifyLoginState.
     */
    public static final Observable<Boolean> loginStatePublishObservable = loginStatePublishSubject.map(new Function<Object, Boolean>() {
        @Override
        public Boolean apply(Object o) throws Exception {
            try {
                return getRefreshToken()!=null;
            }catch (Exception e) {
                HandleExceptionUtils.handleException("lambda$static$1", e, "com.melvovan.mobile.base.legacy.classes");
            }
                return null;
        }

    }).distinctUntilChanged().hide();

    /**
     * Replays only the latest fingerprint decision to late subscribers. Until setSessionID with a
     * non-null id or resetFingerprintSession runs, subscribers receive nothing.
     */
    private static final ReplaySubject<Boolean> fingerprintSessionIdChangeSubject = ReplaySubject.createWithSize(1);
    public static final Observable<Boolean> sessionIdChangeObservable = fingerprintSessionIdChangeSubject.hide();

    /**
     * Receives true from setUserInfo after each batch of profile writes.
     */
    private static final PublishSubject<Boolean> userInfoChangeSubject = PublishSubject.create();
    public static final Observable<Boolean> userInfoChangeObservable = userInfoChangeSubject.hide();

    /**
     * Fed only by setCustomerRole, which maps null to "". Because of distinctUntilChanged, setting
     * the same role twice in a row emits once.
     */
    private static final PublishSubject<String> customerRoleSubject = PublishSubject.create();
    public static final Observable<String> customerRoleObservable = customerRoleSubject.distinctUntilChanged().hide();
    public static Boolean isAlreadyDoneFingerprint = false;

    /**
     * Only null removes the key. An empty string is stored as it is, and isAnonymous then reports
     * false because it treats empty as absent.
     */
    public static void setAnonymousToken(String anonymousToken){
        try {
            if (anonymousToken != null) {
                // The "anonymousToken" key is also read by getAnonymousToken and, through it, by
                // isAnonymous.
                PreferenceManager.getInstance().setStringValue("anonymousToken", anonymousToken);
            } else {
                PreferenceManager.getInstance().remove("anonymousToken");
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setAnonymousToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns whatever PreferenceManager holds for the key. The null after the catch covers only a
     * thrown exception.
     */
    public static String getAnonymousToken() {
        try {
            return PreferenceManager.getInstance().getStringValue("anonymousToken");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getAnonymousToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Writes both tokens in one SecurePrefMgr call before notifying, because the login observables
     * re-read the stored refresh token when they receive the push.
     */
    public static void setAuthTokens(String accessToken, String refreshToken){
        try {
            Timber.d("setAuthTokens");
            // Logs only whether each token is non-empty, never the token text. For example,
            // setAuthTokens("x", null) logs "true false".
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setAuthTokens", "setAuthTokens Start "
                    + !TextUtils.isEmpty(accessToken) +" "+ !TextUtils.isEmpty(refreshToken));
            SecurePrefMgr.INSTANCE.setTokens(accessToken, refreshToken);
            // The pushed value follows refreshToken != null. A null refresh token pushes false
            // and, once stored, the derived observables also map to false.
            boolean loginState = refreshToken != null;
            notifyLoginState(loginState);
            AuthLogUtil.logAuthDebugEvent("account_manager setAuthTokens");
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setAuthTokens", "setAuthTokens End");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setAuthTokens", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Changes only the access token, so no login-state push happens here; login state depends on
     * the refresh token alone.
     */
    public static void setAccessToken(String accessToken){
        try {
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setAccessToken", "setAccessToken Start "
                    + !TextUtils.isEmpty(accessToken));
            SecurePrefMgr.INSTANCE.setAccessToken(accessToken);
            AuthLogUtil.logAuthDebugEvent("account_manager setAccessToken");
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setAccessToken", "setAccessToken End");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setAccessToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Follows the same order as setAuthTokens: it stores the token first and then notifies, so the
     * observables re-read the new value.
     */
    public static void setRefreshToken(String refreshToken){
        try {
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setRefreshToken", "setRefreshToken Start "
                    + !TextUtils.isEmpty(refreshToken));
            SecurePrefMgr.INSTANCE.setRefreshToken(refreshToken);
            boolean trackingState = refreshToken != null;
            notifyLoginState(trackingState);
            AuthLogUtil.logAuthDebugEvent("account_manager setRefreshToken");
            DebugAuthLogoutUtil.logDebugAuthLogoutEvent("setRefreshToken", "setRefreshToken End");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setRefreshToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Pushes to both subjects, replaying and non-replaying. There is no catch here, so an
     * exception thrown during the push reaches the calling setter's catch block.
     */
    private static void notifyLoginState(boolean loginState) {
        loginStateSubject.onNext(loginState);
        loginStatePublishSubject.onNext(loginState);        
    }

    public static String getAccessToken(){
        try {
            // Sampled debug logging: it logs on every read while the session count is 50 or less,
            // and after that only when isRandomSample is true. For example, with a count of 51 and
            // no sample, nothing is logged.
            if (DebugAuthLogoutUtil.getCurrentSessionCount() <= 50 || DebugAuthLogoutUtil.isRandomSample()) {
                DebugAuthLogoutUtil.logDebugAuthLogoutEvent("getAccessToken", null);
            }
        }catch (Exception e) {
            // If the logging step throws, the failure is wrapped and reported through
            // logNewRelicException. Only when that report also throws does the method return null
            // before reading the token.
            try {
                AnalyticsUtil.getInstance().logNewRelicException(new DebugAuthLogoutUtil.DebugAuthLogoutException(e));
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getAccessToken", ex, "com.melvovan.mobile.base.legacy.classes");
                return null;
            }
        }
        // The token read is independent of logging, so a logging failure that was reported
        // successfully still returns the stored token.
        try {
            return SecurePrefMgr.INSTANCE.getAccessToken();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getAccessToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static String getRefreshToken(){
        try {
            // Uses the same 50-session or random-sample rule as getAccessToken. This getter runs
            // on every login observable emission and every isLoggedIn call.
            if (DebugAuthLogoutUtil.getCurrentSessionCount() <= 50 || DebugAuthLogoutUtil.isRandomSample()) {
                DebugAuthLogoutUtil.logDebugAuthLogoutEvent("getRefreshToken", null);
            }
        }catch (Exception e) {
            // Uses the same fallback as getAccessToken: the method returns null without reading
            // storage only if both the logging step and the exception report throw.
            try {
                AnalyticsUtil.getInstance().logNewRelicException(new DebugAuthLogoutUtil.DebugAuthLogoutException(e));
            }catch (Exception ex) {
                HandleExceptionUtils.handleException("getRefreshToken", ex, "com.melvovan.mobile.base.legacy.classes");
                return null;
            }
        }
        try {
            // The returned value decides both the login observables (null check) and isLoggedIn
            // (null-or-empty check).
            return SecurePrefMgr.INSTANCE.getRefreshToken();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRefreshToken", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Stores the id under the raw key "sessionID" in PreferenceManager, not in SecurePrefMgr.
     */
    public static String getSessionID() {
        try {
            return PreferenceManager.getInstance().getStringValue("sessionID");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getSessionID", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * A non-null id is stored, checked against the fingerprint id and passed to PALBrazeManager. A
     * null id only removes the key. The analytics and flag steps after the if/else run in both
     * cases, with the possibly null id.
     */
    public static void setSessionID(String sessionID) {
        try {
            if (sessionID != null) {
                PreferenceManager.getInstance().setStringValue("sessionID", sessionID);
                // Decides whether fingerprinting is needed for this id and pushes the result to
                // the replay subject before analytics is updated.
                trigegerFingerprintSessionIdChanged(sessionID);
                PALBrazeManager.Companion.getInstance().changeUserId(sessionID);
            } else {
                PreferenceManager.getInstance().remove("sessionID");
            }
            // Runs even when sessionID is null, so clearing the session also clears the analytics
            // customer id by passing null.
            AnalyticsUtil.getInstance().setCustomerIdForAnalytics(sessionID);
            // A remote config flag picks exactly one of the two analytics user-id setters. When
            // the flag is on, setUserIdExcludeLD is used instead of setUserIdForAnalytics.
            if(RemoteConfigKt.isAndroidMissingTrackingEventsRollbackEnable()) {
                AnalyticsUtil.getInstance().setUserIdExcludeLD(sessionID);
            }else {
                AnalyticsUtil.getInstance().setUserIdForAnalytics(sessionID);
            }
            // Set to true on every call, including a call that clears the id, so readers of this
            // flag see any session change.
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_USER_CHANGED", true);
            // Marks the local session id status as stale whenever the id is set or cleared.
            LocalSessionIdStatus.INSTANCE.setNeedUpdate(true);
            AuthLogUtil.logAuthDebugEvent("account_manager setSessionID");

            //EvreRen enable account defender
            if(RemoteConfigKt.isEnablePXAccountDefender()) {
                // Runs only when the remote flag is on, and it also receives a null id when the
                // session is cleared.
                EvreRenUtil.Companion.enableAccountDefender(sessionID);
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setSessionID", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Emits true when the new id differs from the stored PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID
     * value. TextUtils.equals treats two nulls as equal and null versus a string as different. For
     * example, stored "abc" and new "abc" give false, while nothing stored and new "abc" give
     * true.
     */
    private static void trigegerFingerprintSessionIdChanged(String sessionID) {
        String fingerprintCustomerIdmd5 = PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID");
        // The comparison is a plain string equality between sessionID and the stored value. No
        // hashing happens here.
        boolean shouldCallFingerprint = !TextUtils.equals(sessionID, fingerprintCustomerIdmd5);
        fingerprintSessionIdChangeSubject.onNext(shouldCallFingerprint);
    }

    /**
     * Reset fingerprint state.
     */
    public static void resetFingerprintSession() {
        // Pushes false, which replaces the replayed value, so later subscribers also see that no
        // fingerprint call is needed.
        fingerprintSessionIdChangeSubject.onNext(false);
    }

    public static String getSearchSessionId() {
        try {
            // The id is created lazily: the first call generates a random UUID and stores it, and
            // later calls return the same value until the key is cleared.
            String searchSessionId = PreferenceManager.getInstance().getStringValue("PROPERTY_SEARCH_SESSION_ID");
            // An empty stored string is treated like a missing one and replaced with a new UUID.
            if (StringUtil.isNullOrEmpty(searchSessionId)) {
                searchSessionId = UUID.randomUUID().toString();
                PreferenceManager.getInstance().setStringValue("PROPERTY_SEARCH_SESSION_ID", searchSessionId);
            }
            return searchSessionId;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchSessionId", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static String getSearchCustomerId() {
        try {
            String searchCustomerId = PreferenceManager.getInstance().getStringValue("searchCustomerID");
            // Uses the same lazy creation as getSearchSessionId, but stores through
            // setSearchCustomerId. After resetSearchCustomerId, the next call here creates a fresh
            // UUID.
            if (StringUtil.isNullOrEmpty(searchCustomerId)) {
                searchCustomerId = UUID.randomUUID().toString();
                setSearchCustomerId(searchCustomerId);
            }
            return searchCustomerId;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchCustomerId", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void resetSearchCustomerId() {
        try {
            // Passing null makes setSearchCustomerId remove the key rather than store null.
            setSearchCustomerId(null);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("resetSearchCustomerId", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    private static void setSearchCustomerId(String searchCustomerId) {
        try {
            // Both null and empty remove the key, so an empty id is never persisted.
            if (!StringUtil.isNullOrEmpty(searchCustomerId)) {
                PreferenceManager.getInstance().setStringValue("searchCustomerID", searchCustomerId);
            } else {
                PreferenceManager.getInstance().remove("searchCustomerID");
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchCustomerId", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Uses a null-or-empty check, so a stored empty refresh token counts as logged out. The login
     * observables test only for null.
     */
    public static boolean isLoggedIn() {
        try {
            return !StringUtil.isNullOrEmpty(getRefreshToken());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("isLoggedIn", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static String getAuthorizationHeader(){
        try {
            // Reads the current access token each time, so the header reflects the latest
            // setAccessToken or setAuthTokens call.
            return prepareAuthorizationHeader(getAccessToken());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getAuthorizationHeader", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Builds an HTTP bearer value. For example, "abc" becomes "Bearer abc", and null or empty
     * gives null, which callers must treat as no header.
     */
    public static String prepareAuthorizationHeader(String accessToken) {
        try {
            if (!StringUtil.isNullOrEmpty(accessToken)) {
                return "Bearer " + accessToken;
            } else {
                return null;
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("prepareAuthorizationHeader", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Depends only on the anonymous token, not on the refresh token, so isAnonymous and isLoggedIn
     * can both be true at once.
     */
    public static boolean isAnonymous(){
        try {
            String token = getAnonymousToken();
            return token != null && !token.isEmpty();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("isAnonymous", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    /**
     * The name, email, phone and other personal fields below pass straight to
     * SecurePrefMgr.INSTANCE. Each getter falls back to null and each setter swallows failures.
     */
    public static String getFullName() {
        try {
            return SecurePrefMgr.INSTANCE.getFullName();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getFullName", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setFullName(String fullName){
        try {
            SecurePrefMgr.INSTANCE.setFullName(fullName);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setFullName", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getFirstName(){
        try {
            return SecurePrefMgr.INSTANCE.getFirstName();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getFirstName", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setFirstName(String firstName){
        try {
            SecurePrefMgr.INSTANCE.setFirstName(firstName);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setFirstName", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getLastName(){
        try {
            return SecurePrefMgr.INSTANCE.getLastName();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getLastName", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setLastName(String lastName){
        try {
            SecurePrefMgr.INSTANCE.setLastName(lastName);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setLastName", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getEmailAddress() {
        try {
            return SecurePrefMgr.INSTANCE.getEmailAddress();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getEmailAddress", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Writes the account email first and then, unless skipFingerprintEmail is true, copies the
     * same value to the fingerprint email. The fingerprint write has its own catch, so its failure
     * leaves the account email stored.
     */
    public static void setEmailAddress(String emailAddress, boolean skipFingerprintEmail){
        try {
            SecurePrefMgr.INSTANCE.setEmailAddress(emailAddress);
            if(!skipFingerprintEmail) {
                setFingerprintEmail(emailAddress);
            }
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setEmailAddress", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getFingerprintEmail() {
        try {
            return SecurePrefMgr.INSTANCE.getFingerprintEmail();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getFingerprintEmail", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Stores a separate email value from the account email. setEmailAddress with false keeps the
     * two in sync, and with true it leaves this one unchanged.
     */
    public static void setFingerprintEmail(String emailAddress){
        try {
            SecurePrefMgr.INSTANCE.setFingerprintEmail(emailAddress);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setFingerprintEmail", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Clears the fingerprint email by writing null through the same setter.
     */
    public static void removeFingerprintEmail(){
        try {
            SecurePrefMgr.INSTANCE.setFingerprintEmail(null);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("removeFingerprintEmail", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Returns the stored value unchanged. No parsing is done here.
     */
    public static String getWebLoginUserInfo(){
        try {
            return SecurePrefMgr.INSTANCE.getWebLoginUserInfo();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getWebLoginUserInfo", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setWebLoginUserInfo(String webLoginUserInfo){
        try {
            SecurePrefMgr.INSTANCE.setWebLoginUserInfo(webLoginUserInfo);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setWebLoginUserInfo", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getOosNotificationEmail() {
        try {
            return SecurePrefMgr.INSTANCE.getOosNotificationEmail();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getOosNotificationEmail", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setOosNotificationEmail(String oosNotificationEmail){
        try {
            SecurePrefMgr.INSTANCE.setOosNotificationEmail(oosNotificationEmail);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setOosNotificationEmail", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * A null argument leaves that field unchanged, while an empty string is still written. There
     * is no catch in this method itself, because each setter it calls catches its own exceptions.
     */
    public static void setUserInfo(String fullName, String firstName, String lastName, String emailAddress, String phoneNumber) {
        Timber.v("------------------start--------------------");
        if (fullName != null) {
            Timber.v("fullName set");
            setFullName(fullName);
        }
        if (firstName != null) {
            Timber.v("firstName set");
            setFirstName(firstName);
        }
        if (lastName != null) {
            Timber.v("lastName set");
            setLastName(lastName);
        }
        if (emailAddress != null) {
            Timber.v("email set");
            // Passes false, so the fingerprint email is updated together with the account email.
            setEmailAddress(emailAddress, false);
        }
        if (phoneNumber != null) {
            Timber.v("phoneNumber set");
            setPhoneNumber(phoneNumber);
        }
        Timber.v("------------------end--------------------");
        // Emits after all writes, even when every argument was null and nothing changed, so
        // subscribers should re-read fields rather than assume a change.
        userInfoChangeSubject.onNext(true);
    }

    public static String getProfilePictureUrl() {
        try {
            return PreferenceManager.getInstance().getStringValue("PROPERTY_PROFILE_PICTURE_URL");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getProfilePictureUrl", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setProfilePictureUrl(String pictureUrl) {
        try {
            // A null URL is passed through to PreferenceManager. Use resetProfilePictureUrl to
            // remove the key.
            PreferenceManager.getInstance().setStringValue("PROPERTY_PROFILE_PICTURE_URL", pictureUrl);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setProfilePictureUrl", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static void resetProfilePictureUrl() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_PROFILE_PICTURE_URL");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("resetProfilePictureUrl", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Clears the timer of the cached name, email and profile picture info (legacy key, see
     * SecurePrefMgr.DEAD_LEGACY_KEYS), so that info is fetched again.
     */
    public static void resetNameEmailPictureTimer() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_NAME_EMAIL_PROFILE_PICTURE_INFO_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("resetNameEmailPictureTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * The three home timers store epoch milliseconds taken from new Date().getTime() when the
     * matching set method runs. The getter returns null only when reading throws.
     */
    public static Long getHomeMyAccountBuyAgainTimer() {
        try {
            return PreferenceManager.getInstance().getLongValue("PROPERTY_HOME_MYACCOUNT_BUYAGAIN_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getHomeMyAccountBuyAgainTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setHomeMyAccountBuyAgainTimer() {
        try {
            // Records the current wall-clock time. Callers compare it against the present to
            // decide whether the data is stale.
            PreferenceManager.getInstance().setLongValue("PROPERTY_HOME_MYACCOUNT_BUYAGAIN_TIMER", new Date().getTime());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setHomeMyAccountBuyAgainTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Removing the key makes the next staleness check behave as if the timer was never set.
     */
    public static void removeHomeMyAccountBuyAgainTimer() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_HOME_MYACCOUNT_BUYAGAIN_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("removeHomeMyAccountBuyAgainTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static Long getHomeMyAccountRecentlyPurchasedTimer() {
        try {
            // Follows the same store-now, read, remove pattern as the buy-again timer, under its
            // own key.
            return PreferenceManager.getInstance().getLongValue("PROPERTY_HOME_MYACCOUNT_RECENTLYPURCHASED_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getHomeMyAccountRecentlyPurchasedTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setHomeMyAccountRecentlyPurchasedTimer() {
        try {
            // Stores the current time in epoch milliseconds.
            PreferenceManager.getInstance().setLongValue("PROPERTY_HOME_MYACCOUNT_RECENTLYPURCHASED_TIMER", new Date().getTime());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setHomeMyAccountRecentlyPurchasedTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static void removeHomeMyAccountRecentlyPurchasedTimer() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_HOME_MYACCOUNT_RECENTLYPURCHASED_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("removeHomeMyAccountRecentlyPurchasedTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static Long getHomeMyAccountRWishListTimer() {
        try {
            // Follows the same timer pattern under the RWISHLIST key.
            return PreferenceManager.getInstance().getLongValue("PROPERTY_HOME_MYACCOUNT_RWISHLIST_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getHomeMyAccountRWishListTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setHomeMyAccountRWishListTimer() {
        try {
            // Stores the current time in epoch milliseconds.
            PreferenceManager.getInstance().setLongValue("PROPERTY_HOME_MYACCOUNT_RWISHLIST_TIMER", new Date().getTime());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setHomeMyAccountRWishListTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static void removeHomeMyAccountRWishListTimer() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_HOME_MYACCOUNT_RWISHLIST_TIMER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("removeHomeMyAccountRWishListTimer", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getAccountNumber() {
        try {
            // Plain string in PreferenceManager, not in SecurePrefMgr like the other account
            // fields.
            return PreferenceManager.getInstance().getStringValue("PROPERTY_ACCOUNT_NUMBER");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getAccountNumber", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setAccountNumber(String accountNumber) {
        try {
            PreferenceManager.getInstance().setStringValue("PROPERTY_ACCOUNT_NUMBER", accountNumber);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setAccountNumber", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static int getNewCustomerPromoDialogViewCount() {
        try {
            // Returns 0 only when reading throws. Otherwise it returns whatever getIntValue gives
            // for the key.
            return PreferenceManager.getInstance().getIntValue("PROPERTY_NEW_CUSTOMER_PROMO_DIALOG_VIEW_COUNT");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getNewCustomerPromoDialogViewCount", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return 0;
    }

    public static void setNewCustomerPromoDialogViewCount(int count) {
        try {
            PreferenceManager.getInstance().setIntValue("PROPERTY_NEW_CUSTOMER_PROMO_DIALOG_VIEW_COUNT", count);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setNewCustomerPromoDialogViewCount", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static void incrementNewCustomerPromoDialogViewCount() {
        try {
            // Read-then-write: a stored 2 becomes 3. If the read throws, the getter returns 0, so
            // the count is written as 1.
            int viewCount = getNewCustomerPromoDialogViewCount();
            setNewCustomerPromoDialogViewCount(++viewCount);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("incrementNewCustomerPromoDialogViewCount", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * For a logged-in user, the count is pinned to 3 and the method returns false, so the dialog
     * stays hidden even after a later logout. For a guest, the dialog is shown while the count is
     * 0, 1 or 2 and hidden from 3 on.
     */
    public static boolean shouldShowNewCustomerPromoDialog() {
        try {
            if (isLoggedIn()) {
                setNewCustomerPromoDialogViewCount(3);
                return false;
            }
            return getNewCustomerPromoDialogViewCount() < 3;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("shouldShowNewCustomerPromoDialog", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }


    public static String getPushNotificationRegistrationId() {
        try {
            return PreferenceManager.getInstance().getStringValue("PROPERTY_REG_ID_FCM");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getPushNotificationRegistrationId", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Stores the registration id together with the app version at the time of storing, both under
     * FCM-specific keys. The version comes from NetworkUtil.getAppVersion(context).
     */
    public static void setPushNotificationRegistrationId(Context context, String registrationId) {
        try {
            PreferenceManager.getInstance().setStringValue("PROPERTY_REG_ID_FCM", registrationId);
            PreferenceManager.getInstance().setIntValue("PROPERTY_APP_VERSION_UPDATED_FCM",
                    NetworkUtil.getAppVersion(context));
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setPushNotificationRegistrationId", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static boolean getShouldShowCookieConsentSetting() {
        try {
            return PreferenceManager.getInstance().getBooleanValue("PROPERTY_SHOULD_SHOW_COOKIE_CONSENT_SETTING");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getShouldShowCookieConsentSetting", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static void setShouldShowCookieConsentSetting(boolean shouldShowCookieConsentSetting) {
        try {
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_SHOULD_SHOW_COOKIE_CONSENT_SETTING", shouldShowCookieConsentSetting);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setShouldShowCookieConsentSetting", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Clears the deep-linked rewards code and the promo code together. Each key is removed
     * independently of whether it exists.
     */
    public static void removeDeepLinkedRewardsAndPromoCodes(){
        try {
            PreferenceManager.getInstance().remove("PROPERTY_REWARDS_CODE_DEEP_LINK");
            PreferenceManager.getInstance().remove("promoCode");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("removeDeepLinkedRewardsAndPromoCodes", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static boolean getIsMetric() {
        try {
            // Metric unless the weight code is exactly "pounds". A null or unset code therefore
            // counts as metric, while the catch path returns false.
            return !"pounds".equals(getWeightCode());
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getIsMetric", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }
    public static String getWeightCode() {
        try {
            return SecurePrefMgr.INSTANCE.getWeightCode();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getWeightCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Falls back to defaultWeightCode when the stored code is null or empty. For example, "" with
     * the default "kg" returns "kg".
     */
    public static String getWeightCode(String defaultWeightCode) {
        try {
            String weightCode = getWeightCode();
            if (StringUtil.isNullOrEmpty(weightCode)) {
                return defaultWeightCode;
            }
            return weightCode;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getWeightCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setWeightCode(String weightCode){
        try {
            SecurePrefMgr.INSTANCE.setWeightCode(weightCode);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setWeightCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static void setPhoneNumber(String phoneNumber){
        try {
            SecurePrefMgr.INSTANCE.setPhoneNumber(phoneNumber);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setPhoneNumber", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getPhoneNumber(){
        try {
            return SecurePrefMgr.INSTANCE.getPhoneNumber();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getPhoneNumber", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static String getCountryCode() {
        try {
            // Returns "US" when nothing is stored. isNewUser uses the one-argument getter so that
            // the default does not hide an unset value.
            return PreferenceManager.getInstance().getStringValue("countryCode", "US");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static String getLanguageCode() {
        try {
            // Returns "en-US" when no language code is stored.
            return PreferenceManager.getInstance().getStringValue("languageCode", "en-US");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getLanguageCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setEnableArabicFont(boolean isEnable) {
        try {
            PreferenceManager.getInstance().setBooleanValue("enable_arabic_font", isEnable);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setEnableArabicFont", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static boolean getEnableArabicFont() {
        try {
            // Defaults to false when the key was never written.
            return PreferenceManager.getInstance().getBooleanValue("enable_arabic_font", false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getEnableArabicFont", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static void setEnableBoldAndItalic() {
        try {
            // Can only turn the flag on; no method in this class sets it back to false.
            PreferenceManager.getInstance().setBooleanValue("property_enable_bold_italic", true);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setEnableBoldAndItalic", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static boolean getEnableBoldAndItalic() {
        try {
            return PreferenceManager.getInstance().getBooleanValue("property_enable_bold_italic", false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getEnableBoldAndItalic", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static String getCurrencyCode() {
        try {
            // Returns "USD" when no currency is stored.
            return PreferenceManager.getInstance().getStringValue("currency", "USD");
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrencyCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static boolean isNewUser(){
        try {
            // New only when no country code has been stored and PreferenceManager also reports a
            // new user. Storing any country code makes this false.
            return PreferenceManager.getInstance().getStringValue("countryCode") == null && PreferenceManager.getInstance().getIsNewUser();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("isNewUser", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static boolean isTurnOffTracking() {
        try {
            // Defaults to false, so tracking counts as enabled until setTurnOffTracking(true)
            // runs.
            return PreferenceManager.getInstance().getBooleanValue("PROPERTY_IS_TURN_OFF_TRACKING", false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("isTurnOffTracking", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return false;
    }

    public static void setTurnOffTracking(boolean isTurnOffTracking) {
        try {
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_IS_TURN_OFF_TRACKING", isTurnOffTracking);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setTurnOffTracking", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public static String getCustomerRole(){
        try {
            return SecurePrefMgr.INSTANCE.getCustomerRole();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getCustomerRole", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static String getCheckoutFlowType() {
        try {
            return SecurePrefMgr.INSTANCE.getCheckoutFlowType();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getCheckoutFlowType", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Falls back to the given default when the stored flow type is null or empty. The catch path
     * returns null, not the default.
     */
    public static String getCheckoutFlowType(String defaultCheckoutFlowType) {
        try {
            String checkoutFlowType = getCheckoutFlowType();
            if (StringUtil.isNullOrEmpty(checkoutFlowType)) {
                return defaultCheckoutFlowType;
            }
            return checkoutFlowType;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getCheckoutFlowType", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    public static void setCheckoutFlowType(String checkoutFlowType){
        try {
            SecurePrefMgr.INSTANCE.setCheckoutFlowType(checkoutFlowType);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setCheckoutFlowType", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Has no catch, so an exception from storing the role, emitting it or clearing web storage
     * reaches the caller.
     */
    public static void setCustomerRole(String customerRole){
        SecurePrefMgr.INSTANCE.setCustomerRole(customerRole);
        // RxJava 2 subjects reject null values, so null is sent as "". Clearing the role after it
        // was already "" emits nothing because of distinctUntilChanged.
        customerRoleSubject.onNext(customerRole != null ? customerRole : "");
        // Deletes all WebView JavaScript storage on every call, even when the role is unchanged
        // and the subject emits nothing.
        WebStorage.getInstance().deleteAllData();
    }

    public static String getRewardsCode() {
        try {
            return SecurePrefMgr.INSTANCE.getRewardsCode();
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
            return null;
    }

    /**
     * Stored in SecurePrefMgr, separately from the deep-linked rewards code that
     * removeDeepLinkedRewardsAndPromoCodes clears from PreferenceManager.
     */
    public static void setRewardsCode(String rewardsCode) {
        try {
            SecurePrefMgr.INSTANCE.setRewardsCode(rewardsCode);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsCode", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }
}
