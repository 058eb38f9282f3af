/*
 * Intents for the category section: LoadData carries the fetched CategoryData and a display type
 * that defaults to a new Pill, and ShowMore carries only a replacement type.
 */
package com.melvovan.mobile.product.storelanding.section.shopbycatagory

import com.melvovan.mobile.product.storelanding.data.CategoryData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class CategoryIntent {
    data class LoadData(val data: CategoryData, val type: CategoryType = CategoryType.Pill()) :
        SectionIntent
    data class ShowMore(val type: CategoryType): SectionIntent
}
