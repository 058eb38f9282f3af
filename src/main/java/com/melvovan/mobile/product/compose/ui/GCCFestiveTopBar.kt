/*
 * Draws the search top bar and picks between a festive and a plain variant. `ComposeTopBar` reads
 * the `enableFestiveThemes` flag. When it is off, it hands everything to `ICLPrimaryTopBar`. When
 * it is on, it renders `GCCFestiveTopBar`, first replacing the share callback with one that opens
 * `HybridGCCFestivalActivity` if `enableFestiveEntrance` is also on. `GCCFestiveTopBar` lays out a
 * back slot, a stretching search box and a trailing slot in a `ConstraintLayout` over a tiled
 * bitmap background. It reads `enableFestiveEntrance` again to choose its trailing icon, so both
 * functions depend on that flag giving the same answer.
 */
package com.melvovan.mobile.product.compose.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.TOP_BAR_ICON_SIZE
import com.melvovan.android.compose.ui.theme.TOP_BAR_INPUT_HEIGHT
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.topbar.ICLPrimaryTopBar
import com.melvovan.android.compose.ui.topbar.SearchPill
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveEntrance
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveThemes
import com.melvovan.mobile.product.gccfestival.HybridGCCFestivalActivity

@Suppress("NestedBlockDepth")
@Composable
fun ComposeTopBar(
    modifier: Modifier = Modifier,
    query: String? = null,
    pillData: String? = null,
    onBackClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Both flags are read on every recomposition, so a flag change takes effect on the next
    // recomposition.
    if (enableFestiveThemes()) {
        val context = LocalContext.current
        // With the entrance flag on, the caller's `onShareClick` is dropped and the trailing
        // button starts the festival activity from the composition's context. Otherwise the
        // caller's callback passes through unchanged, and it may be null.
        val onEntranceClick: (() -> Unit)? = if (enableFestiveEntrance()) {
            { context.startActivity(Intent(context, HybridGCCFestivalActivity::class.java)) }
        } else {
            onShareClick
        }
        GCCFestiveTopBar(modifier, query, pillData, onBackClick, onEntranceClick, onClick)
    } else {
        // The plain bar receives no share callback, so `onShareClick` has no effect in this
        // branch.
        ICLPrimaryTopBar(modifier, query, pillData, onBackClick, onSearchClick = onClick)
    }
}

