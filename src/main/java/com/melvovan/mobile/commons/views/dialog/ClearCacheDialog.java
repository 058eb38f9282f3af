/*
 * Builds and fills a two-button dialog that asks the user to confirm clearing the cache.
 * newInstance creates the fragment with the caller's OnDialogAction, and init sets the message and
 * the cancel and yes buttons. Each body runs only through CrashHandleAspect. newInstance uses
 * AjcClosure1. init runs interceptTryAndCatch with AjcClosure5, then initWithAdvice runs
 * interceptTryAndCatchCommonClass with AjcClosure3 to reach initBody.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClearCacheDialog extends CustomDialogFragment2 {
    /**
     * These hold the join point descriptions for newInstance and init. The static block below sets
     * them after these null initializers.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            // Because newInstance is static, the join point has a null this and target. The aspect
            // call's result is cast to CustomDialogFragment2.
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new ClearCacheDialog$AjcClosure1(new Object[]{onDialogAction, Factory.makeJP(ajc$tjp_0, null, null, onDialogAction)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only when the aspect invokes AjcClosure1. joinPoint is not read.
     */
    static final CustomDialogFragment2 newInstanceBody(OnDialogAction onDialogAction, JoinPoint joinPoint) {
        CustomDialogFragment2 melvoVanAlertDialog = new ClearCacheDialog();
        melvoVanAlertDialog.setOnDialogAction(onDialogAction);
        return melvoVanAlertDialog;
    }

    static final void initBody(ClearCacheDialog clearCacheDialog, JoinPoint joinPoint) {
        Context activity = clearCacheDialog.getActivity();
        // When the fragment has no activity, no text is set.
        if (activity != null) {
            clearCacheDialog.setMessage(activity.getString(R.string.clear_cache_confirm));
            clearCacheDialog.setButton0(activity.getString(R.string.cancel));
            // Button 0 is cancel and button 1 is yes. The OnDialogAction is told which one was
            // pressed by its index.
            clearCacheDialog.setButton1(activity.getString(R.string.yes));
        }
    }

    @Override // com.melvovan.mobile.base.ui.views.CustomDialogFragment2
    public void init() {
        try {
            // This is the outer aspect call. The new join point has this dialog as both its this
            // and its target.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ClearCacheDialog$AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initWithAdvice(ClearCacheDialog clearCacheDialog, JoinPoint joinPoint) {
        try {
            // Reuses the outer join point for the inner aspect call.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new ClearCacheDialog$AjcClosure3(new Object[]{clearCacheDialog, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ClearCacheDialog.java", ClearCacheDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.ClearCacheDialog", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.ClearCacheDialog", "", "", "", "void"), 25);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable from an aspect call leave init or newInstance without being
        // wrapped.
        throw (T) thrown;
    }
}
