/*
 * Draws horizontal product carousels for the home screen in two forms: one takes ProductCardV5Data
 * and the other takes ProductCardDto. Each public entry point switches on ICLState. LOADING draws
 * a skeleton row of five placeholder cards, and every other state hands off to a private content
 * composable. That composable draws the header, an optional leading slot, the product cards and a
 * trailing view-all tile. When a view-all callback exists, a remembered overscroll effect swaps
 * the tile label while the user drags past the end and calls the view-more callback on release.
 * Card composables read adding-to-cart and rating flags from a shared
 * BaseProductCarouselViewModel, and asProduct converts a similar-product JSON model into a list
 * Product.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Style
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics.ReleaseToViewAllEffect
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground
import kotlin.math.max

/**
 * Routes between skeleton and content. While loading, the footer lambda fills the skeleton's
 * header slot and header is ignored. In every other state, emptyFooter becomes the content's
 * footer, which is drawn only when items is an empty list.
 */
@Composable
fun ProductSection(
    modifier: Modifier= Modifier,
    state: ICLState,
    listState: LazyListState = rememberLazyListState(),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
    items: List<ProductCardV5Data>? = null,
    onItemClickAction: (item: ProductCardV5Data, stayVisualTime:Int) -> Unit,
    onTagClick: ((productId: String) -> Unit)? = null,
    onViewAllClick: (() -> Unit)? = null,
    onItemLongClick: ((ProductCardV5Data) -> Unit)? = null,
    onViewMoreClick: (() -> Unit)? = null,
    model: BaseProductCarouselViewModel? = null,
    emptyContent: (@Composable BoxScope.() -> Unit)? = null,
    emptyFooter: (@Composable ColumnScope.() -> Unit)? = null,
    showRating: Boolean = false,
    skeletonColor:Color? = null
) {

    when (state) {
        ICLState.LOADING -> {
            // The let/elvis pair avoids passing null, so a missing skeletonColor falls back to the
            // skeleton's default container colour. ProductSectionSkeleton returns Unit, so the
            // elvis branch runs only when skeletonColor is null.
            skeletonColor?.let { ProductSectionSkeleton(footer, it) } ?: ProductSectionSkeleton(footer)
        }

        else -> {
            // Every non-LOADING state ends here. listState is passed through, so the caller owns
            // the scroll position across state changes.
            ProductSectionContent(
                modifier = modifier,
                state = listState,
                header = header,
                items = items,
                onItemClickAction = onItemClickAction,
                onTagClick = onTagClick,
                onViewAllClick = onViewAllClick,
                onItemLongClick = onItemLongClick,
                onViewMoreClick = onViewMoreClick,
                model = model,
                emptyContent = emptyContent,
                footer = emptyFooter,
                showRating = showRating
            )
        }
    }
}

/**
 * Same loading/content split as ProductSection, but for DTO cards. It adds an itemContent
 * override, a card width, an image background, a contentFooter drawn below the row and an optional
 * background colour.
 */
@Composable
fun ProductSectionV2(
    modifier: Modifier= Modifier,
    state: ICLState,
    listState: LazyListState = rememberLazyListState(),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
    items: List<ProductCardDto>? = null,
    onItemClickAction: (item: ProductCardDto, stayVisualTime: Int) -> Unit,
    onTagClick: ((productId: String) -> Unit)? = null,
    onViewAllClick: (() -> Unit)? = null,
    onViewMoreClick: (() -> Unit)? = null,
    model: BaseProductCarouselViewModel? = null,
    emptyContent: (@Composable BoxScope.() -> Unit)? = null,
    emptyFooter: (@Composable ColumnScope.() -> Unit)? = null,
    showRating: Boolean = false,
    skeletonColor:Color? = null,
    onHomeIntent: (HomeIntent) -> Unit = {},
    itemContent: (@Composable (
        item: ProductCardDto,
        onClick: () -> Unit,
        secondaryInfo: (@Composable () -> Unit)?
    ) -> Unit)? = null,
    itemWidth: Dp = 160.dp,
    background: ProductImageBackground = ProductImageBackground.Gray,
    contentFooter: (@Composable ColumnScope.() -> Unit)? = null,
    backgroundColor: Color? = null
    ) {

    when (state) {
        ICLState.LOADING -> {
            // Same colour fallback as the V5 path. Here too, footer fills the skeleton's header
            // slot.
            skeletonColor?.let { ProductSectionSkeletonV2(footer, it) } ?: ProductSectionSkeletonV2(footer)
        }

        else -> {
            ProductSectionContentV2(
                modifier = modifier,
                state = listState,
                header = header,
                items = items,
                onItemClickAction = onItemClickAction,
                onTagClick = onTagClick,
                onViewAllClick = onViewAllClick,
                onViewMoreClick = onViewMoreClick,
                model = model,
                emptyContent = emptyContent,
                footer = emptyFooter,
                showRating = showRating,
                onHomeIntent= onHomeIntent,
                itemContent = itemContent,
                itemWidth=itemWidth,
                background=background,
                contentFooter=contentFooter,
                backgroundColor = backgroundColor
            )
        }
    }
}

