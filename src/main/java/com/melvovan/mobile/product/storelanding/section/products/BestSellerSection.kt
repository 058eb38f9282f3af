package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButtonSkeleton
import com.melvovan.android.compose.ui.theme.gray100
import com.melvovan.android.compose.ui.theme.gray400
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.yellow100
import com.melvovan.android.compose.ui.theme.orange100
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalListCard
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.Colors
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.itemNotLessThan
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.roundedCorners4
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.LinkButton

/**
 * Renders the best-seller block for one section from the shared product view model, looking up its
 * own state by identifier; with a null view model the section draws nothing at all.
 */
internal class BestSellerSection(
    private val identifier: String,
    private val productSectionViewModel: ProductSectionViewModel?,
) : PageSection {

    override fun loadData(intent: SectionIntent) {

    }

    @Composable
    override fun SectionView() {
        productSectionViewModel?.let {
            // A missing key yields null, which matches neither branch below and falls through to
            // the empty else.
            val stateData = it.storeLandingProductsState[identifier]
            when (stateData) {
                is DataState.Success -> {
                    val storeLandingProducts: StoreLandingProducts = stateData.data
                    // drop best seller if there are less than 6 products
                    if (storeLandingProducts.itemNotLessThan(6)) {
                        // Loaded data is still hidden unless itemNotLessThan(6) holds, so a
                        // successful load can produce an empty section.
                        BestSellerSectionContent(stateData)
                    }
                }

                is DataState.Loading -> {
                    // Only Loading shows placeholders; failure and any other state leave the
                    // section blank rather than showing an error.
                    BestSellerSectionSkeleton()
                }

                else -> Unit
            }
        }
    }

    /**
     * Lays out the loaded products as horizontally scrolling columns of three, under a title and
     * above a View All link, with one height state shared by every card.
     */
    @Composable
    private fun BestSellerSectionContent(state: DataState.Success<StoreLandingProducts>) {
        val data = state.data
        // data is read with safe calls here and below, so a null payload or null product list
        // reaches the early return instead of throwing.
        val products = data?.products
        if (products.isNullOrEmpty()) return
        // split products into columns of 3 products each
        val productsColumnMap = mutableListOf<MutableList<Product>>()
        // Chunking keeps a current column and starts a new one only when a product arrives and the
        // current one already holds three, so no empty column is ever appended. For example, 7
        // products give columns of 3, 3 and 1.
        var columnList = mutableListOf<Product>()
        // The first column is added before the loop; because the list is known to be non-empty
        // here, it always ends up with at least one product.
        productsColumnMap.add(columnList)
        for (product in products) {
            if (columnList.size < 3) {
                columnList.add(product)
            } else {
                columnList = mutableListOf()
                columnList.add(product)
                productsColumnMap.add(columnList)
            }
        }
        // Captured during composition because it is a composition local, while the View All
        // callback runs later outside composition.
        val uriHandle = LocalUriHandler.current
        // Starts at 0 and is passed to every column. Each card reads it as its minimum height and
        // hands its measured size to heightChange, so a change from one card recomposes all cards
        // that read it.
        val maxHeight = remember { mutableStateOf(0) }
        Box(
            modifier = Modifier
                .background(gray100)
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Stacks the centred title, the scrolling product row and the View All link. The link
            // routes through onProductClick with the PLP analytics event before calling
            // viewAllClick with the section data.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null label renders as an empty string, so the title row keeps its place.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = data.label ?: "",
                    color = Colors.black,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight(700),
                        fontSize = 20.sp,
                    ),
                )

                // product columns
                Row(
                    modifier = Modifier
                        .sizeIn(minWidth = 375.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first positional padding argument is start, so only the first column
                    // gets a 16dp leading inset, while every column gets 16dp trailing space and a
                    // fixed 300dp width inside the scrollable row.
                    productsColumnMap.forEachIndexed { index, products ->
                        ProductColumn(
                            modifier = Modifier
                                .padding(
                                    if (index == 0) 16.dp else 0.dp,
                                    end = 16.dp,
                                )
                                .padding(top = 24.dp)
                                .width(300.dp),
                            index = index,
                            products = products,
                            heightState = maxHeight,
                        )
                    }
                }

                // View All
                LinkButton(
                    modifier = Modifier,
                    label = data.viewAllLabel ?: "",
                    onClick = onProductClick(
                        eventType = AnalyticsEvent.EventType.STORE_LANDING_CLICK_BEST_SELLERS_PLP,
                        target = JumpTarget.PLP,
                    ) {
                        // click to plp
                        viewAllClick(data, uriHandle)
                    },
                )
            }
        }
    }

    /**
     * Draws one column of product cards, each with a rank badge over its top-start corner; index
     * is the column's position in the row.
     */
    @Composable
    private fun ProductColumn(
        modifier: Modifier,
        index: Int,
        products: List<Product>,
        heightState: MutableState<Int>,
    ) {
        // Read here, in composition, for use in the click lambda, which cannot access composition
        // locals.
        val context = LocalContext.current
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // badge is the 1-based overall rank. This is correct because every column except the
            // last holds exactly three items. For example, column 1, product 2 gives 1*3+2+1 = 6.
            products.forEachIndexed { productIndex, product ->
                val badge = index * 3 + productIndex + 1
                // The Box overlays the badge on the card. Only the first card in a column sits
                // flush; the rest are spaced 16dp apart.
                Box(
                    modifier = Modifier
                        .padding(top = if (productIndex == 0) 0.dp else 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The card's minimum height comes from the shared state's int value via toDp.
                    // The size-change callback is remembered by heightState, so the same callback
                    // instance is reused across recompositions unless the state object changes.
                    SimpleProductVerticalListCard(
                        product = product,
                        modifier = Modifier
                            .fillMaxWidth()
                            .sizeIn(minHeight = heightState.value.toDp())
                            .background(Color.White, roundedCorners8)
                            .clip(roundedCorners8)
                            .onSizeChanged(
                                onSizeChanged = remember(heightState) {
                                    heightChange(heightState)
                                },
                            ),
                        onProductClick = onProductClick(
                            eventType = AnalyticsEvent.EventType.STORE_LANDING_CLICK_BEST_SELLERS_PDP,
                            target = JumpTarget.PDP,
                        ) {
                            // Wrapped by onProductClick with the PDP analytics event and target,
                            // so the event is tied to every card tap.
                            productClick(context, product)
                        },
                    )

                    // Declared after the card, so within the Box it is drawn on top at the
                    // top-start corner. Only the top-start and bottom-end corners are rounded.
                    Text(
                        modifier = Modifier
                            .size(
                                width = 30.dp,
                                height = 24.dp,
                            )
                            .background(
                                getColor(badge),
                                RoundedCornerShape(
                                    topStart = 8.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 8.dp,
                                    bottomStart = 0.dp,
                                ),
                            ),

                        text = badge.toString(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = primaryBlack,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Maps a rank to a badge colour. Ranks 1 to 3 each get their own colour, and every other
     * value, including 0 or negatives, gets gray400.
     */
    private fun getColor(index: Int): Color {
        return when (index) {
            1 -> yellow100
            2 -> Colors.blue10
            3 -> orange100
            else -> gray400
        }
    }

    /**
     * Placeholder layout shown while loading: a title bar, a grid of skeleton items from
     * skeletonItems and a button skeleton.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun BestSellerSectionSkeleton() {
        Box(
            modifier = Modifier
                .background(gray100),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(30.dp)
                        .background(iclColors.skeleton, roundedCorners4)
                        .fillMaxWidth(),
                )

                // With a 524dp height cap, adaptive 164dp rows and 16dp spacing, the grid fits
                // three rows (3×164 + 2×16 = 524). This matches the three cards per column in the
                // loaded layout.
                LazyHorizontalStaggeredGrid(
                    rows = StaggeredGridCells.Adaptive(164.dp),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .sizeIn(minWidth = 375.dp, maxHeight = 524.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalItemSpacing = 16.dp,
                    content = skeletonItems,
                )

                Box(
                    modifier = Modifier.padding(top = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Stands in for the View All link, occupying its position below the grid.
                    PlainButtonSkeleton(ButtonScale.LARGE)
                }
            }
        }
    }
}
