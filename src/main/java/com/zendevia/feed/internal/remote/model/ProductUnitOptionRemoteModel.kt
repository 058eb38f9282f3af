/*
 * Carries one unit option as Gson decodes it, plus a GraphQL selection for its three keys, with
 * category requested as a plain field rather than as a nested fragment.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class ProductUnitOptionRemoteModel(
    @SerializedName("category")
    val category: UnitOptionCategoryRemoteModel,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("category")
            field("name")
            field("value")
        }
    }

    override fun hashCode(): Int {
        // All three fields are non-null, so each is hashed directly and folded with the
        // multiply-by-31 scheme, and the Int arithmetic wraps on overflow.
        var result = category.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
