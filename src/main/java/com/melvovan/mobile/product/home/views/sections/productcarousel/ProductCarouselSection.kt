/*
 * Renders the home page's product carousel section and decides, from a section config, which of
 * several carousel views to draw. ProductCarouselSection reads the shared loading state from
 * ProductCarouselViewModel and routes to a skeleton, to the recommended-for-you layout, to a plain
 * or V2 product carousel, or to a plain or V2 deals-for-you carousel. The four carousel views
 * defined here each copy their chip and product scroll positions and their selected filter index
 * into their view model. A view composed again therefore starts where the last one stopped, and it
 * goes back to the start when the view model raises its page-creation or refresh flag. Item taps,
 * add-to-cart, view-all links and impression tracking are wired separately in each view, through
 * the private helpers at the end of the file.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ProductCarousel
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouSectionView
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RfyDecision
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RfyLayout
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import android.content.Context
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.buttonOnClick
import com.melvovan.android.compose.ui.common.ICLChipsSkeleton
import com.melvovan.android.compose.ui.theme.iclColors
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowRightAlt
import androidx.compose.material3.Text
import androidx.compose.runtime.Stable
import androidx.compose.runtime.setValue
import com.google.accompanist.pager.ExperimentalPagerApi
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.views.TrackingHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import android.app.Activity
import android.app.Application
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.SectionType
import android.net.Uri
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductViewState
import kotlinx.coroutines.Job

// Picks the carousel view (V1, V2, deals for you or recommended for you) for the home section's config.
@Composable
fun ProductCarouselSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ProductCarouselConfig,
    loadResults: (HomeIntent) -> Unit = {},
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. All three view
    // models are obtained on every call, even for branches that never use them, and their fields
    // persist between compositions.
    val dealsForYouViewModel = viewModel<DealsForYouViewModel>()
    val productCarouselViewModel = viewModel<ProductCarouselViewModel>()
    val expansionViewModel  = viewModel<ExpansionViewModel>()
    // Only topSectionsLoadingState is read from this state. Collection pauses while the lifecycle
    // is below STARTED, so the value stays at the last one seen before that.
    val productCarouselViewState by productCarouselViewModel.viewStateFlow.collectAsStateWithLifecycle()

    // The onVisible callback calls the same flag check used below, with the argument false. The
    // section content is the tracker's trailing lambda, which the return@VisibilityTracker2
    // further down leaves early.
    VisibilityTracker2(
        threshold = 0.05f,
        onVisible = { Configs.isProductCardV2EnabledOnHome(false) },
    ) {
        // A config without data shows a skeleton only while the top sections are in InitLoading.
        // In any other loading state this branch draws nothing.
        if (config.data == null) {
            if (productCarouselViewState.topSectionsLoadingState == LoadingState.InitLoading) {
                // An empty ProductCarousel with showItemSkeleton set makes the views pass
                // ICLState.LOADING, so a placeholder takes the section's place.
                val viewState = ProductCarouselViewState(
                    showItemSkeleton = true,
                    productCarousel = ProductCarousel()
                )
                // Here the V2 skeleton depends on the flag alone. With data, the V2 view also
                // needs a non-empty productsV2 list.
                if (Configs.isProductCardV2EnabledOnHome()) {
                    ProductCarouselSectionViewV2(
                        viewState = viewState,
                        onIntent = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                } else {
                    ProductCarouselSectionView(
                        viewState = viewState,
                        onIntent = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                }
            }
        } else {
            val products = config.data.products
            val productsViewModel = config.data.productsV2
            val groups = config.data.filters
            // One non-empty list among products, productsV2 and filters is enough to show the
            // section. For example, filters with no products still reach the view.
            if (!products.isNullOrEmpty() || !productsViewModel.isNullOrEmpty() || !groups.isNullOrEmpty()) {
                // Keyed on config, so the expansion view model receives
                // UpdateProductCarouselConfig once per distinct config, not on every
                // recomposition. A config equal to the previous one does not restart the effect.
                LaunchedEffect(config) {
                    expansionViewModel.dispatchIntent(ExpansionIntent.UpdateProductCarouselConfig(config))
                }

                // Filters may hold null entries, which the safe call skips. With no selected
                // filter, or no filters at all, the selected category id is null.
                val selectedGroup =
                    groups?.firstOrNull {
                        it?.selected == true
                    }?.query

                // isVisible and showItemSkeleton are set explicitly, so the views draw real items
                // taken from config.data rather than placeholders.
                val viewState = ProductCarouselViewState(
                    isVisible = true,
                    showItemSkeleton = false,
                    selectedCategoryId = selectedGroup,
                    productCarousel = config.data
                )

                // remember keyed on config.data recomputes the decision only when the carousel
                // data changes, not on each recomposition of the section.
                val rfyDecision = remember(config.data) {
                    RecommendedForYouDecision.decideForCarousel(config.data)
                }
                // A New decision draws the recommended-for-you layout for its group. If
                // RfyLayout.forGroup returns null, the return@VisibilityTracker2 leaves the
                // tracker content and nothing is drawn. A Hidden decision draws nothing, and any
                // other decision falls through to the type check.
                when (rfyDecision) {
                    is RfyDecision.New -> RecommendedForYouSectionView(
                        viewState = viewState,
                        layout = RfyLayout.forGroup(rfyDecision.group) ?: return@VisibilityTracker2,
                        dispatchIntent = loadResults,
                        viewModel = productCarouselViewModel,
                    )

                    is RfyDecision.Hidden -> Unit
                    else -> {
                        // Only the exact type string "deals for you" selects the deals views,
                        // which use DealsForYouViewModel. Every other type uses
                        // ProductCarouselViewModel, so the two kinds keep their scroll and
                        // selection state apart.
                        if (viewState.productCarousel.type != "deals for you") {
                            // V2 needs both a non-empty productsV2 and the flag. With the flag on
                            // but productsV2 empty, ProductCarouselSectionView is drawn from
                            // products instead.
                            if (!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                ProductCarouselSectionViewV2(
                                    viewState = viewState,
                                    onIntent = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            } else {
                                ProductCarouselSectionView(
                                    viewState = viewState,
                                    onIntent = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            }
                        } else {
                            // Same rule as the product carousel branch: the V2 deals view needs
                            // both a non-empty productsV2 and the flag.
                            if(!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                DealsForYouSectionViewV2(
                                    viewState = viewState,
                                    listener = loadResults,
                                    viewModel = dealsForYouViewModel,
                                )
                            } else {
                                DealsForYouSectionView(
                                    viewState = viewState,
                                    onIntent = loadResults,
                                    viewModel = dealsForYouViewModel,
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Title row for a carousel. It shows a bold title of up to two lines at the start and, when
 * viewMoreText is non-blank, a circular view-more link that calls onViewMoreClick.
 */
@Composable
fun HeaderView(
    title: String?,
    viewMoreText: String?,
    onViewMoreClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        // SpaceBetween pushes the link to the far end. With a blank title the link is the only
        // child, and it sits at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title.isNotNullOrBlank()) {
                // weight(1f) gives the title all the width the link leaves, so a long title wraps
                // to a second line and then ellipsizes instead of pushing the link out of the row.
                // The empty fallback only satisfies the type, because a null title never reaches
                // this call.
                ICLText(
                    text = title ?: "",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .weight(1f),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(context, R.color.ColorTextPrimary)),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The view-more text only decides whether the link is shown; the component uses its own label.
            if (viewMoreText.isNotNullOrBlank()) {
                TagScope(name = "header") {
                    // showText is false and no text is passed, so only the arrow circle is drawn.
                    // A null onViewMoreClick leaves the circle tappable, but a tap does nothing.
                    ViewMoreComponent(
                        Modifier.padding(start = 12.dp),
                        false,
                        R.color.ColorBgGray,
                        onClick = onViewMoreClick
                    )
                }

            }
        }
    }
}

