/*
 * Provides the grid flavour of BaseRecyclerAdapter: it inflates the grid item layout, reports a
 * swipe layout id, and hides discount label views by making them invisible. Each overridden method
 * builds an AspectJ join point from a static descriptor, packs its arguments into a matching
 * closure and passes it to CrashHandleAspect.interceptTryAndCatch. The closure's run then calls
 * the static body method that holds the logic. The static initializer fills the descriptors first,
 * because every makeJP call reads them. Throwables that leave the aspect are rethrown unchanged.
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

// Every overridden method is routed through CrashHandleAspect.
public class GridProductListRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Descriptors for the five intercepted methods, shared by all instances; they stay null until
     * initJoinPoints runs.
     */
    private static JoinPoint.StaticPart getItemViewJoinPoint = null;
    private static JoinPoint.StaticPart getSwipeLayoutResourceIdJoinPoint = null;
    private static JoinPoint.StaticPart logAddToCartEventJoinPoint = null;
    private static JoinPoint.StaticPart logAddToWishListEventJoinPoint = null;
    private static JoinPoint.StaticPart hideDiscountLabelListJoinPoint = null;

    static {
        // Must complete before any instance method runs, since each wrapper passes one of these
        // statics to makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory builds every signature. Each makeMethodSig call lists parameter types and
        // names as colon-separated strings, for example
        // "android.content.Context:android.view.ViewGroup" paired with "context:parent".
        Factory factory = new Factory("GridProductListRecyclerAdapter.java", GridProductListRecyclerAdapter.class);
        getItemViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getItemView",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter",
                "android.content.Context:android.view.ViewGroup", "context:parent", "", "android.view.View"), 29);
        getSwipeLayoutResourceIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSwipeLayoutResourceId",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter", "int",
                "position", "", "int"), 40);
        logAddToCartEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logAddToCartEvent",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter",
                "boolean:boolean:java.lang.String", "isFromOverflow:isFromSwipe:pid", "", "void"), 49);
        logAddToWishListEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logAddToWishListEvent",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter", "boolean",
                "isFromOverflow", "", "void"), 57);
        hideDiscountLabelListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "hideDiscountLabelList",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter",
                "android.view.View", "mCustomDiscountLabelFlowLayout", "", "void"), 62);
    }

    /**
     * Passes every argument to BaseRecyclerAdapter unchanged; this class adds no instance fields.
     */
    public GridProductListRecyclerAdapter(Context context, List<ProductModelInterface> productList, ProductListActionInterface productListActionInterface, boolean showPriceWithoutGstEnabled, com.melvovan.mobile.prepay.cart.Module prepayCartModule) {
        super(context, productList, productListActionInterface, showPriceWithoutGstEnabled, prepayCartModule);
    }

    @Override
    protected View getItemView(Context context, ViewGroup parent) {
        try {
            // The context and parent become the join point's two arguments, in declaration order.
            JoinPoint point = Factory.makeJP(getItemViewJoinPoint, this, this, context, parent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match the casts in GetItemViewClosure.run: adapter, context, parent,
            // join point.
            Object[] closureState = {this, context, parent, point};
            // interceptTryAndCatch returns Object, so the result is cast back to View.
            return (View) aspect.interceptTryAndCatch(new GridProductListRecyclerAdapter$GetItemViewClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw lets the method end without a value
            // while passing on any Throwable unchanged.
            throw rethrow(throwable);
        }
    }

    static final View getItemViewBody(GridProductListRecyclerAdapter adapter, Context context, ViewGroup parent,
            JoinPoint point) {
        // With a null context nothing is inflated and null is returned, so callers must cope with
        // a missing view.
        if (context != null) {
            // attachToRoot is false, so the parent only supplies layout parameters and the
            // inflated view is returned unattached.
            return LayoutInflater.from(context).inflate(R.layout.grid_product_list_item, parent, false);
        }
        return null;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        try {
            // The position is boxed to serve as the join point's single argument.
            JoinPoint point = Factory.makeJP(getSwipeLayoutResourceIdJoinPoint, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] closureState = {this, Conversions.intObject(position), point};
            // Unboxes the Integer produced by the closure back to the int layout id.
            return Conversions.intValue(aspect.interceptTryAndCatch(new GridProductListRecyclerAdapter$GetSwipeLayoutResourceIdClosure(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getSwipeLayoutResourceIdBody(GridProductListRecyclerAdapter adapter, int position,
            JoinPoint point) {
        // The position is not consulted; every position yields 0.
        return 0;
    }

    @Override
    public void logAddToCartEvent(boolean isFromOverflow, boolean isFromSwipe, String pid) {
        try {
            // The three arguments go in an explicit Object array, because makeJP's fixed-argument
            // forms stop at two.
            JoinPoint point = Factory.makeJP(logAddToCartEventJoinPoint, this, this,
                    new Object[]{Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The booleans are boxed to fit the Object state array. GetLogAddToCartEventClosure
            // unboxes slots 1 and 2 and reads pid from slot 3.
            Object[] closureState = {this, Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid, point};
            // Any value interceptTryAndCatch returns is discarded, since the method is void.
            aspect.interceptTryAndCatch(new GridProductListRecyclerAdapter$LogAddToCartEventClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void logAddToCartEventBody(GridProductListRecyclerAdapter adapter, boolean isFromOverflow,
            boolean isFromSwipe, String pid, JoinPoint point) {
    }

    @Override
    public void logAddToWishListEvent(boolean isFromOverflow) {
        try {
            // The flag is boxed to serve as the join point's single argument.
            JoinPoint point = Factory.makeJP(logAddToWishListEventJoinPoint, this, this, Conversions.booleanObject(isFromOverflow));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match LogAddToWishListEventClosure.run: adapter, boxed flag, join
            // point.
            Object[] closureState = {this, Conversions.booleanObject(isFromOverflow), point};
            aspect.interceptTryAndCatch(new GridProductListRecyclerAdapter$LogAddToWishListEventClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void logAddToWishListEventBody(GridProductListRecyclerAdapter adapter, boolean isFromOverflow,
            JoinPoint point) {
    }

    @Override
    protected void hideDiscountLabelList(View discountLabelListView) {
        try {
            // The label view is the join point's single argument.
            JoinPoint point = Factory.makeJP(hideDiscountLabelListJoinPoint, this, this, discountLabelListView);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match HideDiscountLabelListClosure.run: adapter, view, join point.
            Object[] closureState = {this, discountLabelListView, point};
            aspect.interceptTryAndCatch(new GridProductListRecyclerAdapter$HideDiscountLabelListClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void hideDiscountLabelListBody(GridProductListRecyclerAdapter adapter, View discountLabelListView,
            JoinPoint point) {
        // INVISIBLE hides the label but keeps its layout space, unlike GONE, so surrounding views
        // do not shift. A null view throws NullPointerException here.
        discountLabelListView.setVisibility(View.INVISIBLE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
