/*
 * Links the question screen to the interactor. A tapped position selects a category from the
 * constructor list, and a submission is tagged with that category. A successful reply logs an
 * analytics event and shows the success message, and loaded categories go straight to the view.
 */
package com.melvovan.mobile.product.questionanswer.question

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission
import okhttp3.ResponseBody
import retrofit2.Response

class QuestionPresenterImpl(
    val view: QuestionView,
    val interactor: QuestionInteractor,
    val categories: List<Category>
) : QuestionPresenter {

    var category: Category? = null

    override fun onItemClicked(position: Int) {
        // The position indexes the constructor's list, not the categories later sent to the view.
        category = categories[position]
    }

    override fun submitQuestion(pid: String, question: String, languageCode: String) {
        // Nothing is sent until a category has been selected.
        category?: return
        val submission = Submission()
        submission.apply {
            content = question
            this.languageCode = languageCode
            categoryId = category?.id
        }
        interactor.submitQuestion(pid, submission) {
            response(it)
        }
    }

    fun response(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("qna_question_submitted")
                    .build()
            )
            view.showSuccessMessage()
        }
    }

    override fun initQuestionTypes() {
        interactor.getQuestionCategories {
            // A failed fetch passes an empty list to the view.
            populateCategories(it.orEmpty())
        }
    }

    private fun populateCategories(categories: List<Category>) {
        view.updateCategories(categories)
    }
}
