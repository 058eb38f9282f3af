/*
 * Appends a further page of UgcFavoriteItems to the fragment's current holder and renders it
 * again, passing the newly received items separately to access$200. The callback goes through
 * CrashHandleAspect like the others. WishListFragmentR$5$AjcClosure1 passes the stored arguments
 * back into onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$5
extends BaseAndroidLifecycleObserver<UgcFavoriteItems, Throwable> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$5.ajc$preClinit();
    }

    WishListFragmentR$5(WishListFragmentR wishListFragmentR, BaseActivity baseActivity) {
        this.fragment = wishListFragmentR;
        super(baseActivity);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$5", "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems", "ugcFavoriteItems", "", "void"), 232);
    }

    static final void onComplete_aroundBody0(WishListFragmentR$5 observer, UgcFavoriteItems ugcFavoriteItems, JoinPoint joinPoint) {
        // A null page is ignored.
        if (ugcFavoriteItems == null) {
            return;
        }
        // Items are appended only when both the holder's list and the page's list exist. If either
        // is null, nothing is appended, but the render call below still runs.
        if (observer.fragment.favoriteItemHolder.getItems() != null && ugcFavoriteItems.getItems() != null) {
            observer.fragment.favoriteItemHolder.getItems().addAll(ugcFavoriteItems.getItems());
        }
        // The fourth argument carries only this page's items. For example, a holder of 20 items
        // plus a page of 10 now holds 30, while this call receives just the 10.
        WishListFragmentR.access$200(observer.fragment, observer.fragment.favoriteItemHolder, false, ugcFavoriteItems.getItems());
    }

    @Override
    public void onComplete(UgcFavoriteItems ugcFavoriteItems) {
        try {
            Object[] args = new Object[]{this, ugcFavoriteItems, Factory.makeJP(ajc$tjp_0, this, this, ugcFavoriteItems)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
