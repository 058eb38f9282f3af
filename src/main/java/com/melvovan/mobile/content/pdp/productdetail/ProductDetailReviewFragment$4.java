/*
 * Resumes a review action once the user has logged in. The fragment's onClick creates this
 * callback when the user is logged out, passing the clicked view, and hands it to
 * LoginUtil.launchSecureAction. When the login result arrives, onLoginCallback wraps the call
 * through CrashHandleAspect. The static onLoginCallback_aroundBody0 then checks that the fragment
 * is still added and the login succeeded. For the helpful button it sends a helpful request, and
 * for any other view a report-abuse request, both for the fragment's current selectedReviewId.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailReviewFragment$4 implements LoginCallback {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The fragment whose request methods are called and whose selectedReviewId is read when the
     * login result arrives, not when the click happened.
     */
    final ProductDetailReviewFragment fragment;
    /**
     * The view that was clicked; only its id is used, to choose between the helpful and the
     * report-abuse action.
     */
    final View view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductDetailReviewFragment.java", ProductDetailReviewFragment$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLoginCallback",
                "com.melvovan.mobile.content.pdp.productdetail.ProductDetailReviewFragment$4", "boolean", "isSuccessful",
                "", "void"), 509);
    }

    ProductDetailReviewFragment$4(ProductDetailReviewFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Nothing happens unless the fragment is still added, because it may have been removed while
     * the login screen was showing. A failed login (isSuccessful false) also does nothing on
     * either branch. Example: if the helpful button was tapped and login succeeds, only
     * callHelpfulRequest runs; a successful login after a tap on any other view leads to
     * callReportAbuseRequest.
     */
    static final void onLoginCallback_aroundBody0(ProductDetailReviewFragment$4 callback, boolean isSuccessful,
            JoinPoint point) {
        if (callback.fragment.isAdded()) {
            if (callback.view.getId() == R.id.helpful_button) {
                if (isSuccessful) {
                    ProductDetailReviewFragment productDetailReviewFragment = callback.fragment;
                    // The id comes from the fragment field at this moment, so a later click on
                    // another row that changed selectedReviewId would make this request use the
                    // newer id.
                    productDetailReviewFragment.callHelpfulRequest(productDetailReviewFragment.selectedReviewId);
                    return;
                }
                return;
            }
            if (isSuccessful) {
                ProductDetailReviewFragment productDetailReviewFragment2 = callback.fragment;
                productDetailReviewFragment2.callReportAbuseRequest(productDetailReviewFragment2.selectedReviewId);
            }
        }
    }

    /**
     * Boxes the flag with Conversions.booleanObject because the JoinPoint arguments and the
     * closure state are Object arrays.
     */
    @Override
    public void onLoginCallback(boolean isSuccessful) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isSuccessful), point};
            aspect.interceptTryAndCatch(new ProductDetailReviewFragment$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the RuntimeException return type only lets
     * callers write "throw rethrow$(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
