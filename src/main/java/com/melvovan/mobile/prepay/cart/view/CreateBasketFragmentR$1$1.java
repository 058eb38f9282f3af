/*
 * Handles the buttons of the error dialog that CreateBasketFragmentR$1 shows when loading
 * favorites fails. The first button dismisses the dialog and sends the base activity to its home
 * page, while the other two run empty bodies. Each public onButton method builds an AspectJ join
 * point and passes a closure (AjcClosure1, 3 or 5) to CrashHandleAspect. The matching static body
 * method is reached only through that closure. The static join point parts are built once during
 * class initialization, so they exist before any button can fire.
 */
package com.melvovan.mobile.prepay.cart.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CreateBasketFragmentR$1$1 implements OnDialogAction {
    /**
     * One static part per button method. Each is null until ajc$preClinit assigns it, and makeJP
     * reads it on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Parent observer; onButton1Body walks observer.outer to reach the fragment and its base
     * activity.
     */
    final CreateBasketFragmentR$1 observer;

    static {
        ajc$preClinit();
    }

    /**
     * Builds a method-execution signature for each of onButton1, onButton2 and onButton3, all
     * taking a DialogFragment and returning void.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateBasketFragmentR.java", CreateBasketFragmentR$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$1$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 150);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$1$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 158);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$1$1",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 164);
    }

    CreateBasketFragmentR$1$1(CreateBasketFragmentR$1 observer) {
        this.observer = observer;
    }

    /**
     * The dialog is dismissed before navigation, so it is not left open over the home page that
     * goToHomePage leads to.
     */
    static final void onButton1Body(CreateBasketFragmentR$1$1 action, DialogFragment dialogFragment, JoinPoint point) {
        dialogFragment.dismiss();
        action.observer.outer.getBaseActivity().goToHomePage();
    }

    @Override
    public void onButton1(DialogFragment dialogFragment) {
        try {
            // With this as both this and target, and the dialog as the only argument, the join
            // point describes this call to the aspect.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match the casts in CreateBasketFragmentR$1$1$AjcClosure1.run:
            // action, dialog, join point last.
            Object[] args = {this, dialogFragment, point};
            // The body runs only if the aspect proceeds through this closure; any throwable that
            // escapes is passed to rethrow$.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, dialogFragment, point};
            // Same pattern as onButton1, but with CreateBasketFragmentR$1$1$AjcClosure3, which
            // leads to the empty onButton2Body.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$1$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, dialogFragment, point};
            // Same pattern, with CreateBasketFragmentR$1$1$AjcClosure5, which leads to the empty
            // onButton3Body.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$1$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onButton2Body(CreateBasketFragmentR$1$1 action, DialogFragment dialogFragment, JoinPoint point) {
        //do nothing
    }

    static final void onButton3Body(CreateBasketFragmentR$1$1 action, DialogFragment dialogFragment, JoinPoint point) {
        //do nothing
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow$(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
