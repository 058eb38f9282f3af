/*
 * Groups a list of image strings with a list of AddUpdateRequest entries, with no behaviour of its
 * own.
 */
package com.melvovan.mobile.prepay.cart.view.sections.combineorder

import com.melvovan.mobile.service.prepay.AddUpdateRequest

data class ProductDetail(
    val imageList: List<String>,
    val detail: List<AddUpdateRequest>
)