/**
 * Uses the same 16dp edge padding and 12dp spacing as the V2 content row, so cards sit in the same
 * places when loading ends. Placeholders are always the large variant.
 */
@Composable
private fun ProductSectionSkeletonV2(
    header: (@Composable ColumnScope.() -> Unit)? = null,
    color: Color = productResources.hpContainerBackground
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(bottom = 12.dp)
    ) {
        header?.invoke(this)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Only the number of entries matters; the index and value are ignored, so five
            // placeholders are drawn.
            itemsIndexed(skeletonList()!!) { _, _ ->
                LargeProductCardV5LoadingCard()
            }
        }
    }
}


/**
 * Skeleton for the V5 path. Its LazyRow has no padding or spacing, matching the V5 content row.
 */
@Composable
private fun ProductSectionSkeleton(
    header: (@Composable ColumnScope.() -> Unit)? = null,
    color: Color = productResources.hpContainerBackground
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(bottom = 12.dp),
    ) {
        header?.invoke(this)
        LazyRow {
            itemsIndexed(skeletonList()!!) { _, _ ->
                when (ProductCardV5Defaults.Default.size) {
                    ImageSize.Middle -> MediumProductCardV5LoadingCard()
                    ImageSize.Small -> SmallProductCardV5LoadingCard()
                    else -> LargeProductCardV5LoadingCard()
                }
            }
        }
    }
}

/**
 * Shared state: itemHeight only grows and sets the minimum height of the leading and trailing
 * boxes, so they line up with the tallest card. viewAllState holds the trailing tile's label,
 * which the overscroll effect switches between the two strings.
 */
