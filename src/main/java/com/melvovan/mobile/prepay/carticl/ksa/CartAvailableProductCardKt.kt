/*
 * Renders the action row for one cart line item: the base menu composable followed by a
 * pill-shaped save for later button, laid out in a row that wraps. Both controls get the same
 * index, location detail, line item state and action handler, so the actions they raise refer to
 * the same cart entry. Tapping the button dispatches a SaveForLater intent to the handler. No
 * state is kept here apart from the remembered click lambda.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.ksa.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription

/**
 * The caller's modifier is applied only to the outer FlowRow. The index and locationDetail values
 * are passed unchanged into the base menu and into the SaveForLater intent.
 */
@Composable
fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier = Modifier,
    index: Int,
    locationDetail: String,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler
) {

    // Children are packed toward the end edge with 16dp between them. When both do not fit on one
    // line, the button wraps onto a new line placed 8dp below.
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
        // A fresh Modifier is passed here so the caller's modifier, already used by the FlowRow,
        // is not applied a second time.
        CartProductCardBaseMenu(
            modifier = Modifier,
            lineItemViewState = lineItemViewState,
            actionHandler = actionHandler,
            locationDetail = locationDetail,
            index = index
        )
        // The click lambda is remembered with all four dispatch inputs as keys, so a new lambda is
        // built only when one of them changes. The heightIn before wrapContentHeight gives a tap
        // target at least 32dp tall and centres the shorter text within it. The 12dp and 4dp
        // padding sits inside the border. The label is held to one line and ellipsized if it is
        // too long.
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
