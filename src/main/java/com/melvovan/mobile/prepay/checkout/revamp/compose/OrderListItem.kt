/*
 * Contract for list rows that supply a key and render themselves.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.runtime.Composable

interface OrderListItem {
    val key: String

    @Composable
    fun ItemView()
}
