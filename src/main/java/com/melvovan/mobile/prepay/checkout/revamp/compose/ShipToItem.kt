package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Row for the ship-to section; its key is always "ShipTo", so the catch never runs.
 */
class ShipToItem : OrderListItem {
    private val key: String = "ShipTo"

    override fun getKey(): String? {
        return try {
            this.key
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getKey", ex, "Checkout")
            null
        }
    }

    @Composable
    override fun ItemView() {
        // Top-start column that holds only the shipping section.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShippingSectionComposeR()
        }
    }
}
