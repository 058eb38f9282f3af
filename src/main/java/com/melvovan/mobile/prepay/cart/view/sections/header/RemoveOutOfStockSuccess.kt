/*
 * Payload-free HeaderEvent singleton; equality and is-checks both match its single instance.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

object RemoveOutOfStockSuccess : HeaderEvent()
