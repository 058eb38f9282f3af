/*
 * Handles the result of a login started by addToWishList. When login succeeds and the fragment is
 * still added, it passes the captured product to the host BaseActivity's addToWishListRequest and
 * clears the fragment's mSelectedProductModel. onLoginCallback only packs this, the boxed flag and
 * a join point for CrashHandleAspect. The checks and the request sit in
 * onLoginCallback_aroundBody0, which BaseFragment$1$AjcClosure1 reaches.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseFragment$1
        implements LoginCallback
{

    /**
     * These hold the fragment and the product captured when addToWishList builds the callback. The
     * product is the same object the fragment just stored in mSelectedProductModel.
     */
    final BaseFragment baseFragment;
    final ProductModelInterface productModelInterface;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static 
    {
        ajc$preClinit();
    }

    BaseFragment$1(BaseFragment basefragment, ProductModelInterface productmodelinterface)
    {
        baseFragment = basefragment;
        productModelInterface = productmodelinterface;
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("BaseFragment.java", BaseFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginCallback", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment$1", "boolean", "isSuccessful", "", "void"), 265);
    }

    static final void onLoginCallback_aroundBody0(BaseFragment$1 callback, boolean isSuccessful, JoinPoint joinpoint)
    {
        // A result that arrives after the fragment is removed is dropped, and in that case
        // mSelectedProductModel keeps its value.
        if(!callback.baseFragment.isAdded())
            return;
        if(isSuccessful)
        {
            BaseActivity baseactivity = (BaseActivity)callback.baseFragment.getActivity();
            // With no host activity the request is skipped, but the selection below is still
            // cleared.
            if(baseactivity != null)
                baseactivity.addToWishListRequest(callback.productModelInterface);
            callback.baseFragment.mSelectedProductModel = null;
        }
    }

    public void onLoginCallback(boolean isSuccessful)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order must stay this, flag, join point, because BaseFragment$1$AjcClosure1 reads
            // the array by those indexes.
            Object[] args = {this, Conversions.booleanObject(isSuccessful), point};
            aspect.interceptTryAndCatch(new BaseFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
