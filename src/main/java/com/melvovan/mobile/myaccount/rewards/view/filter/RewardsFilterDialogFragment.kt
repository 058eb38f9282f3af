/*
 * Shows a bottom sheet that lists filter options from RewardsFilterViewModel and hands the chosen
 * selection back to a caller. newInstance stores the given bundle as arguments. onViewCreated then
 * sets up the list and buttons, subscribes to the view model's live data and asks it to fetch
 * options using those arguments. The view model holds the selection state: its count relabels the
 * Apply button, and its selected map goes to the listener on Apply before the sheet closes. Each
 * method catches exceptions and passes them to HandleExceptionUtils instead of letting them
 * propagate.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.DialogRewardsTransactionFilterBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class RewardsFilterDialogFragment : BottomSheetDialogFragment(), MyAccountComponent {
    // view binding
    private var mDialogFilterBinding: DialogRewardsTransactionFilterBinding? = null

    // view model
    private val mFilterViewModel by viewModel<RewardsFilterViewModel>()

    // recycler view layout manager
    private var mFilterListLayoutManager: LinearLayoutManager? = null

    // recycler view adapter
    private val mAdapter = FilterAdapter()

    // filter option change listener
    private var mOnFilterChangeListener: OnFilterChangeListener? = null

    /**
     * Inflates with attachToRoot false because the dialog attaches the view itself. The binding is
     * kept in a field for the later lifecycle methods. If inflation throws, null is returned and
     * the sheet has no content view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            mDialogFilterBinding = DialogRewardsTransactionFilterBinding.inflate(
                inflater,
                container,
                false
            )
            return mDialogFilterBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
        }
        return null
    }

    /**
     * The sheet container is looked up here, after super.onStart, because the dialog must already
     * be shown for its views to exist.
     */
    override fun onStart() {
        try {
            super.onStart()
            // A dialog that is not a BottomSheetDialog makes every later step in this block a
            // no-op through the null chain.
            val dialog = dialog
            val bottomSheetDialog = if (dialog is BottomSheetDialog) dialog else null
            val bottomSheet =
                bottomSheetDialog?.delegate?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bg_refund_option)
            context?.let { ctx ->
                bottomSheet?.layoutParams?.let {
                    // Fixes the container at 85% of the screen height, truncated to an int. For
                    // example, a 2000 px screen gives 1700 px.
                    it.height = (NonBusinessUtils.getScreenHeight(ctx) * 0.85).toInt()
                }
            }

            // Deferred with post so the view has been measured; before layout measuredHeight would
            // be 0.
            view?.post {
                try {
                    // Reaches the BottomSheetBehavior through the CoordinatorLayout params of the
                    // view's parent. If any cast fails, behavior stays null and the peek height is
                    // left alone.
                    val behavior =
                        (view?.parent as? View)?.layoutParams.let { it as? CoordinatorLayout.LayoutParams }?.behavior as? BottomSheetBehavior<*>
                    view?.let {
                        val height = it.measuredHeight
                        // A peek height equal to the full measured content height makes the
                        // collapsed state show the whole content.
                        behavior?.peekHeight = height
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onStart\$lambda\$2", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e)
        }
    }

    /**
     * initView runs before bindViewData so the adapter is attached before any data arrives from
     * the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
            bindViewData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    private fun initView() {
        try {
            mFilterListLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mDialogFilterBinding?.rvFilterList?.let {
                it.layoutManager = mFilterListLayoutManager
                it.adapter = mAdapter
                // The adapter gets the same view model instance this fragment observes.
                mAdapter.viewModel = mFilterViewModel
            }

            // Apply forwards the current selection to the listener and closes the sheet.
            mDialogFilterBinding?.btFilterApply.let {
                it?.setOnClickListener { _ ->
                    try {
                        applyChange()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$4", e)
                    }
                }
            }

            // Cancel only dismisses; the listener is not notified.
            mDialogFilterBinding?.btFilterCancel.let {
                it?.setOnClickListener { _ ->
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$5", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    private fun bindViewData() {
        try {
            // Observers are registered only while an activity is attached. fetchFilterData below
            // is still called either way.
            activity?.let {
                mFilterViewModel?.filterData?.observe(viewLifecycleOwner) { viewData ->
                    try {
                        // SUCCESS hides the spinner and replaces the adapter's data, but null data
                        // leaves the list as it was. LOADING shows the spinner, and every other
                        // status just hides it.
                        when (viewData.status) {
                            ViewData.Status.SUCCESS -> {
                                mDialogFilterBinding?.progressBar?.visibility = View.GONE
                                viewData.data?.let { data ->
                                    mAdapter.setDataSource(data)
                                }
                            }

                            ViewData.Status.LOADING -> {
                                mDialogFilterBinding?.progressBar?.visibility = View.VISIBLE
                            }

                            else -> {
                                mDialogFilterBinding?.progressBar?.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }

                mFilterViewModel?.filterDataUpdated?.observe(viewLifecycleOwner) {
                    try {
                        // Only true triggers a full refresh of the list; false is ignored.
                        if (it) {
                            mAdapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }

                mFilterViewModel?.selectedDataCount?.observe(viewLifecycleOwner) {
                    try {
                        updateApplyAmount(it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
            // Passes the bundle given to newInstance, which may be null.
            mFilterViewModel?.fetchFilterData(arguments)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViewData", e)
        }
    }

    /**
     * A positive count uses the formatted label, so 3 fills 3 into ids_txt_refine_apply. Zero or a
     * negative count falls back to the plain apply label.
     */
    private fun updateApplyAmount(apply: Int) {
        try {
            mDialogFilterBinding?.btFilterApply?.apply {
                text = if (apply > 0) {
                    getString(R.string.ids_txt_refine_apply, apply)
                } else {
                    val submit =
                        getString(R.string.ids_btn_apply)
                    submit
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateApplyAmount", e)
        }
    }

    /**
     * Set filter change listener
     *
     * @param onFilterChangeListener Filter change listener.
     */
    fun setOnFilterChangeListener(onFilterChangeListener: OnFilterChangeListener) {
        // Only one listener is kept; a later call replaces it. Without a listener, Apply still
        // closes the sheet but the selection goes nowhere.
        try {
            mOnFilterChangeListener = onFilterChangeListener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnFilterChangeListener", e)
        }
    }

    /**
     * An empty map is sent when the view model holds no selected value yet.
     */
    private fun applyChange() {
        try {
            mOnFilterChangeListener?.onFilterChanged(
                mFilterViewModel?.selectedData?.value ?: emptyMap()
            )

            // dismissAllowingStateLoss avoids an exception if the state has already been saved.
            // The isAdded check skips dismissal once the fragment is detached.
            if (isAdded()) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyChange", e)
        }
    }

    companion object {
        /**
         * A null bundle is accepted and simply leaves arguments null. The method returns null only
         * if construction throws.
         */
        fun newInstance(bundle: Bundle?): RewardsFilterDialogFragment? {
            try {
                return RewardsFilterDialogFragment().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
            }
            return null
        }
    }
}
