/*
 * Single-method callback for FormAction values; because it is a fun interface, a lambda can
 * implement it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

fun interface FormActionHandler {
    fun handle(action: FormAction)
}
