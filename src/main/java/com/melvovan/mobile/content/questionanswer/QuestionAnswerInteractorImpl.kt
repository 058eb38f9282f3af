/*
 * Implements the question-and-answer interactor by turning each request into an asynchronous call
 * on the secure user-generated-content API. Each implemented method first casts the context to
 * BaseActivity to show progress UI: a gray overlay dialog for permission checks and write actions,
 * or a loading bar for the three fetches. It then enqueues a Retrofit call with a dedicated
 * callback object that receives this interactor, the caller's lambda and the context, so results
 * reach the caller only through those callbacks. The class keeps no state beyond its three
 * constructor values.
 */
package com.melvovan.mobile.content.questionanswer

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The context is nullable, but every implemented method casts it to BaseActivity, so a null or
 * non-activity context makes the call throw before any request is made. The preference manager is
 * read only for the language code.
 */
class QuestionAnswerInteractorImpl(val context: Context?, val apiManager: ApiManager, val preferenceManager: PreferenceManager) : QuestionAnswerInteractor {

    override fun postAbuseProductReview(productReviewId: String, callback: (ResponseBody) -> Unit) {
        TODO("not implemented")
    }

    /**
     * Shows the overlay before the request; the callback object gets the context, so it can reach
     * the activity again when the response arrives.
     */
    override fun canAnswerQuestion(pid: String, qid: String, callback: (Int, CanPost) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        // The `!!` throws NullPointerException if the API manager has no secure interface, and the
        // overlay is already showing at that point.
        apiManager.getSecureUserGeneratedContentApiInterface()!!.getCanPostAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid)
                .enqueue(CanAnswerQuestionCallback(this, callback, context))
    }

    /**
     * Unlike the other permission check, this one shows no overlay before the request.
     */
    override fun canAskQuestion(callback: (Int, Boolean) -> Unit) {
        // Fails early when the context is not an activity
        val activity = context as BaseActivity
        apiManager.getSecureUserGeneratedContentApiInterface()!!.getCanPostQuestion(MelvoVanAccountManager.getAuthorizationHeader())
                .enqueue(CanAskQuestionCallback(this, callback, context))
    }

    /**
     * The raw Response is handed to the callback type, so the caller can inspect the HTTP status
     * as well as the body.
     */
    override fun deleteAnswer(pid: String, qid: String, aid: String, callback: (response: Response<ResponseBody>) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.deleteAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, aid )
                .enqueue(DeleteAnswerCallback(this, callback, context))
    }

    override fun deleteQuestion(pid: String, qid: String, callback: (response: Response<ResponseBody>) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.deleteProductQuestion(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid )
                .enqueue(DeleteQuestionCallback(this, callback, context))
    }

    override fun editAnswer(pid: String, qid: String, answer: EditSubmission, callback: (response: Response<ResponseBody>) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.editAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, answer )
            .enqueue(EditAnswerCallback(this, callback, context))
    }

    override fun getAnswerList(pid: String, qid: String, nextPageToken: String?, callback: (answersList: Answers) -> Unit) {
        // Falls back to "en-US" when no language code is stored; the value is passed with the
        // answer-list request.
        val languageCode = preferenceManager.getStringValue("languageCode", "en-US")
        (context as BaseActivity).showLoadingBar()
        // The page token is passed through unchanged, including null.
        apiManager.getSecureUserGeneratedContentApiInterface()!!.getProductQuestionAnswers(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, nextPageToken, languageCode)
                .enqueue(AnswerListCallback(this, callback, context))
    }

    override fun getQuestion(pid: String, qid: String, callback: (questionsList: Question) -> Unit) {
        (context as BaseActivity).showLoadingBar()
        // This request carries no authorization header, unlike the other API calls here.
        apiManager.getSecureUserGeneratedContentApiInterface()!!.getProductQuestion(pid, qid)
                .enqueue(QuestionCallback(this, callback, context))
    }

    override fun getQuestionsList(pid: String, nextPageToken: String?, cid: Int?, callback: (questionsList: Questions) -> Unit) {
        // Reads the same preference key and default as the answer list, so both lists are
        // requested with the same language.
        val languageCode = preferenceManager.getStringValue("languageCode", "en-US")
        (context as BaseActivity).showLoadingBar()
        // Both the page token and the nullable cid go to the API as given.
        apiManager.getSecureUserGeneratedContentApiInterface()!!.getProductQuestions(MelvoVanAccountManager.getAuthorizationHeader(), pid, nextPageToken, cid, languageCode)
                .enqueue(QuestionsListCallback(this, callback,context))
    }

    override fun postAbuseAnswer(pid: String, qid: String, aid: String, callback: (responseBody: ResponseBody) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.postAbuseAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, aid)
                .enqueue(AbuseAnswerCallback(this, callback,context))
    }

    override fun postAbuseEmail(email: String, callback: (responseBody: ResponseBody) -> Unit) {
        TODO("not implemented")
    }

    /**
     * Only the question id is sent here, while reporting an answer needs product, question and
     * answer ids.
     */
    override fun postAbuseQuestion(qid: String, callback: (responseBody: ResponseBody) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.postAbuseQuestion(MelvoVanAccountManager.getAuthorizationHeader(), qid)
                .enqueue(AbuseQuestionCallback(this, callback,context))
    }

    /**
     * The ResponseStatus is sent as given, and the callback receives a success flag plus an
     * optional list of business violations.
     */
    override fun postHelpfulAnswer(pid: String, qid: String, aid:String, responseStatus: ResponseStatus, callback: (didSucceed: Boolean, violations: List<BusinessViolation>?) -> Unit) {
        (context as BaseActivity).showGrayOverlayDialog()
        apiManager.getSecureUserGeneratedContentApiInterface()!!.postHelpfulAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, aid, responseStatus)
                .enqueue(HelpfulAnswerCallback(this, callback, context))
    }

}
