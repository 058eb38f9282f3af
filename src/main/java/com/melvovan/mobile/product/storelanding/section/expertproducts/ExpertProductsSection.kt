/*
 * Shows the store landing "expert picks" section. It is a centered title and subtitle over a
 * horizontal row: an expert card first, then one card per product. Data enters through loadData,
 * which forwards intents to the section's view model, and SectionView collects that model's state.
 * Add-to-cart clicks go back to the same model as intents. Inside ExpertProductsView two pieces of
 * remembered state are shared by the row's items. One is the tallest measured product height,
 * which sets the expert card's minimum height. The other is a visibility flag: once any product
 * card sets it, all cards stop visibility checks and a single view-item-list event is sent.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.checkVisibility
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.data.ExpertProductsData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.view.ExpertProductVerticalCard
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.ProductService
import kotlin.collections.listOf
import kotlin.text.toDoubleOrNull
import org.koin.core.context.GlobalContext

/**
 * indexOfRow is this section's row position on the page and is passed to every interaction log; it
 * may be null.
 */
class ExpertProductsSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Each section instance owns its view model from construction. loadData writes to it and
     * SectionView reads from it, so both must use this same instance.
     */
    private val vm = ExpertProductsViewModel()

    @Composable
    override fun SectionView() {
        // Delegating to collectAsState recomposes the section on every new state emission.
        val state by vm.state.collectAsState()
        val data = state.data
        val products = data?.products
        // A null state data or a null product list counts as zero products, which hides the whole
        // section.
        val count = products?.size ?: 0
        // The section is shown only with at least four products
        if (count >= 4) {
            // Runs once each time the section enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("expert_products section")
            }
            // A count of four or more already means data is non-null. This check lets the compiler
            // pass data on as non-null.
            if (data != null) {
                // An add-to-cart click becomes a ProductsSectionIntent.AddToCart tagged with the
                // ExpertPicks event name. That intent goes to this section's own view model, and
                // an interaction is then logged with this row's index.
                ExpertProductsView(data = data, trackingIndex = indexOfRow,
                    onAddClick = { context, product, sku, cartState, quantity ->
                        vm.dispatchIntent(
                            ProductsSectionIntent.AddToCart(context, product, sku, cartState, StoreLandingEventComponentName.ExpertPicks.eventName)
                        )
                        logInteractionEvent(StoreLandingEventComponentName.ExpertPicks, indexOfRow)
                    })
            }
        }
    }

    /**
     * Every intent, such as FetchDataIntent or LoadData, is passed through unchanged; the view
     * model decides what each one does.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }


}

@Composable
private fun ExpertProductsSubTitle(data: ExpertProductsData) {
    // A null subtitle becomes an empty string, so both missing and blank subtitles draw nothing.
    val subTitle = data.subTitle ?: ""
    if (subTitle.isNotNullOrBlank()) {
        ICLText(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = size.spaceXs,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .id("subTitle"),
            text = subTitle,
            color = iclColors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun ExpertProductsTitle(data: ExpertProductsData) {
    // A null title draws nothing. Unlike the subtitle, a blank but non-null title is still laid
    // out.
    data.title?.let { title ->
        ICLText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .id("title")
                .fillMaxWidth(),
            text = title,
            color = iclColors.primaryText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontWeight = FontWeight(700),
                fontSize = 18.sp
            )
        )
    }
}

/**
 * Draws the expert card: the expert image fills a 276dp-wide box, and a gradient column with the
 * name and comment sits at its bottom. The height is in pixels and is converted to dp as a minimum
 * height. With a null expert nothing is drawn, but the row still holds the empty item.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ExpertItemView(data: ExpertProductsData, height: Int, trackingIndex: Int?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    // Arguments run top-start, top-end, bottom-end, bottom-start. So the top-start and bottom-end
    // corners are 24dp and the other two are 8dp.
    val shape = RoundedCornerShape(24.dp, 8.dp, 24.dp, 8.dp)

    data.expert?.let { expert ->
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 8.dp,
                )
                .width(276.dp)
                .sizeIn(minHeight = height.toDp())
                .clip(shape)
                .background(color = Color.Transparent, shape = shape)
                .clickable(onClick = remember(expert, uriHandler, trackingIndex) {
                    {
                        // The click lambda is remembered per expert, URI handler and row index, so
                        // recompositions reuse one instance. With a null url a tap opens nothing
                        // and logs nothing.
                        expert.url?.let {
                            uriHandler.openUri(it)
                            MelvovanTrackingManger.linkClick("view expert page", "store expert picks")
                            logInteractionEvent(StoreLandingEventComponentName.ExpertPicks, trackingIndex)
                        }
                    }
                }),
            contentAlignment = Alignment.BottomCenter
        ) {
            // This content draws the painter in every request state and does not switch on state
            // as the shared placeholder lambda does.
            GlideSubcomposition(
                model = expert.image,
                modifier = Modifier
                    .width(276.dp)
                    .sizeIn(minHeight = height.toDp())
                    .id("logo"),
            ) {
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
            // An end offset of positive infinity resolves to the bottom of the column, giving a
            // vertical fade from transparent to black. The box aligns this column to its bottom
            // center.
            Column(
                modifier = Modifier.background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black,
                        ),
                        start = Offset.Zero,
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    ),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // TextUtils.isEmpty is true for null or "", so the !! below only runs on a
                // non-empty name. A name made only of spaces still renders.
                if (!TextUtils.isEmpty(expert.name)) {
                    ICLText(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .id("title")
                            .fillMaxWidth(),
                        text = expert.name!!,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontWeight = FontWeight(700),
                            fontSize = 18.sp
                        ),
                        maxLines = 2,
                    )
                }

                // The comment carries the 16dp bottom padding that separates the text from the
                // card edge. It uses the same null-or-empty guard as the name.
                if (!TextUtils.isEmpty(expert.comment)) {
                    ICLText(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .id("title")
                            .fillMaxWidth(),
                        text = expert.comment!!,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontWeight = FontWeight(700),
                            fontSize = 14.sp
                        ),
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * The default canAdd is a remembered mutableStateOf, so it survives recomposition; callers may
 * still pass their own.
 */
