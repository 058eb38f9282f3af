/*
 * Shows the trending-now section of the explore page from a ComponentsViewModel fetch of the
 * component's query. While loading it shows a skeleton, then an orange-backed column with a
 * header, a snapping horizontal row of 300 dp product columns and a "view all" link. A blank
 * query, an error state or an empty item list draws nothing. SectionView turns the view model's
 * DataState into a ViewData, and the private TrendingView draws from that ViewData alone.
 * Category, product and link taps build intents from the ProductService resolved from Koin's
 * global context, start them, and send tracking events.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingAB
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingItemModel
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingModel
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.ResizeableChipsSkeleton
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.TipAndMoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.TrendingNowProductColumn
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.service.ProductService

object ComposableSingletonsTrendingSectionKt {

    // Trailing arrow icon tinted with the color of the given text style
    internal val arrowRightIcon = composableLambdaInstance(-1649679139, false, @Composable { it: TextStyle -> // Icon
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = it.color,
        )
    }) as Function3<TextStyle, Composer, Int, Unit>
}

class TrendingSection(
    private val sectionId: String,
    private val dataState: ExploreComponent,
) : Section {

    /**
     * Each section owns its own view model, so its fetch state is independent of other sections.
     */
    private val viewModel = ComponentsViewModel()

    init {
        // With a null or blank query nothing is fetched. SectionView checks the query before
        // reading the state, so that state is never shown.
        if (!dataState.query.isNullOrBlank()) {
            viewModel.fetchComponents(dataState.query)
        }
    }

    override val id: String? get() {
        try {
            // Returns the id given at construction; null only after an exception has been
            // reported.
            return this.sectionId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getId", ex, "Product")
            return null
        }
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        if (dataState.query.isNullOrBlank()) {
            // A blank query becomes an ERROR ViewData, which TrendingView returns on immediately.
            TrendingView(ViewData(ViewData.Status.ERROR))
            return
        }
        when (val state = viewModel.state.value) {
            is DataState.Error -> return

            is DataState.Loading -> {
                // A LOADING ViewData with no data, which TrendingView draws as the skeleton.
                val trendingData = ViewData<NewTrendingModel>(ViewData.Status.LOADING)
                TrendingView(trendingData)
            }

            is DataState.Success -> {
                // Success carries a nullable ExploreComponent, and its trendingNowComponent
                // becomes the ViewData's data.
                val data = state.data
                val trendingData = ViewData<NewTrendingModel>(
                    status = ViewData.Status.SUCCESS,
                    data = data?.trendingNowComponent,
                )

                if (data != null) {
                    TrendingView(trendingData)
                } else {
                    // A Success without a component is handed to setError as a blank Throwable
                    // during composition, instead of being drawn.
                    viewModel.setError(Throwable())
                }
            }
        }
    }

    override val visibleState: State<Boolean>? get() {
        try {
            // Each read creates a new state holding true, so the section reports itself visible no
            // matter what the view model holds. null is returned only after an exception has been
            // reported.
            return mutableStateOf(true)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getVisibleState", ex, "Product")
            return null
        }

    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        try {
            super.onLifecycleEventChanged(event)
            // On resume, a failed load is retried with the same component query.
            if (event == Lifecycle.Event.ON_RESUME &&
                viewModel.state.value is DataState.Error &&
                viewModel.state.value !is DataState.Loading
            ) {
                viewModel.fetchComponents(dataState.query)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onLifecycleEventChanged", ex, "Product")

        }
    }

    /**
     * Draws from the ViewData alone: nothing for ERROR, the skeleton for loading or missing data,
     * otherwise the content.
     */
    @Composable
    private fun TrendingView(data: ViewData<NewTrendingModel>) {
        if (data.status == ViewData.Status.ERROR) return
        // Missing data counts as loading. A SUCCESS whose component has no trendingNowComponent
        // therefore keeps the skeleton on screen.
        val isLoading = data.data == null || data.status == ViewData.Status.LOADING

        val context = LocalContext.current
        if (isLoading) {
            Column(Modifier) {
                TitleHeaderSkeleton()
                // The 300 dp width of the skeleton matches the width of the product columns below.
                ResizeableChipsSkeleton(
                    Modifier,
                    8,
                    DpSize(300.dp, 496.dp),
                    8.dp
                )
            }
        } else {
            // Copy of the items; nothing is shown when there are none
            val newTrendingProductList: List<NewTrendingItemModel> =
                mutableListOf<NewTrendingItemModel>().apply {
                    // apply takes an inline lambda, so this return leaves TrendingView itself,
                    // before the header, row or button are drawn, whenever the items are null or
                    // empty.
                    addAll(data.data?.items?.takeIf { it.isNotEmpty() } ?: return)
                }
            // A missing title falls back to the trending string resource.
            val headTitle: String =
                data.data?.title ?: context.getString(R.string.ids_lbl_trending)
            // The tooltip is trimmed, and it stays null when absent.
            val headTip: String? = data.data?.tooltip?.trim()
            // A single min-height holder, shared by every product column in the row.
            val prodCardMinHeightState = remember {
                mutableIntStateOf(0)
            }

            val productListState = rememberLazyListState()
            // Flings settle on item boundaries of the row's list state rather than stopping
            // partway through a card.
            val snapBehavior = rememberSnapFlingBehavior(
                lazyListState = productListState
            )
            Column(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.NewTrendingContainerColorBgOrange),
                    )
            ) {
                TipAndMoreSectionHeader(
                    title = headTitle,
                    tooltip = headTip,
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp)
                )
                LazyRow(
                    state = productListState,
                    flingBehavior = snapBehavior
                ) {
                    // The first column gets a 16 dp start inset and every column 16 dp at the end,
                    // so columns sit 16 dp apart with 16 dp after the last. Padding comes before
                    // background and width, so each rounded background is exactly 300 dp wide and
                    // the padding stays outside it.
                    itemsIndexed(newTrendingProductList) { index: Int, item: NewTrendingItemModel ->
                        TrendingNowProductColumn(
                            modifier = Modifier
                                .padding(
                                    start = if (index == 0) 16.dp else 0.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                )
                                .background(
                                    color = iclColors.primaryContainer,
                                    shape = roundedCorners8
                                )
                                .width(300.dp),
                            itemModel = item,
                            prodCardMinHeightState = prodCardMinHeightState,
                            onCategoryClickAction = {
                                try {
                                    // A category tap opens the trending landing for that category.
                                    // The tracking event follows startActivity, so any failure,
                                    // including a missing ProductService in Koin, skips it and is
                                    // reported instead.
                                    val intent = org.koin.core.context.GlobalContext.get()
                                        .get<ProductService>().getTrendingNowLandingIntent(context, it)
                                    context.startActivity(intent)
                                    PersonalizedTracker.inPageNavigation(
                                        group = "view all trending now",
                                        path = "trending now lp"
                                    )
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("invoke", ex, "Product")
                                }
                            },
                            onItemClickAction = { productData, i ->
                                try {
                                    // A product tap opens the detail screen for the product id
                                    // converted to a string.
                                    val intent = org.koin.core.context.GlobalContext.get()
                                        .get<ProductService>()
                                        .getProductDetailIntent(
                                            context = context,
                                            pid = productData.productId.toString()
                                        )
                                    // The "from_trending" extra is set to true on the detail
                                    // intent.
                                    intent.putExtra(
                                        "from_trending",
                                        true
                                    )

                                    context.startActivity(intent)
                                    // After the activity starts, the tap is recorded as a
                                    // select-item event with the index from the column callback,
                                    // followed by two A/B events. An exception at any step stops
                                    // the remaining ones and is reported.
                                    PersonalizedTracker.selectItem(
                                        name = "explore trending now",
                                        product = productData, // this item from explore's trending now
                                        index = i // the index of the item that clicked
                                    )

                                    NewTrendingAB.logABEvent("hp_trending_now_select_item")

                                    ABEventTracker.track("select_item_trending_now")

                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("invoke", ex, "Product")
                                }
                            }
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The view-all link opens the landing without a category and sends the same
                    // group and path as a category tap, so that event does not tell the two apart.
                    NewLinkButton(
                        text = stringResource(id = R.string.ids_btn_view_all),
                        modifier = Modifier.padding(
                            top = 12.dp,
                            bottom = 12.dp
                        ),
                        trailingIcon = {
                            Icon(
                                imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                                contentDescription = "arrow right",
                                tint = it.color,
                            )
                        }
                    ) {
                        val intent = org.koin.core.context.GlobalContext.get()
                            .get<ProductService>().getTrendingNowLandingIntent(context)
                        context.startActivity(intent)
                        PersonalizedTracker.inPageNavigation(
                            group = "view all trending now",
                            path = "trending now lp"
                        )
                    }
                }
            }
        }
    }

}
