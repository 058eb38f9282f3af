/*
 * Wraps one option state as a Groupie list item that fills one grid cell. bind builds an
 * InterestedOptionView over the item's binding and renders the held state. update swaps the state
 * and re-renders only while that view helper exists, and unbind drops the helper, so later updates
 * only store state until the next bind. isSameAs compares option ids, so the adapter matches items
 * by id. Most methods pass failures to handleException instead of throwing, returning null, 0 or
 * false.
 */
package com.melvovan.mobile.product.onboarding.views

import android.view.View
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemInterestedOptionBinding
import com.melvovan.mobile.product.onboarding.views.InterestedOptionsGroupState.InterestedOptionState
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class InterestedOptionBindableItem(initialState: InterestedOptionState) : BindableItem<ItemInterestedOptionBinding>() {

    private var _state: InterestedOptionState = initialState
    /**
     * Non-null only between bind and unbind; a state set while unbound shows at the next bind.
     */
    private var viewHelper: InterestedOptionView? = null

    fun getState(): InterestedOptionState? = try {
        _state
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getState", e, "Product")
        null
    }

    override fun bind(viewBinding: ItemInterestedOptionBinding, position: Int) {
        try {
            viewHelper = InterestedOptionView(viewBinding)
            // _state has a non-null type, so the !! only unwraps getState's nullable return type.
            viewHelper?.render(getState()!!)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemInterestedOptionBinding>) {
        // Dropping the helper stops update from drawing into a view the recycler may reuse for
        // another item.
        viewHelper = null
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int = try {
        R.layout.item_interested_option
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getLayout", e, "Product")
        0
    }

    override fun initializeViewBinding(view: View): ItemInterestedOptionBinding? = try {
        ItemInterestedOptionBinding.bind(view)
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
        null
    }

    fun update(newState: InterestedOptionState) {
        try {
            _state = newState
            viewHelper?.render(newState)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("update", e, "Product")
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = try {
        if (other is InterestedOptionBindableItem) {
            // Items with equal ids count as the same, including two items whose ids are both null.
            other.getState()!!.id == getState()!!.id
        } else {
            false
        }
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isSameAs", e, "Product")
        false
    }

    /**
     * Each option takes one column of the section's two-column grid, so options sit in pairs.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
