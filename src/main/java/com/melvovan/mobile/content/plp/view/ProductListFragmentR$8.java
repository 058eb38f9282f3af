/*
 * Watches for a RecommendationRelated result and sends it to the fragment's views that show
 * inspired-by items. onComplete wraps its argument and a JoinPoint in
 * ProductListFragmentR$8$AjcClosure1 for CrashHandleAspect.interceptTryAndCatch, which runs
 * onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.content.pdp.model.RecommendationRelated;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$8
        extends PLPObserver<RecommendationRelated, Throwable> {

    private static JoinPoint.StaticPart completePoint;
    final ProductListFragmentR fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$8.class);
        completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$8",
                        "com.melvovan.mobile.content.pdp.model.RecommendationRelated", "recommendations", "", "void"),
                597
        );
    }


    ProductListFragmentR$8(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    static final void onComplete_aroundBody0(ProductListFragmentR$8 observer, RecommendationRelated recommendationRelated, JoinPoint joinPoint) {
        // The empty-search view is always refreshed, with no null check.
        observer.fragment.emptySearchView.refreshInspiredByItems(recommendationRelated);
        // The unavailable-in-region view is refreshed only when the fragment holds one.
        if (observer.fragment.unavailableInRegionView != null) {
            observer.fragment.unavailableInRegionView.refreshInspiredByItems(recommendationRelated);
        }
    }

    // The body runs through the crash-handling aspect.
    @Override
    public void onComplete(RecommendationRelated recommendations) {

        try {
            Object[] $state = new Object[]{this, recommendations,
                    Factory.makeJP(completePoint, this, this, recommendations)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$8$AjcClosure1($state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Exceptions from the aspect leave unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
