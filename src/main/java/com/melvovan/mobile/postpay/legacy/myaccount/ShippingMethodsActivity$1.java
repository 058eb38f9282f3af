/*
 * Handles the three buttons of the dialog that onCreate shows when a shipping method list arrives
 * in the intent. Each public onButton method builds an AspectJ join point and hands a closure to
 * CrashHandleAspect, and the matching static *_aroundBody method holds the real work. Only the
 * first button does anything: it dismisses the dialog, and the other two bodies are empty. The
 * static initializer must fill the join point static parts before any button call.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShippingMethodsActivity$1 implements OnDialogAction {
    /**
     * Static join point descriptions, one per onButton method, filled once by ajc$preClinit when
     * the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    final ShippingMethodsActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory records the source file name and class, so each static part carries its
        // location.
        Factory factory = new Factory("ShippingMethodsActivity.java", ShippingMethodsActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton1",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 73);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton2",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 80);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton3",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 86);
    }

    ShippingMethodsActivity$1(ShippingMethodsActivity activity) {
        this.activity = activity;
    }

    static final void onButton1_aroundBody0(ShippingMethodsActivity$1 action, DialogFragment dialogFragment,
            JoinPoint point) {
        // Dismisses the dialog; the handler instance and join point play no part here.
        dialogFragment.dismiss();
    }

    @Override
    public void onButton1(DialogFragment dialogFragment) {
        try {
            // Builds the runtime join point with this as both this and target, and the dialog as
            // its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            // The real body runs only when interceptTryAndCatch invokes the closure's run, which
            // unpacks this same array.
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves through rethrow$, so the interface method
            // needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static final void onButton2_aroundBody2(ShippingMethodsActivity$1 action, DialogFragment dialogFragment,
            JoinPoint point) {

    }

    @Override
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$1$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onButton3_aroundBody4(ShippingMethodsActivity$1 action, DialogFragment dialogFragment,
            JoinPoint point) {

    }

    @Override
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$1$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casts to the type parameter T, which the compiler cannot check, so a checked exception is
     * thrown unchanged; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
