/*
 * Bundles a count, stored as a String, with a product list that may be null rather than empty.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface

class CartSectionModel (
    val count: String,
    val productLists: List<ProdItemInterface>?
)
