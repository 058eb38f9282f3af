/*
 * Button callbacks for the generic error dialog that RmaFragment builds. Each of the three
 * handlers builds a join point and packs this, the dialog and that join point into an array. It
 * then hands a matching closure to CrashHandleAspect.interceptTryAndCatch, so the real body in a
 * static aroundBody method is reached only through that aspect. The first button's body dismisses
 * the dialog, and the other two bodies are empty. The static join-point parts are filled by the
 * class initializer before any handler can run.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaFragment$1 implements OnDialogAction {
    RmaFragment$1(RmaFragment rmaFragment) {
        
        this.rmaFragment = rmaFragment;
    }

    @Override
    public void onButton1(DialogFragment dialogFragment) {
        try {
            // A fresh join point is made on every click, with this as both the executing object
            // and the target, and the dialog as the sole argument.
            JoinPoint point = Factory.makeJP(RmaFragment$1.ajc$tjp_0, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order must stay as action, dialog, join point, because AjcClosure1.run casts
            // slots 0, 1 and 2 to exactly these types; reordering causes a ClassCastException.
            Object[] os = new Object[]{this, dialogFragment, point};
            aspect.interceptTryAndCatch((new RmaFragment$1$AjcClosure1(os)).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Lets any Throwable from the aspect, checked or not, leave this override unchanged
            // even though the interface method declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(RmaFragment$1.ajc$tjp_1, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = new Object[]{this, dialogFragment, point};
            aspect.interceptTryAndCatch((new RmaFragment$1$AjcClosure3(os)).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(RmaFragment$1.ajc$tjp_2, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = new Object[]{this, dialogFragment, point};
            aspect.interceptTryAndCatch((new RmaFragment$1$AjcClosure5(os)).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Pressing the first button closes the dialog it was called from.
     */
    static final void onButton1_aroundBody0(RmaFragment$1 action, DialogFragment dialogFragment, JoinPoint point) {
        dialogFragment.dismiss();
    }

    static final void onButton2_aroundBody2(RmaFragment$1 action, DialogFragment dialogFragment, JoinPoint point) {
    }

    static final void onButton3_aroundBody4(RmaFragment$1 action, DialogFragment dialogFragment, JoinPoint point) {
    }

    /**
     * Builds one static descriptor per handler; the makeJP calls read these fields, so the
     * descriptors must exist before the first click, which the static block below ensures.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaFragment.java", RmaFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.RmaFragment$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.RmaFragment$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 63);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.RmaFragment$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 69);
    }

    /**
     * Owning fragment, set once in the constructor.
     */
    final RmaFragment rmaFragment;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // treats the catch block as ending.
        throw (T) thrown;
    }
}
