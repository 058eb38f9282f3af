/*
 * Builds and sets up a confirmation dialog for saving changes, routing each entry point through
 * CrashHandleAspect. newInstance and init pack their arguments and an AspectJ join point into
 * closures that the aspect proceeds into, and those closures call back into static body methods
 * here. init passes through two nested aspect layers before initBody sets the message and two
 * button labels and leaves the title unset.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveChangesConfirmationDialog extends CustomDialogFragment2 {

    /**
     * Reached only through the aspect from newInstance; it stores the callback on a fresh dialog.
     */
    final static CustomDialogFragment2 createInstance(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        SaveChangesConfirmationDialog dialog = new SaveChangesConfirmationDialog();
        dialog.setOnDialogAction(onDialogAction);

        return dialog;
    }

    // Inner crash-handled layer that runs the actual dialog setup.
    final static void initInterceptedBody(SaveChangesConfirmationDialog dialog, JoinPoint joinPoint) {
        try {
            // Reuses the outer join point and relinks it to the body closure, so proceeding now
            // runs initBody.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new SaveChangesConfirmationDialog$InitBodyClosure(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void initBody(SaveChangesConfirmationDialog dialog, JoinPoint joinPoint) {
        Context context = dialog.getActivity();

        // Without an attached activity no strings can be loaded, so nothing is set.
        if (context == null) {
            return;
        }

        dialog.setMessage(context.getString(R.string.save_changes_confirmation));
        dialog.setButton0(context.getString(R.string.cancel));
        dialog.setButton1(context.getString(R.string.yes));
    }

    private static JoinPoint.StaticPart newInstanceJoinPoint;
    private static JoinPoint.StaticPart initJoinPoint;
    static {
        // Fills the two static parts declared just above; both must be set before newInstance or
        // init builds a join point.
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaveChangesConfirmationDialog.java", SaveChangesConfirmationDialog.class);

        newInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.SaveChangesConfirmationDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.SaveChangesConfirmationDialog", "", "", "", "void"), 25);
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // newInstance is static, so makeJP gets no this or target; the aspect's result is cast
            // back to the dialog type.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new SaveChangesConfirmationDialog$NewInstanceClosure(new Object[]{onDialogAction, Factory.makeJP(newInstanceJoinPoint, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void init() {
        try {
            // The outer layer uses interceptTryAndCatch; the join point is built from this
            // instance and passed down to initBody unchanged.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new SaveChangesConfirmationDialog$InitInterceptedClosure(new Object[]{this, Factory.makeJP(initJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
