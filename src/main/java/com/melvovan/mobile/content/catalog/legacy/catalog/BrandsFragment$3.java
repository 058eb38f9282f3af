/*
 * Receives the single brand catalog response for BrandsFragment and installs it in the list. Each
 * SingleObserver callback wraps its body in a closure for CrashHandleAspect.interceptTryAndCatch.
 * Both success and error dismiss the activity's loading bar and gray overlay. On success the code
 * then builds a NewBrandsRecyclerViewAdapter, stores it through access$002, attaches it to
 * brandsRecyclerView and reapplies the search text. onSubscribe does nothing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

class BrandsFragment$3 implements SingleObserver<CatalogBrandResponse> {
    /**
     * Descriptors for onSubscribe, onSuccess and onError, built once in the static initializer and
     * reused for every JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    final BrandsFragment brandsFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BrandsFragment.java", BrandsFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSubscribe",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$3",
                "io.reactivex.disposables.Disposable", "d", "", "void"), 230);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$3",
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse",
                "catalogBrandResponse", "", "void"), 234);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$3", "java.lang.Throwable", "e", "",
                "void"), 249);
    }

    BrandsFragment$3(BrandsFragment brandsFragment) {
        this.brandsFragment = brandsFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, d);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, d, joinPoint};
            aspect.interceptTryAndCatch(new BrandsFragment$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Body of onSuccess, run by CrashHandleAspect
    static final void onSuccess_aroundBody2(BrandsFragment$3 observer, CatalogBrandResponse catalogBrandResponse, JoinPoint joinPoint) {
        // The loading UI is dismissed before the null check, so it closes even when there is no
        // list to fill.
        observer.brandsFragment.getBaseActivity().dismissLoadingBar();
        observer.brandsFragment.getBaseActivity().dismissGrayOverlayDialog();
        // With no list to attach to, the response is dropped and the previous adapter stays.
        if (observer.brandsFragment.brandsRecyclerView == null) return;
        observer.brandsFragment.new NewBrandsRecyclerViewAdapter(observer.brandsFragment.getContext(), catalogBrandResponse);
        // Stores the adapter in the fragment so that the scroll listener and the search watcher,
        // which read it through access$000, see the new brand list.
        BrandsFragment.access$002(observer.brandsFragment, observer.brandsFragment.new NewBrandsRecyclerViewAdapter(observer.brandsFragment.getContext(), catalogBrandResponse));
        observer.brandsFragment.brandsRecyclerView.setAdapter(BrandsFragment.access$000(observer.brandsFragment));
        // Reapplies whatever is already in the search box, so a query typed while loading filters
        // the fresh list.
        BrandsFragment.access$000(observer.brandsFragment).setSearchKeyword(observer.brandsFragment.brandsSearchText.getText().toString());
    }

    @Override
    public void onSuccess(CatalogBrandResponse catalogBrandResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, catalogBrandResponse);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, catalogBrandResponse, joinPoint};
            // The state order is observer, response, JoinPoint, matching the casts in
            // BrandsFragment$3$AjcClosure3.run.
            aspect.interceptTryAndCatch(new BrandsFragment$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaves the adapter alone, so after a failure the list keeps what it showed before.
     */
    static final void onError_aroundBody4(BrandsFragment$3 observer, Throwable e, JoinPoint joinPoint) {
        // Logs and dismisses the loading bar and overlay.
        Timber.d("BrandsFragment api called failed");
        observer.brandsFragment.getBaseActivity().dismissLoadingBar();
        observer.brandsFragment.getBaseActivity().dismissGrayOverlayDialog();
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, e);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, e, joinPoint};
            aspect.interceptTryAndCatch(new BrandsFragment$3$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The Disposable is dropped here, so the fragment keeps no handle with which to cancel the
     * request.
     */
    static final void onSubscribe_aroundBody0(BrandsFragment$3 observer, Disposable d, JoinPoint joinPoint) {

    }

    /**
     * Rethrows any Throwable from the aspect call without wrapping it, checked ones included.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
