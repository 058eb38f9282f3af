/*
 * Receives the category list that the filter presenter loads, for display.
 */
package com.melvovan.mobile.product.questionanswer.filter

import com.melvovan.mobile.product.questionanswer.models.Category

interface QAFilterView {
    fun updateCategories(categories: List<Category>)
}