// A tappable "view more" link: an arrow icon inside a colored circle,
// with an optional text label below it.
@Composable
@Suppress("LongMethod")
fun ViewMoreComponent(
    modifier: Modifier = Modifier,
    showText: Boolean = false,
    backgroundColorRes: Int,
    text: String? = null,
    icon: ImageVector = MelvovanIcons.Arrows.ArrowRight,
    iconTint: Color = MelvovanTheme.colors.textPrimary,
    onClick: (() -> Unit)? = null
) {
    // context resolves backgroundColorRes and the text color through ContextCompat on each
    // composition, so backgroundColorRes must be a color resource id.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clip comes before background and clickable, so both the fill and the press
            // indication are circular. The touch area is the 32dp box.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(ContextCompat.getColor(context, backgroundColorRes)))
                    .clickable {
                        onClick?.invoke()
                    }
                    .tag("viewMore")
            ) {
                // The icon sits in its own theme scope, while iconTint's default is read from
                // MelvovanTheme at the call site, outside that scope.
                MelvovanDesignTheme {
                    Icon(
                        imageVector = icon,
                        contentDescription = "Long Arrow",
                        modifier = Modifier.size(20.dp),
                        tint = iconTint
                    )
                }
            }
            // The label needs both showText and a non-null text. An empty string still adds the
            // label, including its 8dp top padding.
            if (showText && text != null) {
                ICLText(
                    text = text,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(context, R.color.ColorTextPrimary)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}

// Skeleton placeholder for a product card in the carousel section.
@Composable
fun productSkentonView(){
    // Stacks fixed-size blocks 160dp wide. The heights 192 + 12 + 68 + 4 + 16 + 8 + 24 + 12 + 32 +
    // 8 give a placeholder 376dp tall.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(192.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart,
        ) {
        }


        Spacer(modifier = Modifier
            .height(12.dp))

        Box(
            modifier = Modifier
                .width(160.dp)
                .height(68.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }

        Spacer(modifier = Modifier
            .height(4.dp))

        // Two bars side by side, 31dp and 80dp with a 4dp gap, 115dp wide in all.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){

            Box(
                modifier = Modifier
                    .width(31.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.ColorSkeleton)),
                contentAlignment = Alignment.TopStart
            ) {
            }

            Spacer(modifier = Modifier
                .width(4.dp))

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.ColorSkeleton)),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }

        Spacer(modifier = Modifier
            .height(8.dp))

        Box(
            modifier = Modifier
                .width(80.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }



        Spacer(modifier = Modifier
            .height(12.dp))

        Box(
            modifier = Modifier
                .width(56.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }

        Spacer(modifier = Modifier
            .height(8.dp))
    }
}

/**
 * Health-goal banner shown under a carousel when healthGoalTips is non-blank. Tapping it calls
 * buttonOnClick and sends the click and recommended-for-you tracking events.
 */
@Composable
fun EntranceForHealthGoal(
    viewState: ProductCarouselViewState,
    context: Context? = null,
    model: ProductCarouselViewModel? = null
) {
    val healthGoalTips = viewState.productCarousel.healthGoalTips
    if (healthGoalTips.isNotNullOrBlank()) {
        // Impression is tracked only once per view model
        if(model?.impressed?.get("HealthGoal_HomeBanner_Impression") != true) {
            // The key is written into the view model's map, so later compositions with the same
            // model skip this block.
            model?.impressed?.put("HealthGoal_HomeBanner_Impression", true)
            NeoHomeTracker.trackImpressionOnNewRelic()
        }
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            // background comes before the two paddings and clickable comes after them. The green
            // shape covers the padding, but only the area inside it responds to taps.
            Row(
                modifier = Modifier
                    .background(
                        colorResource(R.color.ContainerColorBgGreen),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 14.dp)
                    .padding(start = 16.dp, end = 10.dp)
                    .clickable {
                        // The context argument is passed on as given. It is null when the caller
                        // supplies none, as in the preview below.
                        buttonOnClick.invoke(context, true)
                        NeoHomeTracker.trackClickOnNewRelic()
                        NeoHomeTracker.trackRecommendedForYouClick()
                    }
                    .tag("openHealthGoal"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the tip text take all the width the trailing row does not use.
                ICLText(
                    text = healthGoalTips.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MelvovanDesignTheme {

                    }
                }
            }
        }
    }
}

/**
 * Three card placeholders with 12dp gaps: 3 × 160 + 2 × 12 = 504dp of content after a 16dp start
 * padding.
 */
@Composable
fun ProductSkeletonListViews() {
    Column {
    }
    Row(
        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
    }
}
@Composable
fun PreViewHeader() {
    // Preview of a titled header together with its view-more arrow.
    HeaderView("Best Seller", "View all")
}

@Composable
fun PreViewSkeletonView() {
    ProductSkeletonListViews()
}

@Composable
fun PreViewSkeletonViewForProduct() {
    // Preview of the full loading layout: a header bar, then the chips skeleton, then three card
    // placeholders.
    Column {
        ProductCarouselHeaderSkeleton()
        ICLChipsSkeleton()

        ProductSkeletonListViews()
    }

}

@Composable
fun PreViewEntranceForHealthGoal() {
    // A non-blank healthGoalTips makes the banner draw. No context or model is passed, so the tap
    // callback receives a null context and no impression map is kept.
    EntranceForHealthGoal(
        viewState = ProductCarouselViewState(
            productCarousel = ProductCarousel(
                healthGoalTips = "Add health goals to personalize your recommendations."
            ),
        )
    )
}

/**
 * A single 120 by 24dp bar inside 16dp padding stands in for the title. Its color comes from
 * iclColors.skeleton, not from the ColorSkeleton resource the card placeholders use.
 */
@Composable
fun ProductCarouselHeaderSkeleton() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
    }
}

/**
 * Product carousel on ProductSection with ProductCardV5Data items. It restores scroll and
 * selection from ProductCarouselViewModel and keeps a display list of at most ten items. Item taps
 * go to onItemClick, add-to-cart goes to the view model, and view-all opens the carousel link.
 */
