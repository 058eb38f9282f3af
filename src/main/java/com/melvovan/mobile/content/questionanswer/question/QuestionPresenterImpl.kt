/*
 * Turns the user's question into a submission for a chosen category and sends it through the
 * interactor, then tells the view when it succeeds. A category must be chosen with onItemClicked
 * before submitQuestion does anything.
 */
package com.melvovan.mobile.content.questionanswer.question

import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission
import okhttp3.ResponseBody
import retrofit2.Response

class QuestionPresenterImpl(val view: QuestionView,
                            val interactor: QuestionInteractor, val categories: List<Category>) : QuestionPresenter {

    var category: Category? = null

    override fun submitQuestion(pid: String, question: String, languageCode: String) {
        // Without a chosen category the question is silently dropped.
        if (category == null) return

        val submission = Submission().apply {
            this.content = question
            this.languageCode = languageCode
            this.categoryId = category?.id
        }

        // A null result from the interactor is ignored.
        interactor.submitQuestion(pid, submission) { it?.let { r -> response(r) } }
    }

    fun response(response: Response<ResponseBody>) {
        if (response.isSuccessful) view.showSuccessMessage()
    }

    override fun onItemClicked(position: Int) {
        // The position indexes the categories list passed to the constructor.
        category = categories[position]
    }

    override fun initQuestionTypes() {
        interactor.getQuestionCategories { it?.let { c -> populateCategories(c) } }
    }

    private fun populateCategories(categories: List<Category>) {
        view.updateCategories(categories)
    }

}
