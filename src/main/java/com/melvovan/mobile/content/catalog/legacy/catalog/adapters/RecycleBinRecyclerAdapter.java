/*
 * Adapter for recycle-bin product lists that hides the compare entry of the overflow menu it is
 * given and overrides both logging hooks with empty bodies. setUpOverflowMenu, logAddToCartEvent
 * and logAddToWishListEvent each build an AspectJ join point from a static part set at class load.
 * Each packs this, its arguments and the join point into the matching closure and passes it to
 * CrashHandleAspect.interceptTryAndCatch. The closure calls the static _aroundBody method that
 * holds the real body, and throwables are rethrown unchanged via rethrow$.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.widget.PopupMenu;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RecycleBinRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * Static parts indexed 0 for logAddToCartEvent, 1 for logAddToWishListEvent and 2 for
     * setUpOverflowMenu, filled by ajc$preClinit from the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    /**
     * constructor.
     *
     * @param context         the context
     * @param items           the products
     * @param actionInterface Listener
     * @param isOnlyQoh       is only Qoh
     * @param cartModule      the CartModule
     */
    public RecycleBinRecyclerAdapter(Context context, List<ProductModelInterface> items, ProductListActionInterface actionInterface, boolean isOnlyQoh, com.melvovan.mobile.prepay.cart.Module cartModule) {
        super(context, items, actionInterface, isOnlyQoh, cartModule);
    }

    @Override
    protected void setUpOverflowMenu(PopupMenu popupMenu) {
        try {
            // Uses static part 2 although this method is declared first; the index must match the
            // setUpOverflowMenu signature made in ajc$preClinit.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, popupMenu);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // RecycleBinRecyclerAdapter$AjcClosure5.run casts the state back in this order:
            // adapter, menu, join point.
            Object[] args = {this, popupMenu, point};
            aspect.interceptTryAndCatch(new RecycleBinRecyclerAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void logAddToCartEvent(boolean isFromOverflow, boolean isFromSwipe, String pid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid, point};
            // The state order (adapter, overflow flag, swipe flag, pid, join point) must match the
            // casts in RecycleBinRecyclerAdapter$AjcClosure1.run.
            aspect.interceptTryAndCatch(new RecycleBinRecyclerAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void logAddToWishListEvent(boolean isFromOverflow) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isFromOverflow));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isFromOverflow), point};
            // The slots (adapter, flag, join point) match the casts in
            // RecycleBinRecyclerAdapter$AjcClosure3.run.
            aspect.interceptTryAndCatch(new RecycleBinRecyclerAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hides the compare option in the overflow menu.
     *
     * @param popupMenu the overflow menu
     */
    static final /* synthetic */ void setUpOverflowMenu_aroundBody4(RecycleBinRecyclerAdapter recycleBinRecyclerAdapter, PopupMenu popupMenu, JoinPoint joinPoint) {
        // findItem returns null if the menu lacks R.id.compare, so the menu must already hold that
        // item or this line throws NullPointerException. A null popupMenu throws as well.
        popupMenu.getMenu().findItem(R.id.compare).setVisible(false);
    }

    private static final /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("RecycleBinRecyclerAdapter.java", RecycleBinRecyclerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logAddToCartEvent", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.RecycleBinRecyclerAdapter", "boolean:boolean:java.lang.String", "isFromOverflow:isFromSwipe:pid", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logAddToWishListEvent", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.RecycleBinRecyclerAdapter", "boolean", "isFromOverflow", "", "void"), 33);
        // The modifier mask 4 marks setUpOverflowMenu as protected, while 1 marks the two logging
        // methods as public.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setUpOverflowMenu", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.RecycleBinRecyclerAdapter", "android.widget.PopupMenu", "popupMenu", "", "void"), 37);
    }

    /**
     * The body is empty and does not call the inherited method, so add-to-cart logs nothing for
     * recycle-bin items.
     */
    static final /* synthetic */ void logAddToCartEvent_aroundBody0(RecycleBinRecyclerAdapter recycleBinRecyclerAdapter, boolean isFromOverflow, boolean isFromSwipe, String pid, JoinPoint joinPoint) {
    }

    /**
     * The body is empty and does not call the inherited method, so add-to-wish-list logs nothing
     * for recycle-bin items.
     */
    static final /* synthetic */ void logAddToWishListEvent_aroundBody2(RecycleBinRecyclerAdapter recycleBinRecyclerAdapter, boolean isFromOverflow, JoinPoint joinPoint) {
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it; it never returns, so callers
     * write throw rethrow$(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
