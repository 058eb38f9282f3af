/*
 * Observer for the fragment's deals banner request. A received banner is passed to the fragment
 * through access$000, and the banner's display name becomes the fragment's peekaboo menu text.
 * PLPObserver calls onComplete, which wraps the banner and a join point in a closure for
 * CrashHandleAspect, and the aspect then runs onCompleteBody. Errors inside the body are logged
 * and reported as non-fatal instead of being thrown.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$3 extends PLPObserver<PLDealsBanner, Throwable> {
    final /* synthetic */ ProductListFragmentR fragment;
    private static JoinPoint.StaticPart onCompletePoint;

    static {
        preClinit();
    }

    ProductListFragmentR$3(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        // The activity goes to PLPObserver, while the fragment is kept for onCompleteBody.
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    private static /* synthetic */ void preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$3.class);
        onCompletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$3", "com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner", "plpPromoBanner", "", "void"), 452);
    }

    static final void onCompleteBody(ProductListFragmentR$3 observer, PLDealsBanner dealsBanner, JoinPoint joinPoint) {
        // A null banner leaves the fragment untouched.
        if (dealsBanner != null) {
            try {
                // access$000 runs before the menu text is set, so if it throws, the text is not
                // updated either.
                ProductListFragmentR.access$000(observer.fragment, dealsBanner);
                observer.fragment.setPeekabooMenuText(dealsBanner.getDisplayName());
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("ProductListFragmentR", "getDealsBanner", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
        }
    }

    @Override // com.melvovan.mobile.content.plp.viewmodel.PLPObserver
    public void onComplete(PLDealsBanner dealsBanner) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCompletePoint, this, this, dealsBanner);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // Both the join point and the closure state carry the banner, so the aspect sees the
            // argument.
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$3$AjcClosure1(new Object[]{this, dealsBanner, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
