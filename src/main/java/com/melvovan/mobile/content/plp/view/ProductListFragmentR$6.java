/*
 * Watches for a further AggregateProductList result and refreshes only the fragment's product list
 * and top categories, leaving count, filters and empty-search state alone. onComplete wraps its
 * argument and a JoinPoint in ProductListFragmentR$6$AjcClosure1, and
 * CrashHandleAspect.interceptTryAndCatch then runs onComplete_aroundBody0. The static
 * completePoint must already be set by the class initializer when a callback arrives.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$6
        extends PLPObserver<AggregateProductList, Throwable> {

    private static JoinPoint.StaticPart completePoint;
    final ProductListFragmentR fragment;

    static {
        // Sets completePoint before any instance can receive a callback.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$6.class);
        completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$6",
                        "com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList", "aggregateProductList", "",
                        "void"),
                568
        );
    }


    ProductListFragmentR$6(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    // The body runs through the crash-handling aspect.
    @Override 
    public void onComplete(AggregateProductList productList) {

        try {
            Object[] $state = new Object[]{this, productList,
                    Factory.makeJP(completePoint, this, this, productList)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$6$AjcClosure1($state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Whatever the aspect throws leaves through rethrow unchanged.
            throw rethrow(th);
        }
    }

    static final void onComplete_aroundBody0(ProductListFragmentR$6 observer, AggregateProductList productList, JoinPoint joinPoint) {
        // A null list skips every update and logs nothing.
        if (productList != null) {
            try {
                observer.fragment.showProductsR(productList.getProducts());
                // Uses the same choice as the main search observer: categories when present,
                // otherwise topCategories.
                if (productList.getCategories() != null) {
                    observer.fragment.showTopCategories(productList.getCategories(), productList.getDisplayName());
                } else {
                    observer.fragment.showTopCategories(productList.getTopCategories(), productList.getDisplayName());
                }
            } catch (Exception e) {
                // Failures stop here and are reported as non-fatal under the
                // BrandProductsFragmentR/onComplete tag.
                Utils.handleException(e);
                Utils.setLog("BrandProductsFragmentR", "onComplete", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic cast is erased, so th itself is thrown without a checked-exception
        // declaration.
        throw (T) th;
    }

}
