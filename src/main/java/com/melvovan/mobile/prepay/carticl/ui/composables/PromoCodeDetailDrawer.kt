/*
 * Shows a bottom sheet of promo code discount details. The sheet has a header row with an optional
 * back button, a title and a close button. Below that come the HTML `content`, a divider, and a
 * rules-and-exclusions note whose links open a web view. Every way of closing the sheet ends with
 * `SetShowCartPromoCodeDetailDrawer(null)` dispatched to `CartComponents.effects`, either through
 * `hideDrawer` or directly. The close button also dispatches `SetShowCartPromoCodeDrawer(false)`,
 * while the back button does not.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet
import kotlinx.coroutines.launch

/**
 * `content` is an HTML string rendered by `AnnotatedHtmlText`, and `showBackButton` adds the back
 * arrow and narrows the header's start padding.
 */
@Composable
internal fun CartPromoCodeDetailDrawer(
    showBackButton: Boolean = false,
    content: String
) {
    // `hideDrawer` and `CheckoutListBottomSheet` share this drag state, so `hide` acts on the
    // sheet actually shown.
    val bottomSheetHandler = rememberBottomSheetDraggableState()
    val scope = rememberCoroutineScope()
    // `hide` is called inside `scope.launch` with the clearing dispatch passed as its callback.
    // Each tap therefore starts its own coroutine on the composition's scope.
    val hideDrawer = {
        scope.launch { bottomSheetHandler.hide { CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDetailDrawer(null)) } }
    }
    CheckoutListBottomSheet(
        header = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (showBackButton) MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs else MelvovanTheme.measures.spacingLg,
                        top = MelvovanTheme.measures.spacingSm,
                        end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                        bottom = MelvovanTheme.measures.spacingSm,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Start padding with the back button is `spacingLg - spacingXs`, and the icon has
                // its own inner padding of `spacingXs`. Together these put the arrow glyph
                // `spacingLg` from the edge, the same inset the title gets without the button. The
                // end padding does the same for the close icon.
                if (showBackButton) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_white_back),
                        contentDescription = "close",
                        modifier = Modifier
                            .size(MelvovanTheme.measures.spacing3xl)
                            .clip(roundedCorners4)
                            .clickable { hideDrawer() }
                            .padding(MelvovanTheme.measures.spacingXs)
                            .melvovanId("discount_detail_drawer_back_btn"),
                        colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary),
                    )
                }
                // `weight(1f)` lets the title take all width the buttons leave. This keeps the
                // close button at the end, and a long title is cut to one line with an ellipsis.
                CartText(
                    text = stringResource(R.string.ids_discount_details),
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("discount_detail_drawer_title"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Image(
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacing3xl)
                        .clip(roundedCorners4)
                        .clickable {
                            // Dispatched before `hideDrawer`, this closes the promo code drawer
                            // too. The back button skips this step and returns to that drawer.
                            CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDrawer(false))
                            hideDrawer()
                        }
                        .padding(MelvovanTheme.measures.spacingXs)
                        .melvovanId("discount_detail_drawer_close_btn"),
                    painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                    contentDescription = "close",
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary),
                )
            }
        },
        onDismissRequest = {
            CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDetailDrawer(null))
        },
        dragState = bottomSheetHandler
    ) {
        // All body content sits in one lazy item, so the sheet's list scrolls it as a single
        // block.
        item {
            AnnotatedHtmlText(
                text = content,
                style = ICLTokens.typography.bodyDefault,
                color = ICLTokens.colors.colorTextPrimary,
                linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
            )
            CartDivider(Modifier.fillMaxWidth())
            // The activity is read here in composable scope because `openUri` runs later, outside
            // composition, where composition locals cannot be read.
            val context = LocalActivity.current
            AnnotatedHtmlText(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                text = stringResource(R.string.ids_promo_code_rule_exclusions),
                style = ICLTokens.typography.bodySmall,
                color = ICLTokens.colors.colorTextSecondary,
                linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                uriHandler = object : UriHandler {
                    // The `uri` argument is not used, so every link in the exclusions text opens
                    // the same fixed rules page built from `Paths.getMobileWebUrl()`.
                    override fun openUri(uri: String) {
                        try {
                            // If the activity is null or not a `BaseActivityInterface`, no web
                            // view opens. The drawer is still cleared by the dispatch below.
                            val baseActivity = context as? BaseActivityInterface
                            baseActivity?.launchWebview(
                                "CMS_Rules and Exclusions",
                                "${Paths.getMobileWebUrl()}/info/promo-rules-and-exclusions"
                            )
                            // The state is cleared directly here, without `hideDrawer`.
                            CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDetailDrawer(null))
                        } catch (e: Exception) {
                            // Exceptions are reported with the "openUri" and "Checkout" labels and
                            // not rethrown. If `launchWebview` throws, the dispatch above is
                            // skipped and the drawer stays open.
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }
    }
}
