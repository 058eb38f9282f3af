/*
 * Product card event whose String pid may be null, so handlers must check it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

class GotoPDPPage(val pid: String?) : ProductCardEvent()
