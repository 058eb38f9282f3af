/*
 * Callback the filter presenter uses to push fetched categories for display.
 */
package com.melvovan.mobile.content.questionanswer.filter

import com.melvovan.mobile.product.questionanswer.models.Category

interface QAFilterView {
    fun updateCategories(categories: List<Category>)
}
