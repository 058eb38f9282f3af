/*
 * Renders a product-page key-specs card with an optional title, the first claims label item and
 * the certification items in two-column rows, followed by ITestedDrawer. KSQualityLayout returns
 * early when both lists are null or empty, then hands each entry to the private KSClaimsItem and
 * KSCertificationItem. Both kinds of row are clickable and send a PdpInteractionIntent through the
 * context read from localPdpContextStore. Dark mode, read from Config.isDarkMode, changes
 * background colors, the link color and which certification icon URL is used.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.ITestedDrawer
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.model.CertificationItem
import com.melvovan.mobile.product.pdp.model.KeySpecsSection
import com.melvovan.mobile.product.pdp.model.LabelItem
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
fun KSQualityLayout(section: KeySpecsSection) {
    // The card is skipped only when both lists are null or empty; one non-empty list is enough.
    // For example, no items but three certifications still gives a card with two certification
    // rows and no claims row.
    if (section.items.isNullOrEmpty() && section.certificationItems.isNullOrEmpty()) {
        return
    }

    val colors = LocalAppColors.current

    // Only the first LabelItem is ever shown; any further items are ignored. The value is
    // recomputed only when section.items changes.
    val claimsItem = remember(section.items) {
        section.items?.firstOrNull()
    }

    // Certifications are laid out two per row.
    val certificationRows = remember(section.certificationItems) {
        // For example, five certifications give chunks of sizes 2, 2 and 1. A null list stays
        // null, so no rows are drawn.
        section.certificationItems?.chunked(2)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (Config.isDarkMode.value) AppPalette.neutral900 else colors.bgPrimary,
                shape = roundedCorners8,
            )
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm,
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
    ) {
        // The title is dropped when null or blank, so a whitespace-only title adds no empty row
        // and no extra spacing. It is limited to two lines.
        section.sectionTitle?.takeIf { it.isNotNullOrBlank() }?.let { title ->
            ICLText(
                text = title,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ICLTokens.typography.titleH5,
            )
        }
        claimsItem?.let { item ->
            KSClaimsItem(
                item = item,
            )
        }
        certificationRows?.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each cell gets weight 1f, so the two cells in a full row split the width equally
                // after the spacingSm gap.
                rowItems.forEach { certificationItem ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        KSCertificationItem(
                            item = certificationItem,
                        )
                    }
                }
                // Keeps a single item at half width.
                if (rowItems.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
    // This call sits after the card, not inside the Column. It is also skipped whenever the early
    // return above fires.
    ITestedDrawer()
}

@Composable
private fun KSClaimsItem(
    item: LabelItem,
) {
    val colors = LocalAppColors.current
    // When no context is provided, the click handlers below do nothing because of the safe call.
    val pdpContext = localPdpContextStore.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ICLTokens.dimensions.spacingXxs)
            .heightIn(min = 40.dp)
            .clickable {
                // A tap anywhere on the claims row sends DisplayITestTip, including a tap on the
                // action text. The actionUrl itself is never opened here.
                pdpContext?.dispatchEvent(PdpInteractionIntent.DisplayITestTip)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left group takes weight 1f. When the action group is also shown with weight 1f, the
        // two share the width left over after the divider.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circular icon is drawn only for a non-blank iconUrl. Otherwise the label starts
            // at the row edge.
            if (item.iconUrl.isNotNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(color = if (Config.isDarkMode.value) AppPalette.neutral950 else colors.bgSecondary),
                    contentAlignment = Alignment.Center,
                ) {
                    // The tint repaints the loaded image in the text color, so the icon follows
                    // the light or dark theme.
                    AsyncImage(
                        model = item.iconUrl,
                        contentDescription = item.label,
                        modifier = Modifier.size(24.dp),
                        placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                        colorFilter = ColorFilter.tint(colors.textPrimary),
                    )
                }
            }
            // A null label is drawn as empty text that still takes its weighted space.
            ICLText(
                text = item.label ?: "",
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = ICLTokens.typography.bodySmall,
            )
        }
        if (item.label.isNotNullOrBlank() &&
            item.actionText.isNotNullOrBlank() &&
            item.actionUrl.isNotNullOrBlank()
        ) {
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = ICLTokens.dimensions.spacingXs)
                    .height(16.dp),
                thickness = 1.dp,
                color = ICLTokens.colors.colorDividerPrimary,
            )
        }
        if (item.actionText.isNotNullOrBlank() && item.actionUrl.isNotNullOrBlank()) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ICLText(
                    text = item.actionText ?: "",
                    modifier = Modifier.weight(1f),
                    color = if (Config.isDarkMode.value) AppPalette.blue300 else colors.textLink,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ICLTokens.typography.bodySmall,
                )
                // The arrow has no content description, so accessibility services skip it; the
                // text beside it carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_compose_pdp_overview_right_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.textSecondary,
                )
            }
        }
    }
}

@Composable
private fun KSCertificationItem(
    item: CertificationItem,
) {
    val colors = LocalAppColors.current
    val pdpContext = localPdpContextStore.current
    // In dark mode iconDarkUrl is used even when iconUrl is set. The chosen URL drives both the
    // row icon and the tooltip.
    val iconUrl = if (Config.isDarkMode.value) item.iconDarkUrl else item.iconUrl

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ICLTokens.dimensions.spacingXxs)
            .heightIn(min = 40.dp)
            .clickable {
                // The tooltip gets the popup title, the popup content and the mode-specific icon
                // URL, so it can show the same icon as the row.
                pdpContext?.dispatchEvent(
                    PdpInteractionIntent.DisplayCertificationTooltip(
                        item.popUpTitle,
                        item.popUpContent,
                        iconUrl,
                    ),
                )
            },
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The guard checks the same iconUrl that the image loads, which in dark mode is
        // item.iconDarkUrl. A blank URL for the current mode leaves the icon slot out.
        if (iconUrl.isNotNullOrBlank()) {
            Box(
                modifier = Modifier.size(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Unlike the claims icon, this image is not tinted and is 32dp inside a 40dp box.
                // That matches the 40dp minimum row height.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = item.label,
                    modifier = Modifier.size(32.dp),
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                )
            }
        }
        // Weight 1f lets the label fill the space between the icon and the arrow, wrapping to at
        // most three lines.
        ICLText(
            text = item.label ?: "",
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = ICLTokens.typography.bodySmall,
        )
        // Every certification row shows the arrow, whereas a claims row shows it only when action
        // text and URL are present.
        Icon(
            painter = painterResource(R.drawable.ic_compose_pdp_overview_right_arrow),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.textSecondary,
        )
    }
}
