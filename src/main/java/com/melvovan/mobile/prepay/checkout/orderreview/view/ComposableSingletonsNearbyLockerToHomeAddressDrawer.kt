/*
 * Provides the content of a view-in-map button: a location icon followed by a one-line label read
 * from ids_button_view_in_map. The lambda has a RowScope receiver, so it fits row-scoped content
 * slots, where the icon and the label sit side by side. The getter returns the lambda, or reports
 * an exception and yields null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object ComposableSingletonsNearbyLockerToHomeAddressDrawerKt {
    private var viewInMapButtonContent: @Composable() (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(
                id = R.drawable.icon_location
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(size = 24.dp)
        )
        Text(
            text = stringResource(id = R.string.ids_button_view_in_map),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun getViewInMapButtonContent(): (@Composable() RowScope.() -> Unit)? {
        return try {
            viewInMapButtonContent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-373347267\$checkout_release", e, "Checkout")
            null
        }
    }
}
