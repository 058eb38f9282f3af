/*
 * Watches for a list of Category values and passes it straight to the fragment's empty-search view
 * through refreshCategories. The onComplete callback routes through
 * CrashHandleAspect.interceptTryAndCatch with ProductListFragmentR$7$AjcClosure1, which calls back
 * into onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.content.plp.model.Category;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$7
        extends PLPObserver<List<Category>, Throwable> {

    private static JoinPoint.StaticPart completePoint;
    final ProductListFragmentR fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$7.class);
        completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$7",
                        "java.util.List", "categoryList", "", "void"),
                589
        );
    }


    ProductListFragmentR$7(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    static final void onComplete_aroundBody0(ProductListFragmentR$7 observer, List list, JoinPoint joinPoint) {
        // No null check and no local catch: whether a null list is handled depends on
        // refreshCategories and on the crash aspect around this call.
        observer.fragment.emptySearchView.refreshCategories(list);
    }

    // The body runs through the crash-handling aspect.
    @Override 
    public void onComplete(List<Category> categoryList) {

        try {
            Object[] $state = new Object[]{this, categoryList,
                    Factory.makeJP(completePoint, this, this, categoryList)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$7$AjcClosure1($state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the aspect is thrown on unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
