/*
 * Observes the result of a favorite-folder update and, when it arrives, opens the share flow for
 * the fragment's current favorite list. onComplete does not run that logic itself. It packs the
 * observer, the response and a join point into an Object array, wraps them in
 * WishListFragmentR$1$AjcClosure1 and hands them to CrashHandleAspect, whose around advice calls
 * back into onComplete_aroundBody0. The static join-point descriptor is built once in the static
 * initializer, before any instance exists.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.WishListNonFatalException;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$1
extends BaseAndroidLifecycleObserver<UpdateFavoriteFolderResponse, Throwable> {
    /**
     * Static descriptor of the onComplete execution join point, set once by ajc$preClinit and
     * reused for every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$1.ajc$preClinit();
    }

    WishListFragmentR$1(WishListFragmentR wishListFragmentR, BaseActivity baseActivity) {
        this.fragment = wishListFragmentR;
        super(baseActivity);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$1", "com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "updateFavoriteFolderResponse", "", "void"), 178);
    }

    static final void onComplete_aroundBody0(WishListFragmentR$1 observer, UpdateFavoriteFolderResponse updateFavoriteFolderResponse, JoinPoint joinPoint) {
        try {
            // Both the fragment's stored holder and the response must be non-null; otherwise the
            // body returns without sharing anything.
            if (observer.fragment.favoriteItemHolder != null && updateFavoriteFolderResponse != null) {
                // The share type is set on the holder before the share call that uses the holder's
                // id.
                observer.fragment.favoriteItemHolder.setShareType(1);
                observer.fragment.getBaseActivity().share(observer.fragment.getString(R.string.share_product_list), WishListFragmentR.access$000(observer.fragment, observer.fragment.favoriteItemHolder.getId()), true);
                return;
            }
        }
        catch (Exception exception) {
            // Any exception from the share step is logged as a non-fatal wish-list error and
            // swallowed, so it never leaves the observer.
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException(exception.getMessage()));
        }
    }

    @Override
    public void onComplete(UpdateFavoriteFolderResponse updateFavoriteFolderResponse) {
        try {
            // The array order (this, response, join point) must match the state[0..2] indexes that
            // the closure's run method reads.
            Object[] args = new Object[]{this, updateFavoriteFolderResponse, Factory.makeJP(ajc$tjp_0, this, this, updateFavoriteFolderResponse)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            // Whatever the advice or the body throws, checked or unchecked, leaves onComplete
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
