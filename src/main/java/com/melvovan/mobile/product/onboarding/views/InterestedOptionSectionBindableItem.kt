/*
 * Shows one group of options as a Groupie section item. It has a header with the group name, an
 * optional icon and a select-all toggle, above a two-column nested grid of
 * InterestedOptionBindableItem cells. bind stores the binding, sets up the grid and its click
 * listener, then draws the current state. update stores a new state and redraws only while bound.
 * The nested items are created once from the first state drawn and then updated in place by index,
 * so the adapter keeps the same item objects across updates.
 */
package com.melvovan.mobile.product.onboarding.views

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.SectionInterestedOptionBinding
import com.melvovan.mobile.product.onboarding.fragment.ProtectiveGridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class InterestedOptionSectionBindableItem(
    initialState: InterestedOptionsGroupState,
    private val onItemClick: (String, String?) -> Unit
) : BindableItem<SectionInterestedOptionBinding>() {

    private var _state: InterestedOptionsGroupState = initialState
    /**
     * One adapter lives as long as the item and is reattached on each bind; spanCount 2 matches
     * the two columns of the grid layout manager.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 2
    }
    /**
     * Null until the first redraw, then the same items the adapter shows, in option order.
     */
    private var items: List<InterestedOptionBindableItem>? = null

    /**
     * Set only in bind; update refreshes the view only while this item is bound to it.
     */
    private lateinit var binding: SectionInterestedOptionBinding
    /**
     * Also guards the lateinit binding, which update would otherwise read before the first bind.
     */
    private var isBound = false

    fun getOnItemClick(): ((String, String?) -> Unit)? = try {
        onItemClick
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getOnItemClick", e, "Product")
        null
    }

    fun getState(): InterestedOptionsGroupState? = try {
        _state
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getState", e, "Product")
        null
    }

    override fun bind(viewBinding: SectionInterestedOptionBinding, position: Int) {
        try {
            binding = viewBinding
            isBound = true
            // Runs on every bind, so a recycled view gets the layout manager, adapter and listener
            // again before updateView draws into it.
            initRecyclerView()
            updateView()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<SectionInterestedOptionBinding>) {
        isBound = false
        super.unbind(viewHolder)
    }

    private fun updateView() {
        try {
            binding.txtGroupName.text = getState()!!.groupName
            // The icon is loaded only when a URL is present; with none, the icon view keeps
            // whatever it showed before.
            getState()!!.imgUrl?.let {
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    binding.imgGroupIcon.context,
                    it,
                    binding.imgGroupIcon
                )
            }
            updateSelectAll()
            updateRecyclerView()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateView", e, "Product")
        }
    }

    private fun updateSelectAll() {
        try {
            binding.root.context.apply {
                // With 0 selected, the toggle reads as select all; with any count above 0, such as
                // 1 of 5, it reads as unselect.
                binding.txtSelectAll.text = if (getState()!!.selectedCount == 0) {
                    getString(R.string.ids_lbl_select_all_onboard)
                } else {
                    getString(R.string.ids_app_ob_2_unselect)
                }
            }
            // The lambda reads getState when clicked, so it reports the latest group name after
            // later updates.
            binding.txtSelectAll.onClickWithDebounce {
                try {
                    // A null group name throws here and is only logged, so the click is lost.
                    onItemClick(getState()!!.groupName!!, null)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateSelectAll\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateSelectAll", e, "Product")
        }
    }

    private fun initRecyclerView() {
        try {
            binding.containerL2Categories.apply {
                layoutManager = ProtectiveGridLayoutManager(2, 0)
                adapter = this@InterestedOptionSectionBindableItem.adapter
            }
            // The cast holds because this adapter only ever receives InterestedOptionBindableItem
            // objects from updateRecyclerView.
            adapter.setOnItemClickListener { item, _ ->
                try {
                    onItemClick(
                        getState()!!.groupName!!,
                        (item as InterestedOptionBindableItem).getState()!!.id!!
                    )
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initRecyclerView\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initRecyclerView", e, "Product")
        }
    }

    private fun updateRecyclerView() {
        try {
            // The first call creates the option items; later calls update them in place.
            if (items == null) {
                // If optionStates is null this throws, the failure is logged, and items stays
                // null, so the next redraw tries again.
                items = getState()!!.optionStates!!.map { InterestedOptionBindableItem(it) }
                adapter.update(items!!)
            } else {
                // Matching is by position, so new lists must keep the first list's order. With 4
                // items and 5 new states, indexes 0 to 3 update, index 4 throws and is logged. A
                // shorter list leaves the trailing items unchanged.
                getState()!!.optionStates?.forEachIndexed { index, item ->
                    items?.let { it[index].update(item) }
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateRecyclerView", e, "Product")
        }
    }

    fun update(newState: InterestedOptionsGroupState) {
        try {
            _state = newState
            // While unbound only the state is kept; the next bind draws it.
            if (isBound) updateView()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("update", e, "Product")
        }
    }

    override fun getLayout(): Int = try {
        R.layout.section_interested_option
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getLayout", e, "Product")
        0
    }

    override fun initializeViewBinding(view: View): SectionInterestedOptionBinding? = try {
        SectionInterestedOptionBinding.bind(view)
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
        null
    }
}
