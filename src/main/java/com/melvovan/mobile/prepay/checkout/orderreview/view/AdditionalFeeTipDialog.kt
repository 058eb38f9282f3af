/*
 * Renders the additional-fee warning for order review, a gold-coloured message with a tappable
 * info icon, and the tip sheet that explains the fees. The warning raises onClick only from its
 * icon, and the sheet raises onDismiss only from its close button. Showing and hiding both pieces
 * is left to the caller.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R

/**
 * Plain-text form of the fee explanation in two paragraphs. The space after the blank line means
 * the second paragraph starts with a leading space.
 */
const val tips = "We only process your payment once your order is shipped, and we never charge more than the amount disclosed at checkout. \n\n " +
        "Depending on your payment provider, you might notice additional fees, such as a foreign transaction fee (for currency conversion), an authorization amount (a small charge for verification), or an authorization hold (a temporary transaction hold) related to your order."

/**
 * Builds an annotated string with the message in a fixed gold-brown colour, followed by an inline
 * placeholder, and passes it to ICLText with the composable that fills the placeholder. The
 * default message can be read with stringResource because a composable's default arguments are
 * evaluated during composition.
 */
@Composable
fun AdditionalFeeWarningMessage(
    message : String = stringResource(R.string.ids_transcation_fee_warning),
    onClick : () -> Unit = {}
) {
    val strSummary = buildAnnotatedString {
        withStyle(SpanStyle(color = Color(0xff8a6702))) {
            append(message)
        }
        // This id must equal the key of the inlineContent map below; if they differ, the icon is
        // not drawn.
        appendInlineContent("imageId")
    }
    ICLText(
        text = strSummary,
        inlineContent = mapOf("imageId" to InlineTextContent(
            Placeholder(
                width = 24.sp,
                height = 24.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter)
        ) {
            // Only the icon is clickable, so tapping the message text does not call onClick.
            Image(
                painter = painterResource(id = R.drawable.icon_info_golden),
                contentDescription = "",
                Modifier.size(24.dp).fillMaxSize().clickable { onClick() },
                contentScale = ContentScale.None
            )
        })
    )
}


/**
 * Forwards onDismiss to the private Content layout.
 */
@Composable
fun AdditionalFeeTipDialog(onDismiss : () -> Unit) {
    Content(onDismiss)
}


@Composable
private fun Content(onDismiss : () -> Unit = {}) {

    // Only the top corners are rounded, which gives a sheet shape that is flat at the bottom.
    Column(Modifier.background(colorResource(R.color.ColorBgWhite), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))){
        Row(Modifier.padding(start = 20.dp, end = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(R.drawable.icon_info_golden),
                contentDescription = "info",
                Modifier.size(24.dp),
                tint = Color.Unspecified)

            // weight(1f) gives the title all the width left after the icon and the close button.
            // This keeps the button at the end of the row and makes a long title wrap.
            ICLText(text = stringResource(R.string.ids_transcation_fee_title),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_normal)).weight(1f),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold)

            // The 48dp button gives the 24dp close icon a larger touch target. Color.Unspecified
            // keeps the drawables' own colours.
            IconButton(onDismiss, Modifier.size(48.dp)) {
                Icon(painter = painterResource(R.drawable.ic_close),
                    contentDescription = "close",
                    Modifier.size(24.dp),
                    tint = Color.Unspecified)
            }
        }
        // The two detail strings are joined with a blank line so they read as separate paragraphs
        // in one text block.
        ICLText(text = stringResource(R.string.ids_transaction_fee_detail_1) + "\n\n" +
                stringResource(R.string.ids_transaction_fee_detail_2),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_xhuge), end = dimensionResource(R.dimen.spacing_xhuge), bottom = 16.dp, top = 8.dp),
            color = colorResource(R.color.ColorTextSecondary),
            fontSize = 16.sp)
    }

}
