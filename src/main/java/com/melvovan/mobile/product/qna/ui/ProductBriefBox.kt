/*
 * Shows one product as a row with an image, a name and an add-to-cart button, followed by a
 * divider. When the product name is still null, it shows a skeleton and fetches the full details
 * instead. The product info is held in remembered state seeded from the parameter, so later values
 * of productBriefInfo are ignored. A successful fetch replaces that state and reports it through
 * onProductInfoUpdated, and a failed fetch hides the whole box. A click passes through the hosting
 * BaseActivity to the private addToCart extension, whose completion callback clears the button's
 * loading state.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.ui.LoadingIcon
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.qna.briefInfo
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.service.prepay.model.Module

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Composable
fun ProductBriefBox(
    modifier: Modifier = Modifier, productBriefInfo: ProductBriefInfo, locationDetail4Track: String,
    onAddedToCart: (() -> Unit)? = null,
    onProductInfoUpdated: (ProductBriefInfo) -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var productInfo by remember { mutableStateOf(productBriefInfo) }
    var isProductValid by remember { mutableStateOf(true) }
    // Once a fetch has failed, nothing is drawn at all, not even the divider.
    if (!isProductValid) return
    if (productInfo.productName == null) {
        ProductBriefBoxSkeleton()
        HorizontalDivider(
            thickness = Size.spacingXs, color = productResources.hpBackground
        )
        // Only the id is known yet: load the full details, hide the box if that fails
        LaunchedEffect(productInfo) {
            // The work runs in the composable's remembered scope rather than the effect's own
            // coroutine, so a change of key does not cancel it; only leaving composition does.
            scope.launch(Dispatchers.IO) {
                runCatching {
                    val productDetail = productApiService.catalogV3Api.getProductDetailCoroutine(productInfo.pid)
                    productInfo = productDetail.briefInfo()
                    // This callback runs on the IO dispatcher thread, not the main thread.
                    onProductInfoUpdated(productInfo)
                }.onFailure { th ->
                    Timber.e(th)
                    // The fetch, the briefInfo mapping and the callback all sit inside
                    // runCatching, so an exception from onProductInfoUpdated also hides the box,
                    // even though productInfo was already replaced.
                    isProductValid = false
                }

            }
        }
        // The skeleton and its divider stand in for the row until productInfo gets a name, which
        // recomposes into the branch below.
        return
    }
    // Drives the button's spinner: it is set true once the request is handed off and set false by
    // the cart helper's completion callback.
    var isAddingToCart by remember {
        mutableStateOf(false)
    }
    // The row uses the same 88dp height as the skeleton row.
    Row(
        modifier = modifier
            .height(88.dp)
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = Size.spacingMd)
            .padding(vertical = Size.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Size.spacingXs)
    ) {
        ICLImage(
            Modifier
                .size(64.dp)
                .id("product_image"), productInfo.image
        )
        // With minLines 2 and maxLines 3, the name always takes two to three lines; longer names
        // end in an ellipsis.
        ICLText(
            text = productInfo.productName ?: "",
            color = iclColors.primaryText,
            fontSize = fontSize.bodySm,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 2,
            lineHeight = 20.sp,
            modifier = Modifier
                .weight(1f)
                .id("product_name")
        )
        val filledAtcColors = ICLButtonColors.filledAtcColors
        // productInfo is left out of the keys because the lambda reads it through its State
        // delegate, so a click always sends the current value.
        val onClick: () -> Unit = remember(context, locationDetail4Track, onAddedToCart) {
            onClick@{
                // The cart flow needs a BaseActivity; with any other context nothing is added and
                // the click ends after logging.
                val hostActivity = context as? BaseActivity
                if (hostActivity != null) {
                    hostActivity.addToCart(productInfo, locationDetail4Track) {
                        isAddingToCart = false
                    }
                } else {
                    Timber.e("No available activity found!")
                    return@onClick
                }
                isAddingToCart = true
                // The event name appends the location, for example "pdp" gives add_to_cart_pdp.
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("add_to_cart_$locationDetail4Track").build()
                )
                // Fires when the add is started, not when the cart helper reports completion.
                onAddedToCart?.invoke()
            }
        }
        // The button is enabled only while outOfStockState is null.
        ICLIconButton(
            modifier = Modifier
                .size(40.dp)
                .id("atc_button"),
            res = painterResource(R.drawable.ic_component_cart),
            isLoading = isAddingToCart,
            enabled = productInfo.outOfStockState == null,
            colors = filledAtcColors,
            loadingContent = {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(filledAtcColors.containerColor, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The loading content redraws the button's 40dp filled circle, so the size and
                    // colour stay the same while loading.
                    LoadingIcon(filledAtcColors.contentColor)
                }
            },
            onClick = onClick
        )
    }
    HorizontalDivider(
        thickness = Size.spacingXs,
        color = productResources.hpBackground
    )
}

/**
 * Placeholder that mirrors the row: a 64dp image block, a flexible 40dp-high text bar and a
 * circle. The circle is sized 48dp and padded 4dp, so its drawn background is 40dp wide, matching
 * the real button.
 */
@Composable
private fun ProductBriefBoxSkeleton() {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(88.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(64.dp)
                .background(iclColors.skeleton, roundedCorners8)
        )
        Box(
            Modifier
                .weight(1f)
                .background(iclColors.skeleton, roundedCorners8)
                .height(40.dp)
        )
        Box(
            Modifier
                .size(48.dp)
                .padding(4.dp)
                .background(iclColors.skeleton, CircleShape)
        )
    }
}

/**
 * Wraps the product as a single cart item with quantity 1 and the pid converted to a string, then
 * hands it to addToCartLight with a listener built on this activity. done runs from that
 * listener's callback. The default location applies only when a caller omits it; ProductBriefBox
 * always passes its own.
 */
private fun FragmentActivity.addToCart(
    product: ProductBriefInfo,
    location: String = "product review",
    done: () -> Unit = {}
) {
    AddToCartHelper.addToCartLight(
        AddToCartListener.toIntermediaryPage(
            this@addToCart
        ) {
            done.invoke()
        },
        AddToCartItemsModel(
            listOf(
                AddToCartSingleItem(pid = product.pid.toString(),
                    quantity = 1,
                    displayName = product.productName,
                    imgUrl = product.image,
                    brandName = product.brandName
                )
            )
        ),
        Module.ProductDetailsPage,
        null,
        hideFreeShippingProgress = false,
        location = location
    )

}

@Preview
@Composable
private fun PreviewProductCard() {
    // The preview supplies fixed sample values with an empty locationDetail4Track, so a click
    // would log the bare name add_to_cart_.
    ProductBriefBox(
        productBriefInfo = ProductBriefInfo(
            "",
            "100",
            null,
            null,
            null,
            null,
            null,
            "hello world ggg hello world ggg hello world ggg hello world ggg hello world ggg hello world ggg ",
            null,
            null,
        ),
        locationDetail4Track = ""
    )
}

@Preview
@Composable
private fun PreviewSkeleton() {
    // Shows the skeleton on its own, without the divider that ProductBriefBox adds below it.
    ProductBriefBoxSkeleton()
}
