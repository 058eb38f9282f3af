/*
 * Declares the screen's updates: show the loaded categories, or show an error or success message.
 */
package com.melvovan.mobile.content.questionanswer.question

import com.melvovan.mobile.product.questionanswer.models.Category

interface QuestionView {
    fun updateCategories(categories: List<Category>)
    fun showErrorMessage()
    fun showSuccessMessage()
}
