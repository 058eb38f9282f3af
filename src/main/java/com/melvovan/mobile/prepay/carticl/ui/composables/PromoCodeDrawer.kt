/*
 * Shows the cart promo-code entry as a draggable bottom sheet. The sheet has a title row with a
 * close icon, and its body renders CartPromoCodeSection from the cart store's UI state. State is
 * read from CartComponents.store as lifecycle-aware Compose state, so the body recomposes whenever
 * that flow emits. The close icon animates the sheet out through hideSheet and then dispatches
 * SetShowCartPromoCodeDrawer(false) to CartComponents.effects. The sheet's own onDismiss
 * dispatches the same intent directly, without calling hide. Intents raised inside the promo
 * section go to the caller through onDispatch, not to the store.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import kotlinx.coroutines.launch

/**
 * The drawer dispatches only effects intents itself. onDispatch is passed on unchanged to
 * CartPromoCodeSection, so the caller decides what happens with promo-code actions.
 */
@Composable
fun CartPromoCodeDrawer(onDispatch: (CartIntent) -> Unit) {
    // Holds the latest cart UI state. The body reads promoCodeViewData, orderDiscount and
    // selectedQuantity from it. Collection follows the lifecycle, so updates arrive only while the
    // owner is at least started.
    val cartUIStateFlow by CartComponents.store.cartUIStateFlow.collectAsStateWithLifecycle()
    // The same remembered instance must go both to DraggableBottomSheet and to hideSheet.
    // Otherwise hide would animate a state the visible sheet does not use.
    val sheetState = rememberBottomSheetDraggableState()
    // hideSheet launches into this composition-bound scope, so a hide still running is cancelled
    // if the drawer leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Animates the sheet away, then clears the drawer flag
    fun hideSheet() = coroutineScope.launch {
        sheetState.hide {
            CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDrawer(false))
        }
    }

    // onDismiss clears the show flag straight away, unlike the close icon, which goes through
    // sheetState.hide first.
    DraggableBottomSheet(
        dragState = sheetState,
        onDismiss = { CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartPromoCodeDrawer(false)) },
        titleContent = {
            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                    .padding(
                        top = MelvovanTheme.measures.spacingSm,
                        start = MelvovanTheme.measures.spacingLg,
                        end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                        bottom = MelvovanTheme.measures.spacingSm,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the close icon leaves. Long titles are
                // cut to one line with an ellipsis.
                AnnotatedHtmlText(
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("apply_promo_code"),
                    text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_cart_pp_promo_code),
                    style = MelvovanTheme.typography.titleH4,
                    color = MelvovanTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // clip and singleClickable come before padding, so the tappable, clipped area is
                // the full spacing3xl square while the glyph is inset by spacingXs. Because the
                // row's end padding is spacingLg minus spacingXs, the glyph ends up spacingLg from
                // the edge.
                Image(
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacing3xl)
                        .clip(roundedCorners4)
                        .singleClickable {
                            // The Job returned by hideSheet is not kept. Repeated taps are limited
                            // only by singleClickable.
                            hideSheet()
                        }
                        .padding(MelvovanTheme.measures.spacingXs)
                        .melvovanId("close_button"),
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary),
                    painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                    contentDescription = "close"
                )
            }
        },
        content = {
            CartComposeTheme {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CheckoutLazyColumn {
                        item {
                            // When promoCodeViewData is null, the item emits nothing and the sheet
                            // shows only its title row.
                            cartUIStateFlow.promoCodeViewData?.let { promoCodeViewData ->
                            CartPromoCodeSection(
                                modifier = with(EdgeToEdgeUtils) {
                                    // The with block brings EdgeToEdgeUtils' conditional padding
                                    // extensions into scope. Both conditions are fixed to true
                                    // here, so navigation-bar and IME padding are always requested
                                    // for the section.
                                    Modifier
                                        .fillMaxWidth()
                                        .background(colorResource(id = R.color.ColorBgWhite), topRoundedCorners16)
                                        .padding(bottom = 16.dp)
                                        .navigationBarsPaddingIf(true)
                                        .imePaddingIf(true)
                                        .melvovanId("promo_code_view")
                                },
                                discount = cartUIStateFlow.orderDiscount,
                                selectedItemCount = cartUIStateFlow.selectedQuantity,
                                promoCodeViewData = promoCodeViewData,
                                location = "drawer",
                                actionIcon = {
                                    Text(
                                        text = LocalContext.current.getString(
                                            R.string.ids_cart_pp_promo_code
                                        ),
                                        style = MelvovanTheme.typography.titleH4,
                                        color = MelvovanTheme.colors.textPrimary,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                },
                                onDispatch = onDispatch
                            )
                            }
                        }
                    }

                }
            }
        },
    )
}
