/*
 * Menu action for the cache settings entry. execute routes the tap through the crash handling
 * aspect, which runs executeBody by way of the matching ExecuteClosure. That body opens
 * CacheSettings2Activity from the fragment with a slide-in transition. The static part is built
 * once in the class initializer, so it exists before any execute call.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingsFragment$CacheSettingsAction implements MenuActionInterface {
    private static JoinPoint.StaticPart executeStaticPart = null;
    /**
     * The fragment that created the entry; it supplies the host activity and context when execute
     * runs.
     */
    final SettingsFragment fragment;

    static {
        initJoinPoints();
    }

    // Join point metadata handed to the crash handling aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SettingsFragment.java", SettingsFragment$CacheSettingsAction.class);
        executeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "execute", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment$2",
                "", "", "", "void"), 104);
    }

    SettingsFragment$CacheSettingsAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            JoinPoint point = Factory.makeJP(executeStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slot order must match what the ExecuteClosure casts: the action first, then the
            // join point.
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new SettingsFragment$CacheSettingsAction$ExecuteClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown out of the aspect call propagates with its original type, whether
            // checked or not.
            throw rethrow(throwable);
        }
    }

    static final void executeBody(SettingsFragment$CacheSettingsAction action, JoinPoint point) {
        BaseActivity activity = (BaseActivity) action.fragment.getActivity();
        // Nothing is launched when the fragment is detached (null activity) or when the host
        // activity's isSpecificClass check matches CacheSettingsActivity.
        if (activity != null && !activity.isSpecificClass("CacheSettingsActivity")) {
            Intent cacheIntent = new Intent(action.fragment.getContext(), CacheSettings2Activity.class);
            action.fragment.startActivity(cacheIntent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
