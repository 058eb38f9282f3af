package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

// A warning message for ineligible cart items is shown, with a details link
// that opens a drawer explaining why the item is ineligible.
@Composable
fun WarningMessageInEligibleSection(
    message: Cart.CartModel.WarningMessage,
    ineligibleReasonLinkCb: (() -> Unit)? = null
) {
    // The current density is passed to Paragraph so its pixel width is measured at the same scale
    // as the screen.
    val windowInfo = LocalDensity.current
    // Remembered so the open state of the drawer survives recomposition of this message.
    val showSheet = remember { mutableStateOf(false) }
    // One clickable modifier is shared by both layouts, so the whole message block, not just the
    // details label, opens the drawer.
    val selectedModifier = Modifier.id("com.melvovan:id/ineligible_item_details").clickable {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("item_details_click").build()
        )
        // Setting this flag is what shows the drawer below; the analytics calls around it do not
        // affect that.
        showSheet.value = true
        CheckoutKoinContext.get().get<CartViewModelICL>().logPromoDetailClick(
            "discount info",
            "item product info",
        )
    }
    // The measured text joins the code, message and details label with single spaces, so it
    // matches what the Row layout would show on one line.
    val textResult =
        message.displayCode + " " + message.warningMsg + " " + stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details)
    // Lay out the full text to decide whether it fits on a single line
    val paragraph = Paragraph(
        text = textResult,
        style = TextStyle(
            color = primaryBlack,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        ),
        constraints = Constraints(
            maxWidth = (LocalConfiguration.current.screenWidthDp - (24 + 24 + 48)).px
        ),
        density = windowInfo,
        fontFamilyResolver = LocalFontFamilyResolver.current
    )
    // More than one line at this width stacks the message above a right-aligned details link; a
    // single line keeps both side by side in a Row.
    if (paragraph.lineCount > 1) {
        Column(
            modifier = selectedModifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {
            ICLText(
                text = message.displayCode + " " + message.warningMsg,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            ICLText(
                text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details),
                modifier = Modifier.setMargins(Margins(4)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextLink),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
        }
    } else {
        Row(
            modifier = selectedModifier
                .heightIn(min = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = message.displayCode + " " + message.warningMsg,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            ICLText(
                text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details),
                modifier = Modifier.setMargins(Margins(4)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextLink),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
        }
    }

    // The drawer lives only while the flag is true; its dismiss callback clears the flag, which
    // removes it from composition.
    if (showSheet.value) {
        // When the reason is absent, fixed fallback subtitle and text are shown rather than empty
        // strings.
        IneligibleReasonDrawer(
            Modifier,
            stringResource(id = com.melvovan.mobile.prepay.R.string.ids_discount_details),
            message.ineligibleReason?.subTitle ?: "GOLD60",
            message.ineligibleReason?.text ?: "is not available",
            {
                // The link callback may be null, in which case tapping the link inside the drawer
                // does nothing here.
                ineligibleReasonLinkCb?.invoke()
            },
            {
                showSheet.value = false
            },
            showSheet
        )
    }
}
