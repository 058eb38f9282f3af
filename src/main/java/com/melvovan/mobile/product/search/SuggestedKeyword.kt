/*
 * Defines a keyword suggestion that adds a nullable previous-search flag to Suggestion and
 * compares by that flag plus six inherited fields, so equal keywords also hash alike.
 */
package com.melvovan.mobile.product.search

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion

public data class SuggestedKeyword(public val isPreviousSearch: kotlin.Boolean? = null) : Suggestion() {

    // Equality also covers the fields inherited from Suggestion.
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another SuggestedKeyword can match, so a plain Suggestion with the same fields is
        // unequal.
        if (other !is SuggestedKeyword) return false
        return isPreviousSearch == other.isPreviousSearch &&
            text == other.text &&
            type == other.type &&
            url == other.url &&
            category == other.category &&
            brand == other.brand &&
            healthTopic == other.healthTopic
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a keyword with every field null hashes to 0.
        var result = isPreviousSearch?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (healthTopic?.hashCode() ?: 0)
        return result
    }
}
