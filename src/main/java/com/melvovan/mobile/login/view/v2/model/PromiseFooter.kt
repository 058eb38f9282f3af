/*
 * Converts the promise section's model objects into the compose UI's QualityPromiseData and
 * QualityPromiseFooterData. Each getter reads the two nullable fields and turns any missing string
 * into an empty string, so the UI gets non-null text even when the source data is partial. If
 * building either result throws, the getter reports the exception under the "Login" tag and
 * returns null, so callers must treat null as no data. equals and hashCode use only the two
 * fields.
 */
package com.melvovan.mobile.login.view.v2.model

import com.melvovan.android.compose.ui.product.PromiseCard
import com.melvovan.android.compose.ui.product.QualityPromiseData
import com.melvovan.android.compose.ui.product.QualityPromiseFooterData
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PromiseFooter(
    val qualityPromise: QualityPromise? = null,
    val qualityPromiseFooter: QualityPromiseFooter? = null
) {
    /**
     * A missing qualityPromise still produces an object, with every text empty and no cards,
     * rather than null.
     */
    fun getQualityPromiseData(): QualityPromiseData? {
        return try {
            QualityPromiseData(
                headerIconUrl = qualityPromise?.iconUrl ?: "",
                headerIconUrlDark = qualityPromise?.iconDarkUrl ?: "",
                headerTitle = qualityPromise?.title ?: "",
                descriptionBody = qualityPromise?.content ?: "",
                linkText = qualityPromise?.actionText ?: "",
                promiseCards = qualityPromise?.itemList?.map {
                    // Each list entry becomes one card, and a null entry gives a card with an
                    // empty icon URL and empty text, so the number of cards always matches the
                    // list size.
                    PromiseCard(
                        iconUrl = it?.iconUrl ?: "",
                        text = it?.content ?: ""
                    )
                } ?: emptyList()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQualityPromiseData", e, "Login")
            null
        }
    }

    fun getQualityPromiseFooterData() : QualityPromiseFooterData? {
        return try {
            QualityPromiseFooterData(
                googleStore = qualityPromiseFooter?.topQualityStore?.let {
                    // A missing topQualityStore leaves googleStore null instead of filling in
                    // empty strings, unlike the header fields above.
                    com.melvovan.android.compose.ui.product.TopQualityStore(
                        title = it.title ?: "",
                        subTitle = it.subTitle ?: "",
                        storeIcon = it.storeIconUrl ?: "",
                        storeIconDark = it.storeIconUrlDark ?: ""
                    )
                },
                melvovanReviews = qualityPromiseFooter?.storeReviews?.let {
                    // In the same way, missing storeReviews gives null for melvovanReviews, and
                    // the last positional argument is always passed as null.
                    com.melvovan.android.compose.ui.product.StoreReviews(
                        score = it.score ?: "",
                        title = it.title ?: "",
                        melvovanIcon = it.melvovanIconUrl ?: "",
                        melvovanIconDark = it.melvovanIconUrlDark ?: "",
                        starImage = it.starPicUrl ?: "",
                        starImageDark = it.starPicUrlDark ?: ""
                    )
                },
                null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQualityPromiseFooterData", e, "Login")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return try {
            if (other !is PromiseFooter) return false

            if (qualityPromise != other.qualityPromise) return false
            if (qualityPromiseFooter != other.qualityPromiseFooter) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Login")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // For example, two null fields give 0, and a null qualityPromiseFooter gives 31 times
            // the hash of qualityPromise.
            var result = qualityPromise?.hashCode() ?: 0
            result = 31 * result + (qualityPromiseFooter?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Login")
            0
        }
    }

    override fun toString(): String {
        return try {
            "PromiseFooter(qualityPromise=$qualityPromise, qualityPromiseFooter=$qualityPromiseFooter)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Login")
            ""
        }
    }
}
