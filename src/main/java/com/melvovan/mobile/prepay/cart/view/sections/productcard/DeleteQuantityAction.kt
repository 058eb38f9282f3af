/*
 * Turns a quantity value into a delete call on the given cart item, passing along this card's
 * data.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

class DeleteQuantityAction(
    private val item: ProductCartItem,
    private val data: IProductCardInterface
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        item.delete(it, data)
    }
}
