/*
 * HeaderEvent singleton with no message or cause attached; only its type is signalled.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

object RemoveError : HeaderEvent()
