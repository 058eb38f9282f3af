/*
 * Loads the return-reason questions for a region, with getQuestions running inside
 * CrashHandleAspect advice. getQuestions boxes the int region, builds a join point from the static
 * part prepared at class load, and passes a closure to the aspect. The closure unboxes the region
 * and runs getQuestions_aroundBody0. That body sends the region as a one-entry map, shows the gray
 * overlay, and enqueues the request with an RmaIssueInfoInteractor$1 handler that carries the
 * caller's callback.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;

public class RmaIssueInfoInteractor implements RmaContract.IssueInfo.Interactor {
    /**
     * Filled once by ajc$preClinit in the static initializer; getQuestions builds every join point
     * from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private BaseActivity context;
    private ApiManager apiManager;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaIssueInfoInteractor.java", RmaIssueInfoInteractor.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuestions",
                "com.melvovan.mobile.postpay.rma.presenters.RmaIssueInfoInteractor",
                "int:com.melvovan.mobile.postpay.rma.RmaContract$RmaQuestionCallback", "region:callback", "", "void"), 38);
    }

    public RmaIssueInfoInteractor(BaseActivity context, ApiManager apiManager) {
        this.context = context;
        this.apiManager = apiManager;
    }

    static final void getQuestions_aroundBody0(RmaIssueInfoInteractor interactor, int region,
            RmaContract.RmaQuestionCallback rmaQuestionCallback, JoinPoint point) {
        // A fresh map is built per call with a single key, so a region of 3 is sent as {region=3}.
        Map<String, Integer> mapRegion = new HashMap<>();
        mapRegion.put("region", region);
        Call<RmaQuestionsModel> rmaQuestionsModelCall = KoinJavaComponent.inject(ApiService.class).getValue()
                .getOrdersOrderApi().getRMAQuestions(mapRegion);

        interactor.context.showGrayOverlayDialog();
        rmaQuestionsModelCall.enqueue(new RmaIssueInfoInteractor$1(interactor, interactor.context, rmaQuestionCallback));
    }

    @Override
    public void getQuestions(int region, final RmaContract.RmaQuestionCallback rmaQuestionCallback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(region), rmaQuestionCallback);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The region is boxed because the state array holds objects; the closure converts it
            // back to an int.
            Object[] os = {this, Conversions.intObject(region), rmaQuestionCallback, point};
            // The body runs inside CrashHandleAspect's try-and-catch advice
            aspect.interceptTryAndCatch(new RmaIssueInfoInteractor$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Passes any throwable from the advice up unchanged, checked ones included, through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument cast to the inferred unchecked T and never returns, so the undeclared
     * throwable reaches the caller as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
