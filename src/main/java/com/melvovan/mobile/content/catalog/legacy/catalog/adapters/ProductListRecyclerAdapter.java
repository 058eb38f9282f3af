/*
 * List adapter built on BaseRecyclerAdapter that overrides the add-to-cart and add-to-wish-list
 * logging hooks with empty bodies. Each hook builds an AspectJ join point from a static part set
 * at class load. It packs this, its boxed arguments and the join point into its closure and passes
 * the closure to CrashHandleAspect.interceptTryAndCatch, which is given control of running the
 * empty body. Throwables come back out unchanged through rethrow$.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProductListRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * Static parts for logAddToCartEvent and logAddToWishListEvent; they stay null until the
     * static block calls ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    /**
     * constructor.
     *
     * @param context         the context
     * @param items           the products
     * @param actionInterface the action listener
     * @param isOnlyQoh       is only Qoh
     * @param cartModule      the CartModule
     */
    public ProductListRecyclerAdapter(Context context, List<ProductModelInterface> items, ProductListActionInterface actionInterface, boolean isOnlyQoh, com.melvovan.mobile.prepay.cart.Module cartModule) {
        super(context, items, actionInterface, isOnlyQoh, cartModule);
    }

    @Override
    public void logAddToCartEvent(boolean isFromOverflow, boolean isFromSwipe, String pid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The state order (adapter, overflow flag, swipe flag, pid, join point) must match the
            // casts in ProductListRecyclerAdapter$AjcClosure1.run.
            Object[] args = {this, Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid, point};
            aspect.interceptTryAndCatch(new ProductListRecyclerAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void logAddToWishListEvent(boolean isFromOverflow) {
        try {
            // A single boolean argument is boxed and passed directly rather than inside an array.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isFromOverflow));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slots (adapter, flag, join point) match the casts in
            // ProductListRecyclerAdapter$AjcClosure3.run.
            Object[] args = {this, Conversions.booleanObject(isFromOverflow), point};
            aspect.interceptTryAndCatch(new ProductListRecyclerAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Creates both static parts; the modifier mask 1 marks both methods as public.
     */
    private static final /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("ProductListRecyclerAdapter.java", ProductListRecyclerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logAddToCartEvent", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.ProductListRecyclerAdapter", "boolean:boolean:java.lang.String", "isFromOverflow:isFromSwipe:pid", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logAddToWishListEvent", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.ProductListRecyclerAdapter", "boolean", "isFromOverflow", "", "void"), 36);
    }

    /**
     * The body is empty and does not call the inherited method, so add-to-cart produces no log
     * from this adapter.
     */
    static final /* synthetic */ void logAddToCartEvent_aroundBody0(ProductListRecyclerAdapter productListRecyclerAdapter, boolean isFromOverflow, boolean isFromSwipe, String pid, JoinPoint joinPoint) {
    }

    /**
     * The body is empty and does not call the inherited method, so add-to-wish-list produces no
     * log from this adapter.
     */
    static final /* synthetic */ void logAddToWishListEvent_aroundBody2(ProductListRecyclerAdapter productListRecyclerAdapter, boolean isFromOverflow, JoinPoint joinPoint) {
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked cast to T; the RuntimeException return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
