/*
 * Dialog whose back press is routed through CrashHandleAspect. onBackPressed packs the dialog and
 * a join point into a closure, the aspect runs that closure, and the closure calls
 * onBackPressedBody. That body asks the owning fragment first, and only then does the default
 * Dialog back handling.
 */
package com.melvovan.mobile.base.ui.views;

import android.app.Dialog;
import android.content.Context;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomDialogFragment2$1 extends Dialog {
    final CustomDialogFragment2 fragment;
    /**
     * Describes the onBackPressed execution point. preClinit fills it in the static initializer,
     * so it is set before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        preClinit();
    }

    CustomDialogFragment2$1(CustomDialogFragment2 varthis, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = varthis;
    }

    private static void preClinit() {
        Factory factory = new Factory("CustomDialogFragment2.java", CustomDialogFragment2$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2$1", "", "", "", "void"), 113);
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The array order must match what the closure's run reads: the dialog at index 0 and
            // the join point at index 1.
            aspect.interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBackPressedBody(final CustomDialogFragment2$1 dialog, final JoinPoint joinPoint) {
        try {
            // Default back handling runs only when this check returns true; otherwise the press
            // does nothing. Any Exception goes to HandleExceptionUtils under the onBackPressed tag
            // instead of propagating.
            if (CustomDialogFragment2.access$000(dialog.fragment)) {
                dialog.super$onBackPressed();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach Dialog's own onBackPressed, which a static method cannot call
     * through super.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
