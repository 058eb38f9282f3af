/*
 * A data-free section (its ViewState type is Any) whose whole root view is a tap target. The tap
 * sends a CategoryAction carrying -1 through onAction. getLayout and initializeViewBinding report
 * failures through HandleExceptionUtils as the other sections do.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.viewall

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlSectionViewAllBinding

class ViewAllSection(onAction: (BlogAction) -> Unit) :
    BasicItemCompose<BlSectionViewAllBinding, Any>(
        onAction
    ) {

    override fun getLayout(): Int {
        try {
            return R.layout.bl_section_view_all
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
        }
        return 0
    }

    override fun initializeViewBinding(view: View): BlSectionViewAllBinding? {
        return try {
            BlSectionViewAllBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    /**
     * Unlike the other overrides, this has no try/catch, so an exception from accessing binding
     * reaches the caller.
     */
    override fun initView() {
        binding.root.onClick {
            // The fixed value -1 is sent on every tap, whatever the current state.
            onAction(BlogAction.CategoryAction(-1))
        }
    }
}
