/*
 * Shows a blank gap of fixed height as a Groupie list item. Groupie calls getLayout to choose the
 * view, then bind, which fills the view's compose root with a Compose Spacer.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemCheckoutSpacerComposeViewBinding
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class VerticalSpacer(private val size: Int) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            val binding = ItemCheckoutSpacerComposeViewBinding.bind(viewHolder.itemView)
            binding.root.setContent {
                // size is read as dp, so a value of 16 gives a 16 dp gap.
                Spacer(modifier = Modifier.height(size.dp))
            }
        } catch (e: Exception) {
            // Errors are reported and swallowed, so the item stays without content.
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.item_checkout_spacer_compose_view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // Returns 0 as the layout id after the error is reported.
            return 0
        }
    }
}
