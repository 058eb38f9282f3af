/*
 * Renders a two-column grid of product cards for the order detail screen, with placeholder blocks
 * in the layout while the state is loading. A title-headed list goes through the grid section,
 * which picks either the skeleton or the real content from the state. The real content splits
 * products into pairs and maps each product onto a general card. That card stacks a flag, an image
 * with an add-to-cart button, the title, a rating, a sold message and the price. All cards in one
 * section share a remembered height, so each card grows to match the tallest one measured so far.
 */
package com.melvovan.mobile.myaccount.orderdetail.compose

import android.os.Build
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.LabelForASProduct
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray100
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.secondaryOrange
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.orderdetail.model.Product

/**
 * Only the loaded layout gets the title header. The skeleton header and footer fall back to the
 * grid section's defaults, and the loaded layout has no footer.
 */
@Composable
fun RecommendationList(
    state: ICLState,
    products: List<Product>? = null,
    title: String,
    onItemClick: (index: Int, product: Product) -> Unit,
    onCartClick: (index: Int, product: Product) -> Unit
) {
    ProductGridSection(
        state = state,
        products = products,
        header = { TitleHeader(title = title) },
        onItemClickAction = onItemClick,
        onCartClick = onCartClick
    )
}

@Composable
fun TitleHeader(title: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SolidColor(Color.Transparent))
            .padding(bottom = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ICLText(
            title, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
                color = iclColors.primaryText,
            )
        )
    }
}

/**
 * Maps a Product onto the general add-to-cart card. Flag, sold-out message and status are not
 * passed, so their defaults apply: no flag, an empty sold message, and a cart button shown
 * whenever onClick is non-null.
 */
@Composable
fun Product.SimpleProductVerticalCard(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    size: ImageSize = ImageSize.Large,
    onClick: ((Int) -> Unit)? = null,
    isLoading: Boolean = false,
    index: Int = 0,
) {
    // A percentage string that does not parse as a number gives null rather than failing. For
    // example, "15" gives 15.0 and "15%" gives null.
    val discountPercent = discountPercentage?.toDoubleOrNull()
    // A null URL becomes an empty string, and the image slot below uses the same fallback.
    val imageUrl = this.imageUrl ?: ""
    ProductVerticalCardWithATC(
        modifier = modifier,
        size = size,
        state = state,
        discountType = discountType,
        discountDisplayType = discountDisplayType,
        listPrice = listPrice,
        discountPrice = discountPrice,
        discountPercentage = discountPercent,
        inCartDiscount = isInCartDiscount,
        discountMessage = discountMessage,
        productName = displayName,
        imageContent = {
            ProductImageView(
                this.imageUrl ?: "",
                modifier = Modifier.size(120.dp)
            )
        },
        rating = rating,
        ratingCount = ratingCount,
        onAddToCart = onClick,
        isLoading = isLoading,
        index = index,
        imageUrl = imageUrl
    )
}

/**
 * Lays out one card in fixed order: flag, image with cart button, title, rating row, sold message,
 * price, optional label, then the caller's bottom content. In the loading state, a skeleton flag
 * is shown no matter what flag values are passed.
 */
@Composable
fun ProductVerticalCardWithATC(
    modifier: Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountPercentage: Double? = null,
    inCartDiscount: Boolean? = null,
    discountMessage: String? = null,
    productName: String? = null,
    soldOutMessage: String? = null,
    imageUrl: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    status: Boolean? = null,
    flagText: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    onAddToCart: ((Int) -> Unit)? = null,
    checkCom: Boolean = false,
    isLoading: Boolean = false,
    index: Int = 0,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state == ICLState.LOADING) {
            ICLFlag(
                state = ICLState.LOADING,
                text = "",
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else if (!flagText.isNullOrBlank() && flagColor != null && flagTextColor != null) {
            ICLFlag(
                state = state,
                text = flagText,
                background = flagColor,
                textColor = flagTextColor,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Custom image content is only used outside dark mode
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ICLImage(
                imageUrl = imageUrl ?: "",
                size = size,
                state = state,
                content = if (!Config.isDarkMode.value) imageContent else null
            )
            // The cart button is hidden only when status is exactly true, the same value the price
            // receives as isOutOfStock. When status is null or false the button is shown, as long
            // as a callback exists.
            if (status != true && onAddToCart != null) {
                // The card's own index is captured here, so the callback learns which grid
                // position was tapped.
                CircleLoadingButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .id("iCLAddToCartButton"),
                    state = state,
                    loading = isLoading,
                    onClick = { onAddToCart(index) }
                )
            }
        }
        ProductTitle(
            Modifier.padding(top = 8.dp),
            state,
            productName ?: ""
        )

        // A 20dp spacer stands in for the rating bar so unrated cards keep the same vertical
        // rhythm. With ratingCount 0 and DEFAULT state the spacer is used. With ratingCount 0 and
        // LOADING state the bar is drawn, in its loading form.
        if (ratingCount <= 0 && state != ICLState.LOADING) {
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp)
            )
        } else {
            ICLRatingBar(
                state = state,
                starCount = ratingCount.toString(),
                rating = rating.toFloat(),
                modifier = Modifier.padding(top = 8.dp),
                scale = ButtonScale.SMALL,
            )
        }

        // A null message is passed as an empty string.
        ProductSoldMessage(Modifier.padding(top = 4.dp), soldOutMessage ?: "")

        Price(
            state = state,
            discountType = discountType,
            saveInCart = inCartDiscount,
            listPrice = listPrice,
            discountPrice = discountPrice,
            discountPercentage = discountPercentage,
            saveInCartMessage = discountMessage,
            isOutOfStock = status,
            modifier = Modifier.padding(top = 12.dp)
        )

        if (checkCom) {
            LabelForASProduct()
        }

        // Extra content runs inside this Column's scope, below the price.
        bottomContent?.invoke(this)
    }
}

