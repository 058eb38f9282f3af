/*
 * Declares three roles for product comparison: a view receiving a non-null product list, a
 * presenter with init, and an interactor whose callback may receive null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import com.melvovan.mobile.core.models.legacy.DetailProductModelInterface

interface CompareProductContract {
    interface View {

        fun updateCompareProducts(productsList: List<DetailProductModelInterface>)
    }

    interface Presenter {

        fun init()

    }

    interface Interactor {

        fun getCompareProducts(callback: (List<DetailProductModelInterface>?) -> Unit)
    }
}
