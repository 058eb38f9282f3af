package com.zendevia.player.common.widget.poll.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PollInteracted(
    @SerializedName("id")
    val id: String,
    @SerializedName("selected_option")
    val selectedOption: String
) : Serializable {

    companion object {
        /**
         * Fixed so Java serialization stays compatible while the fields are unchanged.
         */
        private const val serialVersionUID: Long = 1
    }

    // Equality is by poll id only, so a set holds at most one entry per poll
    override fun equals(other: Any?): Boolean {
        return other is PollInteracted && other.id == id
    }

    /**
     * Must hash on id alone to stay consistent with equals; otherwise sets would hold duplicates
     * per poll.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