@Composable
fun ProductItemView(product: Product, index: Int, sectionType: String, trackingIndex: Int?, traceId: String?, mutex: Boolean, product_position_index : (Boolean) -> Unit = {}, onAddClick: ((Context, Product, String, MutableState<Boolean>, Int) -> Unit) = {_, _, _, _, _ -> }, canAdd: MutableState<Boolean> = remember { mutableStateOf(false) }) {
    // The context is captured by the remembered click lambdas below, so those lambdas are rebuilt
    // if it changes.
    val context = LocalContext.current
    // This converted URL is only what onAddClick receives. The card itself displays the URL that
    // ImageUtil assembles at size R.
    val imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString())

    // This is the store landing package's roundedCorners8, not the theme one imported at the top,
    // which only the preview uses.
    val shape = com.melvovan.mobile.product.storelanding.roundedCorners8
    // The 16dp padding is applied before the background and clip, so it stays outside the colored
    // shape. A 200dp width therefore leaves a 168dp-wide card. A cart-image tap calls onAddClick
    // with the context, product, image URL, canAdd state and list position. canAdd.value drives
    // isExpand, so the callee can expand the card by writing to that state.
    ExpertProductVerticalCard(
        modifier = Modifier
            .width(200.dp)
            .padding(16.dp)
            .background(color = iclColors.primaryContainer, shape = shape)
            .clip(shape)
            .onGloballyPositioned {
                // mutex is the parent's shared visibility flag. Once it is true every card skips
                // checkVisibility, so the check stops running after the first report.
                if (!mutex) {
                    checkVisibility(it, index, index) {
                        product_position_index(it)
                    }
                }
            }
            .clickable(
                onClick = onProductClick(
                    sectionType = sectionType,
                    target = JumpTarget.PDP,
                    clickEvent = remember(context, product, index, trackingIndex) {
                        {
                            // ProductService is fetched from Koin's global container at click
                            // time. It receives the product id as a string, the list position as a
                            // Long and "store expert picks" as the source.
                            GlobalContext.get().get<ProductService>().startProductDetailActivity(
                                context,
                                product.productId.toString(),
                                null,
                                index.toLong(),
                                false,
                                "store expert picks",
                            )
                            // Interaction logging happens only after the detail screen has been
                            // requested.
                            logInteractionEvent(StoreLandingEventComponentName.ExpertPicks, trackingIndex)
                        }
                    },
                )
            ),
        imageSize = ImageSize.Large,
        brandName = product.brandName,
        displayName = product.displayName,
        discountPrice = product.discountPrice,
        listPrice = product.listPrice,
        discountPercentage = product.discountPercentage?.toDoubleOrNull(),
        discountType = product.discountType,
        discountDisplayType = product.discountDisplayType,
        isInCartDiscount = product.isInCartDiscount,
        defaultImage = ImageUtil.assembleImageURLFromPartNumberAndIndex(
            product.partNumber,
            product.primaryImageIndex,
            ImageUtil.ImageSize.R
        ) ?: "",
        displayImageContent =  {
            ProductImageView(
                imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    product.partNumber,
                    product.primaryImageIndex,
                    ImageUtil.ImageSize.R
                ) ?: "",
                modifier = Modifier
                    .size(120.dp),
            )
        },
        traceId = traceId,
        onCartImageClick = remember(context, product, imageUrl, canAdd, index, onAddClick) {{onAddClick(context, product, imageUrl.orEmpty(), canAdd, index )}},
        isExpand = canAdd.value
    )
}

/**
 * Public so the preview and SectionView can both use it. It applies no minimum product count; that
 * gate is in SectionView.
 */
