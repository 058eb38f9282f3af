/*
 * Builds and fills a two-button confirmation dialog for cancelling an order. newInstance creates
 * the fragment with the caller's OnDialogAction, and init sets the message, the cancel button and
 * the confirm button. Both steps go through CrashHandleAspect. newInstance uses AjcClosure1. init
 * nests two calls: interceptTryAndCatch with AjcClosure5 reaches initWithAdvice, and
 * interceptTryAndCatchCommonClass with AjcClosure3 then reaches initBody.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelOrderRequestDialog extends CustomDialogFragment2 {
    /**
     * These hold the join point descriptions for newInstance and init. The static block below
     * fills them after these null initializers have run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // The join point has a null this and target because the method is static. The aspect
            // call's return value is cast back to CustomDialogFragment2.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new CancelOrderRequestDialog$AjcClosure1(new Object[]{onDialogAction, Factory.makeJP(ajc$tjp_0, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through AjcClosure1. joinPoint is passed in but not read.
     */
    static final CustomDialogFragment2 newInstanceBody(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        CustomDialogFragment2 melvoVanAlertDialog = new CancelOrderRequestDialog();
        melvoVanAlertDialog.setOnDialogAction(onDialogAction);
        return melvoVanAlertDialog;
    }

    static final void initBody(CancelOrderRequestDialog cancelOrderRequestDialog, JoinPoint joinPoint) {
        Context activity = cancelOrderRequestDialog.getActivity();
        // A detached fragment has no activity. In that case none of the three texts is set.
        if (activity != null) {
            cancelOrderRequestDialog.setMessage(activity.getString(R.string.cancel_order_msg));
            // Button 0 gets the plain cancel label and button 1 gets the cancel-order label. Which
            // button the OnDialogAction hears about depends on this order.
            cancelOrderRequestDialog.setButton0(activity.getString(R.string.cancel));
            cancelOrderRequestDialog.setButton1(activity.getString(R.string.cancel_order));
        }
    }

    @Override // com.melvovan.mobile.base.ui.views.CustomDialogFragment2
    public void init() {
        try {
            // This is the first of two nested aspect calls. this dialog serves as both this and
            // target of the new join point.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new CancelOrderRequestDialog$AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initWithAdvice(CancelOrderRequestDialog cancelOrderRequestDialog, JoinPoint joinPoint) {
        try {
            // Passes on the same join point, so the inner aspect call sees the same init execution
            // as the outer one.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new CancelOrderRequestDialog$AjcClosure3(new Object[]{cancelOrderRequestDialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelOrderRequestDialog.java", CancelOrderRequestDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.CancelOrderRequestDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.CancelOrderRequestDialog", "", "", "", "void"), 25);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable from an aspect call pass through init or newInstance unwrapped.
        throw (T) thrown;
    }
}
