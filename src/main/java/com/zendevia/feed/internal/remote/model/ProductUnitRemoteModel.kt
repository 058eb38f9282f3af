/*
 * Describes one product unit as Gson reads it from a GraphQL response, with its companion building
 * the matching selection. The fragment requests the same keys as the SerializedName annotations
 * and nests the image, option and money fragments, so a new property needs both an annotated field
 * and a fragment entry.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal data class ProductUnitRemoteModel(
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: ProductImageRemoteModel?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("options")
    val options: List<ProductUnitOptionRemoteModel>,
    @SerializedName("originalPrice")
    val originalPrice: MoneyRemoteModel?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("price")
    val price: MoneyRemoteModel,
    @SerializedName("url")
    val url: String,
) {
    companion object {
        /**
         * Both originalPrice and price reuse the money fragment, so a change to MoneyRemoteModel's
         * selection alters both prices.
         */
        val gqlFragment: GqlField = gqlFragment {
            field("externalId")
            field("id")
            fragment("image", ProductImageRemoteModel.gqlFragment)
            field("name")
            fragment("options", ProductUnitOptionRemoteModel.gqlFragment)
            fragment("originalPrice", MoneyRemoteModel.gqlFragment)
            field("position")
            fragment("price", MoneyRemoteModel.gqlFragment)
            field("url")
        }
    }
}
