package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WishListManager implements WishListManagerInterface {
    /**
     * Static join point for saveCartToWishList, filled once during class initialization and reused
     * on every call so the aspect sees the same signature each time.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("WishListManager.java", WishListManager.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "saveCartToWishList",
                "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListManager",
                "com.melvovan.mobile.base.legacy.base.BaseActivity:java.util.ArrayList:java.lang.String:java.lang.String:com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListManager$Callback",
                "baseActivity:pids:folderName:folderId:callback", "", "void"), 41);
    }

    static final void saveCartToWishList_aroundBody0(WishListManager manager, BaseActivity baseActivity, ArrayList pids,
            String fn, String fid, Callback callback, JoinPoint point) {
        AddRemoveProductsToWishList addRemoveProductsToWishList = new AddRemoveProductsToWishList();
        addRemoveProductsToWishList.setPids(pids);
        addRemoveProductsToWishList.setFn(fn);
        try {
            // A non-numeric fid is swallowed here, so the request still goes out with the wish
            // list id left unset; only the stack trace records the failure.
            addRemoveProductsToWishList.setFid(Integer.parseInt(fid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Loading bar and overlay are shown before the request is enqueued; hiding them is left to
        // the response listener.
        baseActivity.showLoadingBar();
        baseActivity.showGrayOverlayDialog();
        // The request is asynchronous; the callback runs from the listener, never before this
        // method returns.
        baseActivity.getApiManager().getSecureMyAccountApi()
                .addProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), addRemoveProductsToWishList)
                .enqueue(new WishListManager$1(manager, baseActivity, baseActivity, callback));
    }

    /**
     * Save cart items for selected wish list or create new wish list to save the cart in it.
     *
     * @param baseActivity the activity showing the loading bar and overlay.
     * @param pids IDs of all products in cart.
     * @param fn the wish list name.
     * @param fid the wish list id.
     * @param callback the callback method when done with api calling.
     */
    @Override
    public void saveCartToWishList(final BaseActivity baseActivity, final ArrayList<Integer> pids, final String fn, final String fid,
                                   final Callback callback) {
        // The body runs through CrashHandleAspect.
        try {
            // The arguments are packed in declaration order; the closure reads them back by index,
            // so both lists must change together.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{baseActivity, pids, fn, fid, callback});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, baseActivity, pids, fn, fid, callback, point};
            // The real body runs only when the aspect proceeds through this closure, so anything
            // it catches never reaches the caller.
            aspect.interceptTryAndCatch(new WishListManager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, relying on erasure to skip the
     * checked-exception cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declare callback method after adding cart items to wish list done. invoke()
     * must be defined and implemented.
     */
    public interface Callback {

        /**
         * Called once the add-to-wish-list request has been answered.
         */
        void invoke();
    }
}
