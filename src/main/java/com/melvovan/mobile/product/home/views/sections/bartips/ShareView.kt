/*
 * Draws the home top bar's share icon. A tap runs the caller's onShare, or, when none is given,
 * asks ShareViewModel to share the home page with the current context. Both paths then log the
 * same header navigation event.
 */
package com.melvovan.mobile.product.home.views.sections.bartips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.bartips.data.ShareViewModel

/**
 * Share icon of the home top bar. A tap runs onShare, or shares the home page when there is none.
 */
@Composable
fun ShareView(onShare: (() -> Unit)? = null) {
    val context = LocalContext.current
    val viewModel: ShareViewModel = viewModel()
    // The tap area is the 24 dp icon itself, because size comes before clickable and there is no
    // padding.
    Icon(
        painter = painterResource(R.drawable.ic_share_v2),
        contentDescription = "header_share",
        modifier = Modifier
            .size(24.dp)
            .clickable {
                // onShare replaces the default share entirely. The tracking below still runs on
                // either path.
                if (onShare != null) onShare() else viewModel.shareMelvoVanHome(context)
                NeoHomeTracker.trackGlobalNavigation(
                    navGroup = NeoHomeTracker.VAL_NAV_GROUP_HEADER,
                    navPath = NeoHomeTracker.VAL_NAV_PATH_SHARE
                )
            },
        tint = Color.White
    )
}
