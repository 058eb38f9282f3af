package com.melvovan.mobile.prepay.api.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the add-on recommendation request: the product ids the recommendations should go with.
 * An empty list asks for recommendations that do not depend on the cart.
 */
data class AddOnRequest(
    @SerializedName("productIds") val productIds: MutableList<Int>
)
