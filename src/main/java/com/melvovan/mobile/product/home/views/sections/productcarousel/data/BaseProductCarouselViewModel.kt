/*
 * Base view model for product carousels that adds a single product to the cart with quantity 1 and
 * keeps per-product progress in Compose state. Both addToCart overloads follow the same steps.
 * They raise the caller's loading flag, optionally log a store-landing analytics event, and hand
 * one item to AddToCartHelper.addToCartLight. In the callback given to
 * AddToCartListener.toIntermediaryPage, they clear the loading flag and call addToCartComplete
 * with the product id. Every member catches exceptions and passes them to HandleExceptionUtils
 * rather than rethrowing.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.service.prepay.model.Module

abstract class BaseProductCarouselViewModel : BaseViewModel<ProductViewState, ProductIntent, ProductEffect>() {

    /**
     * Holds a product id paired with an in-progress flag, starting as "-1" and false. Because it
     * is kept in mutableStateOf, composables that read isAddingToCart recompose when it changes.
     */
    private val addingToCartState = mutableStateOf(Pair("-1", false))
    /**
     * Within this class the only writer is addToCartComplete, which always stores false, so any
     * true value is set from outside.
     */
    var isAddingToCart: Pair<String, Boolean>
        get() = addingToCartState.value
        set(value) = try {
            addingToCartState.value = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAddingToCart", e, "Product")
        }

    private val ratingShowState = mutableStateOf(false)
    /**
     * Open so subclasses can replace it. The default reads and writes Compose state that starts
     * false, and the getter falls back to false if reading throws.
     */
    open var isRatingShow: Boolean
        get() = try {
            ratingShowState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRatingShow", e, "Product")
            false
        }
        set(value) = try {
            ratingShowState.value = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRatingShow", e, "Product")
        }

    override fun getInitialViewState(): ProductViewState = ProductViewState(false)

    override fun processIntent(intent: ProductIntent) = try {
        // No intents are handled at this level.
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("processIntent", e, "Product")
    }

    /**
     * Adds a ProductCardV5Data to the cart. loadingState is cleared only inside the listener
     * callback, so if an exception is thrown before that callback runs, the catch leaves
     * loadingState at true.
     */
    fun addToCart(
        baseActivity: FragmentActivity,
        product: ProductCardV5Data,
        imageUrl: String?,
        loadingState: MutableState<Boolean>? = null,
        location: String,
        index: Long = 1L,
        middleware: AddToCartTrackingMiddleware? = null,
        logStoreLandingAB: Boolean = true
    ) = try {
        loadingState?.value = true
        // logStoreLandingAB defaults to true, so callers must pass false to skip the
        // "store_landing_add_to_cart" event.
        if(logStoreLandingAB){
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("store_landing_add_to_cart").build()
            )
        }
        // The single item is built from productId.toString(), so a null id is sent as the string
        // "null".
        AddToCartHelper.addToCartLight(
            addToCartListener = AddToCartListener.toIntermediaryPage(baseActivity) {
                loadingState?.value = false
                // addToCartComplete runs only for a non-null productId. With a null id,
                // isAddingToCart keeps its previous value.
                product.productId?.let { addToCartComplete(it) }
            },
            products = AddToCartItemsModel(
                listOf(
                    AddToCartSingleItem(
                        pid = product.productId.toString(),
                        displayName = product.productDisplayName,
                        quantity = 1,
                        imgUrl = imageUrl,
                        index = index,
                        brandName = product.brandName
                    )
                )
            ),
            sourceModule = Module.ProductDetailsPage,
            null,
            false,
            location = location,
            middleware = middleware
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addToCart", e, "Product")
    }

    /**
     * Same flow as the overload above, for a ProductCardDto converted to its V2 UI state first.
     */
    fun addToCart(
        baseActivity: FragmentActivity,
        product: ProductCardDto,
        imageUrl: String?,
        loadingState: MutableState<Boolean>? = null,
        location: String,
        index: Long = 1L,
        middleware: AddToCartTrackingMiddleware? = null,
        logStoreLandingAB: Boolean = true
    ) = try {
        loadingState?.value = true
        // The converted state is read null-safely throughout. If it is null, the item goes out
        // with pid "null" and a null name and brand, and addToCartComplete is not called.
        val productCardV2UiState = product.toProductCardV2UiState()

        if(logStoreLandingAB){
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("store_landing_add_to_cart").build()
            )
        }

        AddToCartHelper.addToCartLight(
            addToCartListener = AddToCartListener.toIntermediaryPage(baseActivity) {
                loadingState?.value = false
                // The id is turned into a String because addToCartComplete takes one.
                productCardV2UiState?.productId?.let { addToCartComplete(it.toString()) }
            },
            products = AddToCartItemsModel(
                listOf(
                    AddToCartSingleItem(
                        pid = productCardV2UiState?.productId.toString(),
                        displayName = productCardV2UiState?.productName,
                        quantity = 1,
                        imgUrl = imageUrl,
                        index = index,
                        brandName = productCardV2UiState?.brandName
                    )
                )
            ),
            sourceModule = Module.ProductDetailsPage,
            null,
            false,
            location = location,
            middleware = middleware
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addToCart", e, "Product")
    }

    /**
     * Replaces the whole pair with this pid and false. This marks the given product as no longer
     * adding, whatever product was held before.
     */
    fun addToCartComplete(pid: String) = try {
        isAddingToCart = Pair(pid, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addToCartComplete", e, "Product")
    }
}
