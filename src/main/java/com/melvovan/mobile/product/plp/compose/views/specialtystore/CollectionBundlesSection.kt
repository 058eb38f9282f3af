package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Brand
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.views.sections.featuredbrands.ViewAllButton
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.model.ProductWrapper
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import timber.log.Timber

/**
 * Renders nothing when the section is null or has no bundle collections, null or empty.
 */
@Composable
fun CollectionBundlesSection(
    section: Section? = null,
    pageType: String? = null,
    onCartClick: ((Bundle) -> Unit)? = null
) {
    section ?: return
    val bundleCollections = section.bundleCollections ?: return
    if (bundleCollections.isEmpty()) return

    val lazyListState = rememberLazyListState()
    val fling = rememberSnapFlingBehavior(lazyListState = lazyListState)
    val context = LocalContext.current
    // Worked example for the card width: a 360dp screen gives 312dp, while a 420dp screen gives
    // 372dp, which is capped to 332dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // card width: screen width minus 48.dp, capped at 332.dp
    val cardWidth = minOf(screenWidth - 48, 332).dp

    val isDark = Config.isDarkMode().value
    val marginTop = (section.styles?.marginTop ?: 0).dp
    val marginBottom = (section.styles?.marginBottom ?: 0).dp
    // Chooses the dark or light theme variant from the current mode. The theme is null when the
    // section has no component theme.
    val theme = section.componentTheme.let { if (isDark) it?.dark else it?.light }

    // Set to true while an add-to-cart request runs, and cleared by the listener's callback. It is
    // passed down to the bundle content.
    val visiblePositionsRef = remember { mutableStateOf(false) }
    val colorPosition = remember { mutableIntStateOf(0) }
    // A null activity or a null view-all URL makes the click do nothing. Routing errors are logged
    // rather than thrown.
    val onViewAllClick: () -> Unit = remember(context, section.viewAllUrl) {{
        runCatching {
            ifAllNotNull(context.findActivity(), section.viewAllUrl) { activity, viewAllUrl ->
                LinkRouter().route(Uri.parse(viewAllUrl), activity)
            }
        }.onFailure {
            Timber.e(it)
        }
    }}

    val isPLP = pageType == "PLP"
    // The view-all button shows only on PLP pages that have a non-empty URL.
    val isShowViewAll = isPLP && !TextUtils.isEmpty(section.viewAllUrl)

    Column(
        Modifier
            .padding(top = marginTop, bottom = marginBottom)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color(parseHtmlColorToAndroidColorInt(theme?.sectionBgColor)))
            .padding(vertical = 16.dp)
    ) {
        // viewall + title with subtitle
        Row(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = onViewAllClick)
        ) {
            Column(Modifier.weight(1f)) {
                if (section.label.isNotNullOrBlank()) {
                    // The check above already makes the label non-blank, so the empty fallback
                    // only satisfies nullability.
                    val label = section.label ?: ""
                    ICLText(
                        text = label,
                        maxLines = 2,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            color = getTextPrimary(),
                            fontSize = 18.sp,
                            lineHeight = 24.sp // 1.33
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (section.subtitle.isNotNullOrBlank()) {
                    val subtitle = section.subtitle ?: ""
                    ICLText(
                        text = subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 3,
                        style = TextStyle(
                            fontWeight = FontWeight.Normal,
                            color = getTextPrimary(),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (isShowViewAll) {
                Spacer(Modifier.size(16.dp))
                ViewAllButton(onViewAllClick, 32.dp)
            }
        }
        // click on a single product of a bundle
        val onProductClick: (Product, Int) -> Unit = remember(context, pageType, onCartClick) {{ product: Product, index: Int ->
            ifAllNotNull(product.productId?.toString(), product.indexOfProduct) { pid, position ->
                handleBundleProductClick(context, index, pageType, onCartClick, pid, position)
            }
        }}
        // adds all products of a bundle to the cart
        val onProductsAdded = remember(context, pageType, onCartClick) {{ products: List<Product>, index: Int ->
            val activity = context as? BaseActivity
            // Nothing is added when the context is not a BaseActivity or the bundle has no
            // products.
            if (activity != null && products.isNotEmpty()) {
                visiblePositionsRef.value = true
                // Every product is added with quantity 1. Its position is the 1-based index of the
                // first product with a matching id, so duplicate ids share a position: the second
                // distinct product gets 2.
                val items = products.map { product ->
                    ProductWrapper(product, context).let { wrapper ->
                        AddToCartSingleItem(
                            id = wrapper.id.toString(),
                            quantity = 1,
                            imageUrl = wrapper.image,
                            productName = wrapper.productName,
                            position = (products.indexOfFirst { it.productId == wrapper.id } + 1).toLong(),
                            isOutOfStock = false,
                            brandName = wrapper.brandName
                        )
                    }
                }
                // The flag is reset only when this listener's callback runs.
                val atcListener = AddToCartListener.toIntermediaryPage(activity) {
                    visiblePositionsRef.value = false
                }
                // An empty string is sent as the location when none can be mapped for this index
                // and page type.
                AddToCartHelper.addToCartLight(
                    atcListener,
                    AddToCartItemsModel(items),
                    Module.ListPage,
                    null,
                    false,
                    mapToLocation(index, pageType) ?: "",
                    CollectionBundlesSectionTrackingMiddleware(onCartClick)
                )
                // Add-to-cart tracking fires only on PLP pages.
                if (pageType == "PLP") trackAtc()
            }
        }}
        val onBrandClick = remember(context, pageType) {{ brand: Brand -> handleBrandClick(this@Column, context, pageType, brand) }}
        // visibility tracking of the section bundle product
        val allProductsData = bundleCollections.mapNotNull { it.products }
            .flatMap { it.filterNotNull() }

        // Null product lists and null entries have already been dropped. A missing sponsored flag
        // counts as false.
        val viewItemsListData: List<ViewItemListProduct> = allProductsData.map {
            ViewItemListProduct(
                it.pid,
                it.isSponsored ?: false,
                it.isASProduct
            )
        }

        // The callback is keyed on the product data, so a changed product list gives a new
        // callback to the tracker.
        val enterViewCallback = remember(viewItemsListData, section, pageType, onCartClick) {{
            trackBundleProductsViewed(viewItemsListData, section, pageType, onCartClick)
            // Returning Unit keeps the lambda typed as () -> Unit, whatever the tracking call
            // returns.
            Unit
        }}
        VisibilityTracker2(enterViewCallback = enterViewCallback) {
            CollectionBundlesContent(
                lazyListState,
                fling,
                section,
                isPLP,
                cardWidth,
                theme,
                onBrandClick,
                onProductClick,
                onProductsAdded,
                visiblePositionsRef,
                colorPosition
            )
        }
    }
}
