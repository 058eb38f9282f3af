/*
 * Receives a FavoriteItemHolder, stores it as the fragment's current holder and asks the fragment
 * to render it through access$200 with the flag true and no extra item list. The public onComplete
 * only builds the join point and closure and lets CrashHandleAspect run the body. The body has no
 * try/catch of its own, so any error handling rests on the aspect.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$3
extends BaseAndroidLifecycleObserver<FavoriteItemHolder, Throwable> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$3.ajc$preClinit();
    }

    WishListFragmentR$3(WishListFragmentR wishListFragmentR, BaseActivity baseActivity) {
        this.fragment = wishListFragmentR;
        super(baseActivity);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$3", "com.melvovan.mobile.content.wishlist.model.FavoriteItemHolder", "itemHolder", "", "void"), 204);
    }

    static final void onComplete_aroundBody0(WishListFragmentR$3 observer, FavoriteItemHolder favoriteItemHolder, JoinPoint joinPoint) {
        // A null holder is ignored, so the previously stored holder stays in place.
        if (favoriteItemHolder == null) {
            return;
        }
        // The holder is stored first so that later callbacks, such as the scroll listener's paging
        // and the share observer, read this same instance.
        observer.fragment.favoriteItemHolder = favoriteItemHolder;
        // WishListFragmentR$4 makes the same call with false; this observer passes true.
        WishListFragmentR.access$200(observer.fragment, observer.fragment.favoriteItemHolder, true, null);
    }

    @Override
    public void onComplete(FavoriteItemHolder favoriteItemHolder) {
        try {
            Object[] args = new Object[]{this, favoriteItemHolder, Factory.makeJP(ajc$tjp_0, this, this, favoriteItemHolder)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
