/*
 * Wraps the presenter as a JSONObject callback, forwarding each received object to
 * handleGetWishList.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.json.JSONObject

internal class GetWishListHandler (
    private val presenter: WishListPresenterImpl
): (JSONObject) -> Unit {

    override fun invoke(jsonObject: JSONObject) {
        presenter.handleGetWishList(jsonObject)
    }

}
