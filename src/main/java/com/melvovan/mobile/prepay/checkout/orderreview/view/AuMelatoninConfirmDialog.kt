/*
 * Shows the AU melatonin confirmation dialog and provides helpers that flatten paragraph HTML into
 * line breaks. The caller assigns orderReviewViewModelR and the callbacks before showing the
 * dialog. The dialog reads the restricted line items and a per-country CMS message from the view
 * model. The message goes through trimHtmlPTag before it is rendered, and each button dismisses
 * the dialog before it runs its callback.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutProductCardForAuMelatonin
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutDialogContent
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutComposeDialog

/**
 * Replaces each literal </p><p> with two <br> tags, then removes a leading <p> and a trailing
 * </p>. For example, "<p>A</p><p>B</p>" becomes "A<br><br>B". Only an exact </p><p> is joined, so
 * "</p>\n<p>" is left in place.
 */
fun String.trimHtmlPTag():String?{
    try {

        // A failure in the replacements is swallowed and the receiver is returned unchanged. Null
        // is returned only when an Exception reaches the outer handler, so callers must handle a
        // null result.
        try {
            val newText = this.replace("</p>" + "<p>", "<br><br>")
                .replace("^<p>".toRegex(), "")
                .replace("</p>$".toRegex(), "")
            return newText
        }catch (t : Throwable){

        }
        return this
    }catch (t : Exception){
        HandleExceptionUtils.handleException("trimHtmlPTag", t, "Checkout")
    }
    return null
}

/**
 * Works like trimHtmlPTag, but also accepts whitespace between paragraphs and after the last </p>.
 * For example, "<p>A</p>\n<p>B</p> " becomes "A<br><br>B". A leading <p> is removed only at the
 * very start of the string.
 */
fun String.trimHtmlPTagOptimize():String?{
    try {

        try {
            // Paragraph breaks may be separated by whitespace
            val newText = this.replace("</p>\\s*<p>".toRegex(), "<br><br>")
                .replace("^<p>".toRegex(), "")
                .replace("</p>\\s*$".toRegex(), "")
            return newText
        }catch (t : Throwable){

        }
        return this
    }catch (t : Exception){
        HandleExceptionUtils.handleException("trimHtmlPTagOptimize", t, "Checkout")
    }
    return null
}



/**
 * AU Melatonin confirmation dialog.
 */
class AuMelatoninConfirmDialog : CheckoutComposeDialog() {

    /**
     * When this is null, the SKU list is empty and the message falls back to the bundled string
     * resource.
     */
    var orderReviewViewModelR: OrderReviewViewModelR? = null
    /**
     * Both callbacks are optional. Each one runs after its button has requested the dismissal.
     */
    var onAgree: (() -> Unit)? = null
    var onReturnToCart: (() -> Unit)? = null

    @Composable
    override fun Content() {
        AuMelatoninPopup()
    }

    @Composable
    fun AuMelatoninPopup() {
        ICLTokenTheme {
            // Popup height is capped at 80% of the window height
            val windowHeight = LocalWindowInfo.current.containerSize.height
            // containerSize is measured in pixels, so the 80% cap is converted with toDp for
            // heightIn. For a 2000px window, the cap is 1600px.
            val maxPopupHeight = (windowHeight * 0.8).toInt().toDp()

            // closeAction and titleSection are passed as empty lambdas. When filtering, a null
            // isMelatoninRestricted counts as not restricted, and items whose toLineItemViewState
            // returns null are dropped.
            CheckoutDialogContent(
                modifier = Modifier
                    .background(ICLTokens.colors.colorBgWhite, RoundedCornerShape(16.dp))
                    .wrapContentHeight()
                    .heightIn(max = maxPopupHeight),
                closeAction = {},
                titleSection = { }
            ) {
                // Get melatonin-restricted SKUs from ViewModel
                val collectionItems = orderReviewViewModelR?.orderReviewResult
                    ?.getAvailableLineItems()
                    ?.filter { it.isMelatoninRestricted == true }
                    ?.mapNotNull { it.toLineItemViewState() }
                    ?: emptyList()

                // weight(1f, false) lets the list take only the space left under the height cap,
                // without stretching. This keeps the buttons visible while the list scrolls.
                ICLLazyColumn(
                    modifier = Modifier
                        .padding(top = 0.dp, bottom = ICLTokens.dimensions.spacingXxs)
                        .weight(1f, false)
                ) {
                    // The message and all the product cards share one lazy item, so they are
                    // composed together rather than one card at a time.
                    item {
                        // Warning message
                        val rawMsg = orderReviewViewModelR?.cmsDataSource?.cmsKeysForCountry
                            ?.get("IDS_TXT_MELATONIN_ATTENTION_MSG")
                            ?: stringResource(R.string.ids_txt_melatonin_attention_msg)
                        // orEmpty below turns a null result from trimHtmlPTag into empty text.
                        val trimmedMsg = rawMsg.trimHtmlPTag()
                        ICLHtmlText(
                            text = trimmedMsg.orEmpty(),
                            textStyle = ICLTokens.typography.bodyDefault,
                            hyperlinkTextStyle = HyperlinkTextStyle(
                                color = colorResource(R.color.ColorTextLink)
                            ),
                            onLinkClick = { url ->
                                if (url != "-1") {
                                    // Links whose url is "-1" are ignored. context is used through
                                    // a safe call, so nothing opens when it is null.
                                    context?.openUrl(url)
                                }
                            }
                        )

                        // Melatonin-restricted SKU list
                        collectionItems.forEach { item ->
                            CheckoutProductCardForAuMelatonin(
                                modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm),
                                lineItemViewState = item
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(ICLTokens.dimensions.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
                ) {
                    val agreeText = stringResource(R.string.ids_btn_agree)
                    // The dialog is dismissed first and onAgree runs afterwards; if onAgree is
                    // null, the button only closes the dialog.
                    ICLTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .melvovanId("au_melatonin_dialog_agree"),
                        text = agreeText,
                        onClick = {
                            dismissAllowingStateLoss()
                            onAgree?.invoke()
                        },
                        shape = RoundedCornerShape(8.dp)
                    )


                    val returnText = stringResource(R.string.ids_lbl_return_to_cart)
                    // Uses the same order as the agree button: dismiss first, then run
                    // onReturnToCart.
                    ICLTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .melvovanId("au_melatonin_return_to_cart"),
                        text = returnText,
                        onClick = {
                            dismissAllowingStateLoss()
                            onReturnToCart?.invoke()
                        },
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
        }
    }
}
