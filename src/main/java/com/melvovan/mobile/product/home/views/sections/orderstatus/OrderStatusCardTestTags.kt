/*
 * Exposes one compile-time constant tag string naming the order status card's root element.
 */
package com.melvovan.mobile.product.home.views.sections.orderstatus

public object OrderStatusCardTestTags {
    public const val ROOT: String = "orderStatusCard_root"
}
