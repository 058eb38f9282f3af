/*
 * A single-method contract for views that can perform a share action.
 */
package com.melvovan.mobile.product.plp.model

interface ShareView {
    fun share()
}
