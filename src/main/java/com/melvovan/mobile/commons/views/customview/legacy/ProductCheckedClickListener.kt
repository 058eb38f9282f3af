package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View
import android.widget.CheckBox

import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.RecommendedProduct

import io.reactivex.ObservableEmitter

/**
 * Constructs a new instance of ProductCheckedClickListener
 *
 * @param observable: The ProductSelectedObservable containing the View to bind to
 * @param emitter: The Emitter of the ProductSelectedObservable
 */
class ProductCheckedClickListener
/**
 * Constructs a new instance of ProductCheckedClickListener
 *
 * @param observable: The ProductSelectedObservable containing the View to bind to
 * @param emitter: The Emitter of the ProductSelectedObservable
 */
(
        /**
         * The ProductSelectedObservable
         */
        private val observable: ProductSelectedObservable,
        /**
         * The Emitter of the ProductSelectedObservable
         */
        private val emitter: ObservableEmitter<RecommendedProduct>) : View.OnClickListener {

    /**
     * Toggles the checkbox and adds to the containers selected list
     */
    override fun onClick(view: View) {
        // The view passed in is ignored. The checkbox and tag are read from the bound view, which
        // must hold a product_checkbox and a RecommendedProduct tag or the cast fails.
        val productCheckbox = observable.view!!.findViewById<View>(R.id.product_checkbox) as CheckBox
        productCheckbox.isChecked = !productCheckbox.isChecked
        val tag = observable.view.getTag(R.id.tag_recommendedProduct) as RecommendedProduct
        // The checkbox is flipped before the container is updated, so the new checked state
        // decides whether the product is added or removed.
        observable.container.addRemoveProduct(tag, productCheckbox.isChecked)
        // The product is emitted on every click, whether it was checked or unchecked. Subscribers
        // must read the container or the checkbox to learn which.
        emitter.onNext(tag)
    }
}
