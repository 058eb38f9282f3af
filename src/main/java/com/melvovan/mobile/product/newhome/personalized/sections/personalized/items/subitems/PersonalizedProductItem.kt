/*
 * Displays one product image with rounded corners and, when tapped, opens either the ASS flow or
 * the review flow, depending on type. The image and the click handler are applied only when imgUrl
 * is non-null. A type of 0 routes to ASSBindableItem.gotoASS. Any other value, null included,
 * routes to NotRatedBindableItem.gotoReview. Like its sibling items, it catches and reports
 * exceptions in every lifecycle method.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.subitems

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemHomePersonalizedImageBinding
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.ASSBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.NotRatedBindableItem
import com.xwray.groupie.viewbinding.BindableItem

class PersonalizedProductItem(
    private val imgUrl: String?,
    private val type: Int?
) : BindableItem<ItemHomePersonalizedImageBinding>() {

    override fun bind(viewBinding: ItemHomePersonalizedImageBinding, position: Int) {
        try {
            // With a null imgUrl, this bind changes nothing on the view: no image is loaded and no
            // listener is set.
            imgUrl?.let {
                // The corner radius passed is NonBusinessUtils.dpToPx(8), with the rest of the
                // options taken from ImageOptions.getDefault().
                viewBinding.imgProduct.loadImage(it, ImageOptions.getDefault().corners(RoundedCorners.radius(NonBusinessUtils.dpToPx(8))))
                viewBinding.root.onClickWithDebounce {
                    try {
                        // For example, type 0 goes to ASS, while type 1 or null goes to review.
                        if (type == 0) {
                            // The context comes from imgProduct, which lives in the same view tree
                            // as root.
                            ASSBindableItem.gotoASS(viewBinding.imgProduct.context)
                        } else {
                            NotRatedBindableItem.gotoReview(viewBinding.imgProduct.context)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_home_personalized_image
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    override fun initializeViewBinding(view: View): ItemHomePersonalizedImageBinding? {
        return try {
            ItemHomePersonalizedImageBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }
}
