/*
 * Cart section: item count kept as a String plus a nullable product list.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface

class CartSectionModel (val count: String, val productLists: List<ProdItemInterface>?)