@Composable
private fun ProductSectionContent(
    modifier: Modifier= Modifier,
    state: LazyListState = rememberLazyListState(),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    items: List<ProductCardV5Data>? = null,
    onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    onTagClick: ((productId: String) -> Unit)? = null,
    onViewAllClick: (() -> Unit)? = null,
    onItemLongClick: ((ProductCardV5Data) -> Unit)? = null,
    onViewMoreClick: (() -> Unit)? = null,
    model: BaseProductCarouselViewModel? = null,
    emptyContent: (@Composable BoxScope.() -> Unit)? = null,
    footer: (@Composable (ColumnScope.() -> Unit))? = null,
    showRating: Boolean = false
) {

    // A null list draws nothing, not even the header. An empty list still draws the header and the
    // footer.
    if (items == null) return
    // Updated with max on every Column size change, so it holds the tallest height reported.
    var maxHeight by remember { mutableIntStateOf(0) }
    // Tallest height the LazyRow has reported. For example, reports of 320 then 300 leave it at
    // 320.
    var itemHeight by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val viewAll = stringResource(id = R.string.ids_hp_view_all)
    val releaseToViewAll = stringResource(id = R.string.ids_hp_release_to_view_all)
    // Keyed on nothing, so the label survives recompositions and changes only through the
    // overscroll callbacks.
    val viewAllState = remember { mutableStateOf(viewAll) }
    // The overscroll effect is remembered once, so it reads the callback through this state to
    // always call the latest onViewMoreClick rather than the first one captured.
    val onViewMoreState by rememberUpdatedState(onViewMoreClick)
    // Captured by the remembered effect at first composition.
    val direction = LocalLayoutDirection.current
    Column(
        modifier = modifier
            .background(color = iclColors.primaryContainer)
            .fillMaxWidth()
            .onSizeChanged { maxHeight = max(maxHeight, it.height) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        header?.invoke(this)

        // return@Column leaves only the Column's content lambda. The row and the trailing tile are
        // skipped entirely.
        if (items.isEmpty()) {
            footer?.invoke(this)
            return@Column
        }

        // A leading slot exists. The row gets a 160dp-wide first item and a 344dp minimum height.
        if (emptyContent != null) {
            LazyRow(
                modifier = modifier
                    .onSizeChanged {
                        // The equality check skips state writes when the height is unchanged, and
                        // max stops it from shrinking when shorter cards are measured.
                        if (itemHeight != it.height) itemHeight = max(it.height, itemHeight)
                    }
                    .heightIn(min = 344.dp),
                state = state,
                overscrollEffect = onViewAllClick?.let {
                    // Built once per composition slot. A drag past the end sets the release label,
                    // falling back resets it to view-all, and releasing resets the label and fires
                    // the view-more callback.
                    remember {
                        ReleaseToViewAllEffect(
                            "ProductSectionContent-descView",
                            direction,
                            scope,
                            { reached -> viewAllState.value = if (reached) releaseToViewAll else viewAll },
                            {
                                viewAllState.value = viewAll
                                onViewMoreState?.invoke()
                            }
                        )
                    }
                },
            ) {
                // propagateMinConstraints passes the itemHeight minimum on to emptyContent, so the
                // slot stretches to the card height.
                item {
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .defaultMinSize(minHeight = itemHeight.toDp())
                            .width(160.dp),
                        propagateMinConstraints = true
                    ) {
                        emptyContent?.invoke(this)
                    }
                }
                // Keys are positions, so item state follows the index rather than the product. A
                // tap reports stayVisualTime as 0. onItemLongClick reaches the card as its
                // onTagClick, and showRating reaches it as highlighted.
                itemsIndexed(items, key = { index, _ -> index }) { _, item ->
                    SimpleProductVerticalCard(
                        data = item,
                        onViewAllClick = { onItemClickAction(item, 0) },
                        onTagClick = onTagClick,
                        onItemClick = onItemLongClick,
                        model = model,
                        isSelectedItem = showRating
                    )
                }
                // The box is emitted even without a callback, leaving an empty cell. With a
                // callback, the tile shows viewAllState, so it reads the release text during
                // overscroll.
                item {
                    Box(
                        modifier = Modifier.sizeIn(minHeight = itemHeight.toDp()),
                        contentAlignment = Alignment.Center
                    ) {
                        if (onViewAllClick != null) {
                            TagScope("list") {
                                ViewMoreComponent(
                                    Modifier.width(110.dp),
                                    true,
                                    R.color.ColorBgGray,
                                    viewAllState.value
                                ) { onViewAllClick() }
                            }
                        }
                    }
                }
            }
        } else {
            // No leading slot: the same row without the first item or the 344dp floor.
            if (items.isNotEmpty()) {
                LazyRow(
                    modifier = modifier
                        .onSizeChanged {
                            if (itemHeight != it.height) itemHeight = max(it.height, itemHeight)
                        },
                    state = state,
                    overscrollEffect = onViewAllClick?.let {
                        remember {
                            ReleaseToViewAllEffect(
                                "ProductSectionContent-else",
                                direction,
                                scope,
                                { reached -> viewAllState.value = if (reached) releaseToViewAll else viewAll },
                                {
                                    viewAllState.value = viewAll
                                    onViewMoreState?.invoke()
                                }
                            )
                        }
                    },
                ) {
                    itemsIndexed(items, key = { index, _ -> index }) { _, item ->
                        SimpleProductVerticalCard(
                            data = item,
                            onViewAllClick = { onItemClickAction(item, 0) },
                            onTagClick = onTagClick,
                            onItemClick = onItemLongClick,
                            model = model,
                            isSelectedItem = showRating
                        )
                    }
                    item {
                        Box(
                            modifier = Modifier.sizeIn(minHeight = itemHeight.toDp()),
                            contentAlignment = Alignment.Center
                        ) {
                            if (onViewAllClick != null) {
                                TagScope("list") {
                                    ViewMoreComponent(
                                        Modifier.width(110.dp),
                                        true,
                                        R.color.ColorBgGray,
                                        viewAllState.value
                                    ) { onViewAllClick?.invoke() }
                                }
                            }
                        }
                    }
                }
            } else {
                maxHeight = 0
            }
        }
    }
}

/**
 * Maps each DTO to a card UI state, marks the one being added to the cart and draws it. The
 * mapping is recomputed when the list or the model's adding-to-cart value changes. The row's
 * minimum height follows maxHeight, so the leading slot and trailing tile match the tallest card.
 */
