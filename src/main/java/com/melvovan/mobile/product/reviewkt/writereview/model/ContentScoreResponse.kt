/*
 * Holds a content scoring result whose eight fields are all nullable and default to null. It
 * overrides equals, hashCode and toString by hand. Each override runs inside a try block. On an
 * Exception it reports the method name and "Product" to HandleExceptionUtils.handleException, then
 * returns a fallback of false, 0 or an empty string. equals and hashCode read the same eight
 * fields, so objects that compare equal get the same hash.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ContentScoreResponse(
    val characterLength: Int? = null,
    val detectedLanguage: String? = null,
    val keywords: List<String>? = null,
    val keywordsLanguage: String? = null,
    val score: Score? = null,
    val textMessage: InputTextMessage? = null,
    val titleMessage: InputTextMessage? = null,
    val wordCount: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        // The identity check sits before the try, so an object compared with itself returns true
        // without touching any field.
        if (this === other) return true
        try {
            if (other !is ContentScoreResponse) return false

            // Fields are compared in declaration order with Kotlin's null-safe !=, so two nulls
            // match and the first differing field returns false.
            if (characterLength != other.characterLength) return false
            if (detectedLanguage != other.detectedLanguage) return false
            if (keywords != other.keywords) return false
            if (keywordsLanguage != other.keywordsLanguage) return false
            if (score != other.score) return false
            if (textMessage != other.textMessage) return false
            if (titleMessage != other.titleMessage) return false
            if (wordCount != other.wordCount) return false

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            // A comparison that throws is reported and then treated as unequal.
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return try {
            // Null fields add 0, and each step multiplies by 31 before adding the next field's
            // hash. For example, characterLength 1 with all else null gives 31^7, which wraps as
            // Int overflow.
            var result = characterLength?.hashCode() ?: 0
            result = 31 * result + (detectedLanguage?.hashCode() ?: 0)
            result = 31 * result + (keywords?.hashCode() ?: 0)
            result = 31 * result + (keywordsLanguage?.hashCode() ?: 0)
            result = 31 * result + (score?.hashCode() ?: 0)
            result = 31 * result + (textMessage?.hashCode() ?: 0)
            result = 31 * result + (titleMessage?.hashCode() ?: 0)
            result = 31 * result + (wordCount?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "ContentScoreResponse(" +
                    "characterLength=$characterLength, " +
                    "detectedLanguage=$detectedLanguage, " +
                    "keywords=$keywords, " +
                    "keywordsLanguage=$keywordsLanguage, " +
                    "score=$score, " +
                    "textMessage=$textMessage, " +
                    "titleMessage=$titleMessage, " +
                    "wordCount=$wordCount" +
                    ")"
        } catch (e: Exception) {
            // The empty string is returned only after the failure has been reported.
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
