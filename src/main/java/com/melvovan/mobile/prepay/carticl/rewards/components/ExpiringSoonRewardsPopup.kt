/*
 * Shows a dialog warning that rewards expire soon. It has a header with a close button, an HTML
 * description whose links go through the app's deep link router, and a "don't show this again"
 * toggle. Whether the popup is shown is held in CartEffects. The close button, dialog dismissal
 * and a followed link all clear that flag rather than removing the composable directly. The toggle
 * keeps a local boolean and mirrors each change into an ExpiringSoonRewardsChecker, which is reset
 * to normal close when the popup first appears.
 */
package com.melvovan.mobile.prepay.carticl.rewards.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.rewards.models.ExpiringSoonRewardsChecker
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

@Composable
fun ExpiringSoonRewardsPopup() {
    val context = LocalContext.current
    // Checkbox state survives recomposition but starts unchecked each time the popup enters
    // composition again.
    val isNotShowAgainCheck = remember { mutableStateOf(false) }
    // Remembered so that the initial effect and every later tap act on the same checker instance.
    val expiringSoonRewards = remember { ExpiringSoonRewardsChecker() }

    // Keyed on Unit, so this runs once per entry into composition. It puts the checker in the
    // normal-close state to match the unchecked box, whatever it held before.
    LaunchedEffect(Unit) {
        expiringSoonRewards.setNormalClose()
    }

    // Single close action shared by dismissal, the close icon and link handling, so all three hide
    // the popup the same way.
    val closePopup = { CartEffects.setShowExpiringSoonRewards(false) }

    CheckoutRawDialog(onDismiss = closePopup) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(24.dp)
                        .melvovanId("timer"),
                    painter = painterResource(id = R.drawable.ic_melvovan_timer_solid),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
                )
                // weight(1f) gives the title whatever width the 24 dp timer icon and the 40 dp
                // close button leave. Longer titles are cut to one ellipsized line.
                CartText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp)
                        .melvovanId("titleView"),
                    text = stringResource(id = R.string.ids_txt_rewards_expiring_soon),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.titleH4.copy(color = ICLTokens.colors.colorTextPrimary)
                )
                // Modifier order matters here. The outer padding sits outside the 40 dp box, while
                // clip and click apply to the whole 40 dp box. The inner 8 dp padding then shrinks
                // the drawn icon to 40 − 2×8 = 24 dp, keeping a 40 dp tap target.
                Image(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .singleClickable { closePopup() }
                        .padding(8.dp)
                        .melvovanId("close"),
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "close",
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
                )
            }

            AnnotatedHtmlText(
                htmlText = stringResource(id = R.string.ids_txt_rewards_expiring_soon_desc),
                style = ICLTokens.typography.bodyDefault,
                color = ICLTokens.colors.colorTextPrimary,
                linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                // Links in the description go through the deep link router, then the popup closes
                uriHandler = object : UriHandler {
                    // Routing happens only when the context resolves to a BaseToolBarActivity.
                    // Otherwise the let block is skipped and the popup still closes. runCatching
                    // logs any failure to analytics. The outer catch only sees exceptions thrown
                    // outside it, such as from the logging call.
                    override fun openUri(uri: String) {
                        try {
                            runCatching {
                                (context.findActivity() as? BaseToolBarActivity)
                                    ?.let { activity ->
                                        LinkRouter().route(
                                            Uri.parse(uri),
                                            activity,
                                            DefaultHandlers.WEB
                                        )
                                    }
                                // Runs after routing inside the same runCatching, so if route
                                // throws, the popup stays open and only the failure is logged.
                                closePopup()
                            }.onFailure { throwable ->
                                AnalyticsUtil.getInstance().logException(throwable)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            )

            // The whole row, label included, is the tap target. Clipping before singleClickable
            // keeps the press feedback inside the rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .clip(roundedCorners4)
                    .singleClickable {
                        // The state is flipped first, then the checker is synced to the new value:
                        // checked calls setDoNotShowThisAgain, unchecked calls setNormalClose.
                        // Example: two taps leave the box unchecked and the checker back at normal
                        // close, so the last tap always wins.
                        isNotShowAgainCheck.value = !isNotShowAgainCheck.value
                        if (isNotShowAgainCheck.value) {
                            expiringSoonRewards.setDoNotShowThisAgain()
                        } else {
                            expiringSoonRewards.setNormalClose()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The drawable is chosen from the same state the click handler flips, so the icon
                // and the checker stay in step on every recomposition.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .melvovanId("donShowAgainToggle"),
                    painter = painterResource(id =
                        if (isNotShowAgainCheck.value) R.drawable.ic_cart_checked_v2
                        else R.drawable.ic_check_box_unchecked_icl
                    ),
                    contentDescription = "toggle"
                )
                // Label takes the remaining width after the 24 dp icon and the 8 dp spacing.
                CartText(
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("dontShowAgainLabel"),
                    text = stringResource(id = R.string.ids_txt_dont_show_this_again),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }
        }
    }
}
