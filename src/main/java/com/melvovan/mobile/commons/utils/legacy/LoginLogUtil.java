/*
 * Records login and account-page failures for diagnostics. The three log...Error methods each
 * build the URL of the endpoint involved from a domain held in PreferenceManager, write session,
 * request and preference details through logCommon, and then report a non-fatal exception carrying
 * the session ID to analytics. reportLoginStatus instead inspects a login WebView, reading its
 * current page and the auth token cookie, and then reports a login non-fatal. Each method catches
 * failures itself, so callers never receive an exception.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.network.PrefUtils;
import com.melvovan.mobile.base.exception.EmailGoogleFacebookLoginNonFatalException;
import com.melvovan.mobile.base.exception.GPFNonFatalException;
import com.melvovan.mobile.base.exception.LoginNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import timber.log.Timber;

public class LoginLogUtil {
    /**
     * Cookie name whose non-empty value, read from the cookies for COOKIE_DOMAIN, marks the user
     * as logged in.
     */
    private static final String COOKIE_KEY_AUTHTOKEN = "authtoken";
    private static final String COOKIE_DOMAIN = ".storefront.example";
    private static final String TAG_LOG = "logLoginError";

    public static void logDictionaryError(Context context, String pageId) {
        try {
            // Logging runs before the analytics report. The URL is only written to the log and is
            // never requested.
            String url = PreferenceManager.getInstance().getCheckoutWebDomain() + "/acc/arm";
            logCommon(context, pageId, url);
            AnalyticsUtil.getInstance().logException(new GPFNonFatalException(MelvoVanAccountManager.getSessionID()));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logDictionaryError", e, "Commons");
        }
    }

    public static void logGPFError(Context context, String pageId) {
        try {
            String url = PreferenceManager.getInstance().getMyAccountApiDomain() + "/myacc/gpf";
            logCommon(context, pageId, url);
            AnalyticsUtil.getInstance().logException(new GPFNonFatalException(MelvoVanAccountManager.getSessionID()));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logGPFError", e, "Commons");
        }
    }

    public static void logLoginError(Context context, final String pageId) {
        try {
            String url = PreferenceManager.getInstance().getCheckoutWebDomain() + "/auth/connect/token";
            logCommon(context, pageId, url);
            AnalyticsUtil.getInstance().logException(new EmailGoogleFacebookLoginNonFatalException(MelvoVanAccountManager.getSessionID()));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logLoginError", e, "Commons");
        }
    }

    /**
     * The tag is the activity's simple class name only when context is a BaseActivity; any other
     * context, including null, logs with an empty tag.
     */
    public static void logCommon(Context context, String pageId, String url) {
        try {

            String tag = "";
            if (context instanceof BaseActivity) {
                tag = context.getClass().getSimpleName();
            }
            Utils.setLog(tag, TAG_LOG, "sessionID(customerID) = " + MelvoVanAccountManager.getSessionID());
            Utils.setLog(tag, TAG_LOG, "request info = " + pageId);
            Utils.setLog(tag, TAG_LOG, "url = " + url);

            // Also logs the preference snapshot that PrefUtils.getIHPrefV3 returns for the
            // PreferenceManager instance.
            Utils.setLog(tag, TAG_LOG, "pref = " + PrefUtils.INSTANCE.getIHPrefV3(PreferenceManager.getInstance()));
        } catch (final Exception e) {
            // Failures are only written to Timber at info level; the nested try covers Timber
            // itself throwing.
            try {
                Timber.i("logCommon: %s", e.toString());
            } catch (Exception innerE) {
                HandleExceptionUtils.handleException("logCommon", innerE, "Commons");
            }
        }
    }

    public static void reportLoginStatus(String logTag, WebView login) {
        try {

            WebBackForwardList history = login.copyBackForwardList();
            int currentIndex = history.getCurrentIndex();
            // Skips everything, including the analytics report, when the WebView has no history;
            // otherwise the current index points at the page now shown.
            if (history.getSize() > 0) {
                WebHistoryItem item = history.getItemAtIndex(currentIndex);
                String pageName = item.getUrl();

                Bundle params = new Bundle();
                params.putString("Page_name", pageName);
                String cookies = CookieManager.getInstance().getCookie(COOKIE_DOMAIN);
                String authToken = NonBusinessUtils.getCookieValue(COOKIE_KEY_AUTHTOKEN, cookies);
                // A missing authtoken cookie or an empty value counts as logged out.
                boolean isLoggedIn = (null != authToken && !authToken.isEmpty());
                params.putString("Status", isLoggedIn ? "Logged In" : "Logged Out");
                params.putString("UserId", MelvoVanAccountManager.getSessionID());

                Utils.setLog(logTag, "reportLoginStatus", "sessionID(customerID) = " + MelvoVanAccountManager.getSessionID());
                // The report is sent on every call that finds history, whatever the login state.
                AnalyticsUtil.getInstance().logException(new LoginNonFatalException(MelvoVanAccountManager.getSessionID()));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("reportLoginStatus", e, "Commons");
        }
    }

}
