/*
 * A Dialog subclass whose back press closes the NewCustomerPromoDialog that created it. Each press
 * runs inside CrashHandleAspect. onBackPressed builds a join point from the static part made at
 * class load, then packs this and that join point into a closure. It hands the closure to the
 * aspect, and the closure calls onBackPressed_aroundBody0, which does the close. Throwables that
 * come back out of the aspect are rethrown without being wrapped.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.app.Dialog;
import android.content.Context;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewCustomerPromoDialog$1 extends Dialog {
    /**
     * Set once by the static initializer below. Every onBackPressed call reuses it to make that
     * call's own join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final NewCustomerPromoDialog dialog;

    static {
        ajc$preClinit();
    }

    // Describes the woven onBackPressed execution for the crash handling aspect.
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewCustomerPromoDialog.java", NewCustomerPromoDialog$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.commons.views.dialog.NewCustomerPromoDialog$1", "", "", "", "void"), 98);
    }

    NewCustomerPromoDialog$1(NewCustomerPromoDialog sd, Context applicationContext, int themeResId) {
        super(applicationContext, themeResId);
        dialog = sd;
    }

    /**
     * Holds the actual back-press action. The override never calls super, so the default Dialog
     * cancel does not run. The owner's close method decides what happens instead.
     */
    static final void onBackPressed_aroundBody0(NewCustomerPromoDialog$1 backPressDialog, JoinPoint point) {
        backPressDialog.dialog.close();
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order must match the closure, which reads index 0 as this dialog and index 1 as
            // the join point.
            Object[] args = {this, point};
            aspect.interceptTryAndCatchCommonClass(new NewCustomerPromoDialog$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Throwables from the aspect or the body come out unchanged, including checked ones.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
