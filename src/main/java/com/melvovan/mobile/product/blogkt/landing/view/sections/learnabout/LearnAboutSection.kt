/*
 * Hosts a Compose view that draws BlogLearAbout inside ICLTheme and feeds it through a LiveData.
 * initView sets the content once and passes the LiveData object itself, not a snapshot of it.
 * onActionReceived writes each DataAction payload into that LiveData, and every other action is
 * ignored.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.learnabout

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.BlogHomeContentViewState
import com.melvovan.mobile.product.compose.blog.view.BlogLearAbout
import com.melvovan.mobile.product.databinding.BlSectionLearnAboutBinding
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

class LearnAboutSection(onAction: (BlogAction) -> Unit) :
    BasicItemCompose<BlSectionLearnAboutBinding, ViewState<BlogHomeContentViewState?, ViewData.Status>>(onAction) {
    /**
     * Holds the latest section state. It is written only by onActionReceived and read by the
     * composable.
     */
    private val learnAboutData = MutableLiveData<ViewState<BlogHomeContentViewState?, ViewData.Status>>()
    override fun getLayout(): Int = try {
            R.layout.bl_section_learn_about
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }

    override fun initializeViewBinding(view: View): BlSectionLearnAboutBinding? {
        return try {
            return BlSectionLearnAboutBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    override fun initView() {
        binding.cvLearnAbout.setContent {
            ICLTheme { BlogLearAbout(learnAboutData) }
        }
    }

    override fun onActionReceived(action: BlogAction) {
        try {
            when (action) {
                is BlogAction.DataAction -> {
                    // LiveData's value setter must be called on the main thread. A payload of
                    // another class casts to null, and that null is then passed to the composable.
                    learnAboutData.value = action.data as? ViewState<BlogHomeContentViewState?, ViewData.Status>
                }

                else -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActionReceived", e, "Product")
        }
    }
}