@Composable
fun ProductCarouselSectionView(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: ProductCarouselViewModel,
) {
    // The view model's saved index and offset only seed a new list state. After that, the list
    // state is the source, and the effects below copy its position back.
    val chipsScrollState =
        rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState =
        rememberLazyListState(viewModel.productsScrollIndex, viewModel.productsScrollOffset)
    // remember without a key reads savedSelectedIndex only once, so later writes to the view model
    // do not reseed it. The effect below writes each new value back.
    val selectedIndex = remember { mutableIntStateOf(viewModel.savedSelectedIndex) }
    // null until the title effect first runs after composition. Until then the header falls back
    // to the carousel title.
    val showTitle = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(selectedIndex.intValue) {
        viewModel.savedSelectedIndex = selectedIndex.intValue
    }
    // snapshotFlow emits a new index and offset pair whenever either value changes, and the
    // collector stores both in the view model. The effect restarts only if the list state object
    // itself changes.
    LaunchedEffect(productsScrollState) {
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            viewModel.productsScrollIndex = index
            viewModel.productsScrollOffset = offset
        }
    }
    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            viewModel.chipsScrollIndex = index
            viewModel.chipsScrollOffset = offset
        }
    }
    // Keyed on viewState, so the title is recomputed whenever a state unequal to the previous one
    // arrives. A deals type with no selected filter gives a null title, and the header then falls
    // back to the carousel title.
    LaunchedEffect(viewState) {
        // "deals for you" carousels show the title of the selected filter
        showTitle.value = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.find { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }
    // Separate scopes serve the product list and the chips. Both are cancelled when this
    // composable leaves composition, which ends any scroll still running.
    val productsScope = rememberCoroutineScope()
    val chipsScope = rememberCoroutineScope()
    val iclState = if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current
    // In error state, the remembers and effects above are already registered. Everything after
    // this return is skipped until the status changes, including the product list state and the
    // section itself.
    if (viewState.status == STATUS.ERROR) {
        return
    }
    val filters = viewState.productCarousel?.filters
    val products = viewState.productCarousel?.products ?: emptyList()
    // Starts as an empty list and is filled by the effect after the first composition, so the
    // first frame shows no items. take(10) keeps at most ten: fourteen products give the first
    // ten, and null products give null.
    val productList = remember { mutableStateOf<List<ProductCardV5Data>?>(emptyList()) }
    LaunchedEffect(viewState.productCarousel?.products) {
        productList.value = viewState.productCarousel?.products?.take(10)
    }
    val density = LocalDensity.current
    val addingState = remember { mutableStateOf<String?>(null) }
    // A lambda that opens the link, present only when viewAllLink is non-blank and null otherwise.
    val viewAllClick: (() -> Unit)? = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            openViewAll(context, viewState)
        }
    } else {
        null
    }
    // Recommend types get no view-all handler at all. Every other type gets one that tracks
    // "<eventTargetId> view all" and then opens the link. Without a link the tap is still tracked
    // but opens nothing.
    val onViewAllClick: (() -> Unit)? = if (SectionListType.isRecommend(viewState.productCarousel.type)) {
        null
    } else {
        {
            NeoHomeTracker.trackClick(viewState.productCarousel.eventTargetId + " view all")
            viewAllClick?.invoke()
        }
    }
    // Keyed on the chip count and the selected index. The selected chip is centered once the chips
    // are first laid out and again after every selection change. Nothing happens while the count
    // is zero or the index is negative.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex.intValue) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && selectedIndex.intValue >= 0) {
            chipsScrollState.scrollToCenter(chipsScope, selectedIndex.intValue)
        }
    }

    // The !! requires a TrackingHandler provided through LocalTrackingHandler. Composing without
    // one throws.
    val pageType = LocalTrackingHandler.current!!.pageType()

    // stringResource is composable, so both texts are resolved here and passed into
    // onProductSelected, which runs in a callback outside composition.
    val discountDetails = stringResource(id = R.string.ids_discount_details)
    val flashDealRules = stringResource(id = R.string.ids_cata_flash_deal_rules)

    // The upload flag is read from and set on the view model. Whether impressions were sent is
    // therefore kept with the view model, not with this composition.
    ProductSection(
        Modifier
            .onVisibleTrack(
                visibilityThreshold = 300.dp,
                density = density,
                eventsUploaded = { viewModel.eventUploaded },
                markEventsUploaded = { viewModel.eventUploaded = true },
                trackUploadAction = {
                    trackProductsVisible(products, viewState, pageType)
                }
            )
            .background(colorResource(R.color.ColorBgWhite))
            .padding(top = 16.dp, bottom = 8.dp),
        iclState,
        productsScrollState,
        {
            productCarouselContent(
                viewState,
                context,
                viewModel,
                filters,
                chipsScrollState,
                onIntent,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                addingState,
            )
        },
        {},
        productList.value,
        { product, index ->
            onItemClick(context, product, viewState, pageType, productList, index)
        },
        { productId ->
            if (productId != null) {
                // Add-to-cart needs all three of: a non-null id, a BaseActivity context, and a
                // product with that id in the full products list. If any of them is missing, the
                // tap ends silently.
                Timber.d("Product carousel add to cart:$productId")
                val activity = context as? BaseActivity
                if (activity != null) {
                    val product = viewState.productCarousel.products?.firstOrNull { it.productId == productId }
                    if (product != null) {
                        // The pair marks this id as being added before the call starts. The
                        // reported index is the 1-based position in the displayed list: the third
                        // card gives 3. It is 0 when the id is not shown or the list is null.
                        viewModel.isAddingToCart = productId to true
                        (viewModel as BaseProductCarouselViewModel).addToCart(
                            baseActivity = activity,
                            product = product,
                            imageUrl = product.productImageUrl ?: "",
                            loadingState = null,
                            location = NeoHomeTracker.mapEventTargetId(viewState.productCarousel.type) ?: "",
                            index = (productList.value?.indexOfFirst { it.productId == productId }?.plus(1)
                                ?: 0).toLong(),
                            middleware = ProductCarouselSectionViewTrackingMiddleware(pageType),
                        )
                        // These events are sent on every tap that reaches addToCart, each with an
                        // empty bundle.
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent
                                .Builder()
                                .asName("android_new_home_product_carousel_atc")
                                .withBundle(Bundle())
                                .build(),
                        )

                        NeoHomeTracker.trackAddToCartAB()

                        NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                    }
                }
            }
        },
        onViewAllClick,
        { product ->
            onProductSelected(onIntent, discountDetails, flashDealRules, product)
        },
        {
            viewAllClick?.invoke()
        },
        viewModel as BaseProductCarouselViewModel,
    )

    // Checked during composition: the scroll request is launched and the flag reset at once, so
    // the scroll happens on only one composition per raised flag.
    if (viewModel.isPageOnCreate) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }
    // Setting selectedIndex to 0 also triggers the save and centering effects keyed on it. They
    // store 0 and center the first chip.
    if (viewModel.isNeedRefresh) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        selectedIndex.intValue = 0
        chipsScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}


/**
 * Header of ProductCarouselSectionView: the title and the filter chips. A chip tap hands the
 * filter to onFilterClicked, scrolls the product list back to its first item, and makes the chip's
 * id the selected index.
 */
@Composable
private fun ColumnScope.productCarouselContent(
    viewState: ProductCarouselViewState,
    context: Context,
    viewModel: ProductCarouselViewModel,
    filters: List<Filter?>?,
    chipsScrollState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    productsScope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardV5Data>?>,
    addingState: MutableState<String?>,
) {
    val productCarousel = viewState.productCarousel

    // The title prefers showTitle and otherwise uses the carousel's own title.
    FilterChipsWithTitle(
        filters = filters,
        chipsScrollState = chipsScrollState,
        title = showTitle.value ?: productCarousel?.title,
        imageUrl = productCarousel?.imageUrl ?: "",
        onFilterClicked = { chip ->
            onFilterClicked(chip, viewState, onIntent, productsScrollState, viewModel, context)

            productsScope.launch {
                // scrollToItem is a suspend call, hence the launch. The chip's id, not its
                // position, is then stored as the selected index, and the centering effect uses
                // that value as a list index.
                productsScrollState.scrollToItem(0, 0)
            }

            selectedIndex.intValue = chip.id
        }, selectedPos = selectedIndex.intValue,
        floatingTitle = productCarousel?.floatingTitle,
    )
}

