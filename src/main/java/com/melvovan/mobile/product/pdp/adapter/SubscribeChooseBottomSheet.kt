/*
 * Bottom-sheet fragment that lets the user pick one subscription frequency. newInstance puts a
 * SubscribeFrequency into the arguments. onViewCreated reads its list and default id, builds
 * SubscribeChooseAdapter with them, and wires the close and Done buttons. onCreateDialog opens the
 * sheet fully expanded. Done reads the adapter's checkedPosition and passes the matching Frequency
 * to the listener from setSubscribeSelectListener, then dismisses. The listener is kept only in
 * memory, and a sheet restored from saved state dismisses itself rather than showing without it.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getPx
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.content.pdp.model.discount.SubscribeFrequency
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentSubscribeChooseBinding
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment

class SubscribeChooseBottomSheet : MelvoVanBottomSheetDialogFragment() {
    /**
     * Stays null until onViewCreated reads it from the arguments; a null or empty list leaves the
     * sheet without a recycler adapter or button handlers.
     */
    private var subscribeList: List<Frequency>? = null

    /**
     * binding: FragmentSubscribeChooseBinding
     */
    var binding: FragmentSubscribeChooseBinding? = null
        /**
         * Cleared in onDestroyView, so outside the view's lifetime it is null and every use goes
         * through a safe call.
         */
        private set

    // sliding panel handler
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * subscribeSelectListener: OnSubscribeSelectListener?
     */
    private var subscribeSelectListener: OnSubscribeSelectListener? = null

    /**
     * Assigned only in initWishListRecycler. The Done handler that reads it is installed only
     * after that call, on the same non-empty-list path.
     */
    private lateinit var subscribeChooseAdapter: SubscribeChooseAdapter

    private var defaultFrequencyId: String? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            savedInstanceState?.also {
                // Any saved state means the fragment was recreated. It closes itself, and the
                // state-loss variant does not throw if the fragment manager has already saved its
                // state.
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Product")
        }
    }

    /**
     * onCreateView
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            binding = FragmentSubscribeChooseBinding.inflate(inflater)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }

        // Reached only when inflation throws; the fragment then has no view.
        return null
    }

    /**
     * creates the dialog and opens the bottom sheet fully expanded when shown
     *
     * @param savedInstanceState Bundle?
     * @return Dialog?
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // The cast assumes the parent class returns a BottomSheetDialog; a failed cast is
            // logged and rethrown below, because this method cannot return null.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The sheet container exists only once the dialog is shown, so lookup and setup wait
            // for the show callback.
            dialog.setOnShowListener {
                try {
                    // get the bottom sheet view
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundResource(R.drawable.bg_options_bottom_sheet)

                    behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

                    // init the bottom sheet behavior
                    behavior?.apply {
                        val metrics = resources.displayMetrics

                        // With the collapsed state skipped, dragging down goes straight to hidden
                        // instead of stopping halfway.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED

                        // Example: a 2000 px tall screen with topOffset of 120 px gives a peek
                        // height of 1880 px.
                        peekHeight = (metrics.heightPixels - topOffset)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Product")
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
            throw e
        }
    }

    /**
     * onViewCreated
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            arguments?.also {
                val subscribeFrequency = it.getParcelable<SubscribeFrequency>(EXTRA_SUBSCRIBE_FREQUENCY)
                // A missing parcelable leaves the list null, so the check below returns early.
                if (subscribeFrequency != null) {
                    subscribeList = subscribeFrequency.frequencyList
                    defaultFrequencyId = subscribeFrequency.defaultFrequencyId
                }
            }
            // An empty or missing list returns before any handler is set, so close and Done do
            // nothing.
            if (subscribeList.isNullOrEmpty()) return

            initWishListRecycler()
            binding?.apply {
                ibClose?.setOnClickListener {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Product")
                    }
                }
                done?.setOnClickListener {
                    try {
                        // Ignores taps that arrive after the fragment has been removed.
                        if (!isAdded) return@setOnClickListener
                        val position = subscribeChooseAdapter.checkedPosition
                        val subscribeOption = subscribeList
                        // The index is -1 when there is no default and no row was tapped; the
                        // listener is then skipped, but the sheet still closes.
                        if (subscribeOption != null && position in subscribeOption.indices) {
                            subscribeSelectListener?.onSelectSubscribe(subscribeOption[position])
                        }
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * init the list of subscription frequencies
     *
     */
    private fun initWishListRecycler() {
        try {
            if (subscribeList.isNullOrEmpty()) return
            // The list is non-null here because of the check on the line above.
            subscribeChooseAdapter = SubscribeChooseAdapter(subscribeList!!, defaultFrequencyId)
            binding?.wishlistRecycler?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                // Without an item animator, the notifyItemChanged calls from the adapter redraw
                // rows without a change animation.
                itemAnimator = null
                adapter = subscribeChooseAdapter
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initWishListRecycler", e, "Product")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Releases the view binding once the view is destroyed; the fragment itself can
            // outlive its view.
            binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Product")
        }
    }

    /**
     * setSubscribeSelectListener
     *
     * @param listener OnSubscribeSelectListener
     */
    fun setSubscribeSelectListener(listener: OnSubscribeSelectListener) {
        try {
            subscribeSelectListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSubscribeSelectListener", e, "Product")
        }
    }

    /**
     * OnSubscribeSelectListener
     *
     */
    interface OnSubscribeSelectListener {
        fun onSelectSubscribe(subscribeModel: Frequency)
    }

    companion object {
        private const val EXTRA_SUBSCRIBE_FREQUENCY = "subscribeFrequency"

        /**
         * Evaluated once when the companion object is first used, then shared by every instance.
         */
        private var topOffset: Int = 40.getPx()

        /**
         * newInstance
         *
         * @param subscribeFrequency SubscribeFrequency
         * @return SubscribeChooseBottomSheet?
         */
        @JvmStatic
        fun newInstance(
            subscribeFrequency: SubscribeFrequency,
        ): SubscribeChooseBottomSheet? {
            try {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_SUBSCRIBE_FREQUENCY, subscribeFrequency)
                val fragment = SubscribeChooseBottomSheet()
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
            }

            // Returned only if building the fragment throws, so callers must handle a null result.
            return null
        }
    }
}
