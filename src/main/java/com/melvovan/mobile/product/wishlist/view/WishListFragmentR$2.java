/*
 * Observes the result of deleting a product from the wish list, shows a toast message and calls
 * back into WishListFragmentR inside two CrashHandleAspect layers. onComplete(Object) casts the
 * value to String for the typed onComplete, which gives the product-module interceptor a
 * ProceedingJoinPoint. Proceeding from it runs AjcClosure3 and so onComplete_aroundBody2, which
 * repeats this with the legacy-module interceptor and AjcClosure1, whose run calls
 * onComplete_aroundBody0. Failures in that innermost body are logged as non-fatal analytics
 * exceptions rather than rethrown.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.exception.WishListNonFatalException;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.product.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Observer: Result of deleting product from wish list
 */
class WishListFragmentR$2 extends BaseAndroidLifecycleObserver {
    /**
     * Static description of the typed onComplete's execution, set once by the static initializer
     * and shared by every call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * The fragment this observer reports to
     */
    final WishListFragmentR fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$2",
                        "java.lang.String", "s", "", "void"), 182);
    }

    /**
     * @param fragment fragment instance
     * @param activity activity instance
     */
    WishListFragmentR$2(final WishListFragmentR fragment, BaseActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object s) {
        try {
            onComplete((String) s);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onComplete", e);
        }
    }

    static final void onComplete_aroundBody0(WishListFragmentR$2 observer, String s, JoinPoint point) {
        try {
            // The toast comes first, so if it throws, access$100 is skipped and the failure is
            // logged below.
            observer.fragment.getBaseActivity().showToastMessage(observer.fragment.getString(R.string.ids_msg_item_deleted_a));
            WishListFragmentR.access$100(observer.fragment);
        } catch (Exception e) {
            try {
                // The message joins the prefix with e.getMessage(), so an exception with no
                // message gives "getDeleteResultLiveData(): null".
                AnalyticsUtil.getInstance().logException(new WishListNonFatalException(
                        "getDeleteResultLiveData(): " + e.getMessage()));
            } catch (Exception e1) {
                // A failure while logging goes to HandleExceptionUtils instead.
                HandleExceptionUtils.handleException("onComplete", e1);
            }
        }
    }

    /**
     * Runs the handler inside the legacy module crash handling
     */
    static final void onComplete_aroundBody2(WishListFragmentR$2 observer, String s, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {observer, s, point};
            AroundClosure closure = new WishListFragmentR$2$AjcClosure1(state);
            // Binds the closure to the join point so that proceeding from it calls the closure's
            // run.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                // Undoes the link on the throwing path too, so it never outlives this call.
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler inside the product module crash handling
     */
    public void onComplete(String s) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, s, point};
            AroundClosure closure = new WishListFragmentR$2$AjcClosure3(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown undeclared, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
