/*
 * Handles the two outcomes of an authorization request for one Activity, routing each through
 * CrashHandleAspect instead of running it directly. Each public callback packs itself and a fresh
 * join point into a closure and hands it to interceptTryAndCatch, which comes back into the
 * matching static body method. The login-launched body passes the stored activity to
 * LoginUtil.access$000. The cancel body notifies, finishes or steps back from that activity
 * depending on its type and the URL it was launched with.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.basicservice.webview.legacy.WebViewRewardsInfoActivity;
import com.melvovan.mobile.postpay.auth.RequestAuthorizationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginUtil$1 implements RequestAuthorizationCallback {
    /**
     * Join point descriptors shared by every instance; the static initializer sets them once, so
     * they are filled before any callback can run.
     */
    private static JoinPoint.StaticPart cancelJoinPoint = null;
    private static JoinPoint.StaticPart loginLaunchedJoinPoint = null;
    /**
     * Activity this callback acts on; set at construction and read by both body methods.
     */
    final Activity currentActivity;

    LoginUtil$1(Activity activity) {
        this.currentActivity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginUtil.java", LoginUtil$1.class);
        loginLaunchedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginLaunchedCallback", "com.melvovan.mobile.commons.utils.legacy.LoginUtil$1", "", "", "", "void"), 181);
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancelCallback", "com.melvovan.mobile.commons.utils.legacy.LoginUtil$1", "", "", "", "void"), 186);
    }

    @Override
    public void onLoginLaunchedCallback() {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new LoginUtil$1$AjcClosure1(new Object[]{this, Factory.makeJP(loginLaunchedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect lets escape is passed on unchanged by rethrow, which never
            // returns; the throw keyword only marks this path as ending.
            throw rethrow(throwable);
        }
    }

    static final void onLoginLaunchedCallback_aroundBody0(LoginUtil$1 callback, JoinPoint joinPoint) {
        LoginUtil.access$000(callback.currentActivity);
    }

    @Override
    public void onCancelCallback() {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new LoginUtil$1$AjcClosure3(new Object[]{this, Factory.makeJP(cancelJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCancelCallback_aroundBody2(LoginUtil$1 callback, JoinPoint joinPoint) {
        Activity activity = callback.currentActivity;
        // A BaseActivity is told about the cancel before any of the checks below.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onLoginCancel();
        }
        activity = callback.currentActivity;
        // A WebViewRewardsInfoActivity is simply closed, and the URL check is skipped.
        if (activity instanceof WebViewRewardsInfoActivity) {
            activity.finish();
            return;
        }
        // Otherwise the activity goes back only when its launching intent has a "url" extra
        // containing "/rewards/overview": "/app/rewards/overview?x=1" triggers onBackPressed,
        // while "/app/rewards", an empty value or missing extras do nothing.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("url");
            if (!TextUtils.isEmpty(string) && string.contains("/rewards/overview")) {
                callback.currentActivity.onBackPressed();
            }
        }
    }

    // Rethrows any throwable unchecked so it passes through methods without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
