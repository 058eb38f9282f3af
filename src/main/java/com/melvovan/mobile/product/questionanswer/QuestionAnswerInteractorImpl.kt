/*
 * Wraps the product question-and-answer endpoints of the user-generated-content API and hands
 * their results to caller lambdas. Each method follows the same path: it may show a progress UI on
 * the context, reads the authorization header, builds a Retrofit call from `apiService`, and
 * enqueues it with an anonymous `BaseCallback` that forwards the parsed response in `onResponse`.
 * Fetches show a loading bar, while posts, deletes, edits and the answer-permission check show a
 * gray overlay dialog. Exceptions raised while building, enqueuing or handling a call are caught
 * and reported through `HandleExceptionUtils` tagged "Product", so no `Exception` reaches the
 * caller. Because only `onResponse` is overridden, a caller's lambda runs solely when the server
 * answers, never on transport failure.
 */
package com.melvovan.mobile.product.questionanswer

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three constructor values are the only state, and all methods share them. When `context` is
 * null, or does not implement the cast-to type, the safe casts give null: no progress UI is shown
 * and `BaseCallback` receives a null activity.
 */
class QuestionAnswerInteractorImpl(
    val context: Context?,
    val apiService: ApiService,
    val preferenceManager: PreferenceManager,
) : QuestionAnswerInteractor {
    /**
     * Reports helpfulness with a two-value result. A 2xx response with a non-empty
     * `businessViolations` list gives `(false, list)`. A 2xx response with a null body, a null
     * list or an empty list gives `(true, null)`. A non-2xx response leaves the callback uncalled.
     */
    override fun postHelpfulAnswer(
        pid: String?,
        qid: String?,
        aid: String?,
        responseStatus: ResponseStatus?,
        callback: (Boolean, List<BusinessViolation>?) -> Unit,
    ) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            // The header is fetched from the account manager on every request rather than kept in
            // the interactor, so each call uses whatever the account manager returns at that
            // moment.
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .postHelpfulAnswer(header, pid, qid, aid, responseStatus) as Call<PostAnswerResult>
            // The object both extends `BaseCallback`, bound to the context when it is a
            // `FragmentActivity` and otherwise to null, and implements Retrofit's `Callback`.
            // `onFailure` is not overridden here, so a network failure is left to `BaseCallback`
            // and the caller's lambda is not invoked.
            call.enqueue(object : BaseCallback<PostAnswerResult>(context as? FragmentActivity),
                Callback<PostAnswerResult> {
                override fun onResponse(
                    call: Call<PostAnswerResult>,
                    response: Response<PostAnswerResult>
                ) {
                    try {
                        // The shared `BaseCallback` handling runs before the result is passed on,
                        // so it takes effect even if the caller's lambda later throws.
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // A null body makes `businessViolations` null, and the `isNotEmpty()
                            // == true` check treats that the same as an empty list, which gives a
                            // success result.
                            val businessViolations = response.body()?.businessViolations
                            if (response.isSuccessful) {
                                if (businessViolations?.isNotEmpty() == true) {
                                    callback.invoke(false, businessViolations)
                                } else {
                                    callback.invoke(true, null)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // This also catches exceptions thrown by the caller's lambda. They are
                        // reported under "onResponse" rather than under the public method's name.
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            // Catches failures in showing the overlay, reading the header, building the call or
            // enqueuing it. In those cases no callback is ever invoked.
            HandleExceptionUtils.handleException("postHelpfulAnswer", e, "Product")
        }
    }

    /**
     * Flags an answer, identified by product, question and answer ids. The caller receives the raw
     * body only for a 2xx response with a non-null body; otherwise its lambda is never called.
     */
    override fun postAbuseAnswer(pid: String?, qid: String?, aid: String?, callback: (ResponseBody) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .postAbuseAnswer(header, pid, qid, aid) as Call<ResponseBody>
            call.enqueue(object : BaseCallback<ResponseBody>(context as? FragmentActivity), Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // `also` with a safe call skips the lambda entirely when the body is
                            // null, so the caller never receives a null `ResponseBody`.
                            response.body()?.also { callback(it) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postAbuseAnswer", e, "Product")
        }
    }

    /**
     * Same flow as `postAbuseAnswer`, but the request is keyed on the question id alone, with no
     * product id.
     */
    override fun postAbuseQuestion(qid: String?, callback: (ResponseBody) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .postAbuseQuestion(header, qid) as Call<ResponseBody>
            call.enqueue(object : BaseCallback<ResponseBody>(context as? FragmentActivity), Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            response.body()?.also { callback(it) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postAbuseQuestion", e, "Product")
        }
    }

    override fun postAbuseEmail(email: String?, callback: (ResponseBody?) -> Unit) {
        try {
            TODO("not implemented")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postAbuseEmail", e, "Product")
        }
    }

    override fun postAbuseProductReview(productReviewId: String?, callback: (ResponseBody?) -> Unit) {
        try {
            TODO("not implemented")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postAbuseProductReview", e, "Product")
        }
    }

    /**
     * Loads one page of questions for a product in the user's language and passes the parsed
     * `Questions` to the callback, but only on a 2xx response with a body. `nextPageToken` and
     * `cid` go to the API unchanged.
     */
    override fun getQuestionsList(
        pid: String?,
        nextPageToken: String?,
        cid: Int?,
        callback: (Questions) -> Unit,
    ) {
        try {
            // The analytics event is logged before the request is built, so it is counted on every
            // call, including ones whose request later fails.
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("engage_all_qna").build())
            // The language comes from the stored "languageCode" preference and falls back to
            // "en-US" when no value is stored.
            val lang = preferenceManager.getStringValue("languageCode", "en-US")
            (context as? BaseActivityInterface)?.showLoadingBar()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .getProductQuestions(header, pid, nextPageToken, cid, lang!!) as Call<Questions>
            call.enqueue(object : BaseCallback<Questions>(context as? FragmentActivity), Callback<Questions> {
                override fun onResponse(call: Call<Questions>, response: Response<Questions>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            response.body()?.also { callback(it) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuestionsList", e, "Product")
        }
    }

    /**
     * Same flow as `getQuestionsList`, but it loads answers for one question and logs no analytics
     * event.
     */
    override fun getAnswerList(pid: String?, qid: String?, nextPageToken: String?, callback: (Answers) -> Unit) {
        try {
            val lang = preferenceManager.getStringValue("languageCode", "en-US")
            (context as? BaseActivityInterface)?.showLoadingBar()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .getProductQuestionAnswers(header, pid, qid, nextPageToken, lang!!) as Call<Answers>
            call.enqueue(object : BaseCallback<Answers>(context as? FragmentActivity), Callback<Answers> {
                override fun onResponse(call: Call<Answers>, response: Response<Answers>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            response.body()?.also { callback(it) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAnswerList", e, "Product")
        }
    }

    /**
     * Unlike the other reads, this request sends neither an authorization header nor a language;
     * only the product and question ids are passed.
     */
    override fun getQuestion(pid: String?, qid: String?, callback: (Question) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()
            val call = apiService.secureUserGeneratedContentApiInterface
                .getProductQuestion(pid, qid) as Call<Question>
            call.enqueue(object : BaseCallback<Question>(context as? FragmentActivity), Callback<Question> {
                override fun onResponse(call: Call<Question>, response: Response<Question>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            response.body()?.also { callback(it) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuestion", e, "Product")
        }
    }

    /**
     * Checks whether the user may ask a question and shows no progress UI. On a 2xx response the
     * callback gets `0` and `result == true`. For example, a null body or a null `result` yields
     * `(0, false)`, and `result = true` yields `(0, true)`. A non-2xx response leaves the callback
     * uncalled.
     */
    override fun canAskQuestion(callback: (Int?, Boolean?) -> Unit) {
        try {
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .getCanPostQuestion(header) as Call<CanPost>
            call.enqueue(object : BaseCallback<CanPost>(context as? FragmentActivity), Callback<CanPost> {
                override fun onResponse(call: Call<CanPost>, response: Response<CanPost>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            callback(0, response.body()?.result == true)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("canAskQuestion", e, "Product")
        }
    }

    /**
     * On a 2xx response the callback receives the constant `1` and the whole `CanPost` body, which
     * may be null. `canAskQuestion` instead passes `0` and a Boolean.
     */
    override fun canAnswerQuestion(pid: String?, qid: String?, callback: (Int?, CanPost?) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .getCanPostAnswer(header, pid, qid) as Call<CanPost>
            call.enqueue(object : BaseCallback<CanPost>(context as? FragmentActivity), Callback<CanPost> {
                override fun onResponse(call: Call<CanPost>, response: Response<CanPost>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            callback(1, response.body())
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("canAnswerQuestion", e, "Product")
        }
    }

    /**
     * The callback receives every response the server returns, including non-2xx ones, so the
     * caller must check `isSuccessful` and the status code itself.
     */
    override fun deleteQuestion(pid: String?, qid: String?, callback: (Response<ResponseBody>) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .deleteProductQuestion(header, pid, qid) as Call<ResponseBody>
            call.enqueue(object : BaseCallback<ResponseBody>(context as? FragmentActivity), Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        super.onResponse(call, response)
                        callback(response)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteQuestion", e, "Product")
        }
    }

    /**
     * Like the delete methods, this forwards every server response whatever its status. The
     * response is re-typed to `Response<ResponseBody?>` to match the lambda's parameter type.
     */
    override fun editAnswer(pid: String?, qid: String?, answer: EditSubmission?, callback: (Response<ResponseBody?>?) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .editAnswer(header, pid, qid, answer) as Call<ResponseBody>
            call.enqueue(object : BaseCallback<ResponseBody>(context as? FragmentActivity), Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        super.onResponse(call, response)
                        callback(response as Response<ResponseBody?>)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("editAnswer", e, "Product")
        }
    }

    /**
     * Forwards every response for the answer deletion, identified by product, question and answer
     * ids, with the same status-check duty on the caller as `deleteQuestion`.
     */
    override fun deleteAnswer(pid: String?, qid: String?, aid: String?, callback: (Response<ResponseBody>) -> Unit) {
        try {
            (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            val header = MelvoVanAccountManager.getAuthorizationHeader()
            val call = apiService.secureUserGeneratedContentApiInterface
                .deleteAnswer(header, pid, qid, aid) as Call<ResponseBody>
            call.enqueue(object : BaseCallback<ResponseBody>(context as? FragmentActivity), Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        super.onResponse(call, response)
                        callback(response)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteAnswer", e, "Product")
        }
    }
}
