/*
 * Builds and fills a one-button warning dialog. newInstance creates the fragment and stores the
 * given OnDialogAction, and init sets the message and button text. Each step reaches its body only
 * through CrashHandleAspect. newInstance uses one closure. init uses two nested ones:
 * interceptTryAndCatch with AjcClosure5 leads to initWithAdvice, and
 * interceptTryAndCatchCommonClass with AjcClosure3 then leads to initBody.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressUpdateWarningDialog extends CustomDialogFragment2 {
    /**
     * These hold the join point descriptions for newInstance and init. ajc$preClinit fills them in
     * the static block below, after these null initializers in textual order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // The join point has a null this and target because newInstance is static. The value
            // returned is whatever the aspect call gives back, cast to CustomDialogFragment2.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new AddressUpdateWarningDialog$AjcClosure1(new Object[]{onDialogAction, Factory.makeJP(ajc$tjp_0, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only when the aspect invokes AjcClosure1. joinPoint is carried along but not read here.
     */
    static final CustomDialogFragment2 newInstanceBody(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        CustomDialogFragment2 melvoVanAlertDialog = new AddressUpdateWarningDialog();
        melvoVanAlertDialog.setOnDialogAction(onDialogAction);
        return melvoVanAlertDialog;
    }

    static final void initBody(AddressUpdateWarningDialog addressUpdateWarningDialog, JoinPoint joinPoint) {
        Context activity = addressUpdateWarningDialog.getActivity();
        // getActivity returns null when the fragment is not attached to an activity. In that case
        // this call sets no text at all.
        if (activity != null) {
            // The two strings are joined by one space, so "A" and "B" give "A B".
            addressUpdateWarningDialog.setMessage(activity.getString(R.string.address_not_updated) + " " + activity.getString(R.string.select_new_shipping_method));
            addressUpdateWarningDialog.setButton0(activity.getString(R.string.ok));
        }
    }

    @Override // com.melvovan.mobile.base.ui.views.CustomDialogFragment2
    public void init() {
        try {
            // This is the outer of two aspect calls. AjcClosure5 carries this dialog and a new
            // join point whose this and target are both the dialog.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new AddressUpdateWarningDialog$AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initWithAdvice(AddressUpdateWarningDialog addressUpdateWarningDialog, JoinPoint joinPoint) {
        try {
            // Reuses the join point it was given, so both aspect calls see the same init
            // execution.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new AddressUpdateWarningDialog$AjcClosure3(new Object[]{addressUpdateWarningDialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddressUpdateWarningDialog.java", AddressUpdateWarningDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.AddressUpdateWarningDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.AddressUpdateWarningDialog", "", "", "", "void"), 25);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable from the aspect call leave init or newInstance unwrapped, even
        // though neither method declares it.
        throw (T) thrown;
    }
}
