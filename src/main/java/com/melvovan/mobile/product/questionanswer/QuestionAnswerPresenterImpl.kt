/*
 * Drives the question-and-answer screen: each action calls the interactor, and the callback turns
 * the result into calls on the view. First-page loads go through populateWithResult and later
 * pages through populateWithMoreResult, and both store the result's nextPageToken. That one token
 * is shared by the question and answer lists, so loading either list replaces the other's token.
 * The category filter cid persists between calls, with -1 meaning no filter, until resetFilters
 * restores it.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Response

class QuestionAnswerPresenterImpl(val view: QuestionAnswerView, questionAnswerInteractor: QuestionAnswerInteractor, qaPermissionResponse: QAPermissionResponse) : QAPermissionPresenterImpl(qaPermissionResponse, questionAnswerInteractor), QuestionAnswerPresenter {
    /**
     * Paging cursor from the last loaded result; null or empty means there is no further page to
     * request.
     */
    var nextPageToken: String? = null
    var cid: Int = -1


    override fun getItems(pid: String) {
        questionAnswerInteractor.getQuestionsList(pid, null, null) { result: Questions -> populateWithResult(result) }
    }

    override fun getItems(pid: String, cid: Int) {
        this.cid = cid
        questionAnswerInteractor.getQuestionsList(pid, null, cid) { result: Questions -> populateWithResult(result) }
    }

    override fun getMoreItems(pid: String) {
        // Makes no request when no token is stored, for example before the first page has loaded
        // or after the last page.
        if (!nextPageToken.isNullOrEmpty()) {
            // -1 means no category filter
            val cid: Int? = if (this.cid == -1) null else this.cid
            // For example, a stored cid of 5 is sent as 5, while -1 is sent as null.
            questionAnswerInteractor.getQuestionsList(pid, nextPageToken, cid) { result: Questions -> populateWithMoreResult(result) }
            // Once the token is cleared, further getMoreItems or getMoreAnswers calls make no
            // request until a later populate callback stores a new token.
            nextPageToken = null
        }
    }

    override fun getAnswers(pid: String, qid: String) {
        // The function reference resolves to the Answers overload of populateWithResult because
        // the callback expects (Answers) -> Unit.
        questionAnswerInteractor.getAnswerList(pid, qid, null, ::populateWithResult)
    }

    override fun getMoreAnswers(pid: String, qid: String) {
        if (!nextPageToken.isNullOrEmpty()) {
            questionAnswerInteractor.getAnswerList(pid, qid, nextPageToken, ::populateWithMoreResult)
            nextPageToken = null
        }
    }

    private fun populateWithResult(result: Questions) {
        val items = result.items
        // A missing totalCount shows as 0.
        view.setQACounter(result.totalCount ?: 0)
        // A null or empty list shows the no-questions message.
        if (items.isNullOrEmpty()) {
            view.showNoQuestionsMessage()
        } else {
            view.hideNoQuestionsMessage()
            view.addItems(items)
        }
        // Stored even when the list is empty; a null token ends paging.
        nextPageToken = result.nextPageToken
    }

    private fun populateWithMoreResult(result: Questions) {
        val items = result.items
        if (items == null || items.isNotEmpty()) {
            view.addMoreItems(result.items)
        }
        nextPageToken = result.nextPageToken
    }

    internal fun populateWithResult(result: Answers) {
        view.setQACounter(result.totalCount ?: 0)
        val items = result.items
        // As on the questions path, null and empty both show the no-answers message.
        if (items.isNullOrEmpty()) {
            view.showNoAnswersMessage()
        } else {
            view.hideNoAnswerMessage()
            view.addItems(result.items)
        }
        nextPageToken = result.nextPageToken
    }

    internal fun populateWithMoreResult(result: Answers) {
        val items = result.items
        if (!items.isNullOrEmpty()) {
            view.addMoreItems(result.items)
        }
        nextPageToken = result.nextPageToken
    }

    override fun getQuestion(pid: String, qid: String) {
        questionAnswerInteractor.getQuestion(pid, qid, ::populateQuestionData)
    }

    private fun populateQuestionData(question: Question) {
        view.setItem(question)
    }


    override fun helpfulSelected(pid: String, qid: String, aid: String) {
        // ResponseStatus(true) marks the vote as helpful, and the same flag goes to
        // feedbackResponse so the view learns which vote succeeded.
        questionAnswerInteractor.postHelpfulAnswer(pid, qid, aid, ResponseStatus(true)) { status, businessViolations ->
            feedbackResponse(pid, qid, aid, true, status, businessViolations)
        }
    }

    override fun unhelpfulSelected(pid: String, qid: String, aid: String) {
        questionAnswerInteractor.postHelpfulAnswer(pid, qid, aid, ResponseStatus(false)) { status, businessViolations ->
            feedbackResponse(pid, qid, aid, false, status, businessViolations)
        }
    }

    override fun reportAnswerAbuse(pid: String, qid: String, aid: String) {
        // The response body is ignored, so the thank-you dialog shows whenever the callback runs,
        // whatever the server returned.
        questionAnswerInteractor.postAbuseAnswer(pid, qid, aid) { feedbackResponse() }
    }

    override fun reportQuestionAbuse(qid: String) {
        questionAnswerInteractor.postAbuseQuestion(qid) { feedbackResponse() }
    }

    override fun deleteAnswer(pid: String, qid: String, aid: String) {
        questionAnswerInteractor.deleteAnswer(pid, qid, aid, ::deleteAnswerResponse)
    }

    private fun deleteAnswerResponse(response: Response<ResponseBody>) {
        // isSuccessful holds for HTTP codes 200 to 299, so a 404, for instance, reaches
        // showUnsuccessful.
        if (response.isSuccessful) {
            view.showAnswerDeleted()
        } else {
            view.showUnsuccessful()
        }
    }

    override fun editAnswer(pid: String, qid: String) {

    }

    override fun deleteQuestion(pid: String, qid: String) {
        questionAnswerInteractor.deleteQuestion(pid, qid, ::deleteQuestionResponse)
    }

    private fun deleteQuestionResponse(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            view.showQuestionDeleted()
        } else {
            view.showUnsuccessful()
        }
    }

    /**
     * After this, getMoreItems sends nothing until a first-page load stores a token, and pages
     * stay unfiltered until getItems with a cid sets one again.
     */
    override fun resetFilters() {
        cid = -1
        nextPageToken = null
    }

    /**
     * On success the view shows a thank-you dialog and receives the answer ids with the vote
     * direction; on failure it receives the business violations, which may be null.
     */
    private fun feedbackResponse(pid: String, qid: String, aid: String, isHelpful: Boolean, status: Boolean, businessViolations: List<BusinessViolation>? = null) {
        if (status) {
            view.showFeedbackThankYouDialog()
            view.feedbackAnswerHelpfulOrNot(pid, qid, aid, isHelpful)
        } else {
            view.showVoteErrorMessage(businessViolations)
        }
    }

    private fun feedbackResponse() {
        view.showFeedbackThankYouDialog()
    }
}
