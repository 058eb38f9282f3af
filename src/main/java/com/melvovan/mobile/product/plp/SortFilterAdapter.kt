/*
 * Contract for holders of a sort/filter model that refresh through update().
 */
package com.melvovan.mobile.product.plp

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface

interface SortFilterAdapter {

    val sourceSortFilterModel: SortFilterModelInterface

    fun update()
}