/**
 * Opens the product's detail page and reports the selection of the product at position.
 */
private fun onItemClick(
    context: Context,
    product: ProductCardV5Data,
    state: ProductCarouselViewState,
    pageType: PageType,
    productList: MutableState<List<ProductCardV5Data>?>,
    position: Int
) {
    // ProductService is fetched from the Koin global container on each tap. The index passed is
    // the 0-based position, unlike the 1-based index used for add-to-cart. The location falls back
    // to an empty string when itemListName returns null.
    GlobalContext.get().get<ProductService>().startProductDetailActivity(
        context = context,
        pid = "${product.productId}",
        extraBundle = null,
        index = position.toLong(),
        location = RecommendedForYouDecision.itemListName(state.productCarousel) ?: "",
        additionalParameterBuilder = {
            NeoHomeTracker.addSequenceParameter(it, ItemConfig.ProductCarouselConfig::class, pageType)
        },
    )
    // Tracking follows navigation in a fixed order: an Optimizely event, then the data-science
    // click with the displayed list, the AB event, select-item, the second AB test event, and
    // finally the "<eventTargetId> item" click.
    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(Bundle())
            .build()
    )
    trackHomePageProductClickDSEvent(context, "HP_BestSellers", product, productList.value)
    ABEventTracker.track("select_item_best_sellers")
    NeoHomeTracker.trackSelectItem(state.productCarousel.eventTargetId, product, ItemConfig.ProductCarouselConfig::class)
    NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
    NeoHomeTracker.trackClick("${state.productCarousel.eventTargetId} item")
}

private fun onProductSelected(onIntent: (HomeIntent) -> Unit, discountDetails: String, flashDealRules: String, product: ProductCardV5Data) {
    // A flash deal supplies both the path, from its ctaLink, and the flash-deal-rules title.
    // Without a flash deal, the path comes from infoModalPagePathFromBackend and the title is the
    // discount text. A flash deal with a null ctaLink takes the backend path but keeps the
    // flash-deal-rules title.
    onIntent(
        HomeIntent.OpenCataWebModalIntent(
            path = product.flashDeal?.ctaLink
                ?: product.infoModalPagePathFromBackend,
            title = if (product.flashDeal != null) flashDealRules else discountDetails,
        ),
    )
}

// Product carousel section: wires the carousel's scroll states, selection, title,
// product list, tracking and the product section together.
@Composable
fun ProductCarouselSectionViewV2(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: ProductCarouselViewModel
) {

    // The view model's values only set the initial position of a newly created list state.
    val chipsScrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.chipsScrollIndex,
        initialFirstVisibleItemScrollOffset = viewModel.chipsScrollOffset
    )

    val productsScrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.productsScrollIndex,
        initialFirstVisibleItemScrollOffset = viewModel.productsScrollOffset
    )

    val selectedIndex = remember {
        mutableIntStateOf(viewModel.savedSelectedIndex)
    }

    val showTitle = remember { mutableStateOf<String?>(null) }

    //save selected tab index
    LaunchedEffect(selectedIndex.intValue) {
        viewModel.savedSelectedIndex = selectedIndex.intValue
    }

    //save product list scroll position
    LaunchedEffect(productsScrollState) {
        // Each index and offset pair is handed to a collector object constructed with the view
        // model.
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to
            productsScrollState.firstVisibleItemScrollOffset
        }.collect(ProductCarouselSectionViewV2ProductsScrollCollector(viewModel))
    }

    //save tabs scroll position
    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect(ProductCarouselSectionViewV2ChipsScrollCollector(viewModel))
    }

    // Title: the selected filter's title for "deals for you", otherwise the carousel's own title
    LaunchedEffect(viewState) {

        // With "deals for you" and no selected filter, the title is null, and that null reaches
        // the body through showTitle.
        showTitle.value = run {

            when (viewState.productCarousel?.type) {

                "deals for you" ->
                    viewState.productCarousel?.filters?.find { it?.selected == true }?.title

                else -> viewState.productCarousel?.title

            }

        }

    }

    val coroutineScope = rememberCoroutineScope()

    val chipsCoroutineScope = rememberCoroutineScope()

    // The skeleton flag maps to ICLState.LOADING, and anything else maps to ICLState.DEFAULT.
    val state = when (viewState.showItemSkeleton) {
        true -> {
            ICLState.LOADING
        }

        else -> {
            ICLState.DEFAULT
        }
    }

    val context = LocalContext.current

    // As in ProductCarouselSectionView, only the state and effects above exist in error state. The
    // product list, the handlers and the section below are not composed.
    if (viewState.status == STATUS.ERROR) {
        return
    }

    //chips
    val filters: List<Filter>? = viewState.productCarousel?.filters

    // State to hold the top products for the product list (max 10)
    val productList = remember {
        mutableStateOf<List<ProductCardDto>?>(emptyList())
    }

    // Launch effect to update product list when products change
    LaunchedEffect(viewState.productCarousel?.productsV2) {
        // take(10) on a null productsV2 gives null, which ProductSectionV2 then receives as its
        // items.
        productList.value = (viewState.productCarousel?.productsV2?.take(10))
    }


    val density = LocalDensity.current

    // Store the clicked item information for navigation
    val clickedItemInfo = remember {
        mutableStateOf<Pair<String, List<ProductCardDto>?>?>(null)
    }

    // Non-null only when viewAllLink is non-blank. onViewMoreClick below calls it directly,
    // without click tracking.
    val viewAll = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            openViewAll(context = context, viewState)
        }
    } else {
        null
    }

    // The !! throws if productCarousel is null. Both call sites in ProductCarouselSection pass a
    // carousel object. Recommend types get no view-all handler.
    val onViewAllTracked: (() -> Unit)? = when (!SectionListType.isRecommend(viewState.productCarousel!!.type)) {
        true -> {
            {
                //click view all event
                NeoHomeTracker.trackClick(
                    viewState.productCarousel?.eventTargetId + " view all"
                )
                viewAll?.invoke()
            }
        }

        else -> {
            null
        }
    }

    // Centers the selected chip once the chips have items, and again whenever the selection
    // changes.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex.intValue) {
        if (
            chipsScrollState.layoutInfo.totalItemsCount > 0
            && selectedIndex.intValue >= 0
        ) {
            chipsScrollState.scrollToCenter(
                scope = chipsCoroutineScope,
                index = selectedIndex.intValue,
            )
        }
    }
    // Like the non-V2 view, this needs a TrackingHandler from LocalTrackingHandler, or the !!
    // throws.
    val pageType = LocalTrackingHandler.current!!.pageType()

    // The background color is passed as backgroundColor, not as a modifier background. The body
    // receives this ColumnScope as columnScope together with the pending-click state.
    ProductSectionV2(
        modifier = Modifier.onVisibleTrack(
            visibilityThreshold = 300.dp,
            density = density,
            eventsUploaded = { viewModel.eventUploaded },
            markEventsUploaded = { viewModel.eventUploaded = true },
            trackUploadAction = {
                trackVisibleProducts(
                    viewState = viewState,
                    pageType = pageType,
                    productList = productList
                )
            }
        )
            .padding(top = 16.dp, bottom = 8.dp),

        state = state,
        listState = productsScrollState,
        header = {
            ProductCarouselBody(
                viewState = viewState,
                context = context,
                viewModel = viewModel,
                filters = filters,
                chipsScrollState = chipsScrollState,
                onIntent = onIntent,
                scope = coroutineScope,
                productsScrollState = productsScrollState,
                showTitle = showTitle,
                selectedIndex = selectedIndex,
                productList = productList,
                pendingClick = clickedItemInfo,
                columnScope = this
            )
        },
        footer = {},


        items = productList.value,
        onItemClickAction = { dto, index ->
            onProductClick(
                context = context,
                sectionState = viewState,
                pageType = pageType,
                products = productList,
                product = dto,
                position = index
            )
        },
        onTagClick = { productId ->
            productId ?: return@ProductSectionV2
            Timber.d("Product carousel add to cart:$productId")
            val activity = context as? BaseActivity ?: return@ProductSectionV2
            val dto = viewState.productCarousel?.productsV2?.find {
                // Each guard returns from the callback on its own: a null id, a context that is
                // not a BaseActivity, or no productsV2 entry with that id. Ids are compared as
                // strings because metadata.productId is converted with toString.
                it.metadata?.productId.toString() == productId
            } ?: return@ProductSectionV2

            viewModel.isAddingToCart =
                (productId to true)

            viewModel.addToCart(
                baseActivity = activity,
                product = dto,
                imageUrl = dto.imageSection?.url ?: "",
                loadingState = null,
                location = NeoHomeTracker.mapEventTargetId(viewState.productCarousel?.type)
                    ?: "",
                index = ((productList.value?.indexOfFirst {
                    // Position in the displayed list plus one. A missing id gives -1 + 1 = 0, and
                    // so does a null list.
                    it.metadata?.productId.toString() == productId
                } ?: -1) + 1).toLong(),
                middleware = ProductCarouselSectionViewV2TrackingMiddleware(pageType)
            )

            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("android_new_home_product_carousel_atc")
                    .withBundle(Bundle())
                    .build()
            )

            NeoHomeTracker.trackAddToCartAB()

            NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")

        },
        onViewAllClick = onViewAllTracked,
        onViewMoreClick = {
            viewAll?.invoke()
        },
        model = viewModel,
        contentFooter = {},
        backgroundColor = colorResource(com.melvovan.mobile.product.R.color.ColorBgWhite),
        onHomeIntent = onIntent
    )

    if (viewModel.isPageOnCreate) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }

    // A refresh returns both lists to their first item and selects the first chip. The reset keeps
    // this from repeating on the next composition.
    if (viewModel.isNeedRefresh) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        selectedIndex.intValue = 0
        chipsCoroutineScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}

