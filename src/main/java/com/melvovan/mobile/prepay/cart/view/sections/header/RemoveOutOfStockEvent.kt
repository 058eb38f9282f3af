/*
 * Stateless HeaderEvent singleton, distinct from RemoveAllEvent, so handlers can branch on it
 * separately.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

object RemoveOutOfStockEvent : HeaderEvent()
