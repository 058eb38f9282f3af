/*
 * Lets the user open a category picker once the category data has loaded. A DataAction reaches
 * updateData through onActionReceived. On SUCCESS, updateData hides the shimmer and puts a
 * debounced click listener on the category input. A tap opens CategoryPickerBottomSheet, which
 * gets the Categories in its arguments bundle and the section's onAction callback. Until a SUCCESS
 * state arrives, this code installs no listener on the input, and initView sets nothing up.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.selectcategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Categories
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.blogkt.landing.view.CategoryPickerBottomSheet
import com.melvovan.mobile.product.databinding.BlSectionSelectCategoryBinding
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

/**
 * Bundle key under which the Categories payload is stored in the picker's arguments.
 */
const val BLOG_LANDING_CATEGORIES = "BLOG_LANDING_CATEGORIES"

class SelectCategorySection(onAction: (BlogAction) -> Unit) :
    BasicItemCompose<BlSectionSelectCategoryBinding, ViewState<Categories?, ViewData.Status>>(
        onAction
    ) {

    override fun onActionReceived(action: BlogAction) {
        try {
            // Non-DataAction messages are ignored. A payload that is not a ViewState casts to null
            // and is dropped in updateData.
            when (action) {
                is BlogAction.DataAction -> updateData(action.data as? ViewState<Categories?, ViewData.Status>)
                is BlogAction.CategoryAction -> {
                }
                is BlogAction.NavAction -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActionReceived", e, "Product")
        }
    }

    private fun updateData(viewState: ViewState<Categories?, ViewData.Status>?) {
        try {
            viewState?.run {
                when (state) {
                    // Any status other than SUCCESS leaves the shimmer showing and installs no
                    // click handling.
                    ViewData.Status.SUCCESS -> {
                        try {
                            // An uninitialized binding ends this branch through the catch below
                            // without reporting, so no listener is set.
                            binding.shimmer.visibility = View.GONE

                            binding.inputCategory.onClickWithDebounce {
                                // This lambda runs later, on a tap, outside updateData's try
                                // block, so it needs its own catch.
                                try {
                                    (binding.root.context as? FragmentActivity)?.let { fa ->
                                        val pickerBottomSheet = CategoryPickerBottomSheet(onAction)

                                        // The data passed here comes from the SUCCESS ViewState
                                        // that installed this listener, not from any later state.
                                        // It may be null.
                                        pickerBottomSheet.arguments = Bundle().apply {
                                            putParcelable(BLOG_LANDING_CATEGORIES, data)
                                        }

                                        // The tag names the fragment inside the activity's
                                        // fragment manager.
                                        pickerBottomSheet.show(
                                            fa.supportFragmentManager,
                                            "CategoryPickerBottomSheet"
                                        )
                                    }
                                } catch (e: Exception) {
                                    // The name reported here marks the error as coming from the
                                    // click lambda rather than from updateData itself.
                                    HandleExceptionUtils.handleException(
                                        "updateData\$lambda\$0",
                                        e,
                                        "Product"
                                    )
                                }
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                            // binding not initialized yet
                        }
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e, "Product")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.bl_section_select_category
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
        }
        return 0
    }

    override fun initializeViewBinding(view: View): BlSectionSelectCategoryBinding? {
        return try {
            BlSectionSelectCategoryBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    /**
     * Nothing to prepare here: all of this section's wiring happens in updateData on SUCCESS.
     */
    override fun initView() {

    }
}
