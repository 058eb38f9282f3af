/*
 * Request body that pairs one product id with a list of favorite ids, serialized by Gson under the
 * annotated keys.
 */
package com.melvovan.mobile.prepay.api.request

import com.google.gson.annotations.SerializedName

data class FavoriteFolderIdsRequest(@SerializedName("productId") val productId: Int,
                                    @SerializedName("favoriteIds") val favoriteIds: List<String>) {
}
