package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.WarningMessage

/**
 * Renders the item's base menu followed by a save-for-later chip; index and locationDetail are
 * forwarded unchanged into the dispatched intents.
 */
@Composable
fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier = Modifier,
    index: Int,
    locationDetail: String,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler
) {

    // Items are pushed to the end with 16dp gaps and wrap onto new rows 8dp apart when the width
    // runs out.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            16.dp,
            Alignment.End
        ),
        verticalArrangement = Arrangement.spacedBy(
            8.dp,
            Alignment.CenterVertically
        )
    ) {
        // The base menu comes first in the row, so with End arrangement it sits left of the
        // save-for-later chip when both fit on one line.
        CartProductCardBaseMenu(
            modifier = Modifier,
            state = lineItemViewState,
            handler = actionHandler,
            locationDetail = locationDetail,
            index = index
        )
        // The click lambda is remembered against all four values it captures, so a new lambda is
        // built only when one of them changes; dropping a key would dispatch SaveForLater with
        // stale item, index or location.
        Text(
            text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
            style = ICLTokens.typography.bodySmallB.copy(
                color = colorResource(id = R.color.ColorTextPrimary), textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .heightIn(min = 32.dp)
                .clip(roundedCorners16)
                .border(
                    1.dp, colorResource(id = R.color.ColorBorder), CircleShape
                )
                .clickable(onClick = remember(
                    actionHandler,
                    lineItemViewState,
                    index,
                    locationDetail
                ) { { actionHandler.dispatch(CartIntent.SaveForLater(lineItemViewState, index, locationDetail)) } })
                .wrapContentHeight()
                .padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                )
                .melvovanId("product_card_save_for_later"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            )
    }
}

/**
 * Chooses box style, message prefix and click intent from warningMsgType; the receiver
 * WarningMessage is passed back in every dispatched intent.
 */
@Composable
fun WarningMessage.TopWarningSection(
    modifier: Modifier, actionHandler: ActionHandler
) {

    // Every branch appends the same bold, underlined details link after a space and tags it with
    // the same test id, so UI tests cannot tell the warning types apart by id.
    when (warningMsgType) {
        // Types 7 and the fallback branch dispatch the same WarningLinkClicked intent; 7 differs
        // only in omitting the display code prefix.
        7 -> {
            ICLInfoBox2(
                message = toHtmlText(
                    text = warningMsg + " " + underline(
                        text = bold(appendHyperLink(stringResource(id = R.string.ids_lbl_cart_promo_details), ""))
                    )
                ),
                modifier = modifier,
                testId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.WARNING,
                infoBoxTextStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                infoBoxHyperLinkTextStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClicked = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        actionHandler.dispatch(CartIntent.WarningLinkClicked(link, this@TopWarningSection))
                    }
                }
            )
        }

        // Type 0 renders as a GENERAL box and routes link taps to ViewTheDetailsClick instead of
        // WarningLinkClicked.
        0 -> {
            ICLInfoBox2(
                message = toHtmlText(
                    text = warningMsg + " " + underline(
                        text = bold(appendHyperLink(stringResource(id = R.string.ids_lbl_cart_promo_details), ""))
                    )
                ),
                modifier = modifier,
                testId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.GENERAL,
                infoBoxTextStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                infoBoxHyperLinkTextStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClicked = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        actionHandler.dispatch(CartIntent.ViewTheDetailsClick(link, this@TopWarningSection))
                    }
                }
            )
        }

        // Type 6 draws its own info-colored background and 8dp rounded border on the modifier and
        // passes InfoBoxType.NONE with an empty icon, so the box styling comes from here rather
        // than from ICLInfoBox2.
        6 -> {
            ICLInfoBox2(
                message = toHtmlText(
                    text = warningMsg + " " + underline(
                        text = bold(appendHyperLink(stringResource(id = R.string.ids_lbl_cart_promo_details), ""))
                    )
                ),
                modifier = modifier.background(
                    color = colorResource(id = R.color.BoxColorBgInfo),
                    shape = roundedCorners8
                ).border(
                    width = 1.dp,
                    color = colorResource(id = R.color.BoxColorBorderInfo),
                    shape = roundedCorners8
                ),
                testId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.NONE,
                infoBoxTextStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                infoBoxHyperLinkTextStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                icon = {},
                onLinkClicked = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        actionHandler.dispatch(CartIntent.BrushUpPteAdultClick(link, this@TopWarningSection))
                    }
                }
            )
        }

        else -> {
            // Only this branch prefixes the message with the bold display code, so any warning
            // type not matched above (for example 1 or 5) shows "code: message" plus the details
            // link.
            ICLInfoBox2(
                message = toHtmlText(
                    text = bold(displayCode + ": ") +
                            warningMsg + " " + underline(
                        text = bold(appendHyperLink(stringResource(id = R.string.ids_lbl_cart_promo_details), ""))
                    )
                ),
                modifier = modifier,
                testId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.WARNING,
                infoBoxTextStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                infoBoxHyperLinkTextStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClicked = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        actionHandler.dispatch(CartIntent.WarningLinkClicked(link, this@TopWarningSection))
                    }
                }
            )
        }
    }

}
