/*
 * Renders a full-screen checkout landing error with an icon in a gray circle, a title, a subtitle
 * and a refresh button, all centered on a white background. The error code picks one of two sets
 * of copy and icon. The order-review action handler and the checkout flow come from composition
 * locals. Without a handler nothing is drawn, and without a flow the button is left out. Pressing
 * refresh dispatches one of two reload actions, depending on whether the flow is express.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.isExpress

@Composable
fun CheckoutLandingError(
    errorCode: Int? = 511
) {
    // Only exactly 500 selects the server-error copy and icon; null, the default 511 and every
    // other code fall through to the not-connected variant.
    val isServerError = errorCode == 500

    val title = if (isServerError) {
        stringResource(R.string.ids_txt_network_tech_issue)
    } else {
        stringResource(R.string.ids_txt_network_not_connected)
    }

    val subTitle = if (isServerError) {
        stringResource(R.string.ids_txt_network_tech_issue_persists)
    } else {
        stringResource(R.string.ids_txt_network_connected_to_wifi)
    }

    val image = if (isServerError) {
        R.drawable.ic_road_block
    } else {
        R.drawable.image_promo_add_on_empty
    }

    // This is read before any layout is emitted, so a missing handler returns early and the
    // composable draws nothing at all.
    val handler = LocalOrderReviewActionHandler.current ?: return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ICLTokens.colors.colorBgWhite)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXl),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 104 dp gray circle holds the 64 dp image, leaving 20 dp of margin on each side.
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .background(
                        color = ICLTokens.colors.colorBgGray,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(image),
                    contentDescription = "Empty list",
                    modifier = Modifier.size(64.dp),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                )
            }

            // Start alignment has little visible effect because both texts fill the width and
            // center their own lines.
            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                    style = ICLTokens.typography.titleH3.copy(
                        textDirection = TextDirection.Content
                    )
                )

                ICLText(
                    text = subTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = ICLTokens.colors.colorTextSecondary,
                    textAlign = TextAlign.Center,
                    style = ICLTokens.typography.bodyDefault.copy(
                        textDirection = TextDirection.Content
                    )
                )
            }

            // This return happens after the icon and texts are already emitted, so a missing flow
            // still shows the message but drops the refresh button.
            val flow = LocalCheckoutFlow.current ?: return

            val text = stringResource(R.string.ids_global_app_refresh)
            val melvovanIdValue = melvovanId("button_refresh")
            // Keyed on flow and handler, so the click lambda is reused across recompositions and
            // rebuilt only when either changes, keeping the dispatch target current.
            val onClick = remember(flow, handler) {
                {
                    // Express checkouts reload through the express-pay refresh action; every other
                    // flow uses the standard order refresh.
                    if (flow.isExpress()) {
                        handler.dispatch(CheckoutAction.RefreshExpressPayOrderOnLaunch)
                    } else {
                        handler.dispatch(CheckoutAction.RefreshOrderOnLaunch)
                    }
                }
            }
            ICLTextButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(),
                testId = melvovanIdValue,
                text = text
            )
        }
    }
}
