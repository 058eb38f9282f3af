package com.melvovan.mobile.commons.tools.updater

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils.navigationBarsPaddingIf

@Composable
fun UpdaterScreen(
    state: UpdaterUiState,
    onCancelClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    // The forced layout has no cancel or close control at all, so onCancelClick is deliberately
    // not passed; dismissing is possible only in the soft variant.
    if (state.isForce) {
        ForceUpdateContent(
            state = state,
            onUpdateClick = onUpdateClick,
            onDownloadLinkClick = onDownloadLinkClick,
        )
    } else {
        SoftUpdateContent(
            state = state,
            onCancelClick = onCancelClick,
            onUpdateClick = onUpdateClick,
            onDownloadLinkClick = onDownloadLinkClick,
        )
    }
}

@Composable
private fun ForceUpdateContent(
    state: UpdaterUiState,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    // The forced variant rounds only the top corners and adds navigation bar insets, fitting a
    // sheet anchored to the bottom edge, whereas the soft variant rounds all four corners and
    // applies no insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelvovanTheme.colors.bgPrimary, topRoundedCorners16)
            .navigationBarsPaddingIf(true)
            .padding(horizontal = 16.dp)
            .padding(top = 48.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // App Icon
        val context = LocalContext.current
        // Remembered with no keys, so the drawable is decoded to a bitmap once per composition of
        // this screen rather than on every recomposition; a changed launcher icon is not picked up
        // until the composable leaves and re-enters composition.
        val bitmap = remember {
            ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round)?.toBitmap()?.asImageBitmap()
        }
        // getDrawable can return null and so can the conversion chain, in which case the icon is
        // simply omitted and the title's 32dp top padding sits directly under the 48dp column
        // padding.
        bitmap?.let {
            Image(
                bitmap = it,
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
        }
        // Title
        ICLText(
            text = state.title,
            style = MelvovanTheme.typography.titleH2.copy(
                color = MelvovanTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp)
        )
        // Content
        ICLText(
            text = state.content,
            style = MelvovanTheme.typography.bodyDefault.copy(
                color = MelvovanTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )

        // Update button
        if (state.showActionButtons) {
            // The 60dp top padding separates the action from the text block; with
            // showActionButtons false the download link or progress bar follows the content
            // directly.
            Button(
                onClick = onUpdateClick,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MelvovanTheme.colors.brandPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp)
                    .height(48.dp)
            ) {
                ICLText(
                    text = stringResource(R.string.ids_app_update),
                    style = MelvovanTheme.typography.bodyBold.copy(
                        color = MelvovanTheme.colors.textInvertPrimary,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Download link (if URL provided)
        if (state.downloadLinkVisible && !state.downloadLinkUrl.isNullOrEmpty()) {
            // Shown only when the flag is set and the URL is neither null nor empty, so a visible
            // flag with a blank URL string still hides the link. The URL itself is not read here;
            // the click handler is expected to resolve it.
            ICLText(
                text = stringResource(R.string.ids_app_link_click_download),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = onDownloadLinkClick),
                style = TextStyle(
                    color = primaryGreen
                )
            )
        }
        // Progress Bar
        if (state.progressVisible) {
            // state.progress is treated as a percentage: 0 gives an empty bar, 100 a full one, and
            // 45 becomes 0.45f. The value is not clamped here, so anything outside 0..100 is
            // passed through to the indicator as is.
            LinearProgressIndicator(
                progress = state.progress / 100f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}


@Composable
private fun SoftUpdateContent(
    state: UpdaterUiState,
    onCancelClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    // End padding is zero on the column so the close button in the header row can sit near the
    // edge with only the row's 4dp end padding; every other child adds its own 16dp end padding to
    // line up with the start padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelvovanTheme.colors.bgPrimary, RoundedCornerShape(16.dp))
            .padding(
                top = 4.dp,
                end = 0.dp,
                start = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header Row: Title + Close Button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take the remaining width and wrap, keeping the close button
            // at the end of the row regardless of title length.
            ICLText(
                text = state.title,
                style = MelvovanTheme.typography.titleH4.copy(
                    color = MelvovanTheme.colors.textPrimary
                ),
                modifier = Modifier.weight(1f)
            )

            // The close button and the "maybe later" button both invoke onCancelClick, so the two
            // ways of dismissing behave identically.
            MelvovanIconButton(
                imageVector = ImageVector.vectorResource(R.drawable.ic_icl_close),
                onClick = onCancelClick,
                contentDescription = "close",
                colors = MelvovanIconButtonColors.default()
                    .copy(
                        containerColor = Color.Transparent,
                        contentColor = MelvovanTheme.colors.textPrimary
                    ),
                iconSize = MelvovanIconButtonSizes(32.dp, 14.dp)
            )
        }
        // Content
        ICLText(
            text = state.content,
            style = MelvovanTheme.typography.bodyDefault.copy(
                color = MelvovanTheme.colors.textPrimary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp,end = 16.dp, bottom = 16.dp)
        )

        // Action Buttons Column
        if (state.showActionButtons) {
            // The buttons are spaced by 8dp inside this column; its 12dp top padding adds to the
            // 16dp bottom padding of the content text above it.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = 16.dp)
            ) {
                // Update Button (Primary)
                Button(
                    onClick = onUpdateClick,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MelvovanTheme.colors.brandPrimary
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_app_update),
                        style = MelvovanTheme.typography.bodyBold.copy(
                            color = MelvovanTheme.colors.textInvertPrimary,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // Cancel Button (Secondary)
                OutlinedButton(
                    onClick = onCancelClick,
                    shape = RoundedCornerShape(50),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = MelvovanTheme.colors.borderBrand
                    )
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_app_maybe_later),
                        style = MelvovanTheme.typography.bodyBold.copy(
                            color = MelvovanTheme.colors.textBrand,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
        // Download link (if URL provided)
        if (state.downloadLinkVisible && !state.downloadLinkUrl.isNullOrEmpty()) {
            // Same visibility rule as the forced variant: both the flag and a non-empty URL are
            // required.
            ICLText(
                text = stringResource(R.string.ids_app_link_click_download),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable(onClick = onDownloadLinkClick),
                style = TextStyle(
                    color = primaryGreen
                )
            )
        }
        // Progress Bar
        if (state.progressVisible) {
            // Same percentage conversion as the forced variant, for example 25 becomes 0.25f, with
            // no clamping.
            LinearProgressIndicator(
                progress = state.progress / 100f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}
