/*
 * Callback that builds an image URL from a part number and an index via ImageUtil, then loads it
 * into the given view.
 */
package com.melvovan.mobile.product.pdp.view

import android.widget.ImageView
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.legacy.ImageUtil

class SimilarItemImageLoader(private val imageView: ImageView) : (String, String) -> Unit {
    override fun invoke(pn: String, index: String) {
        imageView.loadImage(ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index))
    }
}
