/*
 * Binds a similar-product response into the product detail fragment's similar-item section and
 * keeps the response's similarProduct on the fragment, both only while the house-brands
 * similar-items check passes.
 */
package com.melvovan.mobile.content.pdp.view

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.isHouseBrandsSimilarItemsEnable
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.content.pdp.view.section.bindSimilarProduct

class SimilarProductObserver(private val fragment: ProductDetailFragmentV3RKt, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<SimilarProductResponse, Throwable>(activity) {
    override fun onComplete(t: SimilarProductResponse?) {
        // When the check fails, the response is dropped: nothing is bound and
        // similarProductJsonModel keeps whatever value it had before.
        if(isHouseBrandsSimilarItemsEnable()) {
            // Each view is looked up in the fragment's current view, so if that view is gone every
            // view argument is null. A null t is passed through as is, so bindSimilarProduct can
            // receive nulls for any of its arguments.
            bindSimilarProduct(fragment.view?.findViewById<ConstraintLayout>(R.id.cl_product_detail_similar),
                fragment.view?.findViewById<CustomImageViewWithProgressBar>(R.id.prod_info_img),
                fragment.view?.findViewById<AppCompatTextView>(R.id.product_info_text),
                fragment.view?.findViewById<ImageView>(R.id.iv_rating_bar),
                fragment.view?.findViewById<AppCompatTextView>(R.id.tv_rating_count),
                fragment.view?.findViewById<CustomTextView>(R.id.tv_similar_prod_discounted_price),
                fragment.view?.findViewById<CustomTextView>(R.id.tv_similar_prod_price),
                t)
            fragment.similarProductJsonModel = t?.similarProduct
        }
    }
}
