package com.melvovan.bizcommon.extension

import android.view.View
import android.widget.LinearLayout
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import org.json.JSONObject

/**
 * Kept for existing callers; new cart work goes through the checkout service.
 */
@Deprecated("Use checkout service")
interface CartUtil {
    fun goToCart()
    /**
     * isSuccessfulAdd and priceModel travel with the count so the implementation can respond to a
     * completed add, not only update the number.
     */
    fun setCartCount(
        cartCount: String?,
        isSuccessfulAdd: Boolean,
        priceModel: PriceModel?
    )

    /**
     * Interface method for when an add to cart request is completed
     * @param cartCountModel CartCountModel containing cart count information
     * @param responseStatus the response code from the server
     * @param postBody the post body ex. {"MID":"66128","PropUserId":"0","Quantity":"1","Source":"1","MyCartStoreId":"1","PID":"7721"}
     * @param prohibitedList the list of prohibited items
     */
    fun addToCartResponse(
        cartCountModel: CartCountModel?,
        responseStatus: Int,
        postBody: JSONObject?,
        prohibitedList: List<ProductModelInterface?>?
    )

    /**
     * Interface method for when an add to cart request is completed
     * @param cartCountModel CartCountModel containing cart count information
     * @param responseStatus the response code from the server
     * @param postBody the post body ex. {"MID":"66128","PropUserId":"0","Quantity":"1","Source":"1","MyCartStoreId":"1","PID":"7721"}
     * @param prohibitedList the list of prohibited items
     * @param priceModel the price model
     */
    fun addToCartResponse(
        cartCountModel: CartCountModel?,
        responseStatus: Int,
        postBody: JSONObject?,
        prohibitedList: List<ProductModelInterface?>?,
        priceModel: PriceModel?
    )

    /**
     * Both arguments are nullable, so implementations must tolerate a missing view or container.
     */
    fun addProductToList(v: View?, prodContainer: LinearLayout?)
    fun addToWishListRequest(productModel: ProductModelInterface?)
}
