/*
 * Carries the cart's address and shipping choice, with every field optional; scene holds one of
 * the companion's constants saying where the change came from.
 */
package com.melvovan.mobile.prepay

data class CartAddressPayload(
    val addressId: String? = null,
    val countryCode: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val shippingServiceId: String? = null,
    val scene: Int? = null
) {
    companion object {
        const val INIT = 0                   //默认状态
        const val SHIPPING_DRAWER_IN_CART = 1              //购物车页面的shipping地址修改界面
        const val CHECKOUT_BACK_TO_CART = 2
        const val SHIPPING_DRAWER_IN_OTHER_PAGE = 3         //其他页面的shipping地址修改界面
    }
}
