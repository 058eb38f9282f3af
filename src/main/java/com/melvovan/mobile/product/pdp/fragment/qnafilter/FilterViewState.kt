package com.melvovan.mobile.product.pdp.fragment.qnafilter

import com.melvovan.mobile.commons.base.ui.activity.BaseViewState
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel

open class FilterViewState : BaseViewState() {
    /**
     * @property categories Default category options
     * @property categorySelection User selected filter category
     * @property sorts Default sort options
     * @property sortSelection User selected sort
     */
    class ShowOptions : FilterViewState() {
        /**
         * Null lists mean no options were supplied, not an empty choice.
         */
        var categories: List<ReviewFilterModel>? = null
        /**
         * Selections hold a ReviewFilterModel id, matched against the options' ids.
         */
        var categorySelection: Int? = null
        var sorts: List<ReviewFilterModel>? = null
        var sortSelection: Int? = null
    }
}