@Composable
internal fun GCCFestiveTopBar(
    modifier: Modifier = Modifier,
    query: String? = null,
    pillData: String? = null,
    onBackClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    ICLTheme {
        // A null, empty or whitespace-only query shows the placeholder string. Otherwise the query
        // is trimmed, so "  shoes " is shown as "shoes".
        val queryText = if (query.isNullOrBlank()) {
            stringResource(R.string.ids_txt_srch_placeholder)
        } else {
            query.trim()
        }
        // Uses the same blank test as `queryText`, so the placeholder is always gray and real
        // query text is always black.
        val textColor = if (query.isNullOrBlank()) {
            iclColors.primaryGray
        } else {
            iclColors.primaryBlack
        }
        val tileBitmap = ImageBitmap.imageResource(com.melvovan.mobile.product.R.drawable.bg_topbar_gcc_festive_theme)
        // The brush is remembered with no keys, so the shader built from the first bitmap is
        // reused on later recompositions instead of being recreated.
        val brush = remember { ShaderBrush(ImageShader(tileBitmap, TileMode.Repeated, TileMode.Repeated)) }

        // `iclColors.primary` is drawn first and the tiled brush on top, so the solid color shows
        // through any transparent areas of the tile.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .background(iclColors.primary)
                .background(brush)
                .padding(vertical = 8.dp)
                .id(id = "iCLPrimaryTopBar")
        ) {
            // The input box links its start to `startArea` and its end to `share`, so each branch
            // below constrains both references, using a `Spacer` when no icon is drawn.
            val (startArea, share, inputRect) = createRefs()

            // The back arrow appears only when a back callback is given. Otherwise a 12dp `Spacer`
            // keeps `startArea` anchored, and with the input box's 4dp margin the box starts 16dp
            // from the edge.
            onBackClick?.let { click ->
                val startAreaModifier = Modifier
                    .constrainAs(startArea) {
                        start.linkTo(parent.start, margin = 16.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clip(shape = roundedCorners4)
                    .clickable {
                        click()
                    }
                    .id("iCLTopBarArrow")
                Icon(
                    painter = painterResource(R.drawable.ic_top_bar_arrow),
                    contentDescription = "header_back",
                    tint = Color.White,
                    modifier = startAreaModifier
                )
            } ?: Spacer(
                modifier = Modifier
                    .constrainAs(startArea) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .width(12.dp)
            )

            // `clip` comes before `background` and `clickable`, so both the fill and the ripple
            // are circular. The padding comes after `clickable`, so the touch area includes it.
            val inputBoxModifier = Modifier
                .sizeIn(minHeight = TOP_BAR_INPUT_HEIGHT)
                .clip(shape = CircleShape)
                .background(iclColors.primaryContainer)
                .clickable {
                    // When `onClick` is null the box still shows a ripple on tap but does nothing.
                    onClick?.invoke()
                }
                .padding(vertical = 4.dp)
            val inputModifier = inputBoxModifier
                .constrainAs(inputRect) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // `goneMargin` would only apply if `startArea` were gone, and both branches
                    // above always supply a visible element, so the 4dp margin is the one used.
                    start.linkTo(startArea.end, margin = 4.dp, goneMargin = 16.dp)
                    end.linkTo(share.start, margin = 8.dp)
                    // Stretches the box to fill whatever width is left between the start slot and
                    // the trailing slot.
                    width = Dimension.fillToConstraints
                }.id("iCLTopBarInputRect")
            Row(
                modifier = inputModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_query),
                    contentDescription = "query",
                    colorFilter = ColorFilter.tint(iclColors.primaryTopBarBackground),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                        .id(id = "iCLTopBarQuery")
                )

                SearchPill(text = pillData)

                // Long queries stay on one line and end in an ellipsis instead of making the bar
                // taller.
                ICLText(
                    text = queryText,
                    style = LocalTextStyle.current.copy(
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .id(id = "iCLTopBarContent"),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }

            // With the entrance flag on, the entrance icon is drawn even when `onShareClick` is
            // null. Called from `ComposeTopBar`, that callback is always the activity launcher.
            // Called directly with null, the icon shows but a tap does nothing.
            if (enableFestiveEntrance()) {
                val festiveShareModifier = Modifier
                    .constrainAs(share) {
                        end.linkTo(parent.end, margin = 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clip(shape = roundedCorners4)
                    .clickable {
                        onShareClick?.invoke()
                    }
                    .padding(4.dp)
                    .size(TOP_BAR_ICON_SIZE)
                    .id("iCLTopBarShare")
                Icon(
                    painter = painterResource(com.melvovan.mobile.product.R.drawable.ic_gcc_festive_topbar_entrance),
                    contentDescription = "header_share",
                    modifier = festiveShareModifier,
                    tint = Color.Unspecified
                )
            } else if (onShareClick != null) {
                val shareIconModifier = Modifier
                    .constrainAs(share) {
                        end.linkTo(parent.end, margin = 6.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clip(shape = roundedCorners4)
                    .clickable {
                        onShareClick.invoke()
                    }
                    .padding(4.dp)
                    .size(TOP_BAR_ICON_SIZE)
                    .id("iCLTopBarShare")

                Icon(
                    painter = painterResource(com.melvovan.mobile.product.R.drawable.ic_share_v2),
                    contentDescription = "header_share",
                    modifier = shareIconModifier,
                    tint = Color.White
                )
            } else {
                // The empty `Spacer` still gives `share` a position, 8dp from the end, so the
                // input box's end link resolves. The box then ends 16dp from the edge: this 8dp
                // plus the box's own 8dp margin.
                Spacer(
                    modifier = Modifier.constrainAs(share) {
                        end.linkTo(parent.end, margin = 8.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
        }
    }
}
