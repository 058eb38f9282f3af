/*
 * Renders the exclusive page from a shared observable state holder. An error shows a retry view,
 * loading shows a skeleton, and success lays out a scrolling column of carousel and banner
 * sections followed by a bottom section. Reading state.value here makes any reassignment of the
 * holder recompose the matching branch.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.mobile.myaccount.exclusivepage.model.ExclusivePageModel
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

/**
 * Items come from the pair's first element, while the whole pair is handed to the bottom section.
 * Any other DataState subtype falls through to the empty else branch.
 */
@Composable
fun ExclusivePageSection(
    @PreviewParameter(ExclusivePageProvider::class)
    state: MutableState<DataState<Pair<List<ExclusivePageModel>, Boolean>>>,
    onclick: (() -> Unit)? = null
) {
    when (val result = state.value) {
        is DataState.Error -> {
            // With no onclick supplied, an error state draws nothing at all.
            onclick?.let { NoInternetView(modifier = Modifier.fillMaxSize(), onRefresh = it) }
        }

        is DataState.Loading -> {
            ExclusiveSkeletonSection()
        }

        is DataState.Success -> {
            val exclusiveResponseModel = result.data

            // The position survives only while the success branch stays composed, so leaving for
            // loading or error and returning starts at the top.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // A null data value or item list skips the loop, but the bottom section is still
                // drawn. Items matching neither type draw nothing.
                exclusiveResponseModel?.first?.forEachIndexed { index, exclusivePageModel ->
                    when (exclusivePageModel.type) {
                        ItemType.ProductCarousel.type -> {
                            // Separate a carousel from a preceding item of another type
                            if (index != 0 && exclusiveResponseModel.first[index - 1].type != ItemType.ProductCarousel.type) {
                                // For items [Banner, Carousel, Carousel], a spacer goes only
                                // before index 1. The first item never gets one, and consecutive
                                // carousels sit flush.
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .background(Color.White)
                                )
                            }
                            ExclusiveProductCarouselSection(productCarousel = exclusivePageModel.productCarousel)
                        }

                        ItemType.Banner.type -> {
                            // A banner item whose banner is null is skipped.
                            exclusivePageModel.banner?.let {
                                ExclusiveBannerSection(banner = it)
                            }
                        }
                    }
                }
                // This comes after the loop so it always ends the column, and it may receive null
                // data.
                ExclusivePageBottomSection(exclusiveResponseModel)
            }
        }

        else -> {}
    }
}
