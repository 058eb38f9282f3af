/*
 * Callback through which a view is asked to open a given category.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

interface CategoryViewInterface {
    fun openCategory(categoryModelInterface: CategoryModelInterface)
}
