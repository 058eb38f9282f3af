/*
 * Screen callbacks the presenter drives: show categories, success or error.
 */
package com.melvovan.mobile.product.questionanswer.question

import com.melvovan.mobile.product.questionanswer.models.Category

interface QuestionView {
    fun updateCategories(categories: List<Category>)
    fun showSuccessMessage()
    fun showErrorMessage()
}
