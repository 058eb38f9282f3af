/*
 * Builds and sets up the rate-the-app dialog, routing each entry point through CrashHandleAspect.
 * newInstance and init pack their arguments and an AspectJ join point into a closure that the
 * aspect proceeds into, and that closure calls back into a static body method here. init passes
 * through two nested aspect layers before initBody fills in the title, the message and three
 * button labels.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RateAppDialog extends CustomDialogFragment2 {

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RateAppDialog.java", RateAppDialog.class);

        newInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.RateAppDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 22);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.RateAppDialog", "", "", "", "void"), 30);
    }

    final static CustomDialogFragment2 createInstance(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        RateAppDialog dialog = new RateAppDialog();
        dialog.setOnDialogAction(onDialogAction);

        return dialog;
    }

    // Inner crash-handled layer that runs the actual dialog setup.
    final static void initInterceptedBody(RateAppDialog dialog, JoinPoint joinPoint) {
        try {
            // Relinks the same join point to the body closure, so the aspect's proceed now runs
            // initBody; linking reads the join point from the last array slot, so it must stay
            // there.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new RateAppDialog$InitBodyClosure(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void initBody(RateAppDialog dialog, JoinPoint joinPoint) {
        // With no attached activity there is no context to load strings from, so nothing is set.
        Context context = dialog.getActivity();

        if (context == null) {
            return;
        }

        dialog.setTitle(context.getString(R.string.rate_melvovan_app));
        dialog.setMessage(context.getString(R.string.rate_melvovan_app_txt));
        dialog.setButton0(context.getString(R.string.rate_melvovan_app));
        dialog.setButton1(context.getString(R.string.maybe_later));
        dialog.setButton2(context.getString(R.string.no_thanks));
    }

    /**
     * ajc$preClinit assigns these from the static block above; an initializer added here would run
     * after that block and overwrite the value.
     */
    private static JoinPoint.StaticPart newInstanceJoinPoint;
    private static JoinPoint.StaticPart initJoinPoint;

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // newInstance is static, so the join point has no this or target; the aspect's result
            // is cast back to the dialog type.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new RateAppDialog$NewInstanceClosure(new Object[]{onDialogAction, Factory.makeJP(newInstanceJoinPoint, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void init() {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new RateAppDialog$InitInterceptedClosure(new Object[]{this, Factory.makeJP(initJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so checked throwables pass through undeclared; the return
        // type only lets callers write throw rethrow(...) to end the branch.
        throw (T) throwable;
    }
}
