/*
 * ViewState that carries a content score response, two flags (isTitle and isBody) and an optional
 * KeywordsPresentModel. Each getter returns its stored field inside a try/catch that reports to
 * HandleExceptionUtils. On failure the getter falls back to null or false. A caller that passes
 * only the response gets both flags false and a null model.
 */
package com.melvovan.mobile.product.reviewkt.writereview

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreResponse
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordsPresentModel
import com.melvovan.mobile.product.reviews.models.writereview.ViewState

class UpdateContentScoreViewState(contentScoreResponse: ContentScoreResponse,
                                  isTitle: Boolean = false,
                                  isBody: Boolean = false,
                                keywordsPresentModel: KeywordsPresentModel? = null,

                                ) : ViewState {

    /**
     * The constructor requires a non-null response, so a null here comes only from the catch
     * fallback.
     */
    val contentScoreResponse: ContentScoreResponse? = contentScoreResponse
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContentScoreResponse", e, "Product")
                return null
            }
        }

    /**
     * isTitle and isBody are set independently, and nothing stops both from being true or both
     * false.
     */
    val isTitle: Boolean = isTitle
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isTitle", e, "Product")
                return false
            }
        }

    val isBody: Boolean = isBody
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isBody", e, "Product")
               return false
            }
        }
    /**
     * Null either when the caller omits the model or when the getter's catch branch runs.
     */
    val keywordsPresentModel: KeywordsPresentModel? = keywordsPresentModel
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getKeywordsPresentModel", e, "Product")
                return null
            }
        }
}
