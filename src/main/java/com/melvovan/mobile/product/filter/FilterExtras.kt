/*
 * String constants: a PLP fragment tag extra key and a filter tag.
 */
package com.melvovan.mobile.product.filter

/**
 * description: 传递参数
 */
object FilterExtras {

    const val EXTRA_PLP_TAG = "plp_fragment_tag"

    const val TAG = "filter"
}
