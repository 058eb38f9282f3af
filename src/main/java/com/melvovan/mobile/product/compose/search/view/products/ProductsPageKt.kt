/*
 * Renders the search products page in Compose from the view model's lifecycle-aware state:
 * non-empty suggestions show the suggestions followed by at most six product rows, otherwise
 * search history and trending items. NavigateToPdp events start a search intent built from the
 * event's keyword, and ON_CREATE asks the view model to fetch search history. Each product row
 * combines this package's constraint, factory and binder helpers inside a ConstraintLayout, and a
 * tap goes through onProductClick to the detail page.
 */
package com.melvovan.mobile.product.compose.search.view.products

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.OnLifecycleEvent
import com.melvovan.mobile.product.compose.search.helper.collectInLaunchedEffectWithLifecycle
import com.melvovan.mobile.product.compose.search.model.Product
import com.melvovan.mobile.product.compose.search.view.RichTextSearchItem
import com.melvovan.mobile.product.compose.search.view.SearchHistory
import com.melvovan.mobile.product.compose.search.view.TrendingNow
import com.melvovan.mobile.product.compose.search.view.getOnTreadingNowItemClick
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.gray14
import com.melvovan.mobile.product.compose.theme.gray6
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.ProductService

/**
 * Gets the detail intent from ProductService, records the click with DSTrackingUtil, then starts
 * the activity; if the intent cannot be built nothing is tracked, and any exception is caught and
 * handed to HandleExceptionUtils without navigating.
 */
val onProductClick: (String, Context, ProductService) -> Unit = { newUrl, context, productService ->
    try {
        val intent: Intent = productService.getProductDetailIntent(context, newUrl)
        DSTrackingUtil.trackProductClickEvent(context, null, newUrl, null)
        context.startActivity(intent)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("onProductClick\$lambda\$0", Exception, "Product")
    }
}

@Composable
fun ProductsPage(viewModel: ProductsViewModel, searchViewModel: SearchViewModel) {
    // Each new view state recomposes the page; collection pauses while the lifecycle is below
    // STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Only NavigateToPdp is acted on; other events are ignored.
    viewModel.singleEvent.collectInLaunchedEffectWithLifecycle(block = { event ->
        when (event) {
            is ProductsViewModel.SingleEvent.NavigateToPdp -> {
                // runCatching keeps an analytics failure from stopping the navigation below.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("navigation to product detail page").build())
                }
                // A null intent, from a blank keyword or a failed build, means nothing is started.
                val intent = getSearchIntent(event.keyWord, event.userInput, context, viewModel.productService)
                if (intent != null) context.startActivity(intent)
            }

            else -> {}
        }
    })

    OnLifecycleEvent { _, event ->
        when (event) {
            // History is requested on ON_CREATE only; other lifecycle events do nothing.
            Lifecycle.Event.ON_CREATE -> viewModel.processIntent(ProductsViewModel.ProductsIntent.FetchProductsSearchHistory)
            else -> {}
        }
    }

    val lazyListState = rememberLazyListState()
    with(viewState) {
        when {
            suggestions.isNotEmpty() -> LazyColumn(
                modifier = Modifier.sizeWrapper(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Suggestions(suggestions, searchViewModel, viewModel.productService)
                // take(6) caps the rows: 10 products show 6, 3 products show all 3.
                Products(products.take(6), context, viewModel)
            }

            else -> LazyColumn(
                modifier = Modifier
                    .sizeWrapper()
                    .background(Color.White),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SearchHistory(searchHistory, searchViewModel)
                TrendingNow(treadingNow, searchViewModel)
            }
        }
    }
}

/**
 * Trims characters up to ' ' from both ends, so ' shoes ' becomes 'shoes', and a null or all-space
 * keyword yields null. The untrimmed searchLetters go in the 'search_letters' extra. A null intent
 * from ProductService or any exception also yields null.
 */
fun getSearchIntent(keyword: String?, searchLetters: String?, context: Context, productService: ProductService): Intent? = try {
    keyword?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }?.let {
        productService.getSearchIntent(context, it.trim { c -> c <= ' ' })?.apply {
            putExtra("search_letters", searchLetters)
        }
    }
} catch (Exception: Exception) {
    HandleExceptionUtils.handleException("getSearchIntent", Exception, "Product")
    null
}

