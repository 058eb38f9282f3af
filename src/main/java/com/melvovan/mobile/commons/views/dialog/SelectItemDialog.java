/*
 * Builds and sets up a dialog that asks the user to select an item, routing each entry point
 * through CrashHandleAspect. newInstance and init pack their arguments and an AspectJ join point
 * into closures that the aspect proceeds into, and those closures call back into static body
 * methods here. init passes through two nested aspect layers before initBody sets the message and
 * a single OK button label.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectItemDialog extends CustomDialogFragment2 {

    final static CustomDialogFragment2 createInstance(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        SelectItemDialog dialog = new SelectItemDialog();
        dialog.setOnDialogAction(onDialogAction);

        return dialog;
    }

    // Inner crash-handled layer that runs the actual dialog setup.
    final static void initInterceptedBody(SelectItemDialog dialog, JoinPoint joinPoint) {
        try {
            // This is the same join point object as in the outer layer, relinked to the body
            // closure; it must stay in the last array slot because linking reads it from there.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new SelectItemDialog$InitBodyClosure(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void initBody(SelectItemDialog dialog, JoinPoint joinPoint) {
        Context context = dialog.getActivity();

        // No activity means no context for resources, so the dialog is left untouched.
        if (context == null) {
            return;
        }

        dialog.setMessage(context.getString(R.string.select_item));
        dialog.setButton0(context.getString(R.string.ok));
    }

    private static JoinPoint.StaticPart newInstanceJoinPoint;
    private static JoinPoint.StaticPart initJoinPoint;
    static {
        // Runs when the class initializes, ahead of any call to newInstance or init, so both
        // static parts are ready.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectItemDialog.java", SelectItemDialog.class);

        newInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.SelectItemDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.SelectItemDialog", "", "", "", "void"), 25);
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // The join point carries the callback as its only argument and has no this or target,
            // since newInstance is static.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new SelectItemDialog$NewInstanceClosure(new Object[]{onDialogAction, Factory.makeJP(newInstanceJoinPoint, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void init() {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new SelectItemDialog$InitInterceptedClosure(new Object[]{this, Factory.makeJP(initJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so checked throwables escape undeclared; the
        // RuntimeException return type lets callers write throw rethrow(...) to end the branch.
        throw (T) throwable;
    }
}
