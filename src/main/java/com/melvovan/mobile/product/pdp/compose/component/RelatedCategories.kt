/*
 * Renders the related categories section of the product detail page. RelatedCategoryLayout reads
 * the category list from the PDP context store's collected state. It hands a count and a per-index
 * pill builder to RelatedCategories, which draws a CMS-driven title above a horizontal staggered
 * grid. Tapping a CategoryPill logs a link click, dispatches an OpenDeepLink intent with that
 * category's url, and may also record an experiment event.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.track.MelvovanTrackingManger

@Composable
fun RelatedCategoryLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = MelvovanTheme.measures.spacingMd,
    source:String="unbuyable pdp"
) {
    // When no context store is provided to the composition, the function returns before drawing
    // anything.
    val pdpContextStore = localPdpContextStore.current ?: return
    val pdpViewState by pdpContextStore.state.collectAsState()
    val relatedCategories = pdpViewState.relatedCategories
    // A null list hides the whole section. An empty list still draws the spacer and title, but no
    // pills.
    relatedCategories?.let {
        Column(
            modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(spacing))
            RelatedCategories(count = relatedCategories.size) { index ->
                val categoryName = relatedCategories[index].displayName ?: ""
                CategoryPill(text = categoryName) {
                    // The source parameter labels where the click came from and defaults to
                    // "unbuyable pdp".
                    MelvovanTrackingManger.linkClick("view related category",source)
                    pdpContextStore?.dispatchEvent(PdpInteractionIntent.OpenDeepLink(relatedCategories[index].url))
                    // Only the experiment event depends on outOfStock being null, using the state
                    // captured at the last recomposition. The link click and the deep link are
                    // sent either way.
                    if (pdpViewState.outOfStock==null)
                    PdpEventTracker.trackExperimentEvent("pdp_alignment_related_categories_click")
                }
            }
        }
    }
}

@Composable
fun RelatedCategories(
    modifier: Modifier = Modifier,
    count: Int = 0,
    content: @Composable (Int) -> Unit = {}
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd), horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            text = stringFromCmsKey("IDS_CAT_RELATED_CATEGORIES"),
            modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingMd),
            color = MelvovanTheme.colors.textPrimary,
            style = ICLTokens.typography.titleH4
        )
        // Row count and grid height switch together. Four or fewer items use one 48dp row, which
        // matches the pill height. Five or more use two rows in 112dp, which leaves 16dp beyond
        // two 48dp pills for row spacing.
        LazyHorizontalStaggeredGrid(
            rows = StaggeredGridCells.Fixed(if (count <= 4) 1 else 2),
            modifier = Modifier.height(if (count <= 4) 48.dp else 112.dp),
            contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
            horizontalItemSpacing = MelvovanTheme.measures.spacingMd
        ) {
            // Each index gets a centred Box, and the caller's lambda decides what is drawn inside
            // it.
            items(count) {
                Box(contentAlignment = Alignment.Center) {
                    content(it)
                }
            }
        }
    }
}

@Composable
fun CategoryPill(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {}
) {
    // The 50 is a percentage of the shape's size, so both ends are fully rounded into a pill.
    val shape = RoundedCornerShape(50)
    // Clipping comes before clickable so the ripple stays inside the pill. Padding comes after
    // clickable, so the whole 48dp pill, padding included, responds to taps.
    Box(
        modifier = modifier
            .height(48.dp)
            .background(MelvovanTheme.colors.bgPrimary, shape = shape)
            .border(1.dp, ICLTokens.colors.colorDividerPrimary, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = MelvovanTheme.measures.spacingMd, vertical = MelvovanTheme.measures.spacingSm),
        contentAlignment = Alignment.Center
    ) {
        ICLText(
            text = text,
            color = MelvovanTheme.colors.textPrimary,
            style = ICLTokens.typography.exceptionCtaLarge
        )
    }
}

@Composable
@Preview
private fun PreviewPill(){
    // The theme wrapper has no content, so this preview shows nothing visible.
    ProductComposeThemeV2(darkTheme = isSystemInDarkTheme()){
    }
}
