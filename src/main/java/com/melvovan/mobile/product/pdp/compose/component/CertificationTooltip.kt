/*
 * Shows a certification tooltip as a full-width modal dialog, built from a
 * CertificationTooltipState. Nothing is drawn unless the state is present and marked visible. The
 * card has a header where a round close button sits over a centered icon and title, with body text
 * below. Both the close button and a dismiss of the dialog itself call the same onDismissRequest
 * callback, and it is up to the caller to hide the tooltip in response.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.close
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.pdp.compose.model.CertificationTooltipState
import com.melvovan.mobile.product.productdetail.view.PDPStatusBarTheme
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
internal fun CertificationTooltip(
    state: CertificationTooltipState?,
    onDismissRequest: () -> Unit
) {
    // A null state, or an isVisible that is false or null, leaves the composition empty, so the
    // dialog is closed only by the caller changing state.
    if (state == null || state.isVisible != true) return
    PDPStatusBarTheme {
        // The colors are read inside PDPStatusBarTheme's content, so they come from whatever value
        // is current at that point in the composition.
        val colors = LocalAppColors.current
        // usePlatformDefaultWidth = false stops the platform from capping the width, so
        // fillMaxWidth below spans the whole window, less the outer horizontal padding.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Modifier order matters here: the first padding insets the white rounded card from
            // the screen edges, while the padding after background adds space inside the card
            // (spacingSm at top, spacingLg at bottom).
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding (
                        horizontal = ICLTokens.dimensions.spacingMd,
                    )
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners8
                    )
                    .padding(
                        top = ICLTokens.dimensions.spacingSm,
                        bottom = ICLTokens.dimensions.spacingLg
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The close button and the header column are stacked in the same box, so the
                    // button overlays the header's top-right corner. The column has no click
                    // handling of its own, so taps there still reach the button.
                    Box (
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        //close
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(end = ICLTokens.dimensions.spacingSm)
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(ICLTokens.colors.colorBgWhiteTransparent)
                                .clickable(onClick = onDismissRequest),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 24dp icon is centered in the 40dp clipped circle, leaving (40 -
                            // 24) / 2 = 8dp on each side as touch area. The button's end padding
                            // is applied outside that 40dp.
                            Icon(
                                imageVector = Icons.Default.close,
                                contentDescription = "Close",
                                modifier = Modifier.size(24.dp),
                                tint = colors.textPrimary
                            )
                        }

                        // The horizontal spacingLg padding keeps the centered title away from the
                        // card edges, and so away from the close button in the corner.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = ICLTokens.dimensions.spacingXxs,
                                )
                                .padding(horizontal = ICLTokens.dimensions.spacingLg),
                            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon is shown only when isNotNullOrBlank returns true for the
                            // string. Coil then loads the string as the image model.
                            state.icon?.takeIf { it.isNotNullOrBlank() }?.let { iconUrl ->
                                AsyncImage(
                                    model = iconUrl,
                                    contentDescription = iconUrl,
                                    modifier = Modifier.size(48.dp)
                                )
                            }
                            
                            // The title uses the same guard, so a header can show the icon alone,
                            // the title alone, both, or neither.
                            state.title?.takeIf { it.isNotNullOrBlank() }?.let { titleText ->
                                ICLText(
                                    text = titleText,
                                    color = colors.textPrimary,
                                    textAlign = TextAlign.Center,
                                    style = ICLTokens.typography.titleH2
                                )
                            }
                        }
                    }

                    // Body text sits outside the overlay box, spacingMd below the header, and is
                    // skipped under the same guard as the icon and title.
                    state.content?.takeIf { it.isNotNullOrBlank() }?.let { contentText ->
                        ICLText(
                            text = contentText,
                            modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingLg),
                            color = colors.textSecondary,
                            style = ICLTokens.typography.bodyDefault
                        )
                    }
                }
            }
        }
    }
}
