/*
 * Fetches question categories from the interactor and hands them to the filter view. The init
 * callback passes the result to populateCategories, which updates the view. Each stage catches its
 * own exceptions and reports them with a tag instead of throwing.
 */
package com.melvovan.mobile.product.questionanswer.filter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.question.QuestionInteractor

class QAFilterPresenterImpl constructor(val view: QAFilterView,
                                        val interactor: QuestionInteractor) : QAFilterPresenter {

    override fun init() {
        try {
            interactor.getQuestionCategories { categories ->
                try {
                    // orEmpty makes the view receive an empty list, never null, when no categories
                    // come back.
                    populateCategories(categories.orEmpty())
                } catch (e: java.lang.Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Product")
                }
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    private fun populateCategories(categories: List<Category>) {
        try {
            view.updateCategories(categories)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("populateCategories", e, "Product")
        }
    }
}
