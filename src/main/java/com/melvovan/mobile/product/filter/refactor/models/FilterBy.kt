/*
 * A Group keyed "FilterBy" with the FILTER_BY view type and pagination turned off.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

class FilterBy : Group(
    key = "FilterBy",
    viewType = ViewType.FILTER_BY,
    isPaginationEnable = false
)
