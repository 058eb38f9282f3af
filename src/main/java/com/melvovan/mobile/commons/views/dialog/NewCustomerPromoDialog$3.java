/*
 * A click listener that passes a button press to the action handler of the owning
 * NewCustomerPromoDialog. Each click runs inside CrashHandleAspect. onClick builds a join point
 * carrying the view and packs it with this into a closure. The aspect runs the closure, which
 * calls onClick_aroundBody0. Throwables that come back are rethrown without being wrapped.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewCustomerPromoDialog$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final NewCustomerPromoDialog dialog;

    static {
        ajc$preClinit();
    }

    // Describes the woven onClick execution for the crash handling aspect.
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewCustomerPromoDialog.java", NewCustomerPromoDialog$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.dialog.NewCustomerPromoDialog$3",
                "android.view.View", "view", "", "void"), 197);
    }

    NewCustomerPromoDialog$3(NewCustomerPromoDialog sd) {
        dialog = sd;
    }

    /**
     * The view argument is not read, so any view with this listener triggers the same action. The
     * action handler receives the owning dialog, not the view.
     */
    static final void onClick_aroundBody0(NewCustomerPromoDialog$3 listener, View view, JoinPoint point) {
        // With no action handler set, the click does nothing.
        if (listener.dialog.getOnDialogAction() != null) {
            listener.dialog.getOnDialogAction().onButton1(listener.dialog);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // This order must match the closure, which reads index 0 as this listener, index 1 as
            // the view and index 2 as the join point.
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatchCommonClass(new NewCustomerPromoDialog$3$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
