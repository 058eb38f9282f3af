/*
 * Product card event that names the item to delete by an Int pid.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

class DeleteSingleItemEvent(val pid: Int) : ProductCardEvent()
