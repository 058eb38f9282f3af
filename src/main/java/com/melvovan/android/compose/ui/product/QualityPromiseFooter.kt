/*
 * Renders a product-page footer of quality signals: a store rating block, a review score block and
 * a certificate badge, each shown only when its field in QualityPromiseFooterData is non-null.
 * QualityPromiseFooter picks the background and divider colours from Config.isDarkMode and places
 * whichever parts are present in a FlowRow, so they wrap onto new lines when the width runs out.
 * GoogleStorePart and MelvoVanPart are clickable rows that pass taps to the callbacks handed down
 * from the footer; BadgePart only shows an image. Each part reads the dark-mode flag itself to
 * choose the light or dark image of its data.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun QualityPromiseFooter(
    modifier: Modifier = Modifier,
    data: QualityPromiseFooterData,
    showDivider: Boolean = true,
    onGoogleStoreClick: () -> Unit = {},
    onMelvoVanClick: () -> Unit = {}
) {
    // The flag is read once here and drives both the background and the divider colour below, so
    // the two always match the same mode.
    val isDark = Config.isDarkMode.value
    // With no divider, the 32dp spacer is emitted before the Column as a sibling in the caller's
    // layout, outside the tinted background, so this composable then adds two children to its
    // parent.
    if (!showDivider) {
        Spacer(modifier = Modifier.Companion.size(32.dp))
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (isDark) Color(0xFF092E1E) else Color(0xFFF3F7F2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
                color = if (isDark) Color(0xFF0B3A26) else Color(0xFFE3EDE2)
            )
        }
        // Parts are placed in a fixed order: store, then reviews, then badge. Gaps of spacingMd
        // apply both between items and between wrapped lines, and items of different heights are
        // centred within each line.
        FlowRow(
            modifier = Modifier.padding(ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            // A null part is simply skipped; if all three are null the FlowRow is empty, but the
            // background, padding and optional divider still render.
            data.googleStore?.let {
                GoogleStorePart(data = it, onClick = onGoogleStoreClick)
            }
            data.melvovanReviews?.let {
                MelvoVanPart(data = it, onClick = onMelvoVanClick)
            }
            data.certificates?.let {
                BadgePart(badge = it)
            }
        }
    }
}

@Composable
fun GoogleStorePart(data: TopQualityStore, onClick: () -> Unit = {}) {
    val isDark = Config.isDarkMode.value

    // The clickable modifier wraps the whole 40dp row, so a tap on the icon or on either text line
    // calls onClick.
    Row(
        modifier = Modifier
            .height(40.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Picks the dark icon URL only while dark mode is on; AsyncImage loads it and fits it into
        // a 32dp square.
        AsyncImage(
            model = if (isDark) data.storeIconDark else data.storeIcon,
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        Column(
            modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = data.title, maxLines = 1, style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 14.sp, lineHeight = 20.sp
                )
            )
            ICLText(
                text = data.subTitle, maxLines = 1, style = TextStyle(
                    color = ICLTokens.colors.colorTextSecondary,
                    fontSize = 14.sp, lineHeight = 20.sp
                )
            )
        }
    }
}

@Composable
fun MelvoVanPart(data: StoreReviews, onClick: () -> Unit = {}) {
    val isDark = Config.isDarkMode.value
    Row(
        modifier = Modifier
            .height(40.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = if (isDark) data.melvovanIconDark else data.melvovanIcon,
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        Column(
            modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The score and star image share one line, and the star sits spacingXs to the right of
            // the score text.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = data.score, maxLines = 1, style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp
                    )
                )
                // Only the height is fixed at 16dp, so the star image's width follows its loaded
                // aspect ratio.
                AsyncImage(
                    model = if (isDark) data.starImageDark else data.starImage,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = ICLTokens.dimensions.spacingXs)
                        .height(16.dp)
                )
            }
            // The title sits under the score line, with 4dp padding above it.
            ICLText(
                text = data.title, maxLines = 1, style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 14.sp, lineHeight = 20.sp
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

@Composable
fun BadgePart(badge: CertificatesBadge) {
    val isDark = Config.isDarkMode.value
    // Only the height is fixed at 32dp, so a wide badge image takes more room in the FlowRow line
    // and may wrap onto its own line.
    AsyncImage(
        model = if (isDark) badge.badgesDark else badge.badges,
        contentDescription = "",
        modifier = Modifier.height(32.dp)
    )
}
