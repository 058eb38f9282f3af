/*
 * Holds a product as Gson decodes it from the remote JSON, with images, units and store nested as
 * their own remote models. Its GraphQL selection lists the scalar keys and embeds each nested
 * model's own fragment, so editing a nested fragment also changes what a product query requests.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class ProductRemoteModel(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("hidePrice")
    val hidePrice: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("images")
    val images: List<ProductImageRemoteModel>,
    @SerializedName("units")
    val units: List<ProductUnitRemoteModel>,
    @SerializedName("businessStore")
    val businessStore: BusinessStoreRemoteModel,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("currency")
            field("description")
            field("externalId")
            field("hidePrice")
            field("id")
            field("name")
            field("options")
            // Reading the nested companion's gqlFragment here initializes that companion first, so
            // its fragment is fully built before being embedded.
            fragment("images", ProductImageRemoteModel.gqlFragment)
            fragment("units", ProductUnitRemoteModel.gqlFragment)
            fragment("businessStore", BusinessStoreRemoteModel.gqlFragment)
        }
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + (if (hidePrice) 1 else 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + options.hashCode()
        // A list's hash folds in each element's hashCode(), so the image and unit overrides feed
        // into this result.
        result = 31 * result + images.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + businessStore.hashCode()
        return result
    }
}
