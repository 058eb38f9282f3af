/*
 * Jackson-bound request body that names product ids to move and the destination and source
 * wishlist folders. Any JSON key not matching a property goes through the any-setter into a
 * private map, and the any-getter writes it back out, so unknown keys survive a read-then-write
 * round trip.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.wishlist

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateWishListFolderRequestModel(
    @field:JsonProperty("pidList") var pidList: List<String>? = null,
    @field:JsonProperty("destFolderName") var destFolderName: String? = null,
    @field:JsonProperty("srcFolderName") var srcFolderName: String? = null
) {
    // Unknown JSON fields, kept out of equals/hashCode
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any?>()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> {
        return additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // A repeated key overwrites its earlier value.
        additionalProperties[name] = value
    }
}
