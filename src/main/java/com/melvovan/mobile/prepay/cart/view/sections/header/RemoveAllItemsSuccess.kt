/*
 * Another payload-free HeaderEvent singleton; receivers learn only which object arrived.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

object RemoveAllItemsSuccess : HeaderEvent()
