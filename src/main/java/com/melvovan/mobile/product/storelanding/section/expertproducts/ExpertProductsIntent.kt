/*
 * Declares two intents that each carry an optional query and store landing params. Both are typed
 * as SectionIntent rather than as the sealed class.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class ExpertProductsIntent {
    data class FetchDataIntent(val query: String?, val params: StoreLandingParams?
    ) : SectionIntent
    data class LoadData(val query: String?, val params: StoreLandingParams?) : SectionIntent
}
