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
import com.melvovan.design.icons.generated.arrowRight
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

// Picks the carousel view (V1, V2, deals for you or recommended for you) for the home section's config.
@Composable
fun ProductCarouselSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ProductCarouselConfig,
    loadResults: (HomeIntent) -> Unit = {},
) {
    // All three view models are obtained on every composition, even on paths that never use some
    // of them.
    val dealsForYouViewModel = viewModel<DealsForYouViewModel>()
    val productCarouselViewModel = viewModel<ProductCarouselViewModel>()
    val expansionViewModel  = viewModel<ExpansionViewModel>()
    val productCarouselViewState by productCarouselViewModel.viewStateFlow.collectAsStateWithLifecycle()

    VisibilityTracker2(
        visibilityThreshold = 0.05f,
        shouldCheckState = { Configs.isProductCardV2EnabledOnHome(false) },
    ) {
        if (config.data == null) {
            // With no data, a loading placeholder shows only during the initial top-sections load;
            // in any other loading state the section is empty.
            if (productCarouselViewState.topSectionsLoadingState == LoadingState.InitLoading) {
                // An empty ProductCarousel with isLoading set lets the views draw their loading
                // layout without real data.
                val viewState = ProductCarouselViewState(
                    isLoading = true,
                    query = null,
                    productCarousel = ProductCarousel()
                )
                if (Configs.isProductCardV2EnabledOnHome()) {
                    ProductCarouselSectionViewV2(
                        state = viewState,
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                } else {
                    ProductCarouselSectionView(
                        state = viewState,
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                }
            }
        } else {
            val products = config.data.products
            val productsViewModel = config.data.productsV2
            val groups = config.data.filters
            // A section with no products, no productsV2 and no filters renders nothing at all, not
            // even a placeholder.
            if (!products.isNullOrEmpty() || !productsViewModel.isNullOrEmpty() || !groups.isNullOrEmpty()) {
                // Keyed on config, so the expansion state is pushed again only when a different
                // config arrives, not on every recomposition.
                LaunchedEffect(config) {
                    expansionViewModel.updateExpansionState(config)
                }

                // Takes the first filter marked selected; null entries and unselected ones are
                // skipped, and with none selected the query is null.
                val selectedGroup =
                    groups?.firstOrNull {
                        it?.selected == true
                    }?.query

                val viewState = ProductCarouselViewState(
                    isToUseData = true,
                    isLoading = false,
                    query = selectedGroup,
                    productCarousel = config.data
                )

                // Computed only when config.data changes, so a recomposition reuses the decision
                // instead of re-running decideForCarousel.
                val rfyDecision = remember(config.data) {
                    RecommendedForYouDecision.decideForCarousel(config.data)
                }
                when (rfyDecision) {
                    is RfyDecision.New -> RecommendedForYouSectionView(
                        state = viewState,
                        layout = RfyLayout.forGroup(rfyDecision.group),
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )

                    is RfyDecision.Hidden -> Unit
                    else -> {
                        // The type string is compared exactly, so any other casing or spelling
                        // falls through to the regular product carousel instead of deals for you.
                        if (viewState.productCarousel.type != "deals for you") {
                            // V2 is used only when productsV2 has items and the flag is on; with
                            // the flag on but only products present, the V1 view is shown.
                            if (!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                ProductCarouselSectionViewV2(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            } else {
                                ProductCarouselSectionView(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            }
                        } else {
                            // Same rule as the regular carousel: V2 cards need productsV2 items as
                            // well as the flag.
                            if(!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                DealsForYouSectionViewV2(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = dealsForYouViewModel,
                                )
                            } else {
                                DealsForYouSectionView(
                                    state = viewState,
                                    loadResults = loadResults,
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
 * Header row for a product carousel: the title is on the left and a view-more link on the right.
 * Either part is left out when its text is null or blank, so both can be missing.
 */
@Composable
fun HeaderView(
    title: String?,
    viewMoreText: String?,
    onViewMoreClick: (() -> Unit)? = null
) {
    // The context is needed because the text color comes from a color resource, not from a Compose
    // color.
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title.isNotNullOrBlank()) {
                // The weight lets the title take the width the link does not need. A long title
                // then wraps to two lines and ends in an ellipsis instead of pushing the link off
                // screen.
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
                // The "header" tag scopes the view-more component so its use here can be told
                // apart from other places it is used.
                TagScope(tag = "header") {
                    ViewMoreComponent(
                        Modifier.padding(start = 12.dp),
                        false,
                        R.color.ColorBgGray,
                        onViewMoreClick = onViewMoreClick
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
    icon: ImageVector = MelvovanIcons.Arrows.arrowRight,
    iconTint: Color = MelvovanTheme.colors.textPrimary,
    onClick: (() -> Unit)? = null
) {
    // The context resolves both the circle color and the label's ColorTextPrimary resource.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the 32dp circle is clickable, not the label or the outer Box; the clip comes
            // before background and clickable so both the fill and the touch ripple stay round.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(ContextCompat.getColor(context, backgroundColorRes)))
                    .clickable {
                        // With a null onClick the circle still takes taps and shows feedback but
                        // does nothing.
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
            // The label appears only when both conditions hold; a non-null text with showText
            // false, or showText true with null text, renders just the circle.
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
    // Column height is fixed at 192+12+68+4+16+8+24+12+32+8 = 376dp, and its width is 160dp, set
    // by the widest boxes. Size changes here alter the placeholder's footprint.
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

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){

            // Row width is 31 + 4 + 80 = 115dp, which stays inside the 160dp column.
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

        // This trailing spacer adds 8dp below the last box as part of the placeholder's own
        // height.
        Spacer(modifier = Modifier
            .height(8.dp))
    }
}

@Composable
fun EntranceForHealthGoal(
    viewState: ProductCarouselViewState,
    context: Context? = null,
    model: ProductCarouselViewModel? = null
) {
    val healthGoalTips = viewState.productCarousel.healthGoalTips
    // Nothing is drawn or tracked when the tips text is null or blank.
    if (healthGoalTips.isNotNullOrBlank()) {
        // Impression is tracked only once per view model
        if(model?.impressed?.get("HealthGoal_HomeBanner_Impression") != true) {
            // The flag is set before tracking so that a recomposition within the same view model
            // does not report the impression again. With no model passed, the check never sees a
            // stored flag, so the impression is tracked on every composition.
            model?.impressed?.put("HealthGoal_HomeBanner_Impression", true)
            NeoHomeTracker.trackImpressionOnNewRelic()
        }
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            // Modifier order matters. The background comes before the padding, so the green shape
            // spans the padded area. Because clickable comes after both paddings, the 14dp and
            // 16/10dp margins are not part of the touch target.
            Row(
                modifier = Modifier
                    .background(
                        colorResource(R.color.ContainerColorBgGreen),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 14.dp)
                    .padding(start = 16.dp, end = 10.dp)
                    .clickable {
                        // One tap fires the navigation callback plus two separate tracking events.
                        // All three run on each click.
                        buttonOnClick.invoke(context, true)
                        NeoHomeTracker.trackClickOnNewRelic()
                        NeoHomeTracker.trackRecommendedForYouClick()
                    }
                    .tag("openHealthGoal"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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

@Composable
fun ProductSkeletonListViews() {
    // This Column has no children, so it takes no space and the Row below is laid out as the only
    // visible content.
    Column {
    }
    Row(
        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Three placeholder cards separated by two 12.dp spacers; changing the count means adding
        // or removing a spacer so that none trails after the last card.
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
    }
}
@Composable
fun PreViewHeader() {
    HeaderView("Best Seller", "View all")
}

@Composable
fun PreViewSkeletonView() {
    ProductSkeletonListViews()
}

@Composable
fun PreViewSkeletonViewForProduct() {
    Column {
        // Stacks header, chip and product placeholders in the order the loaded section shows them.
        ProductCarouselHeaderSkeleton()
        ICLChipsSkeleton()

        ProductSkeletonListViews()
    }

}

@Composable
fun PreViewEntranceForHealthGoal() {
    EntranceForHealthGoal(
        state = ProductCarouselViewState(
            sectionData = ProductCarousel(
                message = "Add health goals to personalize your recommendations."
            ),
        )
    )
}

@Composable
fun ProductCarouselHeaderSkeleton() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 120 by 24 dp bar clipped to 4.dp corners stands in for the header title; the
        // clip comes before the background so the fill follows the rounded shape.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
    }
}