/**
 * One lazy item per product. The try covers only registering the items; their content runs later
 * during composition, outside this block.
 */
fun LazyListScope.Products(products: List<Product>, context: Context, viewModel: ProductsViewModel) {
    try {
        itemsIndexed(products) { _, product ->
            ProductItem(product, context, viewModel.productService, onItemClick = onProductClick)
        }
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("Products", Exception, "Product")
    }
}

/**
 * One product row: image at the start; title, stars with count and price beside it; divider at the
 * bottom. A tap passes the URL's last segment to onItemClick.
 */
@Composable
fun ProductItem(
    product: Product,
    context: Context,
    productService: ProductService,
    onItemClick: (String, Context, ProductService) -> Unit,
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 12.dp)
        .background(Color.White)
        .clickable {
            product.url?.run {
                // Last path segment of the product URL
                val newUrl = this.drop(this.indexOfLast { it.equals('/') }.inc())
                onItemClick(newUrl, context, productService)
            }
        }
) {
    val (image, title, ratingStars, ratingCount, price, divider) = createRefs()
    // The image string should hold three '-'-separated parts; a missing part is null. Any parts
    // past the third are ignored.
    val (prefix, url, suffix) = product.image?.split("-")?.run { Triple(getOrNull(0), getOrNull(1), getOrNull(2)) } ?: Triple(null, null, null)

    // Emitted only when all three parts exist: for 'a-b' the suffix is null and no image is drawn.
    if (prefix != null && url != null && suffix != null) {
        // Cropped to fill the 76 dp square; the placeholder shows until the load completes.
        AsyncImage(
            model = ImageUtil.assembleImageURL(prefix, url, suffix),
            contentDescription = null,
            modifier = Modifier
                .size(76.dp)
                .constrainAs(image, ProductItemImageConstraint),
            placeholder = painterResource(id = R.drawable.icon_placeholder_medium),
            contentScale = ContentScale.Crop
        )
    }

    // Null names render as empty text; long ones stop at two lines with an ellipsis.
    ICLText(
        text = product.displayName ?: AnnotatedString(""),
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(title, ProductItemTitleConstraint(image)),
        fontSize = 14.sp,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )

    // && binds tighter than ||, so the local switch alone enables the see-price-in-cart message;
    // otherwise switchFeatureOfSeePriceInCartOnLD and product.isInCartDiscount must both be true.
    // The binder is rebuilt on each recomposition and applied by update.
    AndroidView(
        factory = ProductItemPriceViewFactory,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(price, ProductItemPriceConstraint(image, ratingStars)),
        update = ProductItemPriceBinder(
            SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && product.isInCartDiscount,
            product
        )
    )

    // Null gives false and 0 gives false; 12 gives true, so stars are drawn.
    val isShowRating = product.ratingCount?.let { it != 0 } ?: false
    if (isShowRating)
        AndroidView(
            factory = ProductItemRatingStarsFactory,
            modifier = Modifier.constrainAs(ratingStars, ProductItemRatingStarsConstraint(title, image, ratingCount)),
            update = ProductItemRatingStarsBinder(product)
        )

    // Shown for any non-null count, so 0 is printed even though no stars are drawn.
    product.ratingCount?.let { value ->
        ICLText(
            text = value.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ratingCount, ProductItemRatingCountConstraint(ratingStars)),
            fontSize = 14.sp,
            color = gray6,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )
    }

    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(gray14)
            .constrainAs(divider, ProductItemDividerConstraint)
    )
}

/**
 * One lazy item per suggestion, drawn by RichTextSearchItem with its name, brand and the
 * getOnTreadingNowItemClick handler; as in Products, the try guards only registration.
 */
fun LazyListScope.Suggestions(suggestions: List<ProductsViewModel.ProductSuggestion>, searchViewModel: SearchViewModel, productService: ProductService) {
    try {
        itemsIndexed(suggestions) { _, item ->
            RichTextSearchItem(
                item.name,
                item.brand,
                searchViewModel,
                false,
                item,
                productService,
                getOnTreadingNowItemClick()
            )
        }
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("Suggestions", Exception, "Product")
    }
}
