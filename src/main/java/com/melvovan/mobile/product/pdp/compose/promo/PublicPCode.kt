/*
 * Shows a product-page row that offers a public coupon: a percent-off label, the code and a
 * tappable apply link. A confirmation modal appears instead when a different code is already
 * applied. The coupon and discount come from the PDP UI state composition local. Applying sends an
 * ApplyPublicPCode intent through the PDP context store and then calls onApplied. The link
 * listener and the modal share the isShowReplaceDialog flag: the link sets it to ask before
 * replacing, and the modal is drawn while it is true.
 */
package com.melvovan.mobile.product.pdp.compose.promo

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.android.compose.ui.formatArgs
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import kotlin.math.roundToInt

@Composable
fun PublicCouponCode(
    modifier: Modifier = Modifier,
    code: String? = null,
    onApplied: () -> Unit = {},
) {
    val pdpContext = localPdpContextStore.current
    val pdpUiState = localPdpUiState.current
    val appliedPCode = pdpUiState.buyBoxUiState.appliedPromoCode
    // An explicit code argument wins over the UI state's public code; when neither exists the
    // composable draws nothing.
    val publicCoupon = code ?: pdpUiState.publicPCode?.promoCode ?: return
    if (appliedPCode == publicCoupon) return  //After this state being updated, hide the coupon section.
    // The percentage is always read from UI state, even when a code was passed in, and the row is
    // skipped when it is missing.
    val discountPercentage = pdpUiState.publicPCode?.discountPercentage ?: return

    // Kotlin rounds ties upward, so 12.5 becomes 13 and 14.4 becomes 14 in the label.
    val discount = discountPercentage.roundToInt()
    // The flag survives recomposition but resets if this composable leaves composition; it is
    // cleared only through onDismissRequest.
    var isShowReplaceDialog by remember {
        mutableStateOf(false)
    }
    if (isShowReplaceDialog) {
        // Keyed on context, coupon and callback, so a confirm always applies the coupon currently
        // shown rather than a stale one.
        val callback = remember(pdpContext, publicCoupon, onApplied) {
            {
                pdpContext?.dispatchEvent(PdpInteractionIntent.ApplyPublicPCode(publicCoupon))
                onApplied()
            }
        }
        Modal(
            onDismissRequest = { isShowReplaceDialog = false },
            title = stringFromCmsKey("IDS_TXT_REPLACEPCODE_TITLE"),
            showCloseButton = true,
            cancelText = stringResource(id = R.string.ids_btn_cancel),
            onCancel = {},
            confirmText = stringFromCmsKey("IDS_BTN_REPLACE"),
            onConfirm = callback,
        ) {
            // The CMS template is filled with the applied code first and the public code second.
            // It is then parsed as legacy HTML and converted so its markup renders in a Compose
            // Text.
            Text(
                text = HtmlCompat.fromHtml(
                    stringFromCmsKey("IDS_TXT_REPLACEPCODE_CONTENT").formatArgs(appliedPCode,
                        publicCoupon,
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                ).toAnnotatedString(),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
            )
        }
    }
    // The icon and fixed spacer keep their size, while the text takes the remaining width through
    // its weight.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = MelvoVanIcons.tag,
            contentDescription = "",
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = ICLTokens.colors.colorTextEmphasisTrial,
        )
        Spacer(Modifier.width(ICLTokens.dimensions.spacingXxs))
        Text(
            text = buildAnnotatedString {
                append(
                    stringFromCmsKey("IDS_LBL_PERCENT_OFF_CODE_PRODUCT_CELL").formatArgs(discount,
                        publicCoupon,
                    ),
                )
                // Because a linkInteractionListener is supplied, a tap runs that listener instead
                // of opening the url.
                val link = LinkAnnotation.Url(
                    url = "link1",
                    styles = TextLinkStyles(
                        style = ICLTokens.typography.bodySmall.toSpanStyle()
                            .copy(color = ICLTokens.colors.colorTextLink),
                    ),
                    linkInteractionListener = remember(
                        appliedPCode,
                        pdpContext,
                        publicCoupon,
                        onApplied,
                    ) {
                        LinkInteractionListener {
                            // The applied code already differs from the public one (checked at the
                            // top), so any non-blank value means applying would replace it, and
                            // the user is asked first.
                            if (appliedPCode.isNotNullOrBlank()) {
                                isShowReplaceDialog = true
                            } else {
                                pdpContext?.dispatchEvent(
                                    PdpInteractionIntent.ApplyPublicPCode(
                                        publicCoupon,
                                    ),
                                )
                                onApplied()
                            }
                        }
                    },
                )
                append(" ")
                // Only the apply label carries the link, so just that word is styled and tappable,
                // after the space that separates it from the label.
                withLink(link) {
                    append(stringResource(id = R.string.ids_btn_apply))
                }
            },
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodySmall,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PublicCouponCodePreview() {
    // With no code argument, what the preview shows depends on the defaults of the PDP composition
    // locals.
    ICLTokenTheme(isSystemInDarkTheme()) {
        PublicCouponCode()
    }
}