/**
 * A grid-style product section with 2 items per row.
 *
 * @param state A skeleton is shown while this is [ICLState.LOADING].
 * @param header Optional header slot for the loaded content.
 * @param skeletonHeader Header slot shown while loading.
 * @param products Products to show; nothing is shown when null.
 * @param onItemClickAction Called with the item index and product when an item is clicked.
 * @param onCartClick Called with the item index and product from the add-to-cart button.
 * @param footer Optional footer slot for the loaded content.
 * @param skeletonFooter Footer slot shown while loading.
 */
@Composable
fun ProductGridSection(
    state: ICLState,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    skeletonHeader: @Composable (ColumnScope.() -> Unit)? = { SectionHeaderSkeleton() },
    products: List<Product>? = null,
    onItemClickAction: (index: Int, product: Product) -> Unit,
    onCartClick: ((index: Int, product: Product) -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null,
    skeletonFooter: @Composable (ColumnScope.() -> Unit)? = { SectionFooterSkeleton() }

) {
    // The loading state picks the skeleton with its own header and footer slots. Every other state
    // shows the real products.
    if (state == ICLState.LOADING) {
        ProductGridSectionSkeleton(
            header = skeletonHeader,
            footer = skeletonFooter
        )
    } else {
        ProductGridSectionContent(
            header = header,
            products = products,
            onItemClick = onItemClickAction,
            onCartClick = onCartClick,
            footer = footer
        )
    }
}


/**
 * Supplies four placeholder entries, which become two skeleton rows of two. Only the count
 * matters, because the values are never read. If an exception is raised, it is reported and null
 * is returned, which the caller turns into an empty list with no rows.
 */
private fun gridSkeletonList(): List<Any>? {
    return try {
        mutableListOf(1, 2, 3, 4)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gridSkeletonList", e, "MyAccount")
        null
    }
}

@Composable
private fun ProductGridSectionSkeleton(
    header: @Composable (ColumnScope.() -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null
) {
    // Top and bottom padding are added only when the matching slot is present.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (header != null) 16.dp else 0.dp,
                bottom = if (footer != null) 16.dp else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (header != null) {
            header()
            Spacer(modifier = Modifier.height(16.dp))
        }

        val items = gridSkeletonList().orEmpty()

        // Four entries make two full pairs, so 2 minus the row size is 0 and no fillers are added.
        val rows = items
            .chunked(2)
            .map { rowItems ->
                rowItems + listOfSpacers(2 - rowItems.size).orEmpty()
            }

        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every entry, filler or not, is drawn as a loading card, so every skeleton row
                // has two equal cells.
                rowItems.forEach {
                    ProductVerticalCard(
                        state = ICLState.LOADING,
                        size = ImageSize.Middle,
                        modifier = Modifier.Companion
                            .weight(1f)
                            .padding(end = 16.dp, bottom = 16.dp)
                            .background(
                                color = if (Config.isDarkMode.value) primaryBlack else gray100,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clip(roundedCorners8)
                            .width(152.dp)
                            .padding(16.dp)
                    )
                }
            }
        }

        footer?.invoke(this)
    }
}

