/*
 * Serializes access-token refreshes for the app behind one lazily built instance. In the blocking
 * overload, the first caller starts a refreshToken call of type API_401. Later callers join the
 * same wait on the instance monitor. The refresh callback, or the login screen it falls back to,
 * wakes them with notifyAll, and each then reads the current authorization header. The static
 * flags isRefreshing and shouldRecreateActivity and the shared Timer hold the state of the round
 * in progress, and they are only changed inside that monitor. The callback overload refreshes on
 * every call with no sharing or waiting.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import androidx.core.util.Pair;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.service.LoginCallback;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.RefreshTokenType;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class ReauthenticateUtil {

    private static final String TAG = "ReauthenticateUtil";

    /**
     * Built on the first getInstance call; the private constructor keeps it the only instance, and
     * its monitor guards the static flags below.
     */
    private static ReauthenticateUtil sInstance;

    /**
     * Bounds how long a started refresh counts as in progress: once isTimerUp reports true, a new
     * caller starts another refresh and waiters stop waiting even if no callback arrived.
     */
    private static final Timer mTimer = new Timer(10000);

    /**
     * True from the start of a refresh until its callback or the login screen's callback clears
     * it; while it is true and the timer is not up, new callers wait instead of starting another
     * refresh.
     */
    private static boolean isRefreshing = false;

    /**
     * Reset when a round starts and set to true only after the login screen reports back; it is
     * returned as the second element of the pair.
     */
    private static Boolean shouldRecreateActivity = false;

    public interface ReauthenticateCallback {
        void onReauthenticateCallback(final boolean b);
    }

    /**
     * Synchronized on the class so concurrent first calls build one instance; returns null only
     * when construction throws, after reporting the exception.
     */
    public static synchronized ReauthenticateUtil getInstance() {

        try {
            if (sInstance == null) {
                sInstance = new ReauthenticateUtil();
            }

            return sInstance;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("getInstance", ex, "Commons");
        }

        return null;
    }

    public LoginService loginService;

    /**
     * Resolves LoginService from the Koin container once; every refresh in both overloads goes
     * through it.
     */
    private ReauthenticateUtil() {
        loginService = KoinJavaComponent.get(LoginService.class);
    }

    /***
     * Use this function to get a new accessToken
     * This function is synchronized and will make as few refreshToken calls.
     * @param activity activity
     * @return A pair of String and Boolean: first one is accessToken and second one indicates this activity should be recreated or not
     */
    public synchronized Pair<String, Boolean> tryToReauthenticateForNewAccessToken(final Activity activity) {

        // Returns null without starting anything when the activity is null, its application is not
        // a MelvoVanApplication, or a step throws; otherwise it waits and returns the header, even
        // after a failed refresh or a timeout.
        try {
            AuthLogUtil.logAuthDebugEvent("refresh start refresh");
            if (activity == null) {
                AuthLogUtil.logAuthDebugEvent("refresh activity is null");
                Timber.tag(TAG).w("synchronized, activity is null");
                return null;
            }

            if (!(activity.getApplication() instanceof MelvoVanApplication)) {
                AuthLogUtil.logAuthDebugEvent("refresh application wrong");
                Timber.tag(TAG).w("synchronized, application is not an instance of MelvoVanApplication");
                return null;
            }

            // check if refreshToken call is returned and if is still inside the valid time period.
            // inside valid time period, just wait for the current refreshToken call returned
            // outside valid time period, make a new refreshToken

            final MelvoVanApplication application = (MelvoVanApplication) activity.getApplication();

            // Starts a round when none is running or the running one has outlived the timer.
            // Example: thread A finds isRefreshing false, starts the refresh and waits, which
            // releases the monitor. Thread B then enters, sees isRefreshing true with the timer
            // not up, and skips this block to wait as well. One notifyAll wakes both.
            if (!ReauthenticateUtil.isRefreshing || ReauthenticateUtil.mTimer.isTimerUp()) {
                ReauthenticateUtil.isRefreshing = true;
                // Cleared per round so a login result from an earlier round is not reported for
                // this one.
                ReauthenticateUtil.shouldRecreateActivity = false;
                ReauthenticateUtil.mTimer.setTimer();

                AuthLogUtil.logAuthDebugEvent("refresh start refreshToken call");
                Timber.i("synchronized, authenticate, start refreshToken call");

                this.loginService.refreshToken(activity, new LoginCallback() {
                    @Override
                    public void onLoginCallback(final boolean refreshResult) {
                        try {
                            // The monitor is required because notifyAll throws
                            // IllegalMonitorStateException without it, and waiters re-check
                            // isRefreshing under this same lock.
                            synchronized (ReauthenticateUtil.this) {
                                if (refreshResult) {
                                    AuthLogUtil.logAuthDebugEvent("refresh refresh success");
                                    Timber.i("synchronized, onLoginCallback, 401 refresh success");
                                    // Runs before the flag is cleared and waiters are woken, so
                                    // they read the header only after this step.
                                    application.refresh();
                                    isRefreshing = false;
                                    ReauthenticateUtil.this.notifyAll();
                                } else {
                                    AuthLogUtil.logAuthDebugEvent("refresh refresh fail");
                                    Timber.i("synchronized, onLoginCallback, 401 refresh fail");
                                    Timber.i("authenticate, start retry call with new access token");
                                    // When the token refresh fails, the user is sent to log in;
                                    // waiters stay blocked until that screen reports back,
                                    // whatever its outcome, or until the refresh timer runs out.
                                    ReauthenticateUtil.this.loginService.launchLoginActivityForReauthenticate(activity, isSuccessful -> {
                                        try {
                                            AuthLogUtil.logAuthDebugEvent("refresh refresh 2 isSuccessful " + isSuccessful);
                                            Timber.i("synchronized, onLoginCallback 2, isSuccessful %s", isSuccessful);
                                            synchronized (ReauthenticateUtil.this) {
                                                // Set to true whatever isSuccessful holds, so
                                                // callers learn the login screen was shown.
                                                ReauthenticateUtil.shouldRecreateActivity = true;
                                                AuthLogUtil.logAuthDebugEvent("refresh refresh 2 notifyAll");
                                                Timber.i("synchronized, onLoginCallback 2, notifyAll");
                                                application.refresh();
                                                isRefreshing = false;
                                                ReauthenticateUtil.this.notifyAll();
                                            }
                                        } catch (Exception ex) {
                                            HandleExceptionUtils.handleException("lambda$tryToReauthenticateForNewAccessToken$0", ex, "Commons");
                                        }
                                    });
                                }
                            }
                        } catch (Exception ex) {
                            HandleExceptionUtils.handleException("lambda$tryToReauthenticateForNewAccessToken$1", ex, "Commons");
                        }
                    }
                }, RefreshTokenType.API_401);
            }

            try {
                AuthLogUtil.logAuthDebugEvent("refresh start wait");
                Timber.i("synchronized, authenticate, start wait");
                // wait() releases the monitor, letting the callback above enter its synchronized
                // block; the caller's thread blocks until the refresh ends or the refresh timer
                // runs out. Calling this on the main thread would block it until then.
                while (ReauthenticateUtil.isRefreshing && !ReauthenticateUtil.mTimer.isTimerUp()) {
                    // Each wait is capped at 10,000 ms so the loop re-checks the timer even if no
                    // notifyAll comes; spurious wake-ups fall back into the loop condition.
                    this.wait(10000);
                }
            } catch (final InterruptedException e) {
                AuthLogUtil.logAuthDebugEvent("refresh InterruptedException");
                Timber.i("synchronized, InterruptedException");
                // Restores the interrupt flag for the caller; the method stops waiting and returns
                // the header as it stands.
                Thread.currentThread().interrupt();
            } finally {
                AuthLogUtil.logAuthDebugEvent("refresh end wait");
                Timber.i("synchronized, authenticate, end wait");
            }
            AuthLogUtil.logAuthDebugEvent("refresh end");
            Timber.i("synchronized, end");
            // Read after the wait, so every caller of a round gets the header left by the refresh
            // or login that ended it; after a timeout it is whatever the account manager holds
            // then.
            return new Pair<>(MelvoVanAccountManager.getAuthorizationHeader(), ReauthenticateUtil.shouldRecreateActivity);
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("tryToReauthenticateForNewAccessToken", ex, "Commons");
        }
        return null;
    }

    /***
     * Use this function for webView
     */
    public void tryToReauthenticateForNewAccessToken(final Activity activity, final ReauthenticateCallback callback, final RefreshTokenType type) {

        try {
            // Not synchronized, and it ignores isRefreshing and the timer, so each call sends its
            // own refresh of the given type; the early exits and both refresh outcomes report
            // through the callback.
            AuthLogUtil.logAuthDebugEvent("refresh_web start refresh");
            if (activity == null) {
                AuthLogUtil.logAuthDebugEvent("refresh_web activity is null");
                Timber.tag(TAG).w("activity is null");
                callback.onReauthenticateCallback(false);
                return;
            }

            if (!(activity.getApplication() instanceof MelvoVanApplication)) {
                AuthLogUtil.logAuthDebugEvent("refresh_web application wrong");
                Timber.tag(TAG).w("application is not an instance of MelvoVanApplication");
                callback.onReauthenticateCallback(false);
                return;
            }

            final MelvoVanApplication application = (MelvoVanApplication) activity.getApplication();

            // Without a network a toast is shown and false is reported before any request is sent.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                AuthLogUtil.logAuthDebugEvent("refresh_web no network");
                Utils.showToastMessage(activity, activity.getString(R.string.ids_global_app_check_connection));
                callback.onReauthenticateCallback(false);
                return;
            }

            AuthLogUtil.logAuthDebugEvent("refresh_web start refreshToken call");
            Timber.i("authenticate, start refreshToken call");

            this.loginService.refreshToken(activity, refreshResult -> {
                try {
                    if (refreshResult) {
                        AuthLogUtil.logAuthDebugEvent("refresh_web refresh success");
                        Timber.i("onLoginCallback, 401 refresh success");
                        application.refresh();
                        callback.onReauthenticateCallback(true);
                    } else {
                        AuthLogUtil.logAuthDebugEvent("refresh_web refresh fail");
                        Timber.i("onLoginCallback, 401 refresh fail");
                        // On failure the login screen decides the result, and its isSuccessful
                        // value is passed straight to the callback.
                        loginService.launchLoginActivityForReauthenticate(activity, isSuccessful -> {
                            try {
                                AuthLogUtil.logAuthDebugEvent("refresh_web refresh 2 isSuccessful " + isSuccessful);
                                Timber.i("onLoginCallback 2, isSuccessful %s", isSuccessful);
                                // Holding the instance monitor keeps this step from interleaving
                                // with the blocking overload's flag changes; nothing here waits or
                                // notifies.
                                synchronized (ReauthenticateUtil.this) {
                                    AuthLogUtil.logAuthDebugEvent("refresh_web refresh 2 notifyAll");
                                    Timber.i("onLoginCallback 2, notifyAll");
                                    application.refresh();
                                    callback.onReauthenticateCallback(isSuccessful);
                                }
                            } catch (Exception ex1) {
                                HandleExceptionUtils.handleException("lambda$tryToReauthenticateForNewAccessToken$2", ex1, "Commons");
                            }
                        });
                    }
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$tryToReauthenticateForNewAccessToken$3", ex, "Commons");
                }
            }, type);
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("tryToReauthenticateForNewAccessToken", ex, "Commons");
        }
    }
}
