/*
 * Holds immutable keyword-match state: a list of KeywordStatus, the last matched index and
 * keyword, and a reset flag. By default the index is -1 and the flag is true. The equals, hashCode
 * and toString overrides use all four fields in the usual data-class way. Each one is wrapped in
 * try/catch, which reports the exception under the "Product" tag and returns a fallback instead of
 * throwing.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class KeywordsPresentModel(
    val keywordList: List<KeywordStatus> = emptyList(),
    val lastMatchedIndex: Int? = -1,
    val lastMatchedKeyword: String? = null,
    val isViewNeedReset: Boolean? = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is KeywordsPresentModel) return false

            // If comparing the lists throws, for example inside a KeywordStatus equals, the
            // exception is reported and the two models count as unequal.
            if (keywordList != other.keywordList) return false
            if (lastMatchedIndex != other.lastMatchedIndex) return false
            if (lastMatchedKeyword != other.lastMatchedKeyword) return false
            if (isViewNeedReset != other.isViewNeedReset) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = keywordList.hashCode()
            // With all defaults the result is 30061: the empty list hashes to 1, then 31*1-1 = 30,
            // the null keyword gives 930, and 31*930 plus 1231 for true gives 30061. A null index
            // hashes the same as index 0.
            result = 31 * result + (lastMatchedIndex ?: 0)
            result = 31 * result + (lastMatchedKeyword?.hashCode() ?: 0)
            result = 31 * result + (isViewNeedReset?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "KeywordsPresentModel(keywordList=$keywordList, lastMatchedIndex=$lastMatchedIndex, " +
                    "lastMatchedKeyword=$lastMatchedKeyword, isViewNeedReset=$isViewNeedReset)"
        } catch (e: Exception) {
            // When formatting fails, an empty string is returned rather than a partial
            // description.
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
