package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View

import com.melvovan.mobile.core.models.legacy.RecommendedProduct

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ProductSelectedObservable
/**
 * Constructs a new instance of ProductSelectedObservable
 * @param container: The container of products
 * @param view: The view to bind the OnClickListener to
 */
(
        /**
         * The container of products
         */
        val container: ProductSelectableContainer, val view: View?) : ObservableOnSubscribe<RecommendedProduct> {

    // Each subscription replaces any earlier click listener on the view. With a null view nothing
    // is bound and nothing is ever emitted.
    override fun subscribe(emitter: ObservableEmitter<RecommendedProduct>) {
        if (view != null)
            view.setOnClickListener(ProductCheckedClickListener(this, emitter))
    }
}
