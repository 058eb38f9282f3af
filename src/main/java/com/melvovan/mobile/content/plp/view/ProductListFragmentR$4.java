/*
 * Watches for a PLCategoryBanner result for ProductListFragmentR and, when a non-null banner
 * arrives, puts its display name into the fragment's peekaboo menu text; the error callback's body
 * takes no action. Each public callback packs its receiver, argument and a JoinPoint into a state
 * array and wraps it in an AjcClosure. It hands that closure to
 * CrashHandleAspect.interceptTryAndCatch, which runs the matching static *_aroundBody method. The
 * static StaticPart descriptors are built once in the class initializer and shared by every
 * instance. Any Throwable that leaves the aspect is passed on unchanged through rethrow.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$4
        extends PLPObserver<PLCategoryBanner, Throwable> {

    /**
     * Descriptors for onComplete and onGetErrorMessage, filled by ajc$preClinit and read by
     * Factory.makeJP on every callback.
     */
    private static JoinPoint.StaticPart completePoint;
    private static JoinPoint.StaticPart errorPoint;
    final ProductListFragmentR fragment;

    static {
        // Must finish before any callback runs, because both callbacks read completePoint and
        // errorPoint.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$4.class);
        completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$4",
                        "com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner",
                        "plCategoryBanner", "", "void"),
                470
        );
        errorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onGetErrorMessage", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$4",
                        "java.lang.Throwable", "throwable", "", "void"),
                483
        );
    }


    ProductListFragmentR$4(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    // The body runs through the crash-handling aspect.
    @Override
    public void onComplete(final PLCategoryBanner banner) {

        try {
            // Slot order (observer, banner, join point) must match the order in which the closure
            // casts the values back out.
            Object[] $state = new Object[]{this, banner,
                    Factory.makeJP(completePoint, this, this, banner)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$4$AjcClosure1($state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow throws th itself, checked or not, so the caller sees the original exception
            // rather than a wrapper.
            throw rethrow(th);
        }

    }

    static final void onComplete_aroundBody0(ProductListFragmentR$4 observer, final PLCategoryBanner banner, JoinPoint joinPoint) {
        // A null banner leaves the menu text as it was.
        if (banner != null) {
            try {
                observer.fragment.setPeekabooMenuText(banner.getDisplayName());
            } catch (Exception e) {
                // Failures while setting the text stop here: they are handled, logged under the
                // ProductListFragmentR/getCategoryBanner tag and reported to analytics as a
                // non-fatal.
                NonBusinessUtils.handleException(e);
                Utils.setLog("ProductListFragmentR", "getCategoryBanner", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
            }
        }

    }

    @Override
    public void onGetErrorMessage(Throwable throwable) {
            try {
                Object[] $state = new Object[]{this, throwable,
                        Factory.makeJP(errorPoint, this, this, throwable)};
                // Same routing as onComplete, with only the throwable and the error descriptor in
                // the state.
                CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$4$AjcClosure3($state).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                throw rethrow(th);
            }

    }

    static final void onGetErrorMessage_aroundBody2(ProductListFragmentR$4 observer, Throwable throwable, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so nothing is checked at runtime and th is thrown as it is.
        throw (T) th;
    }

}
