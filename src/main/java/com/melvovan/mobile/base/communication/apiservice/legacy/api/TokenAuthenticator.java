/*
 * Handles HTTP 401 replies for OkHttp. When a flag is on it hands the work to
 * TokenAuthenticatorUtil; otherwise it logs the failure, refreshes the ID token and returns a copy
 * of the failed request with the new Authorization header for OkHttp to retry. Returning null
 * stops the retry and delivers the 401 to the caller. Retries stop once three responses sit in the
 * chain, and an empty refresh result signs the user out and opens the home screen.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate.TokenAuthenticatorUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil;
import com.melvovan.mobile.commons.utils.legacy.ReauthenticateUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.service.LoginService;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class TokenAuthenticator implements Authenticator {
    private static final String TAG = "TokenAuthenticator";

    /**
     * Used for the unit-test check, the log file write and the home navigation.
     */
    private Context context;

    public TokenAuthenticator(Context _context) {
        context = _context;
    }

    /**
     * Called when authentication is needed to control the response.
     * The returning Request object usually include credential and retry of the failed request.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        // When the flag is set, none of the logging, retry limit or sign-out below runs here.
        if (TokenAuthenticatorUtil.isRefactorTokenAuthenticatorEnabled()) {
            return TokenAuthenticatorUtil.authenticate(response);
        }

        // Placeholder kept if reading the URL throws, so the logs still get a value.
        String url = "null url";
        try {
            url = response.request().url().toString();
        } catch (Exception e) {
            AnalyticsUtil.getInstance().logException(e);
        }

        AuthLogUtil.logAuthDebugEvent("401 " + url);

        // Under unit tests no refresh is tried and OkHttp returns the 401 as is.
        if (MelvoVanApplication.get(context).isUnitTest()) {
            return null;
        }
        Timber.i("authenticate, start: %s", url);

        Utils.setLog(TAG, "authenticate", "401 response url: " + url + "melvoVanRecentApiCallsLogCat");
        Utils.writeLogToInternalStorageFile(context, "[RetroFit] " + url + "; 401", "melvoVanRecentApiCallsLogCat");

        //analytics
        AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuth401EventParams())
                .build());

        // Three means the original request and two retries all came back 401, so no further
        // attempt is made.
        if (responseCount(response) >= 3) {
            AuthLogUtil.logAuthDebugEvent("401 fail 3 times " + url);

            Timber.i("authenticate, fail 3 times, exit");
            //analytics
            AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(AnalyticsBundleFactory.getAuthFailed3TimesEventParam())
                    .build());
            return null;
        }

        AuthLogUtil.logAuthDebugEvent("401 start refresh " + url);
        //get valid access tokens from server
        String token = null;
        LoginService loginService = KoinJavaComponent.get(LoginService.class);

        // The refresh runs on the OkHttp thread and its result is used at once, so the request
        // waits until a token or null comes back. Only the first element of the pair is read.
        final Pair<String, Boolean> idTokenAndRefreshTokenPair = ReauthenticateUtil
                .getInstance().tryToReauthenticateForNewAccessToken(loginService.getCurrentActivity());

        if (idTokenAndRefreshTokenPair != null) {
            token = idTokenAndRefreshTokenPair.first;
        }
        AuthLogUtil.logAuthDebugEvent("401 refresh done " + !TextUtils.isEmpty(token) + " " + url);

        // A null or empty token ends the session locally: subscriptions are dropped and stored
        // credentials removed before navigating home, and returning null lets the 401 reach the
        // caller.
        if (StringUtil.isNullOrEmpty(token)) {
            AuthLogUtil.logAuthDebugEvent("401 empty token " + url);
            Timber.i("empty access token upon refreshing!");
            ThreatMetrixUtil.logThreatMetrixSessionId(TokenAuthenticator.class.getCanonicalName(),
                    "remove", ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking());
            loginService.unsubscribeIterable();
            AuthLogUtil.logAuthDebugEvent("401 start remove token " + url);
            loginService.removeLoginCredentials();
            AuthLogUtil.logAuthDebugEvent("401 end remove token" + url);
            AuthLogUtil.logAuthDebugEvent("account_manager" + "remove all credentials");
            //User is anonymous here
            NavigationUtil.startHomeActivityWithNoHistory(context);
            return null;
        } else {
            // header() replaces any existing Authorization value with the token exactly as
            // returned.
            Request.Builder requestBuilder = response.request().newBuilder().header("Authorization", token);
            if (!(requestBuilder instanceof Request.Builder)) {
                return requestBuilder.build();
            } else {
                // Building through the New Relic instrumentation hook lets the agent track the
                // retried request.
                return OkHttp3Instrumentation.build(requestBuilder);
            }
        }
    }

    /**
     * Counts this response plus each earlier one linked by priorResponse. Example: the first 401
     * gives 1; after one retry that fails again, the new response has one prior, giving 2; after a
     * second failed retry, 3.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
