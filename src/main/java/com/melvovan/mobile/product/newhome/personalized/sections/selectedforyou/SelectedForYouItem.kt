/*
 * Binds one category to a list row by writing its label into the row's text view. Each override
 * wraps its work in a try block and passes any exception to HandleExceptionUtils with the method's
 * name.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNewHomeSelectedForYouBinding
import com.xwray.groupie.viewbinding.BindableItem

data class SelectedForYouItem(
    val data: SelectedForYouModel.CategoryModel
) : BindableItem<ItemNewHomeSelectedForYouBinding>() {
    /**
     * Only the label is written. Rows that are reused by the list get their text overwritten here.
     */
    override fun bind(viewBinding: ItemNewHomeSelectedForYouBinding, position: Int) {
        try {
            viewBinding.txtCategory.text = data.label
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    /**
     * Returns null instead of a binding when binding to the inflated view throws.
     */
    override fun initializeViewBinding(view: View) = try {
        ItemNewHomeSelectedForYouBinding.bind(view)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initializeViewBinding", e)
        null
    }


    /**
     * Falls back to 0 if resolving the layout resource throws.
     */
    override fun getLayout() = try {
        R.layout.item_new_home_selected_for_you
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e)
        0
    }
}
