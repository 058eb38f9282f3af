/*
 * Defines the intent that carries card data into the introduce card section.
 */
package com.melvovan.mobile.product.storelanding.section.introducecard

import com.melvovan.mobile.product.storelanding.data.IntroduceCardData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class IntroduceCardIntent {

    /**
     * This implements SectionIntent, not the enclosing sealed class, so it can be passed to
     * loadData; the view model reads only data.
     */
    data class LoadData(val data: IntroduceCardData?, val isLoading: Boolean = true) : SectionIntent

}
