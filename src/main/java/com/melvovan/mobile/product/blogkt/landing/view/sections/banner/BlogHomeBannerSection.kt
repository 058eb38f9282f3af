/*
 * Shows the blog banner block by hosting a Compose banner inside the bl_banner_section layout.
 * Banner state arrives as a BlogAction.DataAction, is stored in a LiveData, and
 * BlogBannerComponent is given that LiveData, so new data needs no view rebinding.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlBannerSectionBinding
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

class BlogHomeBannerSection (
    onAction: (BlogAction) -> Unit
) : BasicItemCompose<BlBannerSectionBinding, ViewState<BlogHomeBanners?, ViewData.Status>>(onAction) {

    /**
     * Empty until the first DataAction arrives; other action types never change it.
     */
    private val blogBannerData = MutableLiveData<ViewState<BlogHomeBanners?, ViewData.Status>>()

    override fun getLayout(): Int {
        return R.layout.bl_banner_section
    }

    override fun initializeViewBinding(view: View): BlBannerSectionBinding {
        return BlBannerSectionBinding.bind(view)
    }

    override fun initView() {
        binding.cvBanner.setContent {
            BlogBannerComponent(blogBannerData)
        }
    }

    override fun onActionReceived(action: BlogAction) {
        if (action is BlogAction.DataAction) {
            // Generic types are erased, so the cast checks only ViewState; any other payload sets
            // null instead of throwing.
            @Suppress("UNCHECKED_CAST")
            blogBannerData.value = action.data as? ViewState<BlogHomeBanners?, ViewData.Status>
        }
    }
}