// Reports the currently shown products (those with a product id) as a viewed item list.
private fun trackVisibleProducts(
    viewState: ProductCarouselViewState,
    pageType: PageType,
    productList: MutableState<List<ProductCardDto>?>,
) {
    // A null productList sends an empty list, and null sponsored or AS flags count as false. The
    // list name comes from RecommendedForYouDecision.itemListName and may be null.
    NeoHomeTracker.trackViewItemList2(
        (productList.value ?: emptyList()).mapNotNull { dto ->
            dto.metadata?.productId?.let { productId ->
                ViewItemListProduct(
                    productId.toString(),
                    dto.metadata?.isSponsored == true,
                    dto.metadata?.isASProduct == true
                )
            }
        },
        RecommendedForYouDecision.itemListName(viewState.productCarousel),
        ItemConfig.ProductCarouselConfig::class,
        pageType
    )
}

/**
 * V2 deals-for-you carousel on ProductSectionV2, with ProductCardDto items and plain text tabs. It
 * keeps its positions and selected tab in DealsForYouViewModel and tracks impressions with
 * deals-specific events.
 */
@Composable
fun DealsForYouSectionViewV2(
    viewState: ProductCarouselViewState,
    listener: (HomeIntent) -> Unit = {},
    viewModel: DealsForYouViewModel
) {
    val chipsScrollState = rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState = rememberLazyListState(
        viewModel.productsScrollIndex,
        viewModel.productsScrollOffset
    )
    var selectedIndex  by remember {
        mutableIntStateOf(viewModel.savedSelectedIndex)
    }
    // Keyed on the delegated selection value, so each new tab index is stored in the view model.
    LaunchedEffect(selectedIndex) {
        viewModel.savedSelectedIndex = selectedIndex
    }
    var showTitle by remember {
        mutableStateOf<String?>(null)
    }
    LaunchedEffect(productsScrollState) {
        snapshotFlow { productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset }
            .collect(ProductsV2ScrollCollector(viewModel))
    }
    LaunchedEffect(chipsScrollState) {
        snapshotFlow { chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset }
            .collect(ChipsV2ScrollCollector(viewModel))
    }
    // Recomputed for each new viewState. A deals type with no selected filter gives null, which
    // the header shows as an empty string.
    LaunchedEffect(viewState) {
        showTitle = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.firstOrNull { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val chipsScrollStateScope = rememberCoroutineScope()

    val state = if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current

    if (viewState.status == STATUS.ERROR) {
        return
    }
    val tabs = viewState.productCarousel?.filters
    val products = viewState.productCarousel?.productsV2 ?: emptyList()
    // Starts empty, then holds at most the first ten productsV2 once the effect runs. A null
    // productsV2 gives null.
    var productList by remember { mutableStateOf<List<ProductCardDto>?>(emptyList()) }
    LaunchedEffect(viewState.productCarousel?.productsV2) {
        productList = viewState.productCarousel?.productsV2?.take(10)
    }
    val density = LocalDensity.current
    // Holds the title of the last tapped tab.
    var productSelection by remember { mutableStateOf<String?>(null) }
    // Only offered when the carousel has a link to open
    val viewAllAction = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            // Calls viewMoreClick with the carousel directly rather than going through
            // openViewAll.
            viewMoreClick(context, viewState.productCarousel)
        }
    } else {
        null
    }
    // Centers the selected tab once tabs exist, and again on each selection change.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && selectedIndex >= 0) {
            chipsScrollState.scrollToCenter(chipsScrollStateScope, selectedIndex)
        }
    }
    val pageType = LocalTrackingHandler.current!!.pageType()

    // The impression threshold here is 360dp, compared with 300dp in the product carousel views.
    // The upload sends product ids joined by underscores, so ids 11 and 12 give "11_12". It also
    // sends part numbers joined by ", " with null ones left out, a data-hug list with 1-based
    // positions, and the size of the full productsV2 list.
    ProductSectionV2(
        Modifier.onVisibleTrack(
            visibilityThreshold = 360.dp,
            density = density,
            eventsUploaded = { viewModel.eventUploaded },
            markEventsUploaded = { viewModel.eventUploaded = true },
            trackUploadAction = {
                NeoHomeTracker.trackImpressionDealForYou(
                    "",
                    productList?.mapNotNull { it.metadata?.productId }
                        ?.joinToString("_") ?: ""
                )
                NeoHomeTracker.trackImpressionPLP(
                    NeoHomeTracker.Source.Home(
                        "",
                        pageType,
                        "",
                        "",
                        false
                    ),
                    productList?.filter { it.metadata?.partNumber != null }
                        ?.joinToString(", ") { it.metadata!!.partNumber!! } ?: ""
                )
                NeoHomeTracker.trackDataHug(
                    NeoHomeTracker.Dimensions(
                        itemApiName = "getDealsForYou",
                        itemName = "deal for you",
                        isAuto = false,
                        contentType = "product carousel",
                        position = 1,
                        viewName = "new home page"
                    ),
                    buildList {
                        // itemPos is indexOf plus one, where indexOf gives the position of the
                        // first equal element. A null list adds nothing.
                        productList?.let { list ->
                            list.forEach {
                                add(
                                    NeoHomeTracker.Content(
                                        id = it.metadata?.productId.toString(),
                                        itemPos = list.indexOf(it) + 1,
                                        categoryName = it.metadata?.displayName ?: "",
                                        type = NeoHomeTracker.ContentType.PRODUCT
                                    )
                                )
                            }
                        }
                    }
                )
                NeoHomeTracker.trackDataHugArrayItemCount(viewState.productCarousel?.productsV2?.size ?: 0)
            }
        ).padding(top = 16.dp, bottom = 8.dp),
        state,
        productsScrollState,
        {
            // The header is a plain Text title, empty while showTitle is null, above a
            // horizontally scrolling row of tab labels.
            Text(text = showTitle ?: "")
            LazyRow(
                state = chipsScrollState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                itemsIndexed(tabs ?: emptyList()) { index, filter ->
                    Text(
                        text = filter?.title ?: "",
                        modifier = Modifier.clickable {
                            // A tab tap asks for a new deals-for-you config by sending the
                            // filter's query for the productCarousel section type. The new
                            // products arrive later through viewState, while the selection changes
                            // at once.
                            listener(
                                HomeIntent.GetCategoryConfigByQuery(listOf(Query(SectionType.productCarousel, filter?.query)), "deals for you")
                            )
                            NeoHomeTracker.trackClick("deal for you ${filter?.title}")
                            // The first four tab positions each have their own tap event. A tab at
                            // index 4 or later sends only the generic click.
                            when (index) {
                                0 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouRecentlyPurchased()
                                }
                                1 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouRecentlyView()
                                }
                                2 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouFrequentlyPurchased()
                                }
                                3 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouLatestSale()
                                }
                            }
                            selectedIndex = index
                            productSelection = filter?.title
                            // requestScrollToItem moves the product list to its first item on the
                            // next layout.
                            coroutineScope.launch {
                                productsScrollState.requestScrollToItem(0)
                            }
                        }
                    )
                }
            }
        },
        {},
        productList,
        { card, index ->
            GlobalContext.get().get<ProductService>().startProductDetailActivity(
                context,
                card.metadata?.productId.toString(),
                null,
                index.toLong(),
                false,
                RecommendedForYouDecision.itemListName(viewState.productCarousel) ?: ""
            ) {
                NeoHomeTracker.addSequenceParameter(it, ItemConfig.ProductCarouselConfig::class, pageType)
            }
            // Navigation uses the 0-based index, while the click is tracked with a 1-based index,
            // so the first card gives "<eventTargetId> 1".
            NeoHomeTracker.trackClick("${viewState.productCarousel?.eventTargetId} ${index + 1}")
        },
        { skuID ->
            skuID?.let {
                // The card is looked up in the displayed list of at most ten, so only a shown card
                // can be added. A context that is not a BaseActivity, or an unknown id, does
                // nothing.
                Timber.d("Product carousel add to cart:${skuID}")
                (context as? BaseActivity)?.let { activity ->
                    productList?.find { it.metadata?.productId?.toString() == skuID}
                        ?.also {
                            with(viewModel) {
                                isAddingToCart = Pair(skuID, true)
                                // The !! on productCarousel throws if it is null. The index is the
                                // 1-based position in the displayed list, or 0 when the card is
                                // not found.
                                addToCart(
                                    activity,
                                    it,
                                    it.imageSection?.url?:"",
                                    null,
                                    NeoHomeTracker.mapEventTargetId(viewState.productCarousel!!.type)?: "",
                                    ((productList?.indexOfFirst { it.metadata?.productId.toString() == skuID} ?: -1) + 1).toLong(),
                                    DealsForYouV2AddToCartTracker(pageType)
                                )
                            }
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder()
                                    .asName("android_new_home_product_carousel_atc")
                                    .withBundle(Bundle())
                                    .build()
                            )
                            NeoHomeTracker.trackAddToCartAB()
                            NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                        }
                }
            }
        },
        {
            // Unlike in the product carousel views, this view-all handler is supplied for every
            // type. It tracks the click, then opens the link when there is one.
            NeoHomeTracker.trackClick(viewState.productCarousel!!.eventTargetId + " view all")
            viewAllAction?.invoke()
        },
        {
            // View-more opens the link without tracking.
            viewAllAction?.invoke()
        },
        viewModel,
        backgroundColor = colorResource(id = R.color.ColorBgWhite),
        onHomeIntent = listener
    )

    if (viewModel.isPageOnCreate) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }
    if (viewModel.isNeedRefresh) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        selectedIndex = 0
        chipsScrollStateScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}

