/*
 * Shows a month and day as a small tappable date item and sends taps to ASSBindableItem.gotoASS
 * using the root view's context. It follows the same Groupie order as the other items: getLayout,
 * then initializeViewBinding, then bind. Each step catches and reports its own exceptions.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.subitems

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemHomeAssDateBinding
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.ASSBindableItem
import com.xwray.groupie.viewbinding.BindableItem

class ASSDateItem(
    private val month: String?,
    private val day: String?
) : BindableItem<ItemHomeAssDateBinding>() {

    override fun bind(viewBinding: ItemHomeAssDateBinding, position: Int) {
        try {
            viewBinding.apply {
                // Either value may be null, and a TextView given null text shows nothing.
                txtAssMm.text = month
                txtAssDd.text = day
                // The whole root is the tap target, and navigation is shared with
                // PersonalizedProductItem, which calls the same gotoASS.
                root.onClickWithDebounce {
                    try {
                        ASSBindableItem.gotoASS(viewBinding.root.context)
                    } catch (e: Exception) {
                        // The click runs after bind returns, so it has a separate catch.
                        HandleExceptionUtils.handleException("bind\$lambda\$0", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_home_ass_date
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    override fun initializeViewBinding(view: View): ItemHomeAssDateBinding? {
        return try {
            ItemHomeAssDateBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }
}
