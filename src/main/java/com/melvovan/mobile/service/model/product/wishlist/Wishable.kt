/*
 * Callbacks for list-add success or error, each passed an Int type.
 */
package com.melvovan.mobile.service.model.product.wishlist

interface Wishable {
    fun onListAddedSuccess(type: Int)

    fun onListAddedError(type: Int)
}
