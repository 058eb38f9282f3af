/*
 * Handles the result of a login started by addToNotifyList. On success, while the fragment is
 * still added, it enqueues the secure account API's postNotificationList call with the account
 * authorization header and the product's part number, and BaseFragment$2$1 handles the response.
 * onLoginCallback routes the work through CrashHandleAspect and BaseFragment$2$AjcClosure1 to
 * onLoginCallback_aroundBody0.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BaseFragment$2
        implements LoginCallback
{

    final BaseFragment this$0;
    /**
     * Only the product's part number is read. Unlike the wish-list callback, this class does not
     * clear the fragment's mSelectedProductModel.
     */
    final ProductModelInterface val$productModelInterface;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static 
    {
        ajc$preClinit();
    }

    BaseFragment$2(BaseFragment basefragment, ProductModelInterface productmodelinterface)
    {
        this$0 = basefragment;
        val$productModelInterface = productmodelinterface;
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("BaseFragment.java", BaseFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginCallback", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment$2", "boolean", "isSuccessful", "", "void"), 297);
    }

    static final void onLoginCallback_aroundBody0(BaseFragment$2 callback, boolean isSuccessful, JoinPoint joinpoint)
    {
        if(!callback.this$0.isAdded())
            return;
        // A failed login does nothing. enqueue sends the Retrofit request asynchronously, so the
        // fragment may be gone by the time BaseFragment$2$1 receives the response, and
        // getBaseActivity may return null here.
        if(isSuccessful)
            callback.this$0.getApiManager().getSecureMyAccountApi().postNotificationList(MelvoVanAccountManager.getAuthorizationHeader(), callback.val$productModelInterface.getPartNumber()).enqueue(new BaseFragment$2$1(callback, callback.this$0.getBaseActivity()));
    }

    public void onLoginCallback(boolean isSuccessful)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // BaseFragment$2$AjcClosure1 reads this array by index, so the order this, flag, join
            // point must stay.
            Object[] args = {this, Conversions.booleanObject(isSuccessful), point};
            aspect.interceptTryAndCatch(new BaseFragment$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
