/*
 * Sealed root for header events, so when expressions over its subclasses can be exhaustive.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

sealed class HeaderEvent
