/*
 * Pairs an available product with a mutable selection flag and optional answer, defaulting to
 * unselected and no answer.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import com.melvovan.mobile.myaccount.rma.v2.model.AvailableProduct
import com.melvovan.mobile.myaccount.rma.v2.model.ReturnAnswerWrapper

data class RmaProdListItem(
    val prodListItem: AvailableProduct,
    var itemSelected: Boolean = false,
    var answer: ReturnAnswerWrapper? = null
)
