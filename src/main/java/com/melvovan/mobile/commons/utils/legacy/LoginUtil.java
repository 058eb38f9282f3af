package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.RefreshTokenType;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Legacy entry point to sign-in for screens that use the base LoginCallback. The sign-in flow
 * itself belongs to the login module, reached through the LoginService Koin binding; this class
 * keeps the pending callback and hands it the result in returnToCallback.
 */
public class LoginUtil {

    private static final String MODULE_ID = "Commons";

    /** Why a token refresh was asked for; each value maps to the RefreshTokenType of the same name. */
    public enum REFRESH_TOKEN_TYPE {
        SILENT,
        API_401,
        CHECKOUT
    }

    /** Only one pending callback is kept: a second secure action before the first ends replaces it. */
    private static LoginCallback mLoginCallback;

    private LoginUtil() {
    }

    private static LoginService getLoginService() {
        return KoinJavaComponent.get(LoginService.class);
    }

    public static void launchSecureActivity(Activity activity, Intent intent) {
        try {
            getLoginService().launchSecureActivity(activity, intent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSecureActivity", e, MODULE_ID);
        }
    }

    public static void launchSecureActivity(Activity activity, Class<?> activityClass) {
        try {
            getLoginService().launchSecureActivity(activity, activityClass);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSecureActivity", e, MODULE_ID);
        }
    }

    /**
     * Runs the action once the user is signed in: at once (with true) when already signed in,
     * else after the sign-in screen reports back through returnToCallback.
     */
    public static void launchSecureAction(Activity activity, LoginCallback loginCallback) {
        try {
            if (activity == null || loginCallback == null) {
                Timber.w("launchSecureAction, null parameter");
                return;
            }
            mLoginCallback = loginCallback;
            getLoginService().launchSecureAction(activity, LoginUtil::returnToCallback);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("launchSecureAction", e, MODULE_ID);
        }
    }

    /** Hands the sign-in result to the pending callback, once; later calls find none. */
    public static void returnToCallback(boolean isSuccess) {
        try {
            LoginCallback callback = mLoginCallback;
            mLoginCallback = null;
            if (callback != null) {
                callback.onLoginCallback(isSuccess);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("returnToCallback", e, MODULE_ID);
        }
    }

    public static void refreshToken(Context context, LoginCallback callback, REFRESH_TOKEN_TYPE type) {
        try {
            getLoginService().refreshToken(context,
                    callback == null ? null : callback::onLoginCallback,
                    type == null ? null : RefreshTokenType.valueOf(type.name()));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshToken", e, MODULE_ID);
        }
    }

    /**
     * Called by the sign-in callback LoginUtil$1 once the login screen is up: asks the login
     * module for the authorization request, as its own callback does.
     */
    static void access$000(Activity activity) {
        com.melvovan.mobile.login.util.LoginUtil.requestAuthorization();
    }

    public static void removeLoginCredentials() {
        try {
            getLoginService().removeLoginCredentials();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("removeLoginCredentials", e, MODULE_ID);
        }
    }

    public static void unsubscribeIterable(Context context) {
        try {
            getLoginService().unsubscribeIterable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("unsubscribeIterable", e, MODULE_ID);
        }
    }
}
