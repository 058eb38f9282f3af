/*
 * Adapts a product list for the MyList module and runs each overridden hook through
 * CrashHandleAspect. Each wrapper builds a JoinPoint from a static part prepared once in the
 * static initializer. It packs this, its arguments and that join point into an Object array, then
 * hands a matching AroundClosure to interceptTryAndCatch. The closure unpacks the array and calls
 * the static body method. Tapping the overflow opens a popup with the cart and wish-list items
 * hidden and registers it with the hosting BaseActivity. A chosen item comes back through a second
 * wrapped call to handleOverflowMenuClick.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WishListRecylerAdapter extends BaseRecyclerAdapter {

    public static final String TAG = "WishListRecyclerAdapter";

    /**
     * Static parts describing four adapter methods; they are null until initJoinPoints fills them,
     * which the static block does before any instance or call can use them.
     */
    private static JoinPoint.StaticPart logAddToCartJoinPoint = null;
    private static JoinPoint.StaticPart logAddToWishListJoinPoint = null;
    private static JoinPoint.StaticPart overflowClickedJoinPoint = null;
    private static JoinPoint.StaticPart overflowItemClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory serves this class; each makeSJP pairs the kind method-execution with a
        // signature written as strings: modifiers, method name, declaring type, colon-separated
        // parameter types and names, exceptions and return type.
        Factory factory = new Factory("WishListRecylerAdapter.java", WishListRecylerAdapter.class);
        logAddToCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logAddToCartEvent",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.WishListRecylerAdapter",
                "boolean:boolean:java.lang.String", "isFromOverflow:isFromSwipe:pid", "", "void"), 35);
        logAddToWishListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "logAddToWishListEvent",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.WishListRecylerAdapter", "boolean",
                "isFromOverflow", "", "void"), 41);
        overflowClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "overflowClicked",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.WishListRecylerAdapter", "android.view.View",
                "v", "", "void"), 48);
        overflowItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$overflowClicked$0",
                "com.melvovan.mobile.content.catalog.legacy.catalog.adapters.WishListRecylerAdapter",
                "android.view.View:android.view.MenuItem", "v:item", "", "boolean"), 56);
    }

    public WishListRecylerAdapter(Context context, List<ProductModelInterface> dataSet,
                                  ProductListActionInterface onActionListener, boolean hasWider) {
        // Every instance is fixed to the MyList module; the other arguments pass straight to
        // BaseRecyclerAdapter.
        super(context, dataSet, onActionListener, hasWider, com.melvovan.mobile.prepay.cart.Module.MyList);
    }

    // Each wrapper below runs its body through the crash-handling aspect.
    @Override
    public void logAddToCartEvent(boolean isFromOverflow, boolean isFromSwipe, String pid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(logAddToCartJoinPoint, this, this,
                    new Object[]{Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order must match the indices WishListRecylerAdapterLogAddToCartClosure reads:
            // adapter at 0, the two boxed flags at 1 and 2, pid at 3 and the join point at 4;
            // reordering them causes a ClassCastException in run.
            Object[] state = {this, Conversions.booleanObject(isFromOverflow), Conversions.booleanObject(isFromSwipe), pid, joinPoint};
            aspect.interceptTryAndCatch(new WishListRecylerAdapterLogAddToCartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never completes; it passes the caught Throwable
            // on unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    static final void logAddToCartEventImpl(WishListRecylerAdapter adapter, boolean isFromOverflow, boolean isFromSwipe,
                                            String pid, JoinPoint joinPoint) {

    }

    @Override
    protected void logAddToWishListEvent(boolean isFromOverflow) {
        try {
            JoinPoint joinPoint = Factory.makeJP(logAddToWishListJoinPoint, this, this, Conversions.booleanObject(isFromOverflow));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Layout read by WishListRecylerAdapterLogAddToWishListClosure: adapter, boxed flag,
            // join point.
            Object[] state = {this, Conversions.booleanObject(isFromOverflow), joinPoint};
            aspect.interceptTryAndCatch(new WishListRecylerAdapterLogAddToWishListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void logAddToWishListEventImpl(WishListRecylerAdapter adapter, boolean isFromOverflow, JoinPoint joinPoint) {

    }

    @Override
    protected void overflowClicked(final View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(overflowClickedJoinPoint, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Layout read by WishListRecylerAdapterOverflowClosure: adapter, tapped view, join
            // point.
            Object[] state = {this, view, joinPoint};
            aspect.interceptTryAndCatch(new WishListRecylerAdapterOverflowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void overflowClickedBody(final WishListRecylerAdapter adapter, final View view, JoinPoint joinPoint) {
        try {
            final PopupMenu popup = new PopupMenu(adapter.mContext, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.product_horizontal_menu, popup.getMenu());
            // The tapped view must carry an Integer under R.id.index; a missing tag fails on
            // unboxing and a wrong type fails on the cast, and either is caught and logged below,
            // so no popup appears.
            int position = (int)view.getTag(R.id.index);

            // findItem returns null if the inflated menu lacks the id, and setVisible would then
            // throw into the same catch.
            MenuItem addToCartMenuItem = popup.getMenu().findItem(R.id.add_to_cart);
            addToCartMenuItem.setVisible(false);

            MenuItem addToWishListMenuItem = popup.getMenu().findItem(R.id.add_to_wishlist);
            addToWishListMenuItem.setVisible(false);

            // Menu clicks go through onOverflowItemClicked so they are also wrapped by the aspect;
            // its boolean result tells PopupMenu whether the click was consumed.
            popup.setOnMenuItemClickListener(item -> adapter.onOverflowItemClicked(view, item));
            // The popup is shown before it is handed to the activity, so if mContext is not a
            // BaseActivity the cast fails while the menu is already visible and only the log
            // records it.
            popup.show();
            ((BaseActivity)adapter.mContext).setOverflowPopup(popup);
        } catch (Exception e) {
            // Failures are only logged; the caller gets no signal.
            Utils.setLog(TAG, "overflow_onClick", e.toString());
        }
    }

    private boolean onOverflowItemClicked(View view, android.view.MenuItem item) {
        try {
            JoinPoint joinPoint = Factory.makeJP(overflowItemClickJoinPoint, this, this, view, item);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, item, joinPoint};
            // interceptTryAndCatch returns Object, so the closure's boxed Boolean is unboxed here
            // for the menu listener.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new WishListRecylerAdapterOverflowItemClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean overflowItemClickBody(WishListRecylerAdapter adapter, View view, android.view.MenuItem item,
                                               JoinPoint joinPoint) {
        // With no context the click is still reported as handled, without acting on it.
        if (adapter.mContext == null) return true;

        try {
            return adapter.handleOverflowMenuClick(item.getItemId(), view);

        } catch (Exception e) {
            Utils.setLog(TAG, "overflow_onClick, onMenuItemClick", e.toString());
        }
        // Reached only when handleOverflowMenuClick threw.
        return false;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked Throwable escapes
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
