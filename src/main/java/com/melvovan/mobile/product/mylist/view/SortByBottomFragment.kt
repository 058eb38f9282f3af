/*
 * Shows a bottom sheet dialog that lists sort options and sends the chosen one to a view model
 * shared with the host screen. When the dialog is shown, the sheet opens expanded to almost full
 * screen height. onViewCreated observes the sort items, fetches them only when none are loaded,
 * attaches the adapter and its spacing, and wires the close and submit buttons. Submitting passes
 * the adapter's selection to the view model, closes the sheet, then logs an analytics event. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.databinding.BottomMylistSortByBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.product.mylist.adapter.SortByAdapter
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class SortByBottomFragment : BottomSheetDialogFragment(), ProductComponent {

    private var _binding: BottomMylistSortByBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * sharedViewModel returns the activity-scoped instance, so the sort chosen here is visible to
     * the screen that opened the sheet.
     */
    val myListItemsViewModel: MyListItemsViewModel by sharedViewModel()

    private var behavior: BottomSheetBehavior<*>? = null

    companion object {
        // Space left between the top of the screen and the expanded sheet
        private var topOffset = 40.px

        fun newInstance() = SortByBottomFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = BottomMylistSortByBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val displayMetrics = resources.displayMetrics
        // The bottom sheet view can only be found once the dialog is shown, so the behavior is set
        // up in the show listener.
        dialog.setOnShowListener {
            val sheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }
            behavior = sheet.apply {
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the peek height.
                this?.skipCollapsed = true
                // The peek height is the screen height minus topOffset. For example, a 2000 px
                // screen with a 120 px offset gives 1880.
                this?.peekHeight = displayMetrics.heightPixels - topOffset
                this?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    internal val sortByAdapter = SortByAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myListItemsViewModel.sortItemsLiveData.observe(viewLifecycleOwner, SortItemsObserver(this))
        // Fetches only when the value, its data, or the list is null or empty. Reopening the sheet
        // reuses items the shared view model already holds.
        if (myListItemsViewModel.sortItemsLiveData.value?.data.isNullOrEmpty())
            myListItemsViewModel.getSortItems()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            // With nothing selected, the sheet closes and the sort is left unchanged.
            sortByAdapter.getSelectedItem()?.let { item -> selectAndDismiss(item) } ?: run { dismiss() }

            val bundle = Bundle()
            bundle.putString("interaction_type", "sort")
            // sort_type is added only when an item is selected and its id is non-null. The event
            // is logged either way.
            sortByAdapter.getSelectedItem()?.id?.let { bundle.putInt("sort_type", it) }
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asName("wishlist_action")
                        .withBundle(bundle)
                        .build()
                )
        }

        binding.rvItems.adapter = sortByAdapter

        val smallGap = resources.getDimensionPixelOffset(com.melvovan.mobile.product.R.dimen.spacing_xsmall)
        val mediumGap = resources.getDimensionPixelOffset(com.melvovan.mobile.product.R.dimen.spacing_xsmall)
        val largeGap = resources.getDimensionPixelOffset(com.melvovan.mobile.product.R.dimen.spacing_xsmall)
        val extraLargeGap = resources.getDimensionPixelOffset(com.melvovan.mobile.product.R.dimen.spacing_xsmall)
        binding.rvItems.addItemDecoration(
            AnyItemDecorator(
                top = extraLargeGap,
                start = largeGap,
                end = smallGap,
                bottom = mediumGap,
                orientation = 1
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping destroyed views alive, because the
        // fragment instance can outlive its view.
        _binding = null
    }

    private fun selectAndDismiss(sortItem: SortItem) {
        // The sort is stored in the view model before the sheet is dismissed.
        myListItemsViewModel.setSortBy(sortItem)
        dismiss()
    }
}
