/*
 * Holds two heat-sensitive cart visuals as reusable composables: a compact inline label for a
 * product card and a standalone title row. Both pair the same heat indicator drawable with a
 * resource string shown through CartText, with colours taken from ICLTokens.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText

internal object ComposableSingletonsCartAvailableProductCardKt {
    /**
     * As an extension on RowScope it relies on the caller to supply the Row; it places the heat
     * icon, then a one-line label that ellipsizes when width runs out, then an info icon. Each
     * icon has a null content description, and its padding is applied before its size, so it takes
     * 20dp of row width around a 16dp glyph.
     */
    internal val heatSensitiveLabel: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.icon_heat_indicator),
            null,
            Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            ICLTokens.colors.colorTextErrorDiscount
        )
        CartText(
            stringResource(R.string.ids_heat_sensitive_cart),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            painterResource(R.drawable.ic_icl_info),
            null,
            Modifier
                .padding(start = 4.dp)
                .size(16.dp),
            ICLTokens.colors.colorTextSecondary
        )
    }

    /**
     * Builds its own full-width Row, centring the children vertically with 4dp between the icon
     * and the title.
     */
    internal val heatSensitiveProductTitle: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.icon_heat_indicator), "")
            CartText(
                stringResource(R.string.ids_heat_sensitive_product_title),
                Modifier.melvovanId("sensitiveTitle"),
                ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.titleH4
            )
        }
    }
}
