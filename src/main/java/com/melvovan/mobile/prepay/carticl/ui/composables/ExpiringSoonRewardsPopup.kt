/*
 * Shows the "rewards expiring soon" dialog, which has a title row with a close icon, an HTML
 * description whose links are routed inside the app, and a "don't show this again" checkbox row.
 * The composable keeps a local toggle flag and one remembered CartRewardsPopupChecker. On entry it
 * records a normal close. Each checkbox tap flips the flag and records the matching choice, so the
 * last call to the checker always matches the checkbox. Every exit goes through onDismiss: the
 * dialog's own dismiss, the close icon, or a tapped link.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartRewardsPopupChecker
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

@Composable
fun ExpiringSoonRewardsPopup(onDismiss: () -> Unit) {
    // May be null or an activity of another type; it is only read inside openUri when a link is
    // tapped.
    val activity = LocalActivity.current
    // Uses remember rather than rememberSaveable, so the checkbox starts unchecked again whenever
    // the popup re-enters composition.
    var toggleState by remember { mutableStateOf(false) }
    // Remembered so the launch effect and every toggle tap call the same checker instance across
    // recompositions.
    val rewardsPopupChecker = remember { CartRewardsPopupChecker() }

    // Record a normal close as soon as the popup is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and not on recomposition;
        // later toggle taps then overwrite this choice.
        rewardsPopupChecker.setNormalClose()
    }

    CheckoutRawDialog(
        onDismiss = onDismiss
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = ICLTokens.colors.colorBgWhite,
                    shape = topRoundedCorners16
                ),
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
                    painter = painterResource(id = R.drawable.ic_melvovan_timer_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(24.dp)
                        .melvovanId("timer"),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
                )
                // weight(1f) gives the title all the width left between the two icons, and one
                // line with ellipsis cuts off long translations instead of wrapping.
                CartText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            vertical = 12.dp,
                            horizontal = 0.dp
                        )
                        .melvovanId("titleView"),
                    text = stringResource(id = R.string.ids_txt_rewards_expiring_soon),
                    style = ICLTokens.typography.titleH4.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Modifier order matters here. The outer padding is a margin, the 40dp box is
                // clipped before it becomes clickable so the ripple stays rounded, and the inner
                // 8dp padding leaves a 24dp icon (40 - 2×8) inside a 40dp touch target.
                Image(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .singleClickable() {
                            // Closing does not call the checker, so the choice already recorded
                            // (normal close, or do-not-show-again if ticked) stays as it is.
                            onDismiss()
                        }
                        .padding(8.dp)
                        .melvovanId("close"),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
                )
            }

            AnnotatedHtmlText(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.ids_txt_rewards_expiring_soon_desc),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = ICLTokens.colors.colorTextLink
                    )
                ),
                uriHandler = object : UriHandler {
                    // Called when the user taps a link inside the HTML description text.
                    override fun openUri(uri: String) {
                        try {
                            // runCatching catches any Throwable from routing or onDismiss and logs
                            // it. The outer catch then handles only exceptions thrown while
                            // getting the analytics instance or logging.
                            runCatching {
                                (activity as? BaseToolBarActivity)?.let {
                                    // Navigation happens only when the current activity is a
                                    // BaseToolBarActivity. Otherwise the link is not routed, but
                                    // the popup is still dismissed below.
                                    LinkRouter().route(Uri.parse(uri), it, DefaultHandlers.WEB)
                                }
                                // Reached only if routing did not throw. If route fails, the popup
                                // stays open and the error is logged.
                                onDismiss()
                            }.onFailure {
                                AnalyticsUtil.getInstance().logException(it)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )

            // The whole row is the click target, so tapping either the box or the label toggles.
            // Clipping before singleClickable keeps the ripple inside the rounded corners.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                        bottom = 12.dp,
                        start = 20.dp,
                        end = 20.dp
                    )
                    .clip(roundedCorners4)
                    .singleClickable() {
                        // The flag is flipped first and the new value picks the call. For example,
                        // unchecked to checked calls setDoNotShowThisAgain, and a second tap back
                        // to unchecked calls setNormalClose.
                        toggleState = !toggleState

                        if (toggleState) {
                            rewardsPopupChecker.setDoNotShowThisAgain()
                        } else {
                            rewardsPopupChecker.setNormalClose()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Reads toggleState, so the icon switches between the checked and unchecked
                // drawables on the recomposition after each tap.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .melvovanId("donShowAgainToggle"),
                    painter = painterResource(id = if (toggleState) {
                        R.drawable.ic_cart_checked_v2
                    } else {
                        R.drawable.ic_check_box_unchecked_icl
                    }),
                    contentDescription = "toggle",
                )
                // weight(1f) lets the label fill the remaining row width after the 24dp icon and
                // the 8dp gap.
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