/**
 * Wraps a TrackingHandler and sends the deals-for-you impression events for a product list,
 * reading the page type from the handler.
 */
@Stable
class DealForYouTrackHandler(val handler: TrackingHandler) {
    /**
     * Sends the same events as the upload action of DealsForYouSectionViewV2, with two
     * differences: empty part numbers are left out along with null ones, and the item count is the
     * size of the given list. A null list sends empty strings, no content and a count of 0.
     */
    fun impressionTracking(productList: List<ProductCardDto>?) {
        NeoHomeTracker.trackImpressionDealForYou(
            "",
            productList?.mapNotNull { it.metadata?.productId }
                ?.joinToString("_")?: ""
        )
        NeoHomeTracker.trackImpressionPLP(
            NeoHomeTracker.Source.Home(
                "",
                handler.pageType(),
                "",
                "",
                false
            ),
            productList?.filter {
                !it.metadata?.partNumber.isNullOrEmpty()
            }?.joinToString(", ") {
                it.metadata?.partNumber!!
            } ?: ""

        )
        NeoHomeTracker.trackDataHug(
            NeoHomeTracker.Dimensions(
                itemApiName = "getDealsForYou",
                itemName = "deal for you",
                isAuto = false,
                contentType = "product carousel",
                position = 1,
                viewName = "new home page"
            ),
            buildList {
                productList?.forEach {
                    add(
                        NeoHomeTracker.Content(
                            id = "${it.metadata?.productId}",
                            itemPos = productList.indexOf(it) + 1,
                            categoryName = it.metadata?.displayName?: "",
                            type = NeoHomeTracker.ContentType.PRODUCT
                        )
                    )
                }
            }
        )
        NeoHomeTracker.trackDataHugArrayItemCount(productList?.size?: 0)
    }
}

/**
 * Deals-for-you carousel on ProductSection with ProductCardV5Data items. It has the layout of
 * ProductCarouselSectionView but its own header and filter handler, and it dispatches
 * GoToProductDetail intents for item taps.
 */