@Composable
private fun ProductSectionContentV2(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    items: List<ProductCardDto>? = null,
    onItemClickAction: (item: ProductCardDto, stayVisualTime:Int) -> Unit,
    onTagClick: ((productId: String) -> Unit)? = null,
    onViewAllClick: (() -> Unit)? = null,
    onViewMoreClick: (() -> Unit)? = null,
    model: BaseProductCarouselViewModel? = null,
    emptyContent: (@Composable BoxScope.() -> Unit)? = null,
    footer: (@Composable (ColumnScope.() -> Unit))? = null,
    showRating: Boolean = false,
    onHomeIntent: (HomeIntent) -> Unit = {},
    itemContent: (@Composable (
        item: ProductCardDto,
        onClick: () -> Unit,
        secondaryInfo: (@Composable () -> Unit)?
    ) -> Unit)? = null,
    itemWidth: Dp = 160.dp,
    background: ProductImageBackground = ProductImageBackground.Gray,
    contentFooter: (@Composable ColumnScope.() -> Unit)? = null,
    backgroundColor: Color?=null
) {

    // Same null/empty rule as the V5 content.
    if (items == null) return
    // Tallest height the row has reported. It is fed back into heightIn, so the row never shrinks
    // after a taller card has been measured.
    var maxHeight by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    val viewAll = stringResource(id = R.string.ids_hp_view_all)
    val releaseToViewAll = stringResource(id = R.string.ids_hp_release_to_view_all)
    val viewAllState = remember { mutableStateOf(viewAll) }
    val onViewMoreState by rememberUpdatedState(onViewMoreClick)
    val direction = LocalLayoutDirection.current

    Column(
        modifier = modifier
            .background(color =backgroundColor ?: iclColors.primaryContainer)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        header?.invoke(this)

        // Read here so it can serve as a remember key; a new value rebuilds every card state.
        val addingToCart = model?.isAddingToCart
        // A card counts as adding only when the model's id equals the DTO's productId as a string
        // and the flag is true. For example, ("42", true) marks only product 42. The !! runs only
        // after the left comparison matched, which needs a non-null model. A DTO whose conversion
        // returns null stays in the list as a null entry.
        val cards = remember(items, addingToCart) {
            items.map { dto ->
                val isAdding = model?.isAddingToCart?.first == dto.metadata?.productId.toString() &&
                    model!!.isAddingToCart.second
                dto.toProductCardV2UiState()?.copy(
                    isAddingToCart = isAdding,
                    isCarousel = true
                )
            }
        }

        // Null card entries still count, so this is empty only when items is empty.
        if(cards.isEmpty()){
            footer?.invoke(this)
            return@Column
        }

        // Row padding and spacing match ProductSectionSkeletonV2.
        LazyRow(
            modifier = modifier
                .onSizeChanged {
                    if (maxHeight != it.height) maxHeight = max(it.height, maxHeight)
                }
                .heightIn(min = maxHeight.toDp()),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            overscrollEffect = onViewAllClick?.let {
                remember {
                    ReleaseToViewAllEffect(
                        "ProductSectionContent-descView",
                        direction,
                        scope,
                        { reached -> viewAllState.value = if (reached) releaseToViewAll else viewAll },
                        {
                            viewAllState.value = viewAll
                            onViewMoreState?.invoke()
                        }
                    )
                }
            },
        ) {
            // The leading slot takes the card width and at least the tallest row height.
            if (emptyContent != null) {
                item {
                    Box(
                        modifier = Modifier
                            .sizeIn(minHeight = maxHeight.toDp())
                            .width(itemWidth),
                        propagateMinConstraints = true
                    ) {
                        emptyContent()
                    }
                }
            }

            // cards is a one-to-one map of items, so the same index finds the source DTO. A custom
            // itemContent takes precedence and gets the raw DTO with no secondary info. Otherwise
            // a null card draws nothing.
            itemsIndexed(cards, key = { index, _ -> index }) { index, card ->
                val originalDto = items[index]
                if (itemContent != null) {
                    itemContent(
                        originalDto,
                        { onItemClickAction.invoke(originalDto, 0) },
                        null
                    )
                } else if (card != null) {
                    // Add-to-cart calls onTagClick with the productId as a string. A null
                    // productId skips the call.
                    ProductCardV2Vertical(
                        state = card,
                        modifier = Modifier.width(itemWidth),
                        background = background,
                        onCardClick = { onItemClickAction(originalDto, 0) },
                        onAddToCartClick = { card.productId?.let { onTagClick?.invoke(it.toString()) } },
                    )
                }
            }

            // Drawn at the end of the row in every case. It shows the view-all tile only when a
            // callback exists.
            item {
                Box(
                    modifier = Modifier.sizeIn(minHeight = maxHeight.toDp()),
                    contentAlignment = Alignment.Center
                ) {
                    if (onViewAllClick != null) {
                        TagScope("list") {
                            ViewMoreComponent(
                                Modifier.width(110.dp),
                                true,
                                R.color.ColorBgGray,
                                viewAllState.value
                            ) { onViewAllClick() }
                        }
                    }
                }
            }
        }
        // Reached only when cards is non-empty, because the empty branch returned earlier.
        contentFooter?.invoke(this)
    }
}

