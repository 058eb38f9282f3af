/*
 * Reacts to the end of a login attempt. After a successful login it shows the save-search title
 * dialog, whose buttons BaseProductListActivityR$3$1 handles, and a failed login does nothing.
 * onLoginCallback wraps the body in an AspectJ join point and a closure passed to
 * CrashHandleAspect.interceptTryAndCatch, so the static Body method holds the logic.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.SaveSearchTitleDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseProductListActivityR$3 implements LoginCallback {
    private static JoinPoint.StaticPart onLoginCallbackJoinPoint = null;
    /**
     * Passed as the host to DialogUtil.showForceDialog, and read by the dialog actions for string
     * lookup.
     */
    final BaseProductListActivityR activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseProductListActivityR.java", BaseProductListActivityR$3.class);
        onLoginCallbackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginCallback", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$3", "boolean", "isSuccessful", "", "void"), 1028);
    }

    BaseProductListActivityR$3(BaseProductListActivityR baseProductListActivityR) {
        this.activity = baseProductListActivityR;
    }

    @Override // com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
    public void onLoginCallback(boolean isSuccessful) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLoginCallbackJoinPoint, this, this, Conversions.booleanObject(isSuccessful));
            // The flag is boxed for both the join point and the state array, and AjcClosure1
            // unboxes slot 1.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$3$AjcClosure1(new Object[]{this, Conversions.booleanObject(isSuccessful), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onLoginCallbackBody(BaseProductListActivityR$3 callback, boolean isSuccessful, JoinPoint joinPoint) {
        if (isSuccessful) {
            // Each successful login builds a new dialog and a new action object wired back to this
            // callback.
            DialogUtil.showForceDialog(callback.activity, SaveSearchTitleDialog.newInstance(new BaseProductListActivityR$3$1(callback)));
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
