/*
 * Stateless singleton function that maps each category list model to its name string.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.CategoryListJsonModel

object CategoryNameSelector : (CategoryListJsonModel) -> String {
    override fun invoke(model: CategoryListJsonModel): String = model.name
}
