/*
 * Menu action for the communication preferences entry. execute passes control to the crash
 * handling aspect, which runs executeBody through the ExecuteClosure. That body opens
 * CustomNotificationActivity through LoginUtil.launchSecureActivity. The static part used to build
 * each join point is set once in the class initializer.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.myaccount.communicationprefs.CustomNotificationActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingsFragment$NotificationAction implements MenuActionInterface {
    private static JoinPoint.StaticPart executeStaticPart = null;
    /**
     * The fragment that built the entry; its activity is looked up at tap time.
     */
    final SettingsFragment fragment;

    static {
        initJoinPoints();
    }

    // Join point metadata handed to the crash handling aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SettingsFragment.java", SettingsFragment$NotificationAction.class);
        executeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "execute", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment$1",
                "", "", "", "void"), 88);
    }

    SettingsFragment$NotificationAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            JoinPoint point = Factory.makeJP(executeStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slots must line up with the closure's casts: the action, then the join point.
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new SettingsFragment$NotificationAction$ExecuteClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Exceptions leaving the aspect call propagate unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    static final void executeBody(SettingsFragment$NotificationAction action, JoinPoint point) {
        BaseActivity activity = (BaseActivity) action.fragment.getActivity();
        // The launch is skipped when the fragment is detached, or when the host activity's
        // isSpecificClass check matches CustomNotificationActivity.
        if (activity != null && !activity.isSpecificClass("CustomNotificationActivity")) {
            LoginUtil.launchSecureActivity(activity, CustomNotificationActivity.class);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
