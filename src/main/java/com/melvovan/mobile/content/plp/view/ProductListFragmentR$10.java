/*
 * Login callback that, after a successful login, sends the product chosen in the owning fragment
 * to the wish list. onLoginCallback wraps its argument and a join point in a closure for
 * CrashHandleAspect, which then runs onLoginCallbackBody. The body reads the fragment's
 * mCurrentIndex and afterwards resets it and mCurrentProdIDString, so a later login does not
 * repeat the request.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$10 implements LoginCallback {
    final /* synthetic */ ProductListFragmentR fragment;
    private static JoinPoint.StaticPart onLoginCallbackPoint;

    static {
        preClinit();
    }

    ProductListFragmentR$10(ProductListFragmentR productListFragmentR) {
        this.fragment = productListFragmentR;
    }

    private static /* synthetic */ void preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$10.class);
        onLoginCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginCallback", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$10", "boolean", "isSuccessful", "", "void"), 1075);
    }

    static final void onLoginCallbackBody(ProductListFragmentR$10 callback, boolean isSuccessful, JoinPoint joinPoint) {
        // Fragment.getContext() returns null once the fragment is detached, which is why the null
        // check below is needed.
        BaseActivity baseActivity = (BaseActivity) callback.fragment.getContext();
        // Returns without touching the fragment's fields when login failed or the fragment is
        // gone, so the pending index is kept for another attempt.
        if (!callback.fragment.isAdded() || baseActivity == null || !isSuccessful) {
            return;
        }
        // -1 means no product is pending. Otherwise the value indexes mProductList; for example,
        // index 3 adds the fourth product.
        if (callback.fragment.mCurrentIndex != -1) {
            baseActivity.addToWishListRequest(callback.fragment.mProductList.get(callback.fragment.mCurrentIndex));
        }
        // The reset happens only after a successful login, so each pick leads to at most one
        // wish-list request from this callback.
        callback.fragment.mCurrentIndex = -1;
        callback.fragment.mCurrentProdIDString = null;
    }

    @Override // com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
    public void onLoginCallback(boolean isSuccessful) {
        try {
            JoinPoint makeJP = Factory.makeJP(onLoginCallbackPoint, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$10$AjcClosure1(new Object[]{this, Conversions.booleanObject(isSuccessful), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