@Composable
internal fun DealsForYouSectionView(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: DealsForYouViewModel
) {

    val chipsScrollState = rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState = rememberLazyListState(
        viewModel.productsScrollIndex,
        viewModel.productsScrollOffset
    )


    val selectedIndex = remember { mutableIntStateOf(viewModel.savedSelectedIndex) }
    // The key is the selected int as read during composition, so a new selection restarts the
    // effect and stores it in the view model.
    LaunchedEffect(dealsForYouSelectedIndex(selectedIndex)) {
        viewModel.savedSelectedIndex = dealsForYouSelectedIndex(selectedIndex)
    }


    LaunchedEffect(productsScrollState) {
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset
        }.collect(ProductsScrollCollector(viewModel))
    }


    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect(ChipsScrollCollector(viewModel))
    }

    // null until its effect first runs after composition.
    val showTitle = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewState) {
        showTitle.value = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.find { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }


    val productsScope = rememberCoroutineScope()
    val chipsScrollStateScope = rememberCoroutineScope()
    val showItemSkeleton =
        if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current
    if (viewState.status == STATUS.ERROR) {
        return
    }

    val filters = viewState.productCarousel?.filters
    // The full products list, not capped at ten, is what the impression upload below reports.
    val products = viewState.productCarousel?.products ?: emptyList()
    val productList =
        remember { mutableStateOf<List<ProductCardV5Data>?>(emptyList()) }
    // The carousel shows at most the first ten products.
    LaunchedEffect(viewState.productCarousel?.products) {
        setProductList(productList, viewState.productCarousel?.products?.take(10))
    }
    val density = LocalDensity.current
    // Passed through the header to dealsForYouFiltersOnClicked, together with the other state
    // holders.
    val needTrackTransferPage = remember { mutableStateOf<String?>(null) }

    // remember keyed on context and viewState keeps the same lambda instance until either one
    // changes. Without a link the value is null.
    val onViewAll: (() -> Unit)? =
        if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) remember(
            context,
            viewState
        ) {
            {
                openViewAll(
                    context,
                    viewState
                )
            }
        } else null

    // Centers the selected chip once chips are laid out, and again when the selection changes.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, dealsForYouSelectedIndex(selectedIndex)) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && dealsForYouSelectedIndex(selectedIndex) >= 0) {
            chipsScrollState.scrollToCenter(chipsScrollStateScope, dealsForYouSelectedIndex(selectedIndex))
        }
    }

    val trackingHandler = LocalTrackingHandler.current
    val pageType = trackingHandler!!.pageType()
    val discountDetails = stringResource(id = R.string.ids_discount_details)
    val flashDealRules = stringResource(id = R.string.ids_cata_flash_deal_rules)
    // Most callbacks are wrapped in remember, keyed on the values they capture, so ProductSection
    // receives the same lambda instances across recompositions until one of those values changes.
    // A tap first records the product entry and then sends GoToProductDetail. A long tap sends
    // only the intent.
    ProductSection(modifier = Modifier
        .onVisibleTrack(
            360.dp,
            density = density,
            eventsUploaded = remember(viewModel) {{ viewModel.eventUploaded }},
            markEventsUploaded = remember(viewModel) {{ viewModel.eventUploaded = true }},
            trackUploadAction = { trackProductsVisible(products, viewState, pageType) }
        )
        .background(colorResource(R.color.ColorBgWhite))
        .padding(top = 16.dp, bottom = 8.dp),
        items = dealsForYouProducts(productList),
        state = showItemSkeleton,
        listState = productsScrollState,
        header = {
            dealsForYouContent(
                viewState,
                context,
                filters,
                chipsScrollState,
                onIntent,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                needTrackTransferPage
            )
        },
        footer = {},
        onItemClickAction = { data, index ->
            productCardItem(
                context,
                viewState,
                pageType,
                productList,
                data,
                index
            )
            productClick(onIntent, discountDetails, flashDealRules, data)
        },
        onTagClick = remember(context, viewState, viewModel, pageType) {{ productId ->
                productId?.let { id ->
                    Timber.d("Product carousel add to cart:$id")
                    (context as? BaseActivity)?.let { activity ->
                        val migratedProduct = viewState.productCarousel.products?.find { it.productId == id }
                        // The product is looked up in the full products list, but the reported
                        // index comes from the displayed list: 1-based, and 0 when absent. A null
                        // id, a non-BaseActivity context or an unknown id ends the tap with no
                        // effect.
                        migratedProduct?.let {
                            viewModel.isAddingToCart = Pair(id, true)
                            viewModel.addToCart(
                                activity,
                                it,
                                it.productImageUrl ?: "",
                                null,
                                location = NeoHomeTracker.mapEventTargetId(viewState.productCarousel.type) ?: "",
                                index = ((dealsForYouProducts(productList)?.indexOfFirst { product -> product.productId == id } ?: -1) + 1).toLong(),
                                middleware = DealsForYouAddToCartTracker(pageType)
                            )


                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("android_new_home_product_carousel_atc")
                                    .withBundle(Bundle())
                                    .build()
                            )


                            NeoHomeTracker.trackAddToCartAB()
                            NeoHomeTracker.trackABTestEvent(event = "hp_add_to_cart_2nd")
                        }
                    }
                }
        }},
        onViewAllClick = remember(viewState, onViewAll) {{
            // This handler is supplied whatever the type. It tracks the click, then opens the link
            // if one exists.
            NeoHomeTracker.trackClick(interactionType = viewState.productCarousel.eventTargetId + " view all")
            onViewAll?.invoke()
        }},
        onItemLongClick = remember(onIntent, discountDetails, flashDealRules) {{ cardData ->
            productClick(onIntent, discountDetails, flashDealRules, cardData)
        }},
        onViewMoreClick = remember(onViewAll) {
            {
                onViewAll?.invoke()
            }
        },
        model = viewModel,
        emptyFooter = {},
    )

    if (viewModel.isPageOnCreate) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }

    // A refresh moves both lists back to the start and selects the first filter.
    if (viewModel.isNeedRefresh) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        setDealsForYouSelectedIndex(selectedIndex, 0)
        chipsScrollStateScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}


/**
 * Read and write the selected index through the MutableIntState. Reading intValue during
 * composition subscribes the caller to later changes.
 */
private fun dealsForYouSelectedIndex(selectedIndex: MutableIntState): Int = selectedIndex.intValue


private fun setDealsForYouSelectedIndex(selectedIndex: MutableIntState, value: Int) {
    selectedIndex.intValue = value
}


private fun dealsForYouProducts(productList: MutableState<List<ProductCardV5Data>?>): List<ProductCardV5Data>? =
    productList.value


private fun setProductList(
    productList: MutableState<List<ProductCardV5Data>?>,
    products: List<ProductCardV5Data>?
) {
    productList.value = products
}


/**
 * Opens the carousel's view-all link through viewMoreClick.
 */
private fun openViewAll(context: Context, state: ProductCarouselViewState) {
    viewMoreClick(context, state.productCarousel)
}

/**
 * Any exception raised while reading, parsing or routing the link is caught and passed to
 * HandleExceptionUtils under the name viewMoreClick. A failed link therefore ends the tap and does
 * not propagate out of the click handler.
 */
fun viewMoreClick(context: Context, carousel: ProductCarousel?) {
    try {
        Timber.d("ProductCarousel ViewMore Click")
        // Without a link or without an Activity context, nothing is routed.
        val link = carousel?.viewAllLink ?: return
        val activity = context as? Activity ?: return
        LinkRouter().route(Uri.parse(link), activity)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("viewMoreClick", e, "Product")
    }
}


