/*
 * Scroll listener for a product list that asks the owning fragment for the next page once the list
 * can no longer scroll down. Each onScrolled call is packed with its arguments and a join point
 * into a closure and passed to CrashHandleAspect.interceptTryAndCatch, which runs onScrolledBody
 * through that closure. The static join point part must exist before any call, so the class
 * initializer builds it.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.product.plp.view.ProductListFragmentR;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$1 extends RecyclerView.OnScrollListener {
    /**
     * The fragment whose next() is called to load more items.
     */
    final /* synthetic */ ProductListFragmentR fragment;
    private static JoinPoint.StaticPart onScrolledPoint;

    static {
        preClinit();
    }

    ProductListFragmentR$1(ProductListFragmentR productListFragmentR) {
        this.fragment = productListFragmentR;
    }

    private static /* synthetic */ void preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$1.class);
        // Describes onScrolled(RecyclerView, int, int) returning void, for the join points built
        // on each call.
        onScrolledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$1", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 383);
    }

    static final void onScrolledBody(ProductListFragmentR$1 listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        // The superclass onScrolled runs before the bottom check. It goes through the helper
        // because a static method cannot use super.
        listener.superOnScrolled(recyclerView, dx, dy);
        // Direction 1 means downward, so false means the bottom has been reached. Every scroll
        // event that arrives while at the bottom calls next() again.
        if (!recyclerView.canScrollVertically(1)) {
            listener.fragment.next();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint makeJP = Factory.makeJP(onScrolledPoint, this, this, new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$1$AjcClosure1(new Object[]{this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable that escapes the aspect is rethrown as it is.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body reach the superclass implementation.
    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