/**
 * Unlike SimpleProductVerticalCard, it takes highlight and adding-to-cart state from id sets
 * rather than the view model. It shows ratings whenever ratingScore is not blank.
 */
@Composable
fun IntermediaryProductVerticalCard(
    data: ProductCardV5Data,
    modifier: Modifier = Modifier,
    onViewAllClick: (() -> Unit)? = null,
    onTagClick: ((productId: String) -> Unit)? = null,
    model: BaseProductCarouselViewModel? = null,
    showRating: Boolean = false,
    selectedIds: Set<String> = emptySet(),
    addingToCartSet: Set<String> = emptySet()
) {
    ProductCardV5(
        modifier = modifier,
        product = data.copy(
            shippingTag = data.shippingTag.takeIf { isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()) }
        ),
        onAddClick = { onTagClick?.invoke(data.productId ?: "") },
        showRatings = data.ratingScore.isNotNullOrBlank(),
        highlighted = selectedIds.contains(data.productId),
        isAddingToCart = addingToCartSet.contains(data.productId),
    )
}

/**
 * Ratings need both the model's isRatingShow and a non-blank score. The adding state needs the
 * model's id to equal productId and its flag to be true. onViewAllClick becomes the card's
 * onClick, and onItemClick becomes its onTagClick.
 */
@Composable
fun SimpleProductVerticalCard(
    data: ProductCardV5Data,
    modifier: Modifier = Modifier,
    state: ICLState= ICLState.DEFAULT,
    size: ImageSize = ImageSize.Large,
    onViewAllClick: (() -> Unit)? = null,
    onTagClick: ((productId: String) -> Unit)? = null,
    onItemClick: ((ProductCardV5Data) -> Unit)? = null,
    showRatingOnly: Boolean = false,
    model: BaseProductCarouselViewModel? = null,
    isSelectedItem: Boolean = false,
    style: ProductCardV5Style? = null
) {
    ProductCardV5(
        modifier = modifier,
        product = data.copy(
            shippingTag = data.shippingTag.takeIf { isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()) }
        ),
        onAddClick = { onTagClick?.invoke(data.productId ?: "") },
        showRatings = model?.isRatingShow == true && data.ratingScore.isNotNullOrBlank(),
        isAddingToCart = model?.isAddingToCart?.first == data.productId && model?.isAddingToCart?.second == true,
        style = style,
        highlighted = isSelectedItem,
        onClick = onViewAllClick,
        onTagClick = onItemClick
    )
}


/**
 * Copies fields into a list Product. A missing image index becomes 0 and an unparsable rating or
 * rating count becomes null. Any exception thrown while building the Product is reported and turns
 * the result into null.
 */
fun SimilarProductJsonModel.asProduct(): Product? {

    return try {
        Product(
            brandCode = this.brandCode,
            discountMessage = this.discountMessage,
            discountedPrice = this.discountedPrice,
            name = this.name,
            hidePrice = this.hidePrice,
            listPrice = this.listPrice,
            partNumber = this.partNumber,
            primaryImageIndex = this.primaryImageIndex?.toInt() ?: 0,
            productId = this.id,
            rating = this.rating?.toDoubleOrNull(),
            ratingCount = this.ratingCount?.toIntOrNull(),
            salesDiscountPercentage = this.salesDiscountPercentage?.toDouble() ?: 0.0,
            isInCartDiscount = this.isInCartDiscount,
            imageUrl = if ((this.partNumber?.length ?: 0) < 3) null else UrlUtils.convertImageUrl(this.partNumber,
                (this.primaryImageIndex?.toInt() ?: 0).toString())
        )
    } catch (e: Exception) {
        // Reported under the "asProduct" and "Product" labels before the null return.
        HandleExceptionUtils.handleException("asProduct", e, "Product")
        null
    }
}


/**
 * Supplies the skeleton rows with five entries whose values are never read; only the count sets
 * how many placeholders appear.
 */
private fun skeletonList(): MutableList<Int>? {
    try {
        return mutableListOf<Int>().apply {
            add(1)
            add(2)
            add(3)
            add(4)
            add(5)
        }
    } catch (e: Exception) {
        // On failure the exception is reported and null is returned.
        HandleExceptionUtils.handleException("skeletonList", e, "Product")
        return null
    }
}
