/*
 * Screen that shows ChangePwdFragment under a toolbar titled with the change_password string.
 * onCreate does no setup itself: it packs its arguments into a ChangePwdActivity$AjcClosure1 and
 * passes it to CrashHandleAspect.interceptTryAndCatch. The closure's run method calls the static
 * onCreate_aroundBody0, which does the actual work.
 */
package com.melvovan.mobile.postpay.legacy.account;

import android.os.Bundle;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity;
import com.melvovan.mobile.myaccount.passwd.ChangePwdFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangePwdActivity extends BaseCenterTitleWithoutBottomNavActivity {
    /**
     * Filled once at class load by the static initializer with onCreate's signature, then reused
     * for every JoinPoint that onCreate creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangePwdActivity.java", ChangePwdActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.melvovan.mobile.postpay.legacy.account.ChangePwdActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 11);
    }

    /**
     * The superclass onCreate runs first, before the title and fragment are set. Because this
     * method is static, it reaches the superclass only through super$onCreate.
     */
    static final void onCreate_aroundBody0(ChangePwdActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setToolBarTitle(activity.getString(R.string.change_password));
        activity.openFragment(ChangePwdFragment.Companion.newInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The body runs through CrashHandleAspect.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new ChangePwdActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Passes any Throwable on unchanged, checked ones included, even though onCreate
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original object is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static code cannot use super, so this private helper gives onCreate_aroundBody0 access to
     * the superclass onCreate.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
