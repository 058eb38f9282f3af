/*
 * Drives a question-and-answer view by passing each user action to the interactor and turning its
 * callback result into a view update. A first-page load of questions or answers sets the counter,
 * shows either the empty message or the items, then stores the page token. Later-page loads use up
 * that token and store the next one. One nextPageToken field serves both questions and answers.
 * cid holds the category filter, where -1 means none; getItems(pid) leaves cid unchanged and only
 * resetFilters returns it to -1.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The interactor and permission response go to the QAPermissionPresenterImpl superclass, whose
 * questionAnswerInteractor member carries every request below.
 */
class QuestionAnswerPresenterImpl(
    val view: QuestionAnswerView,
    questionAnswerInteractor: QuestionAnswerInteractor,
    qaPermissionResponse: QAPermissionResponse
) : QAPermissionPresenterImpl(qaPermissionResponse, questionAnswerInteractor), QuestionAnswerPresenter {

    override fun deleteAnswer(pid: String, qid: String, aid: String) {
        questionAnswerInteractor.deleteAnswer(pid, qid, aid) { deleteAnswerResponse(it) }
    }

    override fun deleteQuestion(pid: String, qid: String) {
        questionAnswerInteractor.deleteQuestion(pid, qid) { deleteQuestionResponse(it) }
    }

    override fun editAnswer(pid: String, qid: String) {
    }

    override fun getAnswers(pid: String, qid: String) {
        questionAnswerInteractor.getAnswerList(pid, qid, null) { populateWithResult(it) }
    }

    override fun getItems(pid: String) {
        questionAnswerInteractor.getQuestionsList(pid, null, null) { populateWithResult(it) }
    }

    override fun getItems(pid: String, cid: Int) {
        // Stored before the request so getMoreItems keeps the same category; after getItems(pid,
        // 5), later pages also pass 5.
        this.cid = cid
        questionAnswerInteractor.getQuestionsList(pid, null, cid) { populateWithResult(it) }
    }

    override fun getMoreAnswers(pid: String, qid: String) {
        // Does nothing when there is no stored token or it is empty, which happens when the last
        // page carried none.
        nextPageToken?.let {
            if (it.isNotEmpty()) {
                questionAnswerInteractor.getAnswerList(pid, qid,
                    nextPageToken) { result -> populateWithMoreResult(result) }
                // Cleared right after the request, so a repeated call before the result arrives
                // finds null and sends nothing; populateWithMoreResult then stores the next token.
                nextPageToken = null
            }
        }
    }

    override fun getMoreItems(pid: String) {
        nextPageToken?.let {
            if (it.isNotEmpty()) {
                var cidIfAvailable: Int? = null
                // -1 means no category and is sent as null, as in getItems(pid).
                if (cid != -1) {
                    cidIfAvailable = cid
                }
                questionAnswerInteractor.getQuestionsList(pid,
                    nextPageToken, cidIfAvailable) { result -> populateWithMoreResult(result) }
                nextPageToken = null
            }
        }
    }

    override fun getQuestion(pid: String, qid: String) {
        questionAnswerInteractor.getQuestion(pid, qid) { populateQuestionData(it) }
    }

    override fun helpfulSelected(pid: String, qid: String, aid: String) {
        // Sends true as the vote value; unhelpfulSelected differs only by sending false, and both
        // report back through the two-argument feedbackResponse.
        val voteRequest = ResponseStatus(true)
        questionAnswerInteractor.postHelpfulAnswer(pid, qid, aid, voteRequest) { status, businessViolations ->
            feedbackResponse(status, businessViolations)
        }
    }

    override fun reportAnswerAbuse(pid: String, qid: String, aid: String) {
        questionAnswerInteractor.postAbuseAnswer(pid, qid, aid) { feedbackResponse(it) }
    }

    override fun reportQuestionAbuse(qid: String) {
        questionAnswerInteractor.postAbuseQuestion(qid) { feedbackResponse(it) }
    }

    override fun unhelpfulSelected(pid: String, qid: String, aid: String) {
        val voteRequest = ResponseStatus(false)
        questionAnswerInteractor.postHelpfulAnswer(pid, qid, aid, voteRequest) { status, businessViolations ->
            feedbackResponse(status, businessViolations)
        }
    }

    internal fun populateWithResult(questions: Questions) {
        val items = questions.items
        val totalCount = questions.totalCount
        // A missing totalCount shows as 0.
        view.setQACounter(totalCount ?: 0)
        if (items == null || items.size == 0) {
            view.showNoQuestionsMessage()
        } else {
            view.hideNoQuestionsMessage()
            view.addItems(items)
        }
        // Stored even when null or empty; the paging methods treat either case as no further page.
        nextPageToken = questions.nextPageToken
    }

    internal fun populateWithMoreResult(questions: Questions) {
        val items = questions.items
        // Adds items from the next questions page to the end of the list, then replaces the token.
        if (items == null || items.size != 0) {
            view.addMoreItems(items)
        }
        nextPageToken = questions.nextPageToken
    }

    internal fun populateQuestionData(question: Question) {
        view.setItem(question)
    }

    internal fun deleteAnswerResponse(status: Response<ResponseBody>) {
        // Only the response's success flag is checked; the body is not read.
        when (status.isSuccessful) {
            true -> view.showAnswerDeleted()
            false -> view.showUnsuccessful()
        }
    }

    internal fun deleteQuestionResponse(status: Response<ResponseBody>) {
        when (status.isSuccessful) {
            true -> view.showQuestionDeleted()
            false -> view.showUnsuccessful()
        }
    }

    override fun resetFilters() {
        // Returns to the unfiltered state and drops the page token, so the next getMoreItems sends
        // nothing until a first-page load stores a new token.
        cid = -1
        nextPageToken = null
    }
    var nextPageToken: String? = null
    var cid = -1

    internal fun feedbackResponse(status: Boolean, businessViolations: List<BusinessViolation>? = null) {
        // Violations reach the view only on failure; the default null covers callers that have
        // none.
        if (status) view.showFeedbackThankYouDialog() else view.showVoteErrorMessage(businessViolations)
    }

    internal fun feedbackResponse(status: ResponseBody) {
        view.showFeedbackThankYouDialog()
    }

    internal fun populateWithMoreResult(result: Answers) {
        // A null or empty list adds nothing, but the token is still replaced, so a final page
        // without a token stops paging.
        result.items?.let {
            if (it.isNotEmpty()) {
                view.addMoreItems(result.items)
            }
        }
        nextPageToken = result.nextPageToken
    }

    internal fun populateWithResult(result: Answers) {
        val totalCount = result.totalCount
        view.setQACounter(totalCount ?: 0)
        // A null or empty list shows the no-answers message instead of adding items; the counter
        // is set either way.
        if (result.items == null || result.items.isEmpty()) {
            view.showNoAnswersMessage()
        } else {
            view.hideNoAnswerMessage()
            view.addItems(result.items)
        }
        nextPageToken = result.nextPageToken
    }

}
