/*
 * Base for store landing section view models: subclasses handle section intents, and addToCart
 * adds one product to the cart while holding a loading flag the caller owns.
 */
package com.melvovan.mobile.product.storelanding.section

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.service.prepay.model.Module

abstract class SectionViewModel: ViewModel() {

    /**
     * Each subclass decides which SectionIntent types it accepts and how it reacts to them.
     */
    abstract fun dispatchIntent(intent: SectionIntent)

    fun addToCart(baseActivity: BaseActivity, product: Product, imageUrl: String?, loadingState: MutableState<Boolean>, location: String) {
        try {
            // The flag is raised before any work so the caller's UI can show progress; only the
            // listener callback below lowers it.
            loadingState.value = true
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("store_landing_add_to_cart").build()
            )
            // Quantity is fixed at one, and the numeric product id is sent as text.
            val addToCartData = AddToCartItemsModel(
                products = listOf(
                    AddToCartSingleItem(
                        pid = product.productId.toString(),
                        quantity = 1,
                        imgUrl = imageUrl,
                        displayName = product.displayName,
                        brandName = product.brandName
                    )
                )
            )
            AddToCartHelper.addToCartLight(
                AddToCartListener.toIntermediaryPage((baseActivity as FragmentActivity)) {
                    // Runs when the listener reports back, ending the loading state the caller
                    // passed in.
                    loadingState.value = false
                },
                addToCartData,
                Module.ProductDetailsPage,
                null,
                false,
                location
            )
        } catch (ex: Exception) {
            // Any exception from logging, building the request or the helper call is reported
            // under the addToCart tag and is not rethrown.
            HandleExceptionUtils.handleException("addToCart", ex, "Product")
        }
    }

}
