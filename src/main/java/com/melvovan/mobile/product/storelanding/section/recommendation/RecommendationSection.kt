/*
 * Shows a store landing section of recommended products, driven by the state flow of a
 * RecommendationViewModel that this section owns. While that state is loading, a placeholder
 * layout is shown. Once the data is non-empty, the products are laid out in a staggered grid,
 * using one of two card designs chosen by the state's cell style. Add-to-cart and product clicks
 * go back to the view model as intents or open a product page, and each one also logs an
 * interaction event with the row index. Loading is started from outside through loadData. Below
 * the grid, a "Load more" button or a view-all link appears, depending on whether a next query
 * exists.
 */
package com.melvovan.mobile.product.storelanding.section.recommendation

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButtonSkeleton
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray100
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalCard
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.checkVisibility
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.roundedCorners4
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import com.melvovan.mobile.product.storelanding.view.LinkButton
import com.melvovan.mobile.product.storelanding.view.SlpProductVerticalCard
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.StaggeredVerticalGrid
import com.melvovan.mobile.product.storelanding.view.Skeleton
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * indexOfRow is the section's row position on the page. It may be null, and it is passed unchanged
 * to every logInteractionEvent call.
 */
class RecommendationSection(private val indexOfRow: Int?) : PageSection {
    /**
     * The view model is created with the section object and is not scoped to a lifecycle owner, so
     * its state lives exactly as long as this instance.
     */
    private val vm = RecommendationViewModel()
    @Composable
    override fun SectionView() {
        // Loading wins over data. If the state is not loading and data is null or empty, neither
        // branch runs and the section draws nothing at all.
        val state = vm.state.collectAsStateWithLifecycle().value
        if (state.isLoading) {
            // Keyed on Unit, this logs once each time the loading branch enters composition. If
            // the branch is left and re-entered, it relaunches and logs again.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("recommendation skeleton")
            }
            RecommendationSellerSectionSkeleton()
        } else if (!state.data.isNullOrEmpty()) {
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("recommendation section")
            }
            // Every add-to-cart from a card goes through here: it dispatches an AddToCart intent
            // tagged with the recommended-for-you event name, then logs the interaction for this
            // row.
            RecommendationSectionContent(state) { context, product, url, itemPresentState, index ->
                vm.dispatchIntent(
                    ProductsSectionIntent.AddToCart(
                        context, product, url, itemPresentState,
                        StoreLandingEventComponentName.RecommendedForYou.eventName
                    )
                )
                logInteractionEvent(
                    StoreLandingEventComponentName.RecommendedForYou,
                    indexOfRow
                )
            }
        }
    }

    /**
     * Exceptions thrown while dispatching are caught and reported with a "loadData"/"Product" tag,
     * so a failed load never propagates to the page that calls this.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    /**
     * The default onAddToCart does nothing, so cards rendered without a handler show the button
     * but have no effect.
     */
    @Composable
    private fun RecommendationSectionContent(
        state: RecommendationState,
        onAddToCart: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit = { _, _, _, _, _ -> }
    ) {
        val data = state.data
        val style = state.productCellStyle
        // The default background is primaryContainer for the New style and hpContainerBackground
        // for any other style, including null. It is a var because a server-provided colour can
        // override it below.
        var backgroundColor =
            if (style == ProductCarouselStyle.New.ordinal) iclColors.primaryContainer else productResources.hpContainerBackground

        // This repeats the caller's emptiness check, so the function can also be called directly
        // without drawing an empty header.
        if (data.isNullOrEmpty()) return
        // The override applies only when backgroundColor is present and toColor parses it. An
        // unparseable string leaves the style default in place.
        state.backgroundColor?.let { bg -> bg.toColor()?.let { backgroundColor = it } }
        Box(
            modifier = Modifier
                .background(backgroundColor) // 背景颜色
                .padding(vertical = 24.dp), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A missing label is shown as an empty title rather than hiding the header.
                SectionHeader(
                    modifier = Modifier.padding(horizontal = Size.spaceMd),
                    title = state.label ?: "",
                    subTitle = state.subTitle
                )
                StaggeredVerticalGrid(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 4.dp),
                    maxItemWidth = 300.dp,
                ) {
                    val context = LocalContext.current
                    // A single flag shared by all cards. The first card that checkVisibility
                    // reports as visible flips it, and after that every card skips the visibility
                    // check.
                    val recommendedVisible = remember { mutableStateOf(false) }
                    // index counts every entry in data, including entries whose asProduct returns
                    // null and are skipped. If entry 0 fails to convert, the first card shown
                    // still reports position 2 (index 1 + 1).
                    data.forEachIndexed { index, it ->
                        val product = it.asProduct() ?: return@forEachIndexed
                        // The remember call is keyed to this position in the loop. It is handed to
                        // the add-to-cart intent and disables the button in the legacy card, or
                        // marks the card selected in the New card.
                        val itemPresentState = remember { mutableStateOf(false) }
                        // This URL is used only as the image argument of add-to-cart; the cards
                        // build their own image URLs.
                        val productUrl = UrlUtils.convertImageUrl(
                            product.partNumber, product.primaryImageIndex.toString()
                        )

                        // The style is compared against the ordinal of ProductCarouselStyle.New.
                        // Null or any other number falls back to the legacy card.
                        if (state.productCellStyle == null || state.productCellStyle != ProductCarouselStyle.New.ordinal) {

                            // Modifier order matters here: the background and clip come before
                            // clickable, so the ripple stays inside the rounded corners. The 16.dp
                            // padding comes last, so it lies inside the clickable area.
                            product.SimpleProductVerticalCard(
                                Modifier
                                    .padding(bottom = 8.dp)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .background(iclColors.primaryContainer, roundedCorners8)
                                    .clip(roundedCorners8)
                                    .clickable(onClick = itemClick(context, product, index + 1))
                                    .padding(16.dp)
                                    .onGloballyPositioned { coordinates ->
                                        if (!recommendedVisible.value) {
                                            // The 0-based index goes to the visibility check,
                                            // while the click and add-to-cart paths pass index +
                                            // 1.
                                            checkVisibility(coordinates, index) {
                                                recommendedVisible.value = it
                                            }
                                        }
                                    },
                                onAddToCart = remember(
                                    onAddToCart, context, product, productUrl, index
                                ) {
                                    {
                                        onAddToCart(
                                            context, product, productUrl, itemPresentState, index + 1
                                        )
                                    }
                                },
                                enabled = !itemPresentState.value
                            )
                        } else {
                            // The New card is the reverse of the legacy one: each card gets
                            // hpContainerBackground while the section behind it uses
                            // primaryContainer.
                            SlpProductVerticalCard(
                                modifier = Modifier
                                    .padding(bottom = 8.dp)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .background(
                                        productResources.hpContainerBackground, roundedCorners8
                                    )
                                    .clip(roundedCorners8)
                                    .clickable(onClick = itemClick(context, product, index + 1))
                                    .padding(16.dp)
                                    .onGloballyPositioned { coordinates ->
                                        if (!recommendedVisible.value) {
                                            checkVisibility(coordinates, index) {
                                                recommendedVisible.value = it
                                            }
                                        }
                                    },
                                imageSize = ImageSize.Large,
                                brand = product.brandName,
                                title = product.displayName,
                                titleMaxLines = 3,
                                imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                    product.partNumber,
                                    product.primaryImageIndex,
                                    ImageUtil.ImageSize.R
                                ),
                                listPrice = product.listPrice,
                                discountPrice = product.discountPrice,
                                discountValue = product.discountPercentage?.toDoubleOrNull(),
                                inCartDiscount = product.isInCartDiscount,
                                discountType = product.discountType,
                                discountDisplayType = product.discountDisplayType,
                                flagText = product.productFlags?.displayName,
                                flagBackground = product.productFlags?.flagColor?.toColor(),
                                flagOnBackground = product.productFlags?.fontColor?.toColor(),
                                imageView = @Composable {
                                    // This builds the same size-R image URL as imageUrl, but falls
                                    // back to an empty string and is drawn at a fixed 120.dp.
                                    ProductImageView(
                                        ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                            product.partNumber,
                                            product.primaryImageIndex,
                                            ImageUtil.ImageSize.R
                                        ).orEmpty(), Modifier.size(120.dp)
                                    )
                                },
                                onAddToCartClick = remember(
                                    onAddToCart, context, product, productUrl, index
                                ) {
                                    {
                                        onAddToCart(
                                            context, product, productUrl, itemPresentState, index + 1
                                        )
                                    }
                                },
                                isSelected = itemPresentState.value
                            )
                        }
                    }
                    // This effect re-runs whenever the shared flag changes, but it only reports
                    // once the flag is true. It sends all convertible products in data order, not
                    // just the visible ones.
                    LaunchedEffect(recommendedVisible.value) {
                        if (recommendedVisible.value) {
                            MelvovanTrackingManger.viewItemList(
                                "store recommended for you",
                                null,
                                *data.mapNotNull { it.asProduct()?.let { product -> ProductItemWrapperBuilders.asProductInfo(product) } }.toTypedArray()
                            )
                        }
                    }
                }
                // let returns a non-null Unit after drawing the button, so the run branch below
                // runs only when nextQuery is null or blank.
                state.nextQuery?.takeIf { it.isNotNullOrBlank() }?.let {
                    OutlinedButton(
                        onClick = {
                            vm.dispatchIntent(RecommendationIntent.LoadMore)
                        },
                        modifier = Modifier.padding(top = 24.dp),
                        shape = ShapeDefaults.Small,
                        border = BorderStroke(
                            1.dp,
                            productResources.hpBorderColor

                        ),
                    ) {
                        Text(
                            text = "Load more",
                            color = iclColors.primaryText
                        )
                    }
                } ?: run {
                    // Without a viewAllUrl, nothing is shown under the grid. A missing
                    // viewAllLabel gives an empty link text.
                    state.viewAllUrl?.let { url ->
                        val uriHandler = LocalUriHandler.current
                        // onProductClick wraps the click with a PLP target and the section name.
                        // The wrapped event opens the URL through the platform URI handler before
                        // logging the interaction.
                        LinkButton(
                            Modifier.padding(bottom = 24.dp),
                            state.viewAllLabel ?: "",
                            onProductClick(
                                target = JumpTarget.PLP,
                                sectionType = "store recommended for you",
                                clickEvent = {
                                    uriHandler.openUri(url)
                                    logInteractionEvent(
                                        StoreLandingEventComponentName.RecommendedForYou,
                                        indexOfRow
                                    )
                                }
                            )
                        )
                    }

                }
            }
        }

    }


    /**
     * Builds a card's click handler. The inner lambda is remembered per context, product and
     * index, then wrapped by onProductClick with the recommended-for-you PDP event type. This
     * function is composable only because it calls remember.
     */
    @Composable
    private fun itemClick(context: Context, product: Product, index: Int): () -> Unit {
        return onProductClick(
            AnalyticsEvent.EventType.STORE_LANDING_CLICK_REC_FOR_YOU_PDP,
            clickEvent = remember(context, product, index) {
                {
                    // ProductService is looked up from the Koin global context when the card is
                    // clicked, not during composition. It receives the 1-based position as a Long
                    // and is marked not sponsored.
                    GlobalContext.get().get<ProductService>().startProductDetailActivity(
                        context = context,
                        pid = product.productId.toString(),
                        extraBundle = null,
                        index = index.toLong(),
                        sponsored = false,
                        location = "store recommended for you"
                    )
                    // The row interaction is logged after the detail screen is requested, so a
                    // failure in startProductDetailActivity would skip the log.
                    logInteractionEvent(
                        StoreLandingEventComponentName.RecommendedForYou,
                        indexOfRow
                    )
                }
            }
        )
    }

    /**
     * Mirrors the content layout with fixed shapes: a 30.dp header bar, two 250.dp grid cells and
     * a large button placeholder. It shows the same thing regardless of how many items will
     * arrive.
     */
    @Composable
    private fun RecommendationSellerSectionSkeleton() {
        // The dark-mode flag is read each time this recomposes, so both this background and the
        // header bar follow theme changes.
        Box(
            modifier = Modifier.background(if (Config.isDarkMode().value) primaryBlack else gray100)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(30.dp)
                        .background(
                            if (Config.isDarkMode().value) primaryBlack else skeleton,
                            roundedCorners4
                        )
                        .fillMaxWidth()
                )
                StaggeredVerticalGrid(
                    modifier = Modifier.padding(top = 24.dp), 300.dp
                ) {
                    Skeleton(modifier = Modifier.height(250.dp))
                    Skeleton(modifier = Modifier.height(250.dp))
                }
                Box(
                    modifier = Modifier.padding(top = 16.dp)
                ) {
                    PlainButtonSkeleton(buttonScale = ButtonScale.LARGE)
                }

            }
        }
    }

}
