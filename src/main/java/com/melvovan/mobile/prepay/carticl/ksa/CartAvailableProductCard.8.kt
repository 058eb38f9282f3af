package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * Sends a subscription toggle for this line item. The intent is built from the whole line item
 * state rather than from the checked flag.
 */
private fun onSubscriptionToggle(
    handler: ActionHandler,
    state: LineItemViewState,
    checked: Boolean,
) {

        handler.dispatch(CartIntent.ToggleSubscription(state))

}

/**
 * Shows one info box per line item error, stacked 8dp apart. An empty list still emits the tagged,
 * empty column.
 */
@Composable
fun LineItemWarnings(
    modifier: Modifier = Modifier,
    list: List<LineItemError>,
) {

        Column(
            modifier =
                modifier.melvovanId("product_card_error_message"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null errorMessage is shown as an empty box, so the entry still takes up space.
            list.forEach { item ->
                InfoBox(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.errorMessage ?: "",
                    textLine = 4,
                    style =
                        when (item.errorType) {
                            // errorType is compared to the enum's ordinal, so reordering ErrorType
                            // entries changes which errors get the warning style. Any other value,
                            // including null, falls through to the error style.
                            ErrorType.BusinessWarning.ordinal ->
                                InfoBoxDefaults.warning

                            else -> InfoBoxDefaults.error
                        },
                    textLinkStyles =
                        TextLinkStyles(
                            style =
                                SpanStyle(textDecoration = TextDecoration.Underline)
                        ),
                )
            }
        }

}
