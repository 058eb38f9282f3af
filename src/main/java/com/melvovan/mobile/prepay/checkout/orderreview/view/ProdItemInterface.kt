package com.melvovan.mobile.prepay.checkout.orderreview.view

/**
 * A product line as the shared checkout item views show it (product number, image, quantity),
 * whichever model it comes from: order-review line items or cart product lines.
 */
interface ProdItemInterface {
    val productNumber: String?
    val productImageUrl: String?
    var productQuantity: Int?
}