@Composable
private fun ProductGridSectionContent(
    header: @Composable (ColumnScope.() -> Unit)? = null,
    products: List<Product>? = null,
    onItemClick: (index: Int, product: Product) -> Unit,
    onCartClick: ((index: Int, product: Product) -> Unit)? = null,
    footer: @Composable (ColumnScope.() -> Unit)? = null
) {
    // With null products nothing is drawn, not even the header or footer. An empty list still
    // draws the header and footer, with no rows between them.
    if (products == null) return

    // Holds the tallest card height in pixels seen in this section, despite its name. It is
    // remembered across recompositions and shared by every card below.
    val width = remember {
        mutableStateOf(0)
    }

    Column(modifier = Modifier.Companion
        .fillMaxWidth()
        .background(iclColors.primaryContainer), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        header?.let {
            it()
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Five products give the rows [p0, p1], [p2, p3] and [p4, filler]. The filler keeps the
        // last card at half width instead of stretching it across the row.
        val rows = products
            .chunked(2)
            .map { rowItems ->
                rowItems + listOfSpacers(2 - rowItems.size).orEmpty()
            }

        rows.forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 8.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEachIndexed  { columnIndex, product ->
                    if (product is Product) {
                        // Turns a row and column back into the product's position in the list. Row
                        // 2, column 1 gives 2 * 2 + 1 = 5.
                        val globalIndex = rowIndex * 2 + columnIndex
                        product.SimpleProductVerticalCard(
                            modifier = Modifier.Companion
                                .weight(1f)
                                .padding(end = 8.dp, bottom = 8.dp)
                                .semantics {
                                    // Makes the test tag visible as a resource id to UI tests.
                                    testTagsAsResourceId = true
                                }
                                .testTag("ICLProductCard")
                                .layoutId("ICLProductCard")
                                .defaultMinSize(minHeight = width.value.toDp())
                                .fillMaxWidth()
                                .onSizeChanged {
                                    // Keeps the tallest measured card height so all cards match
                                    val maxWidthSoFar = Math.max(width.value, it.height)
                                    // The value only ever grows. If cards measure 300 and then 340
                                    // pixels, the state becomes 340 and both cards get that
                                    // minimum height. A later 320 leaves it at 340.
                                    width.value = maxWidthSoFar
                                }
                                .background(
                                    color = colorResource(R.color.ColorBgGray),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .clip(roundedCorners8)
                                .clickable { onItemClick(globalIndex, product) }
                                .padding(16.dp),
                            state = ICLState.DEFAULT,
                            size = ImageSize.Middle,
                            onClick = { index ->
                                onCartClick?.invoke(index, product)
                            },
                            index = globalIndex
                        )
                    } else {
                        // An empty cell with the same weight and padding as a card, so a lone last
                        // card keeps its column width.
                        Spacer(
                            modifier = Modifier.Companion
                                .weight(1f)
                                .padding(end = 8.dp, bottom = 8.dp)
                        )
                    }
                }
            }
        }

        footer?.invoke(this)
    }
}

/**
 * Builds count lambdas that each emit a Spacer. Callers only check whether an entry is a Product,
 * so these act purely as fillers. Row sizes from chunked(2) are 1 or 2, so count is 1 or 0, and a
 * count of 0 gives an empty list. If creating the list raises an exception, it is reported and
 * null is returned.
 */
private fun listOfSpacers(count: Int): List<@Composable () -> Unit>? {
    return try {
        List<@Composable () -> Unit>(count) { { Spacer(modifier = Modifier) } }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("listOfSpacers", e, "MyAccount")
        null
    }
}


/**
 * A 30dp placeholder bar for the header, black in dark mode and skeleton-colored otherwise.
 */
@Composable
fun SectionHeaderSkeleton() {
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .clip(RoundedCornerShape(4.dp))
            .background(if (Config.isDarkMode.value) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(30.dp)
    )
}

/**
 * The same kind of placeholder as the header skeleton, but 48dp tall.
 */
@Composable
fun SectionFooterSkeleton() {
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .clip(RoundedCornerShape(4.dp))
            .background(if (Config.isDarkMode.value) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(48.dp)
    )
}

/**
 * While loading is true, an orange circle with a spinner replaces the cart icon, and colors only
 * sets that spinner's color. Otherwise the icon button uses its own fixed add-to-cart colors and
 * shows its loading look when state is LOADING. The caller's modifier is applied both to the outer
 * Box and to the inner element, so alignment and id are set on both levels.
 */
@Composable
fun CircleLoadingButton(
    modifier: Modifier,
    state: ICLState,
    values : PaddingValues = PaddingValues(),
    colors: ButtonColors = FilledButtonColors.atc,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (loading) {
            Box(
                modifier = modifier
                    .background(secondaryOrange, CircleShape)
                    .clip(CircleShape)
                    .size(40.dp)
                    .padding(8.dp), contentAlignment = Alignment.Center
            ) {
                LoadingIcon(colors.contentColor)
            }
        } else {
            ICLIconButton(
                isLoading = state == ICLState.LOADING,
                res = painterResource(id = com.melvovan.android.compose.R.drawable.ic_component_cart),
                colors = ICLButtonColors.filledAtcColors,
                modifier = modifier
                    .size(40.dp)
                    .id("iCLAddToCartButton"),
                onClick = { onClick?.invoke() },
            )
        }
    }
}

/**
 * Hosts a classic ImageView inside Compose. The factory builds the view once. The update block
 * runs again on recomposition, so a changed URL is loaded into the same view.
 */
@Composable
fun ProductImageView(
    imageUrl: String,
    modifier: Modifier = Modifier,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    AndroidView(
        factory = { context ->
            CustomizedBackGroundImageView(context).apply {
                this.scaleType = scaleType
            }
        },
        modifier = modifier,
        update = { imageView ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                imageView.loadImage(
                    imageUrl,
                    ImageOptions.getDefault().placeholder(R.drawable.bg_gray_300)
                )
            } else {
                Glide.with(imageView)
                    .asBitmap()
                    .load(imageUrl)
                    .transform(ColorFilterTransformation())
                    .into(imageView)
            }
        }
    )
}
