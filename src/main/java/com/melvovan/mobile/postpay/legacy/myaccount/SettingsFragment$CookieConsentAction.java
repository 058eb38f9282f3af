/*
 * Menu action for the cookie preferences entry. execute hands the work to the crash handling
 * aspect through its ExecuteClosure. The closure's executeBody calls the host activity's
 * launchWebview with the information string and the cookie consent settings URL from Paths. The
 * join point static part is prepared once when the class loads.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Paths;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingsFragment$CookieConsentAction implements MenuActionInterface {
    private static JoinPoint.StaticPart executeStaticPart = null;
    /**
     * The owning fragment, read when execute runs rather than when the entry is built.
     */
    final SettingsFragment fragment;

    static {
        initJoinPoints();
    }

    // Join point metadata handed to the crash handling aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SettingsFragment.java", SettingsFragment$CookieConsentAction.class);
        executeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "execute", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment$3",
                "", "", "", "void"), 124);
    }

    SettingsFragment$CookieConsentAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            JoinPoint point = Factory.makeJP(executeStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order must match the closure's casts: the action at index 0 and the join point
            // at index 1.
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new SettingsFragment$CookieConsentAction$ExecuteClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void executeBody(SettingsFragment$CookieConsentAction action, JoinPoint point) {
        BaseActivity activity = (BaseActivity) action.fragment.getActivity();
        // A detached fragment has no activity, and the tap is then ignored. Unlike the other two
        // actions, this one makes no isSpecificClass check on the host activity.
        if (activity != null) {
            activity.launchWebview(action.fragment.getString(R.string.information), Paths.getCookieConsentSettingsWebviewUrl());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
