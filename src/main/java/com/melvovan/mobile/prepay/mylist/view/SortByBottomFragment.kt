/*
 * A bottom sheet dialog for choosing a sort order for the list. The dialog theme is chosen by
 * platform version, the sheet is forced fully expanded when shown, and the close and submit
 * buttons plus the option list are wired once the view exists. populateUI observes the view
 * model's sort options, marks the current or default option, and requests the options if none are
 * loaded. Submitting stores the selection through setSortBy, dismisses, and logs a SORT event.
 * populateUI, selectAndDismiss and logEvent are open for subclasses, and myListItemsViewModel must
 * be set before the view is created.
 */
package com.melvovan.mobile.prepay.mylist.view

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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getPx
import com.melvovan.mobile.commons.utils.isAndroid15OrAbove
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutBottomMylistSortByBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.prepay.mylist.adapter.SortByAdapter
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

open class SortByBottomFragment : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * newInstance does not assign this. If it is unset when populateUI or logEvent runs, the
     * access throws and the surrounding catch hands the error to HandleExceptionUtils.
     */
    lateinit var myListItemsViewModel: MyListItemsViewModel
    /**
     * Holds the option list and the current selection; both submit and logEvent read the selection
     * from here.
     */
    protected var sortByAdapter = SortByAdapter()

    private var behavior: BottomSheetBehavior<*>? = null
    private var _binding: CheckoutBottomMylistSortByBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            if (isAndroid15OrAbove()) {
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeCheckout)
            } else {
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onStart() {
        try {
            super.onStart()

            // Runs on every start, so navigation bar contrast is reapplied for the current
            // configuration. It does nothing if there is no dialog or window.
            dialog?.let { dialog ->
                dialog.window?.let { window ->
                    EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            // The base result is ignored; the root of the inflated binding becomes the content
            // view.
            super.onCreateView(inflater, container, savedInstanceState)
            CheckoutBottomMylistSortByBinding.inflate(inflater, container, false)
                .run { _binding = this; root }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
                .apply {
                    val displayMetrics = resources.displayMetrics
                    // The sheet's frame is looked up when the dialog is shown rather than when the
                    // dialog is built.
                    setOnShowListener { di ->
                        try {
                            this@SortByBottomFragment.behavior =
                                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                                    BottomSheetBehavior.from(it)
                                }
                            this@SortByBottomFragment.behavior?.let {
                                it.skipCollapsed = true
                                // The peek height is the screen height minus topOffset; together
                                // with skipCollapsed and STATE_EXPANDED, the sheet opens fully.
                                // For example, a 2000 px screen with topOffset at 120 px gives a
                                // peek height of 1880.
                                it.peekHeight = displayMetrics.heightPixels - topOffset
                                it.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                        }
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // Unlike the other handlers, this one rethrows, because onCreateDialog must return a
            // Dialog and has no fallback value.
            throw e
        }
    }

    protected open fun populateUI() {
        try {
            myListItemsViewModel.run {
                // Every emission rebuilds the adapter data. Tying the observer to
                // viewLifecycleOwner stops updates once the view is destroyed.
                sortItemsLiveData.observe(viewLifecycleOwner) { iData ->
                    try {
                        val iDataList = iData.data
                            ?.filter { it.id?.toInt() != 0 }

                        // Select the current sort option, falling back to the default one
                        val currentIndex = iDataList?.indexOfFirst {
                            // The target id is the stored sortBy id, or else the id of the first
                            // default item. With no match, or a null list, the index is -1. If
                            // both ids are null, the first entry with a null id matches. For
                            // example, with no sortBy and the default at position 2, the index is
                            // 2.
                            it.id == (sortByLiveData.value?.id ?: iDataList.firstOrNull { item -> item.isDefault == true }?.id)
                        } ?: -1
                        sortByAdapter.updateData(iDataList, currentIndex)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("populateUI\$lambda\$0", e, "Checkout")
                    }
                }
                // Fetches only when nothing is loaded, so an existing list is shown as is and a
                // fetched one reaches the observer above.
                if (sortItemsLiveData.value?.data.isNullOrEmpty()) {
                    getSortItems()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateUI", e, "Checkout")
        }
    }

    /**
     * Sends the same SORT event through two logging calls, each carrying the adapter's selected
     * id, which is null when nothing is selected.
     */
    protected open fun logEvent() {
        try {
            logWishListActionEvent(
                WishListInteractionType.SORT.type,
                null,
                sortType = sortByAdapter.getSelectedItem()?.id,
            )
            logWishListActionEventOnNewRelic(
                WishListInteractionType.SORT.type,
                myListItemsViewModel.getLocationDetail(),
                sortType = sortByAdapter.getSelectedItem()?.id,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            populateUI()

            binding.apply {
                ivClose.setOnClickListener {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0", e, "Checkout")
                    }
                }
                btnSubmit.setOnClickListener {
                    try {
                        // With a selection, the sort is stored and the sheet closes; without one,
                        // it just closes. logEvent runs in both cases, after dismissal.
                        sortByAdapter.getSelectedItem()?.also { selectAndDismiss(it) } ?: dismiss()
                        logEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$1", e, "Checkout")
                    }
                }
                rvItems.adapter = sortByAdapter
                // Applies the same xsmall spacing on every side and between rows of the vertical
                // list.
                rvItems.addItemDecoration(
                    AnyItemDecorator(
                        start =
                            resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                        end =
                            resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                        between =
                            resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                        top =
                            resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                        bottom =
                            resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                        orientation = RecyclerView.VERTICAL,
                    ),
                )
            }
            // Subclasses can switch off this default bottom inset padding by overriding
            // isDefaultEdgeToEdgePaddingEnabled.
            EdgeToEdgeUtils.applyBottomPadding(view, isDefaultEdgeToEdgePaddingEnabled())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Open so subclasses can change what choosing an option does. The base version stores the
     * choice in the view model and then closes the sheet.
     */
    protected open fun selectAndDismiss(sortItem: SortItem) {
        try {
            myListItemsViewModel.setSortBy(sortItem)
            dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectAndDismiss", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()

            // Cleared so the view hierarchy is not kept after destruction; any later binding
            // access throws.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    open fun isDefaultEdgeToEdgePaddingEnabled() = true

    companion object {
        /**
         * Computed once by getPx from 40 and shared by every instance.
         */
        private val topOffset = 40.getPx()
        /**
         * Returns null if construction fails. The caller still has to set myListItemsViewModel
         * before showing the sheet.
         */
        fun newInstance(): SortByBottomFragment? {
            return try {
                SortByBottomFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
