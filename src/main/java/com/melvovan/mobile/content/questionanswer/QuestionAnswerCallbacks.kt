package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/*
 * The Retrofit callbacks QuestionAnswerInteractorImpl passes to enqueue. Each gets the interactor,
 * the caller's result callback and the activity; BaseCallback dismisses the overlay or loading bar
 * the interactor showed and handles failures, and each class hands the result on the way the
 * product module's QuestionAnswerInteractorImpl does.
 */

/** Hands a successful response's body on; a missing body is dropped. */
internal open class BodyCallback<T : Any>(
    private val callback: (T) -> Unit,
    activity: BaseActivity
) : BaseCallback<T>(activity) {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

/** Hands every response on; the caller checks success itself. */
internal open class ResponseCallback(
    private val callback: (Response<ResponseBody>) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        callback(response)
    }
}

/** Tag 1 tells the answer check apart from the ask check (tag 0); a missing body is dropped. */
internal class CanAnswerQuestionCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Int, CanPost) -> Unit,
    activity: BaseActivity
) : BaseCallback<CanPost>(activity) {
    override fun onResponse(call: Call<CanPost>, response: Response<CanPost>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(1, it) }
    }
}

/** A missing body or a null result reads as not allowed. */
internal class CanAskQuestionCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Int, Boolean) -> Unit,
    activity: BaseActivity
) : BaseCallback<CanPost>(activity) {
    override fun onResponse(call: Call<CanPost>, response: Response<CanPost>) {
        super.onResponse(call, response)
        if (response.isSuccessful) callback(0, response.body()?.result == true)
    }
}

internal class DeleteAnswerCallback(interactor: QuestionAnswerInteractorImpl, callback: (Response<ResponseBody>) -> Unit, activity: BaseActivity) :
    ResponseCallback(callback, activity)

internal class DeleteQuestionCallback(interactor: QuestionAnswerInteractorImpl, callback: (Response<ResponseBody>) -> Unit, activity: BaseActivity) :
    ResponseCallback(callback, activity)

internal class EditAnswerCallback(interactor: QuestionAnswerInteractorImpl, callback: (Response<ResponseBody>) -> Unit, activity: BaseActivity) :
    ResponseCallback(callback, activity)

internal class AnswerListCallback(interactor: QuestionAnswerInteractorImpl, callback: (Answers) -> Unit, activity: BaseActivity) :
    BodyCallback<Answers>(callback, activity)

internal class QuestionCallback(interactor: QuestionAnswerInteractorImpl, callback: (Question) -> Unit, activity: BaseActivity) :
    BodyCallback<Question>(callback, activity)

internal class QuestionsListCallback(interactor: QuestionAnswerInteractorImpl, callback: (Questions) -> Unit, activity: BaseActivity) :
    BodyCallback<Questions>(callback, activity)

internal class AbuseAnswerCallback(interactor: QuestionAnswerInteractorImpl, callback: (ResponseBody) -> Unit, activity: BaseActivity) :
    BodyCallback<ResponseBody>(callback, activity)

internal class AbuseQuestionCallback(interactor: QuestionAnswerInteractorImpl, callback: (ResponseBody) -> Unit, activity: BaseActivity) :
    BodyCallback<ResponseBody>(callback, activity)

/** A successful vote with business violations reports failure and the violations. */
internal class HelpfulAnswerCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Boolean, List<BusinessViolation>?) -> Unit,
    activity: BaseActivity
) : BaseCallback<PostAnswerResult>(activity) {
    override fun onResponse(call: Call<PostAnswerResult>, response: Response<PostAnswerResult>) {
        super.onResponse(call, response)
        if (!response.isSuccessful) return
        val businessViolations = response.body()?.businessViolations
        if (businessViolations?.isNotEmpty() == true) callback(false, businessViolations) else callback(true, null)
    }
}
