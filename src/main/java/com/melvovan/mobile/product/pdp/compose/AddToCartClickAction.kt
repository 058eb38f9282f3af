/*
 * Handles the add-to-cart tap on a recommendation card. It first adds the product id to the shared
 * in-progress set held in addingToCartSetState. It then asks compose to add one item, and passes
 * along an AddToCartSuccessCallback that later removes the id and runs callBack.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.MutableState

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageSections

internal class AddToCartClickAction(
    private val product: ProductCardV5Data,
    private val compose: IntermediaryPageCompose,
    private val recommendation: IntermediatePageSections,
    private val pid: String,
    private val indexOfProduct: Int,
    private val addingToCartSetState: MutableState<Set<String>>,
    private val callBack: () -> Unit,
) : Function1<String, Unit> {
    override fun invoke(event: String) {
        try {
            val currentSet = addingToCartSet(addingToCartSetState)
            val productId = product.productId
            // A null productId is stored as an empty-string entry, which is the same entry
            // AddToCartSuccessCallback removes.
            setAddingToCartSet(addingToCartSetState, currentSet + (productId ?: ""))
            val eventType = compose.mappingToEventType(recommendation.carouselType)
            // Sends one item with the second argument fixed at 1 and the position as
            // indexOfProduct + 1L, so index 0 is sent as 1. A null event label is sent as an empty
            // string.
            compose.addToCart(
                AddToCartItemsModel(
                    listOf(
                        AddToCartSingleItem(
                            pid,
                            1,
                            null,
                            product.productImageUrl,
                            product.productDisplayName,
                            null,
                            indexOfProduct + 1L,
                        ),
                    ),
                ),
                compose.getEventLabel(eventType).orEmpty(),
                compose.sourceModule,
                AddToCartSuccessCallback(product, callBack, compose, addingToCartSetState),
            )
        } catch (e: Exception) {
            // Exceptions are handed to handleException and not rethrown here. If one occurs after
            // the id was added, the id stays in the set, because no success callback was passed
            // on.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