@Composable
fun ExpertProductsView(data: ExpertProductsData, trackingIndex: Int?, onAddClick: ((Context, Product, String, MutableState<Boolean>, Int) -> Unit) = { _, _, _, _, _ -> }
) {
    val uriHandler = LocalUriHandler.current

    // The measured height in pixels starts at 0. Until a product card is measured, the expert card
    // has no minimum height.
    var expertItemViewHeight by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .background(color = data.backgroundColor?.toColor() ?: Color.Transparent)
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered inside the Column, this flag is shared by every product card and by the
        // tracking effect below.
        var isVisible by remember { mutableStateOf(false) }
        val products = data.products

        ExpertProductsTitle(data)
        ExpertProductsSubTitle(data)
        // Column is inline, so this returns from ExpertProductsView itself. With no products only
        // the title and subtitle show, and neither the row nor the tracking effect is set up.
        if (products.isNullOrEmpty()) return
        LazyRow(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            // The expert card is always the first row item, ahead of all products.
            item {
                ExpertItemView(data, expertItemViewHeight, trackingIndex)
            }
            // Items whose asProduct() is null are skipped but keep their slot. position is
            // therefore the index in data.products, not a count of cards drawn.
            itemsIndexed(products) {position, item ->
                val product = item.asProduct() ?: return@itemsIndexed
                // The expert card takes the height of the tallest product card
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        if (coordinates.size.height > expertItemViewHeight) {
                            // Only a larger height is stored, so the value never shrinks. For
                            // example, cards measuring 540 and 600 px leave 600. Writing this
                            // state recomposes the expert card with the new minimum.
                            expertItemViewHeight = coordinates.size.height
                        }
                    }
                ) {
                    // Each card reads isVisible as its mutex and writes it through
                    // product_position_index, so one card's report affects all of them.
                    ProductItemView(
                        product, index = position, sectionType = "store expert picks", trackingIndex,
                        traceId = data.traceId?:"",
                        mutex = isVisible,
                        product_position_index = {isVisible = it},
                        onAddClick = onAddClick
                    )
                }
            }

        }
        // Keyed on isVisible, this reruns whenever the flag changes but only tracks when it is
        // true. Since the flag stops changing once it is true, the event fires at most once per
        // composition.
        LaunchedEffect(isVisible) {
            if (isVisible) {
                // Every convertible product in the list is reported, not only those on screen;
                // products whose asProduct() is null are dropped.
                MelvovanTrackingManger.viewItemList("store expert picks", null, *products.mapNotNull {
                    it.asProduct()?.let { product -> ProductItemWrapperBuilders.asProductInfo(product) }
                }.toTypedArray())
            }
        }
    }
}

/**
 * Renders one product card with fixed sample text and prices, without a product image or click
 * handling.
 */
@Composable
private fun PreviewExpertProductCard() {
    ExpertProductVerticalCard(
        imageSize = ImageSize.Middle,
        brandName = "Sunvale Labs",
        displayName = "LactoBif® 65 Probiotics, 65 Billion CFU",
        discountPrice = "$9.39",
        listPrice = "$13.00",
        discountType = 1,
        modifier = Modifier
            .background(Color(0xFFF7F8F7), roundedCorners8)
            .width(200.dp)
            .padding(12.dp),
    )
}

@Composable
private fun PreviewExpertProducts() {
    // Builds sample data with four products and an expert, passed with 1 as the tracking index.
    ExpertProductsView(ExpertProductsData(
        title = "From our wellness experts: autoship & save\nFrom our wellness experts: autoship & save",
        subTitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam fermentum condimentum odio a mattis. Curabitur eu quam sollicitudin eros semper cursus at nec lacus. Lorem ipsum. 1119",
        tag = "Editor’s pick",
        products = listOf(
            StoreLandingProduct(
                _displayName = "Sunvale Labs, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
                _listPrice = "¥146.56",
                _discountPrice = "¥145.57",
                discountPercentage = null,
                discountType = 1,
                _isInCartDiscount = false,
                _primaryImageIndex = 2,
                brandName = "Sunvale Labs",
            ),
            StoreLandingProduct(
                _displayName = "Sunvale Labs, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
                _listPrice = "¥146.57",
                _discountPrice = "¥146.57",
                discountPercentage = null,
                discountType = 1,
                _isInCartDiscount = false,
                _primaryImageIndex = 2,
                brandName = "Sunvale Labs",
            ),
            StoreLandingProduct(
                _displayName = "Sunvale Labs, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
                _listPrice = "¥146.57",
                _discountPrice = "¥146.57",
                discountPercentage = null,
                discountType = 1,
                _isInCartDiscount = false,
                _primaryImageIndex = 2,
                brandName = "Sunvale Labs",
            ),
            StoreLandingProduct(
                _displayName = "Sunvale Labs, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
                _listPrice = "¥146.57",
                _discountPrice = "¥146.57",
                discountPercentage = null,
                discountType = 1,
                _isInCartDiscount = false,
                _primaryImageIndex = 2,
                brandName = "Sunvale Labs",
            ),
        ),
        expert = ExpertProductsData.Expert(
            "Dr.Hale, N.D.New",
            "https://cms-images.example/blog/uploads/drhale-1694747936229.png",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam fermentum condimentum odio a mattis. Curabitur eu quam sollicitudin eros semper cursus at nec lacus. Lorem ipsum. 1119",
            "https://www.shop.example/experts/drhale"
        )
    ), 1)
}