private fun trackProductsVisible(
    products: List<ProductCardV5Data>,
    state: ProductCarouselViewState,
    pageType: PageType
) {
    // Sends one product-entry event per product, with 1-based indices: three products give 1, 2
    // and 3. Each product goes first to DataTracker, with the Application from Koin, and then to
    // NeoHomeTracker with the section's event name, title and id.
    products.forEachIndexed { index, card ->
        DataTracker.eventEnter(GlobalContext.get().get<Application>(), card.productId, null)
        NeoHomeTracker.trackProductEnter(
            eventTarget = NeoHomeTracker.trackingProductEventName(
                state.productCarousel?.eventTargetId,
                pageType
            ),
            productId = card.productId,
            queryParams = null,
            productIndex = index + 1,
            title = NeoHomeTracker.mapEventTargetTitle(state.productCarousel?.eventTargetId),
            sectionId = state.productCarousel?.sectionId?.toString()
        )
    }
}


private fun productCardItem(
    context: Context,
    state: ProductCarouselViewState,
    pageType: PageType,
    productList: MutableState<List<ProductCardV5Data>?>,
    data: ProductCardV5Data,
    indexInList: Int
) {
    // Single-item counterpart of trackProductsVisible for a tap. It uses the given context instead
    // of the Application, and the 1-based position of the tapped card.
    DataTracker.eventEnter(context, data.productId, null)
    NeoHomeTracker.trackProductEnter(
        eventTarget = NeoHomeTracker.trackingProductEventName(
            state.productCarousel?.eventTargetId,
            pageType
        ),
        productId = data.productId,
        queryParams = null,
        productIndex = indexInList + 1,
        title = NeoHomeTracker.mapEventTargetTitle(state.productCarousel?.eventTargetId),
        sectionId = state.productCarousel?.sectionId?.toString()
    )
}


private fun productClick(
    onIntent: (HomeIntent) -> Unit,
    discountDetails: String,
    flashDealRules: String,
    cardData: ProductCardV5Data
) {
    // Card-provided texts win over the resource strings. A missing id or event target becomes an
    // empty string, and a missing index or position becomes 0.
    onIntent(
        HomeIntent.GoToProductDetail(
            productId = cardData.productId ?: "",
            productIndex = cardData.trackProductIndex ?: 0,
            trackPosition = cardData.trackPosition ?: 0,
            discountDetailsText = cardData.discountDetails ?: discountDetails,
            flashDealRulesText = cardData.discountRules ?: flashDealRules,
            eventTarget = cardData.trackEventTarget ?: "",
            queryParams = cardData.trackQueryParams
        )
    )
}


@Composable
private fun dealsForYouContent(
    state: ProductCarouselViewState,
    context: Context,
    filters: List<Filter>?,
    chipsScrollState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    productsScope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardV5Data>?>,
    needTrackTransferPage: MutableState<String?>
) {
    // Header of DealsForYouSectionView: the deals header, a 16dp gap, then the filter chips with
    // 15dp side padding, then a 14dp gap. Chip taps go to dealsForYouFiltersOnClicked with all the
    // view's state holders.
    Column(Modifier.fillMaxWidth()) {
        DealsForYouSectionHeader(
            state,
            context
        )


        Spacer(Modifier.height(16.dp))


        FiltersView(Modifier
            .padding(start = 15.dp, bottom = 8.dp, end = 15.dp)
            .fillMaxWidth(), chipsScrollState, filters, {
            dealsForYouFiltersOnClicked(
                onIntent,
                it,
                chipsScrollState,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                needTrackTransferPage
            )
        }, selectedIndex)


        Spacer(Modifier.height(14.dp))
    }
}

/**
 * Called from the V2 click handler, so the read happens at tap time, outside composition, and
 * returns the list as it is at that moment.
 */
internal fun readProducts(products: MutableState<List<ProductCardDto>?>): List<ProductCardDto>? {
    return products.value
}

private fun onProductClick(
    context: Context,
    sectionState: ProductCarouselViewState,
    pageType: PageType,
    products: MutableState<List<ProductCardDto>?>,
    product: ProductCardDto,
    position: Int,
) {
    // V2 counterpart of onItemClick for ProductCardDto. Ids are passed as strings, the index is
    // 0-based, and both the hp_select_item and hp_select_item_2nd AB events are sent.
    val productService = GlobalContext.get().get<ProductService>()
    val itemListName = RecommendedForYouDecision.itemListName(sectionState.productCarousel)
    productService.startProductDetailActivity(
        context,
        product.metadata?.productId.toString(),
        null,
        position.toLong(),
        false,
        itemListName ?: ""
    ) {
        NeoHomeTracker.addSequenceParameter(it, ItemConfig.ProductCarouselConfig::class, pageType)
    }

    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(Bundle())
            .build()
    )

    // This overload takes the tapped id and the displayed ids, both as strings, instead of the
    // card objects.
    trackHomePageProductClickDSEvent(
        context,
        "HP_BestSellers",
        product.metadata?.productId.toString(),
        readProducts(products)?.map { it.metadata?.productId.toString() }
    )
    ABEventTracker.track("select_item_best_sellers")
    NeoHomeTracker.trackABTestEvent("hp_select_item")
    NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
    NeoHomeTracker.trackClick(
        interactionType = sectionState.productCarousel.eventTargetId + " item"
    )
}

// State-reading and state-setting helpers used by the product carousel and deals-for-you section views.
private fun readProductCarouselSectionState(state: State<ProductViewState>): ProductViewState = state.value

private fun setProductCarouselSectionViewInt(state: MutableIntState, value: Int) { state.intValue = value }

private fun setProductCarouselSectionViewString(state: MutableState<String>, value: String) { state.value = value }

internal fun setProductCarouselSectionViewCards(state: MutableState<List<ProductCardV5Data>>, value: List<ProductCardV5Data>) { state.value = value }

private fun setProductCarouselSectionViewJob(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setProductCarouselSectionViewV2Int(state: MutableIntState, value: Int) { state.intValue = value }

private fun setProductCarouselSectionViewV2String(state: MutableState<String>, value: String) { state.value = value }

internal fun setProductCarouselSectionViewV2Cards(state: MutableState<List<ProductCardDto>>, value: List<ProductCardDto>) { state.value = value }

private fun setProductCarouselSectionViewV2Job(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setDealsForYouSectionViewV2Int(state: MutableIntState, value: Int) { state.intValue = value }

private fun setDealsForYouSectionViewV2String(state: MutableState<String>, value: String) { state.value = value }

internal fun setDealsForYouSectionViewV2Cards(state: MutableState<List<ProductCardDto>>, value: List<ProductCardDto>) { state.value = value }

private fun setDealsForYouSectionViewV2Job(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setDealsForYouSectionViewInt(state: MutableIntState, value: Int) { state.intValue = value }

private fun setDealsForYouSectionViewString(state: MutableState<String>, value: String) { state.value = value }

internal fun setDealsForYouSectionViewCards(state: MutableState<List<ProductCardV5Data>>, value: List<ProductCardV5Data>) { state.value = value }

private fun setDealsForYouSectionViewJob(state: MutableState<Job?>, value: Job?) { state.value = value }
