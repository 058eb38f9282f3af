/*
 * Abstract BaseObserver tied to a BaseActivity that routes two error paths through
 * CrashHandleAspect. showDialogError shows the given dialog as a forced dialog on the stored
 * activity. handleOtherError defers to BaseObserver's onError. Each public method packs its
 * arguments into a closure, PwdObserver$AjcClosure1 or PwdObserver$AjcClosure3, whose run calls
 * the matching static aroundBody method. Subclasses must still supply whatever BaseObserver leaves
 * abstract.
 */
package com.melvovan.mobile.postpay.legacy.account;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseObserver;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;

public abstract class PwdObserver<T> extends BaseObserver<T> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Set once in the constructor so the static showDialogError body can reach the activity that
     * hosts the dialog.
     */
    private BaseActivity context;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PwdObserver.java", PwdObserver.class);
        // Both static parts come from one Factory at class load. ajc$tjp_0 describes
        // showDialogError and ajc$tjp_1 describes handleOtherError, and each call builds its
        // JoinPoint from the matching part.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showDialogError", "com.melvovan.mobile.postpay.legacy.account.PwdObserver",
                "retrofit2.Call:com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "call:dialog", "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleOtherError", "com.melvovan.mobile.postpay.legacy.account.PwdObserver",
                "java.lang.Throwable", "e", "", "void"), 24);
    }

    public PwdObserver(BaseActivity context) {
        super(context);
        this.context = context;
    }

    static final void showDialogError_aroundBody0(PwdObserver observer, Call call, CustomDialogFragment2 dialog,
            JoinPoint point) {
        // The host is always the activity given at construction, never anything taken from the
        // Call.
        DialogUtil.showForceDialog(observer.context, dialog);
    }

    @Override
    public void showDialogError(Call call, CustomDialogFragment2 dialog) {
        // The body runs through CrashHandleAspect.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, dialog);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, call, dialog, point};
            aspect.interceptTryAndCatch(new PwdObserver$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleOtherError_aroundBody2(PwdObserver observer, Throwable e, JoinPoint point) {
        // A static method cannot call super, so super$onError bridges to BaseObserver.onError.
        observer.super$onError(e);
    }

    public void handleOtherError(Throwable e) {
        // The body runs through CrashHandleAspect.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, e);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, e, point};
            aspect.interceptTryAndCatch(new PwdObserver$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast lets the original Throwable, checked or not, escape the public methods
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onError(Throwable e) {
        super.onError(e);
    }
}
