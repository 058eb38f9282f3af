/*
 * Grid variant of the wish-list adapter that inflates a grid item layout, returns 0 as the swipe
 * layout id and records nothing for add-to-cart. Each overridden method builds an AspectJ join
 * point from a static part prepared at class load. It packs itself, its arguments and that join
 * point into a matching closure and hands the closure to CrashHandleAspect.interceptTryAndCatch.
 * The closure then calls the static _aroundBody method that holds the real logic, and anything
 * thrown on the way comes back out unchanged through rethrow$.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GridWishListRecyclerAdapter extends WishListRecylerAdapter {
    /**
     * Static join point descriptions for getItemView, getSwipeLayoutResourceId and
     * logAddToCartEvent, in that order. They stay null until ajc$preClinit runs from the static
     * block, and each method reads one when it builds its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        // Must run at class initialisation so the three static parts exist before any instance
        // method builds a join point; otherwise Factory.makeJP would receive null.
        ajc$preClinit();
    }
    
        /**
     * constructor.
     *
     * @param context    the context
     * @param items      the products
     * @param listener   see{@link ProductListActionInterface}
     * @param isQohOnly  is only Qoh
     */
    public GridWishListRecyclerAdapter(Context context,
                                       List<ProductModelInterface> items,
                                       ProductListActionInterface listener,
                                       boolean isQohOnly) {
        super(context, items, listener, isQohOnly);
    }

    @Override
    protected View getItemView(Context context, ViewGroup parent) {
        try {
            // Join point for this call: the static part, this as both the executing and the target
            // object, and the two arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context, parent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // State layout that GridWishListRecyclerAdapter$AjcClosure1 reads back: adapter,
            // context, parent, join point. Reordering it without changing the closure's casts
            // would raise ClassCastException.
            Object[] args = {this, context, parent, point};
            // The closure's Object result is cast to View, and the body can return null when
            // context is null.
            return (View) aspect.interceptTryAndCatch(new GridWishListRecyclerAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the same Throwable, checked or not, without wrapping it; the throw
            // keyword only satisfies the compiler, because rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        try {
            // The int position is boxed because join point arguments and closure state are Object
            // arrays.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), point};
            // Unboxes the Object coming back from the aspect to the int that the closure produced.
            return Conversions.intValue(aspect.interceptTryAndCatch(new GridWishListRecyclerAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public void logAddToCartEvent(boolean isFromOverflow, boolean isFromSwipe, String pid) {
        try {
            // With three arguments the join point takes them as an Object array rather than as
            // separate parameters, with both flags boxed.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid, point};
            // The returned Object is discarded because logAddToCartEvent is void.
            aspect.interceptTryAndCatch(new GridWishListRecyclerAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Builds the three static parts once. makeMethodSig's first argument is the modifier mask: 4
     * for protected getItemView and 1 for the two public methods. It is followed by the name, the
     * declaring type, colon-separated parameter types and names, exceptions and the return type.
     */
    private static final /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("GridWishListRecyclerAdapter.java", GridWishListRecyclerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getItemView", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridWishListRecyclerAdapter", "android.content.Context:android.view.ViewGroup", "context:parent", "", "android.view.View"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSwipeLayoutResourceId", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridWishListRecyclerAdapter", "int", "position", "", "int"), 39);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logAddToCartEvent", "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridWishListRecyclerAdapter", "boolean:boolean:java.lang.String", "isFromOverflow:isFromSwipe:pid", "", "void"), 45);
    }
    
    /**
     * Holds the real getItemView logic and is run by AjcClosure1. With a null context it returns
     * null; otherwise it inflates grid_product_list_item against parent with attachToRoot false,
     * so the view takes its layout params from parent while the caller decides when to add it.
     */
    static final /* synthetic */ View getItemView_aroundBody0(GridWishListRecyclerAdapter gridWishListRecyclerAdapter, Context context, ViewGroup viewGroup, JoinPoint joinPoint) {
        View view;
        if (context == null) {
            view = null;
        } else {
            LayoutInflater from = LayoutInflater.from(context);
            int layoutId = R.layout.grid_product_list_item;
            view = from.inflate(layoutId, viewGroup, false);
        }
        return view;
    }

    /**
     * Returns 0 for every position (position 5 gives 0, for example); the adapter and the join
     * point are unused.
     */
    static final /* synthetic */ int getSwipeLayoutResourceId_aroundBody2(GridWishListRecyclerAdapter gridWishListRecyclerAdapter, int position, JoinPoint joinPoint) {
        return 0;
    }

    /**
     * The body has no statements and no call to the inherited version, so an add-to-cart reaching
     * this grid adapter logs nothing here.
     */
    static final /* synthetic */ void logAddToCartEvent_aroundBody4(GridWishListRecyclerAdapter gridWishListRecyclerAdapter, boolean isFromOverflow, boolean isFromSwipe, String pid, JoinPoint joinPoint) {
    }

    /**
     * The unchecked cast to the type variable T lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type exists only so that callers can write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
