/*
 * Handles both outcomes of a FavoriteItemHolder request. On success it stores the new holder and
 * renders it; on error it renders again whatever holder the fragment already has. Each public
 * callback builds its own join point from a separate static descriptor and passes it, with its
 * matching closure, to CrashHandleAspect. Both paths call access$200 with false and no extra item
 * list.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$4
extends BaseAndroidLifecycleObserver<FavoriteItemHolder, Throwable> {
    /**
     * Descriptor for the onGetErrorMessage join point, paired with
     * WishListFragmentR$4$AjcClosure1.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Descriptor for the onComplete join point, paired with WishListFragmentR$4$AjcClosure3.
     * Swapping the two would report the wrong method to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$4.ajc$preClinit();
    }

    WishListFragmentR$4(WishListFragmentR wishListFragmentR, BaseActivity baseActivity) {
        this.fragment = wishListFragmentR;
        super(baseActivity);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGetErrorMessage", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$4", "java.lang.Throwable", "throwable", "", "void"), 216);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$4", "com.melvovan.mobile.content.wishlist.model.FavoriteItemHolder", "itemHolder", "", "void"), 221);
    }

    static final void onGetErrorMessage_aroundBody0(WishListFragmentR$4 observer, Throwable throwable, JoinPoint joinPoint) {
        // The throwable is never used; the fragment's stored holder is rendered again as it
        // stands.
        WishListFragmentR.access$200(observer.fragment, observer.fragment.favoriteItemHolder, false, null);
    }

    @Override
    public void onGetErrorMessage(Throwable throwable) {
        try {
            Object[] args = new Object[]{this, throwable, Factory.makeJP(ajc$tjp_0, this, this, throwable)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onComplete_aroundBody2(WishListFragmentR$4 observer, FavoriteItemHolder favoriteItemHolder, JoinPoint joinPoint) {
        // A null result is dropped without touching the stored holder.
        if (favoriteItemHolder == null) {
            return;
        }
        observer.fragment.favoriteItemHolder = favoriteItemHolder;
        // Passes the parameter, which after the assignment above is the same object as the
        // fragment field.
        WishListFragmentR.access$200(observer.fragment, favoriteItemHolder, false, null);
    }

    @Override
    public void onComplete(FavoriteItemHolder favoriteItemHolder) {
        try {
            Object[] args = new Object[]{this, favoriteItemHolder, Factory.makeJP(ajc$tjp_1, this, this, favoriteItemHolder)};
            // Uses ajc$tjp_1 and AjcClosure3, so the advice proceeds into onComplete_aroundBody2.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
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
