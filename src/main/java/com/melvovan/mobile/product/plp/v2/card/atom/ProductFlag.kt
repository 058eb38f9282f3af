/*
 * Renders a product card's flag: a small rounded label with an optional icon, a one-line title and
 * an optional info icon, or a ribbon-style rank badge when the flag is a ranking flag. ProductFlag
 * is the entry point; it returns early for blank titles and hands ranking flags to RankRibbon.
 * Colours, title, icon URL and tooltip visibility all come from CardFlagUiState, while sizes,
 * radii and spacing come from MelvovanTheme and the constants below.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.accessibleDescription
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState

/**
 * Height of the label body, shared by the regular flag row and the rank pill.
 */
private val FLAG_HEIGHT = 20.dp

// border around the flag; not used for ranking flags
private val FLAG_BORDER_WIDTH = 1.dp

// ranking flag specs
private val RANK_PILL_MIN_WIDTH = 24.dp
/**
 * Drawn height of the ribbon tail under the rank pill, before the upward shift by
 * RANK_TAIL_OVERLAP.
 */
private val RANK_TAIL_HEIGHT = 8.dp

// ranking pill–tail overlap: shrink overall height,visual smooth transition between pill and tail
private val RANK_TAIL_OVERLAP = 2.dp

/**
 * borderColor and centered only affect the regular flag, and onInfoClick only runs when the
 * tooltip icon is shown. Ranking flags ignore all three and keep only the modifier.
 */
@Composable
fun ProductFlag(
    flag: CardFlagUiState,
    modifier: Modifier = Modifier,
    centered: Boolean = false,
    /**
     * When non-null, draws a 1.dp border around the flag.
     * The flag content is inset by [FLAG_BORDER_WIDTH] on each side to leave room for the stroke.
     */
    borderColor: Color? = null,
    onInfoClick: (() -> Unit)? = null
) {
    // A blank title draws nothing at all, so an icon or tooltip on such a flag is never shown.
    if (flag.title.isBlank()) {
        return
    }
    if (flag.isRanking) {
        RankRibbon(
            state = flag,
            modifier = modifier
        )
        return
    }

    // Opposite corners pair up: top-start and bottom-end use the larger radius, and the other two
    // use the extra-small one.
    val flagShape: Shape = RoundedCornerShape(
        topStart = MelvovanTheme.shapes.radiusMdDp,
        topEnd = MelvovanTheme.shapes.radiusXxsDp,
        bottomStart = MelvovanTheme.shapes.radiusXxsDp,
        bottomEnd = MelvovanTheme.shapes.radiusMdDp
    )

    val rowModifier = modifier
        .then(if (centered) Modifier.fillMaxWidth() else Modifier)
        .then(
            if (borderColor != null) {
                // Modifier order matters: the border is drawn at the outer size, and the padding
                // then insets the background by 1dp. Because height(FLAG_HEIGHT) comes after that
                // padding, a bordered flag measures 20 + 1 + 1 = 22dp tall, while an unbordered
                // one is 20dp.
                Modifier
                    .border(width = FLAG_BORDER_WIDTH, color = borderColor, shape = flagShape)
                    .padding(FLAG_BORDER_WIDTH)
            } else Modifier
        )
        .background(
            color = flag.backgroundColor,
            shape = flagShape
        )
        .height(FLAG_HEIGHT)
        .padding(horizontal = MelvovanTheme.measures.spacing2xs, vertical = 0.dp)

    // When centered, the row fills the width and spacedBy centres the children as a group.
    // Otherwise they pack from the start with spacing3xs between them.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = MelvovanTheme.measures.spacing3xs,
            alignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only loaded for a non-blank URL, and Coil fades it in once the image
        // arrives.
        if (!flag.iconUrl.isNullOrBlank()) {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(flag.iconUrl)
                .crossfade(true)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = flag.title,
            color = flag.titleColor,
            style = MelvovanTheme.typography.bodyTiny.copy(
                fontWeight = FontWeight.Bold
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A null tooltip and a tooltip with isShow false both hide the icon.
        if (flag.toolTip?.isShow == true) {
            Icon(
                painter = MelvoVanIcons.info,
                contentDescription = null,
                modifier = Modifier
                    .clickable { onInfoClick?.invoke() }
                    .size(16.dp)
                    .tag("flagInfo")
                    .let { it.accessibleDescription(stringResource(R.string.a11y_product_flag_flag_info)) ?: it },
                tint = flag.titleColor
            )
        }
    }
}

/**
 * Builds a pill sitting on top of a notched tail, which reads as one ribbon.
 */
@Composable
private fun RankRibbon(
    state: CardFlagUiState,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the column as narrow as its content allows, so the pill decides the
    // width (at least 24dp). The tail's fillMaxWidth then matches the pill exactly.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size, shape, padding — rank-specific
    Box(
        modifier = Modifier
            .widthIn(min = RANK_PILL_MIN_WIDTH)
            .height(FLAG_HEIGHT)
            .background(
                color = state.backgroundColor,
                shape = RoundedCornerShape(
                    topStart = MelvovanTheme.shapes.radiusMdDp,
                    topEnd = MelvovanTheme.shapes.radiusXxsDp,
                    bottomStart = MelvovanTheme.shapes.radiusXxsDp,
                    bottomEnd = 0.dp,
                )
            )
            .padding(horizontal = MelvovanTheme.measures.spacing2xs, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // The square bottom-end corner set on the pill above lets the tail meet it without a
        // rounded gap on that side.
        Text(
            text = state.title,
            color = state.titleColor,
            style = MelvovanTheme.typography.bodyTiny.copy(
                fontWeight = FontWeight.Bold
            ),
            maxLines = 1
        )
    }

    // Ribbon tail: full-width band with a V-notch cut up into its bottom edge
    Canvas(
        modifier = Modifier
            .offset(y = -RANK_TAIL_OVERLAP)
            .fillMaxWidth()
            .height(RANK_TAIL_HEIGHT)
    ) {
        // The Canvas offset moves the tail up so its top 2dp are painted over the pill's bottom
        // edge, hiding any seam between the two shapes.
        val path = Path().apply {
            val w = size.width
            val h = size.height
            moveTo(0f, h)
            lineTo(0f, 0f)
            lineTo(w, 0f)
            lineTo(w, h)
            // The path runs from the bottom-left corner up and around the top edge, then cuts back
            // to a point at mid-width. For example, with h = 8dp and w = 24dp, the apex sits at
            // (12dp, 2dp), leaving a V notch 6dp deep under a 2dp solid band.
            lineTo(w / 2f, h * 0.25f)
            close()
        }
        // The tail uses the pill's background colour, so both parts read as a single shape.
        drawPath(
            path = path,
            color = state.backgroundColor
        )
    }
    }
}

// ─── Preview ────────────────────────────────────────────────────────────────

@Preview(name = "L1 – not up-to-collapsed", group = "ProductFlag")
@Composable
private fun ProductFlagPreview() {
    // The preview follows the device's dark-mode setting for the theme.
    MelvovanDesignTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
    }
}
