/*
 * Calling init fetches question categories from the interactor and passes a non-null result to the
 * view for display.
 */
package com.melvovan.mobile.content.questionanswer.filter

import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.content.questionanswer.question.QuestionInteractor

class QAFilterPresenterImpl(
    val view: QAFilterView,
    val interactor: QuestionInteractor,
) : QAFilterPresenter {

    override fun init() {
        // A null list skips the view update entirely.
        interactor.getQuestionCategories { categories -> categories?.let { populateCategories(it) } }
    }

    private fun populateCategories(categories: List<Category>) {
        view.updateCategories(categories)
    }

}
