/*
 * Draws the promo code drawer's Compose content. PromoCodeDrawerThemeContent is the entry point
 * that PromoCodeDrawer calls with its handler, state and itself. It renders
 * PromoCodeDrawerContent, which needs only the drawer so its close button can dismiss it.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.Typography
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Called inside ICLTokenTheme by PromoCodeDrawer.onCreateView, and only once the drawer's handler
 * is set.
 */
@Composable
internal fun PromoCodeDrawerThemeContent(
    actionHandler: ActionHandler,
    viewState: State<CartViewState>,
    drawer: PromoCodeDrawer,
) {
    PromoCodeDrawerContent(drawer)
}

// Header row with the title and a close button that dismisses the drawer
@Composable
internal fun PromoCodeDrawerContent(drawer: PromoCodeDrawer) {
    // Children are stacked from the top and aligned to the start edge.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the row width left after the 24dp icon and the 8dp
            // gap, so a long title is cut to one line with an ellipsis and never pushes the icon
            // out.
            ICLText(
                text = stringResource(id = R.string.ids_cart_pp_promo_code),
                modifier = Modifier.weight(1.0f).melvovanId("apply_promo_code"),
                style = Typography.titleSmall.copy(color = colorResource(id = R.color.ColorTextPrimary)),
                overflow = TextOverflow.Ellipsis, maxLines = 1,
            )
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where a plain dismiss would throw; the icon uses the same primary text color as the
            // title.
            Image(
                painter = painterResource(id = R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier.size(24.dp).clickable(onClick = { drawer.dismissAllowingStateLoss() }).melvovanId("close_button"),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextPrimary)),
            )
        }
    }
}
