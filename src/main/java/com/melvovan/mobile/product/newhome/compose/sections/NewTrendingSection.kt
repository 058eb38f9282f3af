/*
 * Renders a home-screen section that shows trending items as a horizontal carousel, backed by a
 * view model injected when the section is built. loadData sends a fetch intent to the view model,
 * and SectionView observes its LiveData state. The view shows a skeleton while no model has
 * arrived or loading is underway, shows nothing on error or an empty item list, and otherwise
 * shows a header and a LazyRow of product columns. The header's more action and category clicks
 * open the trending landing screen, while product clicks open product detail and fire tracking
 * events. Final visibility combines a caller-set flag with a config switch.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingAB
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingModel
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingViewModel
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.ResizeableChipsSkeleton
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.TipAndMoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.TrendingNowProductColumn
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class NewTrendingSection : ISection, MelvovanSection {
    /**
     * Injected once per section instance; the !! throws during construction if injection yields
     * null.
     */
    private val viewModel: NewTrendingViewModel = ProductJavaComponent.inject(NewTrendingViewModel::class.java).value!!

    override fun getViewModel(): SectionViewModel {
        return viewModel
    }

    override fun loadData() {
      // Results arrive asynchronously through trendingViewState, which SectionView observes, so
      // callers don't read data back from this call.
      viewModel.processIntent(FetchDataIntent())
    }

    @Composable
    override fun SectionView() {
        val s = viewModel.trendingViewState.observeAsState()
        // Shimmer is true when the state is null, the data is not a NewTrendingModel, or the
        // status is LOADING. For example, a LOADING status with a model still shimmers, while a
        // non-loading status with a model shows content.
        val shouldShowShimmer = s.value?.let {
            !(s.value?.data is NewTrendingModel && s.value?.status != ViewData.Status.LOADING)
        } ?: kotlin.run {
            true
        }
        val ctx = LocalContext.current
        // Checked before the shimmer branch, so an ERROR status renders nothing even when the
        // state has no model and would otherwise shimmer.
        if(s.value?.status == ViewData.Status.ERROR){
            return
        }
        if (shouldShowShimmer) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleHeaderSkeleton()
                // The eight placeholder cards use the same 300dp width as real cards, which keeps
                // the layout from jumping when content loads.
                ResizeableChipsSkeleton(count = 8, itemSize = DpSize(300.dp, 496.dp), itemSpacing = 8.dp)
            }
        } else {
            // A null or empty item list leaves the whole section blank, header included, because
            // return exits the composable.
            val trendingItems = s.value?.data?.items ?: return
            if(trendingItems.isEmpty())return

            // Falls back to the localized ids_lbl_trending string only when the model's title is
            // null.
            val headerTitle = s.value?.data?.title ?: ctx.getString(R.string.ids_lbl_trending)
            val toolTip = s.value?.data?.tooltip?.trim()

            val carouselListItems = ArrayList(trendingItems)

            // The config flag chooses between a snapping fling, which settles on a card, and the
            // default free fling. Both use the same remembered list state.
            val snapFlingEnabled = Configs.isHPTrendingNowSnapFlingEnabled
            val listState = rememberLazyListState()
            val flingBehavior = if(snapFlingEnabled) {
                rememberSnapFlingBehavior(lazyListState = listState)
            } else ScrollableDefaults.flingBehavior()

            // Remembered across recompositions and handed to every TrendingNowProductColumn, so
            // all columns share this one mutable position.
            val firstProductPosition = remember {
                mutableIntStateOf(0)
            }
            Column(
                modifier = Modifier.background(iclColors.primaryContainer),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TipAndMoreSectionHeader(
                    title = headerTitle,
                    tooltip = toolTip,
                    moreAction = {
                        val intent = GlobalContext.get().get<ProductService>().getTrendingNowLandingIntent(
                            ctx
                        )

                        ctx.startActivity(intent)
                    }
                )

                LazyRow(
                    state = listState,
                    flingBehavior = flingBehavior
                ) {
                    // Only the first card (itemPos 0) gets a 16dp start inset. The gap between
                    // later cards comes from each card's 16dp end padding.
                    itemsIndexed(
                        carouselListItems
                    ) { itemPos, item ->
                        val iModifier = Modifier
                            .padding(start = if (itemPos == 0) 16.dp else 0.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                            .background(productResources.hpContainerBackground, shape = roundedCorners8)
                            .width(300.dp)
                        TrendingNowProductColumn(
                            iModifier,
                            item,
                            firstProductPosition,
                            onCategoryClickAction = {
                                val intent = GlobalContext.get().get<ProductService>().getTrendingNowLandingIntent(
                                    ctx, it
                                )

                                ctx.startActivity(intent)
                            },
                            onItemClickAction = { product, index ->
                                val intent = GlobalContext.get().get<ProductService>().getProductDetailIntent(ctx, product.productId.toString())
                                intent.putExtra("from_trending", true)
                                ctx.startActivity(intent)
                                PersonalizedTracker.selectItem("hp trending now", product, index)
                                NewTrendingAB.logABEvent("hp_trending_now_select_item")
                                ABEventTracker.track("select_item_trending_now")
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Set by callers through setVisibility; it is only half of what isVisible() reports.
     */
    private var isVisible = true
    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun getName(): String {
        // Fixed label returned as the section's name.
        return "trending now"
    }

    override fun isVisible(): Boolean {
        // Reports hidden whenever Configs.enableExploreTrending() is true, whatever setVisibility
        // last stored.
        return isVisible && !Configs.enableExploreTrending()
    }
}
