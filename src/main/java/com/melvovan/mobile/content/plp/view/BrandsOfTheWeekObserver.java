/*
 * Observes the brands-of-the-week result and forwards the response to the fragment through
 * BrandsOfTheWeekFragmentR.access$000. onComplete builds a JoinPoint from the static part prepared
 * at class load. It packs itself, the response and that join point into an OnCompleteClosure and
 * passes the closure to CrashHandleAspect.interceptTryAndCatch. OnCompleteClosure.run then calls
 * onCompleteBody, which catches and reports exceptions from the fragment. Any throwable that
 * escapes the aspect is rethrown unchecked.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BrandsOfTheWeekObserver extends PLPObserver<BrandsOfTheWeekResponse, Throwable> {
    /**
     * Filled once by preClinit in the static initializer, before any onComplete call builds a join
     * point from it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final BrandsOfTheWeekFragmentR fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BrandsOfTheWeekFragmentR.java", BrandsOfTheWeekObserver.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.BrandsOfTheWeekFragmentR$1", "com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse", "brandsOfTheWeekResponse", "", "void"), 101);
    }

    /**
     * The activity and the flag go to PLPObserver. The fragment is kept so that onCompleteBody can
     * reach it.
     */
    BrandsOfTheWeekObserver(final BrandsOfTheWeekFragmentR brandsOfTheWeekFragment, final BaseActivity baseActivity, final Boolean aBoolean) {
        super(baseActivity, aBoolean);
        this.fragment = brandsOfTheWeekFragment;
    }

    /**
     * Catches only Exception, so an Error from the fragment still propagates. A caught exception
     * goes through Utils.handleException, a log entry and an analytics non-fatal report.
     */
    static final void onCompleteBody(BrandsOfTheWeekObserver observer, BrandsOfTheWeekResponse brandsOfTheWeekResponse, JoinPoint joinPoint) {
        try {
            BrandsOfTheWeekFragmentR.access$000(observer.fragment, brandsOfTheWeekResponse);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("BrandsOfTheWeekFragmentR", "getBrandOfTheWeekLiveData", e.getMessage());
            AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
        }

    }

    @Override
    public void onComplete(BrandsOfTheWeekResponse brandsOfTheWeekResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, brandsOfTheWeekResponse);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order here must match the indices that OnCompleteClosure.run reads: observer,
            // response, join point.
            Object[] closureArgs = new Object[]{this, brandsOfTheWeekResponse, joinPoint};
            aspect.interceptTryAndCatch((new OnCompleteClosure(closureArgs)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // onComplete cannot declare Throwable, so sneakyThrow passes the throwable on
            // unchecked. The throw keyword is needed because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
