/*
 * Shows a checkout confirmation popup that warns about melatonin-restricted items and lists them,
 * with agree and return-to-cart buttons. ContentView renders AuMelatoninPopup, which reads the
 * order review result and CMS keys through viewModel. When viewModel is null, the item list is
 * empty and the bundled message string is used. Links in the message open through the fragment's
 * context. Two private composables build a warning-tinted icon and a title layout that uses it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutProductCardForAuMelatonin
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.view.trimHtmlPTagOptimize
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout

class AuMelatoninConfirmActDialog : CheckoutDialogFragment() {
    /**
     * Must be assigned before the dialog composes, because the popup reads it only during
     * composition.
     */
    var viewModel: OrderReviewViewModel? = null

    @Composable
    fun AuMelatoninPopup() {
        // For the message text, a CMS value under the attention-message key wins; a null anywhere
        // in that lookup chain falls back to the string resource.
        CheckoutDialogCTAView(
            title = stringResource(id = R.string.ids_txt_melatonin_attention_title),
            positiveButtonTitle = stringResource(id = R.string.ids_btn_agree),
            negativeButtonTitle = stringResource(id = R.string.ids_lbl_return_to_cart),
            titleBar = {
            }, content = {
                val itemList = viewModel?.orderReviewResult?.getAvailableLineItems()
                    ?.filter {
                        // The field may be nullable, and null counts as not restricted; items
                        // whose view state maps to null are then dropped.
                        it.isMelatoninRestricted == true
                    }?.mapNotNull { it.toLineItemViewState() } ?: emptyList()
                val message = viewModel?.cmsDataSource?.cmsKeysForCountry?.get("IDS_TXT_MELATONIN_ATTENTION_MSG")
                    ?: stringResource(R.string.ids_txt_melatonin_attention_msg)
                val finalMessage = message.trimHtmlPTagOptimize()
                ICLHtmlText(
                    html = finalMessage,
                    style = ICLTokens.typography.bodyDefault,
                    hyperlinkTextStyle = HyperlinkTextStyle(
                        color = colorResource(R.color.ColorTextLink),
                        bold = false,
                    ),
                    onLinkClick = { url ->
                        // "-1" marks a link that is not opened
                        if (url != "-1") {
                            // If the fragment is detached, context is null and the click is
                            // ignored.
                            context?.openUrl(url)
                        }
                    }
                )
                itemList.forEach {
                    // One card per restricted item, each spaced below the previous element; an
                    // empty list leaves only the message.
                    CheckoutProductCardForAuMelatonin(modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm),it)
                }
            }

        )
    }

    @Composable
    override fun ContentView() {
        AuMelatoninPopup()
    }
}




/**
 * A 24dp info-box icon tinted with the warning text colour.
 */
private val warningIcon: @Composable() () -> Unit = @Composable {
    Image(
        modifier = Modifier.height(24.dp),
        painter = painterResource(R.drawable.ic_compose_info_box_waring),
        contentDescription = "warning",
        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning)
    )
}

/**
 * Pairs the attention title string with the warning icon and passes null as the final layout
 * argument.
 */
private val melatoninAttentionTitle: @Composable() ColumnScope.() -> Unit = @Composable {
    PopupTitleLayout(
        Modifier,
        stringResource(R.string.ids_txt_melatonin_attention_title),
        warningIcon,
        null
    )
}
