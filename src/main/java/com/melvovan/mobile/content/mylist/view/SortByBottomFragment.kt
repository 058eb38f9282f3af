/*
 * Shows a bottom sheet where the user picks a sort order, sharing the activity-scoped
 * MyListItemsViewModel with the host screen. The sheet opens expanded, observes the sort options,
 * and marks the current or default option as selected in the adapter. Submitting passes the
 * adapter's selection to setSortBy and dismisses. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.melvovan.mobile.content.mylist.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.BottomMylistSortByBinding
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.content.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.content.mylist.adapter.SortByAdapter
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class SortByBottomFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the sort chosen here reaches any screen that uses the same
     * activity-owned view model.
     */
    val myListItemsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MyListItemsViewModel>(
            owner = { ViewModelOwner.from(requireActivity()) }
        )
    }

    private var _binding: BottomMylistSortByBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private var behavior: BottomSheetBehavior<*>? = null

    var sortByAdapter: SortByAdapter = SortByAdapter()

    companion object {
        // Gap left between the top of the screen and the sheet's peek height.
        private var topOffset = 40.px
        fun newInstance(): SortByBottomFragment = SortByBottomFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BottomMylistSortByBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dm = resources.displayMetrics
        // The design_bottom_sheet view is looked up only once the dialog is shown, so the behavior
        // is configured here rather than at creation.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.apply {
                skipCollapsed = true
                // For example, a 2000 px screen with a 120 px topOffset gives a peek height of
                // 1880 px.
                peekHeight = dm.heightPixels - topOffset
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drops items whose id is 0. The selected index is the first item matching the current
        // sortBy id, or else the default item's id. indexOfFirst yields -1 when nothing matches,
        // and the elvis gives -1 when items is null.
        myListItemsViewModel.sortItemsLiveData.observe(viewLifecycleOwner, { resource ->
            val items = resource.data?.filter { it.id == null || it.id != 0 }
            sortByAdapter.updateData(
                data = items,
                selectedIndex = items?.indexOfFirst {
                    it.id == (myListItemsViewModel.sortByLiveData.value?.id
                        ?: items.find { item -> item.isDefault == true }?.id)
                } ?: -1
            )
        })

        // Fetches only when no options are loaded yet, so reopening the sheet reuses the options
        // already loaded.
        if (myListItemsViewModel.sortItemsLiveData.value?.data.isNullOrEmpty()) {
            myListItemsViewModel.getSortItems()
        }

        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }
            btnSubmit.setOnClickListener {
                // With no selection the sheet just closes and the sort stays unchanged.
                val selectItem = sortByAdapter.getSelectedItem()
                if (selectItem != null) {
                    selectAndDismiss(selectItem)
                } else {
                    dismiss()
                }
            }
            rvItems.adapter = sortByAdapter
            val verticalSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)
            val horizontalSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)
            rvItems.addItemDecoration(
                AnyItemDecorator(
                    start = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                    end = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                    top = horizontalSpacing,
                    bottom = verticalSpacing,
                    orientation = RecyclerView.VERTICAL
                )
            )
        }
    }

    private fun selectAndDismiss(sortItem: SortItem) {
        myListItemsViewModel.setSortBy(sortItem)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding does not hold the destroyed view.
        _binding = null
    }
}
