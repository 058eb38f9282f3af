package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

/**
 * Cart page skeleton placeholder.
 *
 * Mirrors the page's three regions — the header, the product cards and the bottom checkout
 * bar — built out of static grey blocks over a light-grey page background.
 */

/** Test tag of the skeleton page backdrop. */
const val CART_PAGE_SKELETON_TAG = "cart_page_skeleton"

/** Number of product-card placeholders. */
private const val PRODUCT_CARD_COUNT = 4

/** Corner radius used for the grey placeholder blocks. */
private val PlaceholderShape = RoundedCornerShape(4.dp)

/** Corner radius of each product-card placeholder. */
private val ProductCardShape = RoundedCornerShape(8.dp)

/** Height of the bottom checkout-bar placeholder region. */
private val BottomBarHeight = 80.dp

/**
 * The skeleton page backdrop — a light-grey fill spanning the whole screen with the header,
 * the product cards and the bottom checkout bar laid over it.
 *
 * @param modifier optional modifier applied to the backdrop.
 */
@Composable
fun CartPageSkeleton(modifier: Modifier = Modifier) {
    // clearAndSetSemantics drops every child's semantics, so tests and accessibility services see
    // this whole page as one node carrying only the test tag.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgGray))
            .clearAndSetSemantics { testTag = CART_PAGE_SKELETON_TAG },
        contentAlignment = Alignment.TopStart,
    ) {
        // Scrollable region: header + product cards. Pad the bottom by the bottom-bar height so
        // the last product card can be scrolled fully clear of the bar (which floats on top).
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = BottomBarHeight + 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonHeader()
            // The first card is spaced 18dp from the header and each later card 8dp, so four cards
            // add 18 + 3 × 8 = 42dp of gaps.
            repeat(PRODUCT_CARD_COUNT) { index ->
                Spacer(modifier = Modifier.height(if (index == 0) 18.dp else 8.dp))
                SkeletonProductCard()
            }
        }
        // Bottom checkout bar pinned over the scrolling content.
        SkeletonBottomBar(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** A single neutral grey placeholder block. */
@Composable
private fun SkeletonBlock(
    modifier: Modifier,
) {
    // A Spacer is used so the block has no content of its own; its size comes entirely from the
    // caller's modifier, so a modifier without width and height draws nothing.
    Spacer(
        modifier = modifier.background(
            color = colorResource(R.color.ColorTextDisabled),
            shape = PlaceholderShape,
        ),
    )
}

/** The header region — two stacked grey bars. */
@Composable
private fun SkeletonHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before height, so the 24dp bar sits inside an 18dp top gap and the
        // blank end inset shortens it: 40dp here versus 120dp on the second bar, giving two bars
        // of different lengths.
        SkeletonBlock(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 18.dp, end = 40.dp)
                .height(24.dp),
        )
        SkeletonBlock(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 120.dp)
                .height(24.dp),
        )
    }
}

/**
 * One product-card placeholder: a grey image box beside a column of grey
 * title/detail bars and a price row plus a quantity row (− / ＋ buttons split by a divider).
 */
@Composable
private fun SkeletonProductCard() {
    // Modifier order matters here: the outer 8dp padding insets the card from the screen edge, the
    // border is drawn at that inset, and the inner 16dp padding keeps the content off the border.
    // Swapping the padding calls would move the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.ColorBorder),
                shape = ProductCardShape,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Image box.
        SkeletonBlock(
            modifier = Modifier.size(72.dp),
        )
        // weight(1f) lets the text column take whatever width remains after the 72dp image box and
        // the 8dp gap, so fillMaxWidth bars inside it stop at the card's inner edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBlock(
                modifier = Modifier.width(80.dp).height(16.dp),
            )
            SkeletonBlock(
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth().height(16.dp),
            )
            SkeletonBlock(
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth().height(16.dp),
            )
            SkeletonBlock(
                modifier = Modifier.padding(top = 4.dp).width(120.dp).height(16.dp),
            )
            // SpaceBetween pins the price block to the start and the quantity column to the end of
            // the text column, however wide that column is.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The 12dp top padding pushes the price bar down, so with the row's top alignment
                // it does not sit level with the 32dp block beside it.
                SkeletonBlock(
                    modifier = Modifier.padding(top = 12.dp).width(60.dp).height(24.dp),
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    SkeletonBlock(
                        modifier = Modifier.width(96.dp).height(32.dp),
                    )
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // − button.
                        SkeletonBlock(
                            modifier = Modifier.width(60.dp).height(20.dp),
                        )
                        // Divider.
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(20.dp)
                                .background(color = colorResource(R.color.ColorBorder)),
                        )
                        // ＋ button.
                        SkeletonBlock(
                            modifier = Modifier.width(60.dp).height(20.dp),
                        )
                    }
                }
            }
        }
    }
}

/** The skeleton bottom checkout bar — a grey band carrying placeholder blocks. */
@Composable
private fun SkeletonBottomBar(modifier: Modifier = Modifier) {
    // The bar uses the same grey as the page backdrop, so the 4dp shadow is what separates it
    // visually from the content scrolling beneath it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(BottomBarHeight),
        color = colorResource(R.color.ColorBgGray),
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SkeletonBlock(
                modifier = Modifier.width(120.dp).height(24.dp),
            )
            SkeletonBlock(
                modifier = Modifier.width(160.dp).height(40.dp),
            )
        }
    }
}

/**
 * The preview has no screen size set, so fillMaxSize here fills the default preview area.
 */
@Preview(showBackground = true, name = "CartPageSkeletonPreview")
@Composable
private fun CartPageSkeletonPreview() {
    CartPageSkeleton()
}
