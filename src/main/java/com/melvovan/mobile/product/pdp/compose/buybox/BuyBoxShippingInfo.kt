/*
 * Renders the buy box's free shipping row: a bold message built from a localized template and the
 * store's free shipping value, ending with an inline tooltip icon. Both stores are read from
 * composition locals, so an ancestor must provide them. A remote config switch plus several store
 * flags can suppress the whole row. Tapping the icon only sends an intent through the action
 * store; showing the tooltip is left to whoever handles it.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxActionStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxDataStore

@Composable
fun BuyBoxShippingInfo() {
    val actionStore: BuyBoxActionStore = LocalActionStore.current
    val dataStore: BuyBoxDataStore = LocalDataStore.current
    val freeShippingData = dataStore.getFreeShippingData()
    // The switch matters only together with both weight management flags; when it is off, those
    // flags never hide the row.
    val configEnable =
        Configs.enableHideTheFreeShippingMessageOnPDPHidden()
    // Nothing is shown without a message, for hidden weight management thresholds, or with autoship selected
    if (freeShippingData.value.isNullOrEmpty() || (configEnable && dataStore.isWeightManagementProduct() == true && dataStore.hideFreeShippingThreshold() == true) || dataStore.getAutoShipAndSaveSelected().value) {
        return
    }
    Row(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val text = buildAnnotatedString {
            // The elvis fallback only satisfies the type, since the guard above has already
            // returned on a null or empty value.
            append(
                TextSpans.fillTemplate(
                    LocalContext.current.getString(
                        com.melvovan.mobile.product.R.string.ids_free_shipping_with_minimum_spent_txt
                    ),
                    freeShippingData.value ?: ""
                )
            )
            // This id must equal the key of the inline content map below, or the icon has nothing
            // to fill its slot.
            appendInlineContent("tooltip")
        }


        val textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = iclColors.primaryText
        )
        ICLText(
            text = text,
            inlineContents = mapOf(
                "tooltip" to InlineTextContent(
                    Placeholder(24.dp2TextUnit, 24.dp2TextUnit, PlaceholderVerticalAlign.TextCenter)
                ) {
                    // The click handler sits on the icon, not the text, so only taps inside the
                    // inline placeholder send ShowFreeShippingTooltip; with no content
                    // description, accessibility services get no label for it.
                    Icon(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 4.dp)
                            .clickable { actionStore.sendIntent(BuyBoxAction.ShowFreeShippingTooltip) },
                        painter = painterResource(R.drawable.ic_compose_pdp_tooltip_default),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            ),

            style = textStyle,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
fun BuyBoxShippingInfoPreview() {
    // Fixing left-to-right direction keeps the preview layout independent of the previewing
    // environment's locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        MockDataProvider()
        BuyBoxShippingInfo()
    }
}
