/*
 * Shows a product filter list in a bottom sheet, fed by FilterViewModel through actions. The
 * caller builds it with newInstance and sets sortFilterModel and onFilterChangeListener before the
 * view is created. onViewCreated then hands that model to the view model, wires the RecyclerView
 * and buttons, and observes the filter data. The LOADING state runs a looping flip animation, and
 * SUCCESS fills the adapter and puts the result count on the Apply button. Apply dispatches the
 * apply action, tells the listener and dismisses. Each lifecycle method and callback catches
 * exceptions and passes them to handleException with a label and "Product".
 */
package com.melvovan.mobile.product.filter.refactor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.databinding.DialogFilterBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.filter.OnFilterChangeListener
import com.melvovan.mobile.product.filter.refactor.models.FilterModel
import com.melvovan.mobile.service.ProductService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class FilterDialogFragment : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Must be set before the view is created, because extractParams reads it once there and
     * dismisses the dialog when it is null and arguments exist. The try blocks around plain field
     * access only route exceptions to handleException.
     */
    var sortFilterModel: SortFilterModelInterface? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                handleException("getSortFilterModel", e, "Product")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                handleException("setSortFilterModel", e, "Product")
            }
        }
    /**
     * Told in applyChange after the apply action is dispatched. onDestroyView clears it, so a
     * caller must set it again if the view is recreated.
     */
    var onFilterChangeListener: OnFilterChangeListener? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                handleException("getOnFilterChangeListener", e, "Product")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                handleException("setOnFilterChangeListener", e, "Product")
            }
        }

    companion object {
        /**
         * Creates the dialog with the given arguments.
         */
        fun newInstance(bundle: Bundle?): FilterDialogFragment? {
            try {
                val fragment = FilterDialogFragment()
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                handleException("newInstance", e, "Product")
            }
            return null
        }
    }

    /**
     * Created with the fragment, so it outlives each view. extractParams gives it the view model.
     */
    private val mAdapter: FilterAdapter = FilterAdapter()
    private var mDialogFilterBinding: DialogFilterBinding? = null
    private lateinit var filterListLayoutManager: LinearLayoutManager
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the running loading loop so that later states and onDestroyView can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    private val mFilterViewModel: FilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Paired with trackEnd in onViewCreated, so the tracked span runs from fragment
            // creation to the view being ready.
            OptimizeEventManager.getInstance()
                    .trackStart(OptimizeEventManager.TrackPage.FilterSortPageFrame, System.currentTimeMillis())
        } catch (e: Exception) {
            handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mDialogFilterBinding = DialogFilterBinding.inflate(inflater, container, false)
            mDialogFilterBinding?.tvFilterTitle?.setText(R.string.ids_lbl_filters)
            return mDialogFilterBinding?.root
        } catch (e: Exception) {
            handleException("onCreateView", e, "Product")
        }
        // On failure there is no content view, and the sheet opens empty.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The design_bottom_sheet frame can be found only once the dialog is showing, so the
            // behavior is configured in the show listener and not here.
            dialog.setOnShowListener { _ ->
                try {
                    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        behavior = BottomSheetBehavior.from(bottomSheet)
                        // skipCollapsed set to be true to prevent behavior goes to STATE_COLLAPSED
                        behavior?.skipCollapsed = true
                        // Without skipCollapsed, dragging down would stop at a collapsed height
                        // instead of hiding.
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    handleException("onCreateDialog\$lambda\$0", e, "Product")
                }
            }
            return dialog
        } catch (e: Exception) {
            handleException("onCreateDialog", e, "Product")
        }
        // Fallback builds a second plain dialog that lacks the expand-on-show listener.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.FilterSortPageFrame, System.currentTimeMillis())
            // Order matters: extractParams sets the model and adapter view model before
            // bindViewData dispatches the fetch. initView must attach the adapter before data
            // arrives.
            extractParams()
            initView()
            bindViewData()
        } catch (e: Exception) {
            handleException("onViewCreated", e, "Product")
        }
    }

    override fun onDestroyView() {
        try {
            // Cancelling before the view goes away fires the listener's onAnimationCancel, which
            // stops the set from restarting on the detached image.
            animatorSet?.cancel()
            animatorSet = null
            super.onDestroyView()
            onFilterChangeListener = null
        } catch (e: Exception) {
            handleException("onDestroyView", e, "Product")
        }
    }


    private fun extractParams() {
        try {
            // Dispatched with false on every view creation, whether or not arguments exist.
            mFilterViewModel.dispatch(Action(ActionType.ACTION_CHECK_HIDE_DISCONTINUED_ENABLE, false))
            arguments?.let {
                val sortFilterModel = sortFilterModel
                val filtersPath = it.getString("filtersPath") ?: ""
                val breadCrumb = it.getString("filtersName") ?: ""
                // If the model is missing, or the fragment has already reached STARTED, the dialog
                // dismisses itself instead of loading stale data.
                if ((sortFilterModel != null) && lifecycle.currentState < Lifecycle.State.STARTED) {
                    mFilterViewModel.dispatch(Action(ActionType.ACTION_SET_SORT_FILTER_MODEL, FilterModel(filtersPath, breadCrumb, sortFilterModel)))
                } else {
                    dismiss()
                }
            }
            // Runs even when arguments are null, so the adapter always gets the view model.
            mAdapter.setViewModel(mFilterViewModel)
        } catch (e: Exception) {
            handleException("extractParams", e, "Product")
        }
    }

    private fun initView() {
        try {
            // lateinit, so any use before initView throws.
            filterListLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mDialogFilterBinding?.rvFilterList?.layoutManager = filterListLayoutManager
            mDialogFilterBinding?.rvFilterList?.adapter = mAdapter

            mDialogFilterBinding?.btFilterApply?.setOnClickListener {
                try {
                    applyChange()
                } catch (e: Exception) {
                    handleException("initView\$lambda\$1", e, "Product")
                }
            }

            mDialogFilterBinding?.btFilterCancel?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    handleException("initView\$lambda\$2", e, "Product")
                }
            }
        } catch (e: Exception) {
            handleException("initView", e, "Product")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindViewData() {
        try {
            (activity as? BaseActivityInterface)?.let {
                mFilterViewModel.getFilterData().observe(viewLifecycleOwner) { state ->
                    try {
                        when (state.status) {
                            ViewData.Status.LOADING -> {
                                mDialogFilterBinding?.llLoading?.visibility = View.VISIBLE
                                // INVISIBLE keeps the button's space in the layout while loading.
                                mDialogFilterBinding?.btFilterApply?.visibility = View.INVISIBLE
                                startLoadingAnimation()
                            }
                            ViewData.Status.SUCCESS -> {
                                animatorSet?.cancel()
                                mDialogFilterBinding?.llLoading?.visibility = View.GONE
                                mDialogFilterBinding?.btFilterApply?.visibility = View.VISIBLE
                                mDialogFilterBinding?.progressBar?.visibility = View.GONE
                                val item = state.data
                                if (item != null) {
                                    mAdapter.setDataSource(item)
                                    // Transactions run against the RecyclerView after the adapter
                                    // has the new data, in list order.
                                    item.transactions?.let { ts ->
                                        for (transaction in ts) {
                                            transaction.executeTransaction(mDialogFilterBinding?.rvFilterList)
                                        }
                                    }
                                }
                                val totalCount = state.data?.plFilters?.totalProductCount
                                // A missing count becomes 0, which disables Apply.
                                updateApplyAmount(totalCount ?: 0)
                                if (activity != null) {
                                    // The ProductService is resolved from the Koin root scope on
                                    // each SUCCESS state.
                                    activity?.let { act -> GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().showFragment(act, "FilterDialogFragment", "") }
                                }
                            }
                            else -> {
                                // Every status other than LOADING and SUCCESS stops the animation
                                // and restores Apply without changing the list.
                                animatorSet?.cancel()
                                mDialogFilterBinding?.progressBar?.visibility = View.GONE
                                mDialogFilterBinding?.llLoading?.visibility = View.GONE
                                mDialogFilterBinding?.btFilterApply?.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        handleException("bindViewData\$lambda\$0\$0", e, "Product")
                    }
                }
            }
            // Dispatched after the observer is attached, so the states this fetch produces reach
            // the UI.
            mFilterViewModel.dispatch(Action(ActionType.ACTION_FILTER_POPUP_FETCH))
        } catch (e: Exception) {
            handleException("bindViewData", e, "Product")
        }
    }

    private fun updateApplyAmount(resultCount: Int) {
        try {
            val string = getString(R.string.ids_btn_apply)
            // For example, a label "Apply" and a count of 42 give "Apply (42)". A count of 0 gives
            // "Apply (0)" with the button disabled.
            val value = "$string ($resultCount)"
            mDialogFilterBinding?.btFilterApply?.text = value
            mDialogFilterBinding?.btFilterApply?.isEnabled = resultCount > 0
        } catch (e: Exception) {
            handleException("updateApplyAmount", e, "Product")
        }
    }

    private fun applyChange() {
        try {
            // The view model handles the apply action before the listener is told.
            mFilterViewModel.dispatch(Action(ActionType.ACTION_APPLY_CHANGE))
            onFilterChangeListener?.onFilterChanged()
            // The isAdded check skips dismissal once the fragment is detached. The state-loss
            // variant still dismisses after the state has been saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            handleException("applyChange", e, "Product")
        }
    }

    private fun startLoadingAnimation() {
        try {
            mDialogFilterBinding?.ivLoading?.let {
                // Cancelling the old set first keeps repeated LOADING states from stacking loops,
                // because its listener marks it cancelled.
                animatorSet?.cancel()
                val newAnimatorSet = AnimatorSet()
                val animatorBegin: ObjectAnimator = ObjectAnimator.ofFloat(it, "rotationY", 0f, -180f)
                animatorBegin.startDelay = 200
                animatorBegin.duration = 500
                animatorBegin.interpolator = DecelerateInterpolator()
                val animatorEnd: ObjectAnimator = ObjectAnimator.ofFloat(it, "rotationY", -180f, 0f)
                animatorEnd.startDelay = 200
                animatorEnd.duration = 500
                animatorEnd.interpolator = DecelerateInterpolator()
                // play(begin).after(end) runs animatorEnd (-180 to 0) first and then animatorBegin
                // (0 to -180). Each waits 200 ms and runs 500 ms, so one pass takes about 1.4 s.
                newAnimatorSet.play(animatorBegin).after(animatorEnd)
                val animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        try {
                            Timber.d("detecting location onAnimationStart")
                        } catch (e: Exception) {
                            handleException("onAnimationStart", e, "Product")
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            // Restarting on end makes an endless loop. AnimatorSet.cancel calls
                            // onAnimationCancel before onAnimationEnd, so isCancel is already true
                            // here and the loop stops.
                            if (!isCancel) {
                                newAnimatorSet.start()
                            }
                        } catch (e: Exception) {
                            handleException("onAnimationEnd", e, "Product")
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        try {
                            // Removing the listener also keeps later end events from restarting
                            // this set.
                            newAnimatorSet.removeListener(this)
                            isCancel = true
                            Timber.d("detecting location onAnimationRepeat")
                        } catch (e: Exception) {
                            handleException("onAnimationCancel", e, "Product")
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        try {
                            Timber.d("detecting location onAnimationRepeat")
                        } catch (e: Exception) {
                            handleException("onAnimationRepeat", e, "Product")
                        }
                    }

                    private var isCancel = false
                }
                newAnimatorSet.addListener(animatorListener)
                newAnimatorSet.start()
                // Stored so the next LOADING state, SUCCESS, other states or onDestroyView can
                // cancel this exact set.
                animatorSet = newAnimatorSet
            }
        } catch (e: Exception) {
            handleException("startLoadingAnimation", e, "Product")
        }
    }
}
