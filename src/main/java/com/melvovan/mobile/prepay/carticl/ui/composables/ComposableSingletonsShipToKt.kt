/*
 * Holds two composable lambdas, each created once when the object is initialized and handed out
 * through read-only getters, so every caller reuses the same instance. The first draws the
 * change-destination description inside a lazy list item, tagged with the "ship_to_des" id and
 * drawn in the primary text colour. The second draws the dropdown icon, tinted with the secondary
 * text colour.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

// Single instances of composable lambdas are stored in this object.
internal object ComposableSingletonsShipToKt {
    /// Lambda of type LazyItemScope.() -> Unit
    private var changeDestinationDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ids_cart_change_destination_description),
            modifier = Modifier.melvovanId("ship_to_des"),
            style = ICLTokens.typography.bodyDefault.copy(
                color = ICLTokens.colors.colorTextPrimary,
            )
        )
    }

    /// Lambda of type () -> Unit
    private var dropdownIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_dropdown),
            contentDescription = "drop down",
            tint = ICLTokens.colors.colorTextSecondary,
        )
    }

    /**
     * Returns the stored description lambda. Its LazyItemScope receiver means it can only be
     * invoked inside a lazy list item. JVM callers see the getter under the name given in the
     * annotation.
     */
    @get:JvmName(name = "getLambda\$1912064188\$checkout_release")
    public val getChangeDestinationDescription: @Composable LazyItemScope.() -> Unit
        get() = changeDestinationDescription

    /**
     * Returns the icon lambda. It takes no receiver, so it fits any slot that expects a plain
     * composable, such as an icon parameter.
     */
    @get:JvmName(name = "getLambda\$935907172\$checkout_release")
    public val getDropdownIcon: @Composable () -> Unit
        get() = dropdownIcon
}
