/*
 * Shows a bottom sheet where the user picks one Frequency from a list, then reports the pick to a
 * listener. newInstance packs the list and an optional default frequency id into the arguments.
 * When the view is created, they feed a SubscribeChooseAdapter in a vertical recycler. Once shown,
 * the dialog opens fully expanded. Tapping done reads the adapter's checked position, hands the
 * matching Frequency to the listener if that position is in range, and dismisses. The listener is
 * a plain field, not saved with the arguments.
 */
package com.melvovan.mobile.content.pdp.adapter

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.FragmentSubscribeChooseBinding
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.content.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.content.pdp.model.discount.Frequency

/**
 * The list and default id come through arguments, so they are restored if the system recreates
 * the fragment.
 */
class SubscribeChooseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Arguments are read only on first use. A missing list key yields an empty list, so done then
     * forwards nothing.
     */
    private val subscribeList: List<Frequency> by lazy {
        requireArguments().getParcelableArrayList<Frequency>(EXTRA_SUBSCRIBE_LIST).orEmpty()
    }

    /**
     * Nullable because onDestroyView clears it, so every view access goes through safe calls.
     */
    private var binding: FragmentSubscribeChooseBinding? = null
    /**
     * Assigned in initWishListRecycler during onViewCreated; the done click reads it only after
     * that.
     */
    private lateinit var subscribeChooseAdapter: SubscribeChooseAdapter
    private var subscribeSelectListener: OnSubscribeSelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscribeChooseBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Filled only inside the show listener, since the sheet container is found from that point.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            behavior =
                bottomSheet?.let { sheet -> BottomSheetBehavior.from<View>(sheet) }

            // Open fully expanded, leaving topOffset pixels free above the sheet
            behavior?.let {
                val displayMetrics =
                    resources.displayMetrics
                it.skipCollapsed = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
                // For example, on a 2000-pixel-tall screen the peek height is 2000 minus
                // topOffset.
                it.peekHeight = displayMetrics.heightPixels - topOffset
            }
        }
        return dialog
    }

    fun getBinding(): FragmentSubscribeChooseBinding? = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initWishListRecycler()

        // The isAdded check keeps a late tap from acting on a fragment that is no longer attached.
        binding?.done?.setOnClickListener {
            if (isAdded) {
                val selectPosition = subscribeChooseAdapter.checkedPosition
                val size = subscribeList.size
                // A negative position, or one at or past the list size, skips the callback, but
                // the sheet still dismisses.
                if (selectPosition >= 0 && size > selectPosition)
                    subscribeSelectListener?.onSelectSubscribe(subscribeList[selectPosition])
                dismiss()
            }
        }
    }

    fun setSubscribeSelectListener(listener: OnSubscribeSelectListener) {
        this.subscribeSelectListener = listener
    }

    /**
     * Read from the arguments on each call; null when no default id was passed.
     */
    fun getDefaultFrequencyId(): String? = requireArguments().getString(EXTRA_DEFAULT_FREQUENCY_ID)


    private fun initWishListRecycler() {
        subscribeChooseAdapter =
            SubscribeChooseAdapter(
                subscribeList, getDefaultFrequencyId()
            )

        binding?.wishlistRecycler?.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(), RecyclerView.VERTICAL,
                    false
                )
            setHasFixedSize(true)
            // With no animator, changing the checked row redraws at once, without a change
            // animation.
            itemAnimator = null
            adapter = subscribeChooseAdapter
            addItemDecoration(
                AnyItemDecorator(
                    bottom = resources.getDimensionPixelOffset(R.dimen.spacing_xxxlarge),
                )
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree between
        // onDestroyView and a later onCreateView.
        binding = null
    }

    interface OnSubscribeSelectListener {
        fun onSelectSubscribe(subscribeModel: Frequency)
    }

    companion object {
        private const val EXTRA_SUBSCRIBE_LIST = "subscribeList"
        private const val EXTRA_DEFAULT_FREQUENCY_ID = "defaultFrequencyId"

        /**
         * Declared in the companion, so it is one value shared by every instance.
         */
        private var topOffset = 40.px

        fun newInstance(
            list: List<Frequency>,
            defaultFrequencyId: String?,
        ): SubscribeChooseBottomSheet {
            return SubscribeChooseBottomSheet().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList takes an ArrayList,
                    // not any List.
                    putParcelableArrayList(EXTRA_SUBSCRIBE_LIST, ArrayList(list))
                    putString(EXTRA_DEFAULT_FREQUENCY_ID, defaultFrequencyId)
                }
            }
        }
    }
}
