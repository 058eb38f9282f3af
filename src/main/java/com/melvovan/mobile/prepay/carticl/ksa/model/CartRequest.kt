/*
 * Defines the set of cart operations as plain request values. Operations without inputs are data
 * objects, so each is a single shared instance whose generated toString prints its name.
 * Operations with inputs are data classes, so two requests with equal fields compare equal. The
 * interface is not sealed, so a when expression over CartRequest needs an else branch.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.DeleteType

interface CartRequest {
    data object LoadCartRequest : CartRequest
    data object DeleteAllRequest : CartRequest
    data object DeleteRewardsCode : CartRequest
    data object AddAllSavedForLaterProductsToCartRequest : CartRequest

    data class AddSavedForLaterProductToCart(
        val pid: String,
    ) : CartRequest

    /**
     * Identifies items by bare pid strings, while DeleteProductsRequestV3 carries DeleteProduct
     * entries; both pair the list with a DeleteType, and an empty list is not rejected here.
     */
    data class DeleteProductsRequest(
        val pidList: List<String>,
        val deleteType: DeleteType,
    ) : CartRequest

    data class DeleteProductsRequestV3(
        val prodList: List<ProductListDeleteRequestBodyV3.DeleteProduct>,
        val deleteType: DeleteType,
    ) : CartRequest

    /**
     * Because the defaulted source comes before the required locationDetail, a caller who omits
     * source must pass locationDetail as a named argument, for example
     * ApplyCouponRequest(couponCode = "X", locationDetail = "Y").
     */
    data class ApplyCouponRequest(
        val couponCode: String,
        val source: String = "Cart",
        val locationDetail: String,
    ) : CartRequest

    data class RevokeCouponRequest(
        val couponCode: String,
    ) : CartRequest

    data class SetShippingMethodRequest(
        val serviceId: String,
    ) : CartRequest

    data class SkipDeliveryRequest(
        val pid: String,
        val skip: Boolean,
    ) : CartRequest

    /**
     * Quantity is an unchecked Int, so zero or negative values pass through unchanged.
     */
    data class UpdateQuantityRequest(
        val pid: String,
        val quantity: Int,
    ) : CartRequest

    /**
     * Carries the whole LineItemViewState instead of a pid, so the receiver can read any item
     * field it needs.
     */
    data class UpdateQuantityRequestV3(
        val lineItemViewState: LineItemViewState,
        val quantity: Int,
    ) : CartRequest

    data class AddToCartRequest(
        val pidQtyList: List<AddToCartRequestBody.ProductBody>,
        val isFromAutoShipCombinePanel: Boolean = false,
        val module: String = "Cart",
    ) : CartRequest

    data class AddToCartWithQueryRequest(
        val request: AddToCartRequestWithOriginalQuery,
    ) : CartRequest

    data class SubscribeRequest(
        val pid: String,
        val frequencyId: String,
        val subscriptionSource: String,
    ) : CartRequest

    data class UnsubscribeRequest(
        val pid: String,
    ) : CartRequest

    data class UpdateSubscriptionFrequencyRequest(
        val pid: String,
        val frequencyId: String,
        val subscriptionSource: String,
    ) : CartRequest

    data class ApplyTrialRequest(
        val pid: String,
    ) : CartRequest

    data class AddStockNotificationRequest(
        val pid: String,
    ) : CartRequest

    data class ReplaceWithProperty(
        val replacementBody: ReplacementRequest,
    ) : CartRequest

    /**
     * Each pair couples a string key with a flag; list order and duplicate keys are kept exactly
     * as given.
     */
    data class ToggleRequest(
        val productStateList: List<Pair<String, Boolean>>,
    ) : CartRequest

    data object ToggleAllRequest : CartRequest
    /**
     * The two flags are independent, and passing false for both is allowed.
     */
    data class RefreshCart(
        val refreshPALRec: Boolean,
        val refreshAdditionalInfo: Boolean,
    ) : CartRequest
}
