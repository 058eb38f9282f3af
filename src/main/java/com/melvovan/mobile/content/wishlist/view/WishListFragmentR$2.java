/*
 * Reacts to a finished delete by showing an item-deleted toast and then calling
 * WishListFragmentR.access$100 on the fragment. As with the other observers in this package,
 * onComplete does not run the body directly. It routes the call through CrashHandleAspect, and
 * WishListFragmentR$2$AjcClosure1 later calls onComplete_aroundBody0 with the stored arguments.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.WishListNonFatalException;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$2
extends BaseAndroidLifecycleObserver<String, Throwable> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$2.ajc$preClinit();
    }

    WishListFragmentR$2(WishListFragmentR wishListFragmentR, BaseActivity baseActivity) {
        this.fragment = wishListFragmentR;
        super(baseActivity);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$2", "java.lang.String", "s", "", "void"), 193);
    }

    static final void onComplete_aroundBody0(WishListFragmentR$2 observer, String result, JoinPoint joinPoint) {
        try {
            // The result string is never read; only the fact that the delete completed matters
            // here.
            observer.fragment.getBaseActivity().showToastMessage(observer.fragment.getString(R.string.item_deleted));
            // Runs only after the toast step has succeeded.
            WishListFragmentR.access$100(observer.fragment);
            return;
        }
        catch (Exception exception) {
            // A failure is logged with a prefix naming the delete-result source and then
            // swallowed. If the toast step throws, access$100 is skipped.
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException("getDeleteResultLiveData(): " + exception.getMessage()));
            return;
        }
    }

    @Override
    public void onComplete(String result) {
        try {
            Object[] args = new Object[]{this, result, Factory.makeJP(ajc$tjp_0, this, this, result)};
            // The array order (this, result, join point) must match the indexes that the closure's
            // run method reads.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
