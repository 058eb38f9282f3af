/*
 * Handles the reply to the RMA questions request. The base callback processes every reply first,
 * and a successful reply's RmaQuestionsModel body is then passed to the question callback.
 * onResponse delegates through CrashHandleAspect.interceptTryAndCatch with a closure over the
 * handler, call, response and a join point. The join point comes from a static description that
 * the class initializer builds once. Any throwable escaping the aspect is rethrown unchanged.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the RMA questions request sent by RmaIssueInfoInteractor.getQuestions. The base
 * callback dismisses the gray overlay and shows the error dialogs; a successful reply's body goes
 * to the question callback.
 */
class RmaIssueInfoInteractor$1 extends BaseCallback<RmaQuestionsModel> {
    /**
     * Shared by all instances; null until ajc$preClinit runs during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RmaIssueInfoInteractor this$0;
    /**
     * Question callback that receives each successful body; set once when the handler is built.
     */
    final RmaContract.RmaQuestionCallback val$rmaQuestionCallback;

    static {
        ajc$preClinit();
    }

    RmaIssueInfoInteractor$1(RmaIssueInfoInteractor interactor, BaseActivity context,
            RmaContract.RmaQuestionCallback rmaQuestionCallback) {
        super(context);
        this.this$0 = interactor;
        this.val$rmaQuestionCallback = rmaQuestionCallback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaIssueInfoInteractor.java", RmaIssueInfoInteractor$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.postpay.rma.presenters.RmaIssueInfoInteractor$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 52);
    }

    /**
     * Order matters: base handling happens before the callback, and the callback is reached only
     * for a 2xx status, where the body can still be null.
     */
    static final void onResponse_aroundBody0(RmaIssueInfoInteractor$1 handler, Call call, Response response,
            JoinPoint point) {
        handler.superOnResponse(call, response);
        if (response.isSuccessful()) {
            handler.val$rmaQuestionCallback.rmaQuestionsResult((RmaQuestionsModel) response.body());
        }
    }

    /**
     * Gives the static body method a way to call the base callback's onResponse, which needs an
     * instance.
     */
    private void superOnResponse(Call<RmaQuestionsModel> call, Response<RmaQuestionsModel> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<RmaQuestionsModel> call, Response<RmaQuestionsModel> response) {
        try {
            // A new join point for each reply ties this call and response to the shared static
            // description.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The array holds the handler, call, response and join point, in the order
            // onResponse_aroundBody0 takes them.
            Object[] args = {this, call, response, point};
            aspect.interceptTryAndCatch(new RmaIssueInfoInteractor$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
