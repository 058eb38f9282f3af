/*
 * Observer for the fragment's product list request. On a result it shows the products and a result
 * count, and on retry it requests the products again. PLPObserver, built with the hosting
 * BaseActivity, calls onComplete and onTryAgain. Each of these wraps its arguments and a join
 * point in a closure and hands it to CrashHandleAspect, which invokes the matching static body.
 * Failures while showing the list are logged and reported as non-fatal rather than thrown.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.plp.model.Product;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$2 extends PLPObserver<List<Product>, Throwable> {
    final /* synthetic */ ProductListFragmentR fragment;
    private static JoinPoint.StaticPart onCompletePoint;
    private static JoinPoint.StaticPart onTryAgainPoint;

    static {
        preClinit();
    }

    ProductListFragmentR$2(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        // The activity goes to PLPObserver, while the fragment is kept for the static bodies.
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    private static /* synthetic */ void preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$2.class);
        onCompletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$2", "java.util.List", "products", "", "void"), 429);
        onTryAgainPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTryAgain", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$2", "", "", "", "void"), 442);
    }

    static final void onCompleteBody(ProductListFragmentR$2 observer, List list, JoinPoint joinPoint) {
        // A null list is ignored: nothing is shown and the count stays as it was.
        if (list != null) {
            try {
                observer.fragment.showProductsR(list);
                // The count text is the list size, a space, then the text of R.string.results. For
                // example, 24 items give 24 followed by a space and that text.
                observer.fragment.setProductCount(list.size() + " " + observer.fragment.getString(R.string.results));
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("ProductListFragmentR", "getFilters", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
        }
    }

    static final void onTryAgainBody(ProductListFragmentR$2 observer, JoinPoint joinPoint) {
        // Retry calls the fragment's getProductsV3 again.
        observer.fragment.getProductsV3();
    }

    @Override // com.melvovan.mobile.content.plp.viewmodel.PLPObserver
    public void onComplete(List<Product> list) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCompletePoint, this, this, list);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The list is stored in the state array and cast back to List when the closure runs.
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$2$AjcClosure1(new Object[]{this, list, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.melvovan.mobile.content.plp.viewmodel.PLPObserver
    public void onTryAgain() {
        try {
            JoinPoint makeJP = Factory.makeJP(onTryAgainPoint, this, this);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$2$AjcClosure3(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
