/*
 * Renders one expert row with a circular avatar and a name, following the same layout id, binding
 * and initView pattern as the other landing items. Clicks go through the coroutine onClick helper
 * and produce a navigation action only for experts that have a page path.
 */
package com.melvovan.mobile.product.blogkt.landing.view.items.expert

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlItemExpertBinding
import android.view.View

class ExpertItem(
    onAction: ((BlogAction) -> Unit),
    private val data: Expert
) : BasicItemCompose<BlItemExpertBinding, Expert>(onAction) {

    @HandleException
    override fun getLayout(): Int {
        return R.layout.bl_item_expert
    }

    @HandleException
    override fun initializeViewBinding(view: View): BlItemExpertBinding? {
        return BlItemExpertBinding.bind(view)
    }

    override fun initView() {
        binding.run {

            // The default avatar is shown as the placeholder while loading; no separate error
            // image is set here.
            imgAvatar.loadImage(
                data.avatar,
                ImageOptions.getCircle().placeholder(R.drawable.avatar_default)
            )

            txtExpertName.text = data.name

            root.onClick {
                // Navigate only when the expert has a page path
                if (!data.path.isNullOrEmpty()) {
                    // The path is appended directly to the mobile web url with no separator added,
                    // so any slash between them has to come from one of the two values.
                    onAction.invoke(BlogAction.NavAction(Paths.getMobileWebUrl() + data.path))
                }
            }
        }
    }
}
