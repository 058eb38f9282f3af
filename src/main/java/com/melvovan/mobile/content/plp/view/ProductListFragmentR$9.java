/*
 * Handles the three buttons of a dialog shown for a ProductListFragmentR. Each onButton method
 * wraps itself, the dialog and a fresh join point in a closure and passes it to
 * CrashHandleAspect.interceptTryAndCatch, which reaches the matching static aroundBody method that
 * does the actual work. Button 1 only dismisses the dialog. Button 2 dismisses it and, if the
 * fragment still has a context, opens a fixed web address through NavigationUtil. The join point
 * static parts are shared by all instances and are filled once in the static initializer, before
 * any handler can run.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.product.plp.view.ProductListFragmentR;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$9 implements OnDialogAction {

    /**
     * Kept so button 2 can read the fragment's context. The dialog is not stored; it arrives with
     * each call.
     */
    final ProductListFragmentR productListFragment;


    ProductListFragmentR$9(ProductListFragmentR productListFragment) {
        this.productListFragment = productListFragment;
    }

    @Override
    public void onButton1(final DialogFragment dialogFragment) {
        try {
            // A new join point is made for each call, while the static part it wraps is shared by
            // all calls.
            JoinPoint joinPoint = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order this, dialog, join point matches the parameter order of
            // onButton1_aroundBody0.
            Object[] state = {this, dialogFragment, joinPoint};
            // The body runs through the crash-handling aspect
            aspect.interceptTryAndCatch(new ProductListFragmentR$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable exception) {
            // Whatever escapes the aspect is rethrown unchanged. rethrow never returns; its
            // RuntimeException return type only lets the call sit after throw.
            throw rethrow(exception);
        }
    }

    @Override
    public void onButton2(final DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, dialogFragment, joinPoint};
            // Same wrapping as onButton1, but this state feeds onButton2_aroundBody2, the path
            // that may open a new screen.
            aspect.interceptTryAndCatch(new ProductListFragmentR$9$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public void onButton3(final DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton3JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, dialogFragment, joinPoint};
            // Same wrapping again, feeding onButton3_aroundBody4.
            aspect.interceptTryAndCatch(new ProductListFragmentR$9$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }

    static    {
        // Fills the three static parts that makeJP reads in the handlers.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the source file name and this class. Each signature names one
        // handler, its declaring type, its DialogFragment parameter and its void return.
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$9.class);
        onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 707);
        onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 712);
        onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 726);
    }

    static final void onButton1_aroundBody0(ProductListFragmentR$9 dialogAction, DialogFragment dialogFragment, JoinPoint joinpoint) {
        // Only closes the dialog. The receiver and join point parameters are not read.
        dialogFragment.dismiss();
    }

    static final void onButton2_aroundBody2(ProductListFragmentR$9 dialogAction, DialogFragment dialogFragment, JoinPoint joinpoint) {
        // The dialog is dismissed first, so it closes even when the context check below returns
        // early.
        dialogFragment.dismiss();
        // getContext returns null while the fragment is not attached. Returning here skips
        // building an intent that has no context to start from.
        if (dialogAction.productListFragment.getContext() == null)
            return;
        // An ACTION_VIEW intent carrying a data URI is resolved by the system to whichever
        // activity handles that address.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://secure.store.example/info/requestproduct"));
        // The context is read again here rather than taken from the check above.
        NavigationUtil.startActivityWithOnlyHomeActivityInHistory(dialogAction.productListFragment.getContext(), intent);
    }

    static final void onButton3_aroundBody4(ProductListFragmentR$9 dialogAction, DialogFragment dialogFragment, JoinPoint joinpoint) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These are assigned only in initJoinPoints and carry no initializer. Static initializers run
     * in textual order, so adding "= null" here would run after the static block above and reset
     * them.
     */
    private static JoinPoint.StaticPart onButton1JoinPoint;
    private static JoinPoint.StaticPart onButton2JoinPoint;
    private static JoinPoint.StaticPart onButton3JoinPoint;
}
