/*
 * Shows a full-screen-height bottom sheet where the user picks a Q&A sort and category, and passes
 * those picks to QnaFilterViewModel. onViewCreated wires the buttons, subscribes to the view
 * model's state, then asks the view model to initialise. A ShowOptions state rebuilds the option
 * list and pre-checks any choice the view model already holds. Apply saves the selection ids from
 * the two option views, posts them and dismisses; cancel and the close icon only dismiss.
 */
package com.melvovan.mobile.product.pdp.fragment.qnafilter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.views.toast.getDp2px
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentQnaFilterPanelBinding
import com.melvovan.mobile.product.di.context.ProductComponent

import timber.log.Timber

class QnaFilterPanelFragment : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Set by showOptions and read by applyChange. Each stays null until a state carrying that list
     * is shown, and then null is saved for it.
     */
    private var sortView: FilterOptionsView? = null
    private var catView: FilterOptionsView? = null

    private lateinit var filterViewBinding: FragmentQnaFilterPanelBinding
    /**
     * Must be assigned from outside before onViewCreated, since the observer and initViewModel
     * read it there.
     */
    lateinit var filterViewModel: QnaFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // disable dialog floating
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        filterViewBinding = FragmentQnaFilterPanelBinding.inflate(inflater, container, false)

        // set panel height
        calculatePanelHeight(requireContext()).also { height ->
            filterViewBinding.clFilterPanel.also {
                it.minHeight = height
                it.maxHeight = height
            }
        }

        return filterViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // set BottomSheet state
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // force open to full size panel
                BottomSheetBehavior.from(bottomSheet).also { bsb ->
                    bsb.skipCollapsed = true
                    bsb.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the observer are in place before initViewModel runs, so the state it
        // produces reaches onViewStateChange.
        initViews()
        initObserver()
        initViewModel()
    }

    private fun initViews() {
        filterViewBinding.btnApply.setOnClickListener {
            applyChange()
        }
        filterViewBinding.btnCancel.setOnClickListener {
            close()
        }
        filterViewBinding.ivClose.setOnClickListener {
            close()
        }
    }

    private fun initObserver() {
        // The cast throws ClassCastException if state is not a MutableLiveData.
        observe(filterViewModel.state as MutableLiveData<FilterViewState>, ::onViewStateChange)
    }

    private fun onViewStateChange(viewState: FilterViewState) {
        // Only ShowOptions changes the UI; every other state is ignored.
        when (viewState) {
            is FilterViewState.ShowOptions -> {
                showOptions(viewState)
                Timber.v("Filter---showSort:${viewState.sorts?.toJson()}")
                Timber.v("Filter---showCategory:${viewState.categories?.toJson()}")
            }

            else -> {/*Do nothing*/
            }
        }
    }

    private fun showOptions(state: FilterViewState.ShowOptions) {
        // Clearing first keeps repeated ShowOptions states from stacking duplicate option groups.
        filterViewBinding.llOptionContainer.removeAllViews()

        // Any exception while building, such as requireContext after detaching, is wrapped in
        // QnaFilterException and sent to analytics. Views added before the failure stay on screen.
        runCatching {
            state.sorts?.let { sorts ->
                FilterOptionsView(
                    requireContext(),
                    sorts,
                    getString(R.string.ids_ugc_qna_sort_by),
                    state.sortSelection
                ).also { view ->
                    filterViewBinding.llOptionContainer.addView(view)

                    // Checks the view model's stored sort on the new view, on top of the
                    // sortSelection passed to the constructor.
                    filterViewModel.getSelectedSort()?.let {
                        view.checkOption(it)
                        Timber.v("Filter---Sort selection is ${it}")
                    } ?: run {
                        Timber.v("Filter---No sort selection")
                    }

                    sortView = view
                }
            }

            // The 20 dp spacer is added even when there are no sorts or categories.
            filterViewBinding.llOptionContainer.addView(Space(requireContext()).also {
                it.minimumHeight=20.getDp2px().toInt()
            })

            state.categories?.let { categories ->
                FilterOptionsView(
                    requireContext(),
                    categories,
                    getString(R.string.ids_ugc_category),
                    state.categorySelection
                ).also { view ->
                    filterViewBinding.llOptionContainer.addView(view)

                    filterViewModel.getSelectedCat()?.let {
                        view.checkOption(it)
                        Timber.v("Filter---Cat selection is ${it}")
                    } ?: run {
                        Timber.v("Filter---No cat selection")
                    }

                    catView = view
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(QnaFilterException(it))
            Timber.v(it)
        }
    }

    private fun applyChange() {
        if (isAdded) {
            // The selection is saved before it is posted, so postSelection works with the new ids.
            filterViewModel.saveSelection(
                sortView?.selectionId,
                catView?.selectionId,
            )
            filterViewModel.postSelection()

            // dismissAllowingStateLoss lets the sheet close even if the fragment state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun calculatePanelHeight(context: Context): Int {
        // Returns raw pixels, not dp, which matches the pixel-based min and max heights it feeds.
        return context.resources.displayMetrics.heightPixels
    }

    private fun close() {
        if (isAdded) dismiss()
    }

    private fun initViewModel() {
        filterViewModel.initViewModel()
    }
}
