// Drawer of the PDP's iTested tip (logo, lab-tested note and the product's iTested images), written from its callers.
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent

/**
 * Shown while the state's iTested popup is visible; dismissing it sends DismissITestTip, which
 * hides it again.
 */
@Composable
fun ITestedDrawer() {
    val context = LocalPdpContextStore.current
    // The popup state is read from the page's ui state, which the composition locals above this
    // drawer provide.
    val state = LocalPdpUiState.current
    val popupState = state.iTestedPopupState
    // Nothing is composed unless the popup state exists and isVisible is true; a null state counts
    // as hidden.
    if (popupState?.isVisible != true) return
    // skipPartiallyExpanded makes the sheet open fully expanded, never at the half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismissing (a swipe down or a tap outside) only sends DismissITestTip; the sheet goes away
    // once the state reports isVisible false, and with no context store nothing is sent.
    ModalBottomSheet(
        onDismissRequest = { context?.dispatchEvent(PdpInteractionIntent.DismissITestTip) },
        sheetState = sheetState,
        shape = topRoundedCorners16
    ) {
        // A white column with 20dp padding and 12dp between the logo, the note and the image row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.ColorBgWhite))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Color.Unspecified keeps the logo's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.itested_logo_2020),
                tint = Color.Unspecified,
                contentDescription = null,
            )
            // The tooltip string is parsed as HTML, so its markup renders as styled text.
            ICLText(
                text = AnnotatedString.fromHtml(stringResource(R.string.ids_cata_itested_tooltip_info)),
                color = MelvovanTheme.colors.textPrimary,
                textStyle = ICLTokens.typography.bodySmall,
            )
            // The image row is left out entirely when the popup carries no image URLs.
            if (popupState.iTestedImageUrls.isNotEmpty()) {
                // A horizontally scrolling row, so any number of images fits, with 8dp gaps and no
                // outer padding.
                LazyRow(
                    contentPadding = PaddingValues(0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each URL loads into a 120dp square clipped to roundedCorners8, with no
                    // placeholder or error image set.
                    items(popupState.iTestedImageUrls) { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier
                                .size(120.dp)
                                .clip(roundedCorners8)
                        )
                    }
                }
            }
        }
    }
}
