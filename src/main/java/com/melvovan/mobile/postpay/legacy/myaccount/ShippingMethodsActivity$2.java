/*
 * Handles the three buttons of the dialog that save_OnClick opens. Each public onButton method
 * builds an AspectJ join point and passes a closure to CrashHandleAspect, which is the only path
 * to its static *_aroundBody body. The first button dismisses the dialog, the second dismisses it
 * and then calls the activity's applyChanges, and the third does nothing. ajc$preClinit must set
 * the three static parts before any button is handled.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShippingMethodsActivity$2 implements OnDialogAction {
    /**
     * Static join point descriptions for onButton1 to onButton3, assigned in ajc$preClinit during
     * class initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Owning activity; the second button uses it to apply the selected shipping method.
     */
    final ShippingMethodsActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call pairs one onButton method signature with this class for the join
        // points created later.
        Factory factory = new Factory("ShippingMethodsActivity.java", ShippingMethodsActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton1",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$2",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 155);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton2",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$2",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 161);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton3",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity$2",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 168);
    }

    ShippingMethodsActivity$2(ShippingMethodsActivity activity) {
        this.activity = activity;
    }

    static final void onButton1_aroundBody0(ShippingMethodsActivity$2 action, DialogFragment dialogFragment,
            JoinPoint point) {
        dialogFragment.dismiss();
    }

    @Override
    public void onButton1(DialogFragment dialogFragment) {
        try {
            // The join point carries this as both this and target, plus the dialog as its
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$2$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onButton2_aroundBody2(ShippingMethodsActivity$2 action, DialogFragment dialogFragment,
            JoinPoint point) {
        // Dismisses first, so the dialog is already closing when applyChanges finishes the
        // activity, sends the modify request or raises its alert.
        dialogFragment.dismiss();
        action.activity.applyChanges();
    }

    @Override
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            // The body runs only if CrashHandleAspect calls the closure, and the array order must
            // match what AjcClosure3 reads.
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$2$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onButton3_aroundBody4(ShippingMethodsActivity$2 action, DialogFragment dialogFragment,
            JoinPoint point) {
        // nothing
    }

    @Override
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$2$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable escape unchanged without a throws clause on the
            // interface method.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
