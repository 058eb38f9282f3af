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

/** Every response reaches the caller, which checks success itself. */
internal class DeleteAnswerCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Response<ResponseBody>) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        callback(response)
    }
}

/** Every response reaches the caller, which checks success itself. */
internal class DeleteQuestionCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Response<ResponseBody>) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        callback(response)
    }
}

/** Every response reaches the caller, which checks success itself. */
internal class EditAnswerCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Response<ResponseBody>) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        callback(response)
    }
}

internal class AnswerListCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Answers) -> Unit,
    activity: BaseActivity
) : BaseCallback<Answers>(activity) {
    override fun onResponse(call: Call<Answers>, response: Response<Answers>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

internal class QuestionCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Question) -> Unit,
    activity: BaseActivity
) : BaseCallback<Question>(activity) {
    override fun onResponse(call: Call<Question>, response: Response<Question>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

internal class QuestionsListCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (Questions) -> Unit,
    activity: BaseActivity
) : BaseCallback<Questions>(activity) {
    override fun onResponse(call: Call<Questions>, response: Response<Questions>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

internal class AbuseAnswerCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (ResponseBody) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

internal class AbuseQuestionCallback(
    interactor: QuestionAnswerInteractorImpl,
    private val callback: (ResponseBody) -> Unit,
    activity: BaseActivity
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        if (response.isSuccessful) response.body()?.let { callback(it) }
    }
}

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
