/*
 * Handles the three buttons of the save-search title dialog that is shown after a successful
 * login. The first button dismisses the dialog, and the second checks that a title was typed and
 * shows an error if it was not. The third does nothing. Each button callback makes an AspectJ join
 * point and hands a closure to CrashHandleAspect.interceptTryAndCatch, which leads to the static
 * Body method. The owning login callback is kept so that the error text can be looked up through
 * its activity.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;

import androidx.fragment.app.DialogFragment;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseProductListActivityR$3$1 implements OnDialogAction {
    private static JoinPoint.StaticPart onButton1JoinPoint = null;
    private static JoinPoint.StaticPart onButton2JoinPoint = null;
    private static JoinPoint.StaticPart onButton3JoinPoint = null;
    /**
     * Reached as loginCallback.activity to resolve the error string resource.
     */
    final BaseProductListActivityR$3 loginCallback;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseProductListActivityR.java", BaseProductListActivityR$3$1.class);
        // The three descriptors differ only in method name; each takes one DialogFragment and
        // returns void.
        onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$3$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1032);
        onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$3$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1039);
        onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$3$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1049);
    }

    BaseProductListActivityR$3$1(BaseProductListActivityR$3 loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override // com.melvovan.mobile.base.legacy.classes.OnDialogAction
    public void onButton1(DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
            // State order must match AjcClosure1.run: this, dialogFragment, joinPoint.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$3$1$AjcClosure1(new Object[]{this, dialogFragment, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onButton1Body(BaseProductListActivityR$3$1 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        // Closes the dialog without reading the entered title.
        dialogFragment.dismiss();
    }

    @Override // com.melvovan.mobile.base.legacy.classes.OnDialogAction
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$3$1$AjcClosure3(new Object[]{this, dialogFragment, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onButton2Body(BaseProductListActivityR$3$1 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        // The cast assumes the dialog is a CustomDialogFragment2; any other DialogFragment throws
        // ClassCastException here.
        CustomDialogFragment2 dialog = (CustomDialogFragment2) dialogFragment;
        // isEmpty checks length only, so a title made of a single space counts as present and no
        // error is set.
        if (dialog.getEditTextString().isEmpty()) {
            dialog.setErrorMessage(action.loginCallback.activity.getString(R.string.saved_list_title_required));
        }
    }

    @Override // com.melvovan.mobile.base.legacy.classes.OnDialogAction
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton3JoinPoint, this, this, dialogFragment);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$3$1$AjcClosure5(new Object[]{this, dialogFragment, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The third button's body is empty, so pressing it changes nothing here.
     */
    static final void onButton3Body(BaseProductListActivityR$3$1 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
