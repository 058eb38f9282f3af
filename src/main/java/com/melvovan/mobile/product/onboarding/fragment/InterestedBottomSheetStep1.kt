/*
 * Shows the first step of a shopping-interests bottom sheet as a grid of tappable category options
 * and sends each tap to a view model shared with the host activity. Once its view exists, the
 * sheet attaches the adapter and click handlers, then observes the option list and the
 * Next-enabled flag before asking the view model to fill step 1. Next fills step 2, opens one of
 * two step-2 sheets on the activity's fragment manager and dismisses this sheet. Close only
 * dismisses; both paths log a close-popup analytics event.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isInterestBannerSwitchFallbackLayout
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.databinding.BottomSheetUserInterestedStep1Binding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.disableDrag
import com.melvovan.mobile.product.onboarding.viewmodel.InterestedOptionsViewModel
import com.melvovan.mobile.product.onboarding.views.InterestedOptionBindableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.android.viewmodel.ext.android.sharedViewModel

class InterestedBottomSheetStep1 :
    BottomSheetDialogFragment(),
    ProductComponent {
    companion object {
        fun newInstance(): InterestedBottomSheetStep1 {
            return InterestedBottomSheetStep1()
        }
    }

    private lateinit var binding: BottomSheetUserInterestedStep1Binding
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than
     * this fragment, and other fragments of that activity can reach the same selection state.
     */
    private val viewModel: InterestedOptionsViewModel by sharedViewModel()

    private lateinit var behavior: BottomSheetBehavior<View>
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Stays null until the first option-list emission; it marks whether the adapter items have
     * been built.
     */
    private var categories: List<InterestedOptionBindableItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetUserInterestedStep1Binding.inflate(inflater, container, false)
        // Caps the sheet's height at the value from calculate80PercentHeight so a long option list
        // scrolls inside the sheet.
        binding.root.maxHeight = calculate80PercentHeight(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // The behavior is looked up only in the show listener, on the dialog's design_bottom_sheet
        // view; dragging is disabled and the sheet opens fully expanded, so only the two buttons
        // close it.
        bottomSheetDialog.setOnShowListener {
            behavior =
                BottomSheetBehavior.from(
                    bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet),
                )

            behavior.disableDrag()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        initObserver()
    }

    private fun initViews() {
        binding.containerL1Categories.run {
            layoutManager =
                FlexboxLayoutManager(this@InterestedBottomSheetStep1.context).apply {
                    justifyContent = JustifyContent.FLEX_START
                    alignItems = AlignItems.FLEX_START
                }
        }

        // A tap passes the tapped item's state id to updateStep1; the view model then decides the
        // new option states and the Next button's state.
        adapter.setOnItemClickListener { item, _ ->
            viewModel.updateStep1((item as InterestedOptionBindableItem).getState()?.id!!)
        }

        binding.containerL1Categories.adapter = adapter

        // gotoStep2 runs before the dismissal, so the step-2 sheet is already queued on the
        // activity's fragment manager when this one closes.
        binding.btnNext.onClickWithDebounce {
            gotoStep2()
            dismissSafely()
        }
        binding.closeButton.onClickWithDebounce {
            dismissSafely()
        }
    }

    private fun gotoStep2() {
        viewModel.fillStep2()

        // Both step-2 variants use the same fragment tag, and the flag picks which one is shown.
        if (isInterestBannerSwitchFallbackLayout()) {
            NewInterestedBottomSheetStep2.newInstance().show(requireActivity().supportFragmentManager, "InterestedBottomSheetStep2")
        } else {
            InterestedBottomSheetStep2.newInstance().show(requireActivity().supportFragmentManager, "InterestedBottomSheetStep2")
        }
    }

    private fun initObserver() {
        viewModel.getStep1OptionsLiveData()?.observe(viewLifecycleOwner) {
            // The first emission builds one bindable item per option and sets them on the adapter;
            // later emissions update those same items in place by index, without rebuilding the
            // adapter list.
            if (categories == null) {
                categories = it.optionStates!!.map { category -> InterestedOptionBindableItem(category) }
                adapter.update(categories!!)
            } else {
                categories!!.forEachIndexed { index, item ->
                    it?.optionStates?.get(index)?.let { option -> item.update(option) }
                }
            }
        }

        viewModel.getStep1NextEnableLiveData()?.observe(viewLifecycleOwner) {
            binding.btnNext.isEnabled = it
        }

        // Runs only after both observers are attached, so the values it produces reach this view.
        viewModel.fillStep1()
    }

    private fun dismissSafely() {
        val hostActivity = activity
        // Dismisses and logs only while an activity is attached and not finishing; otherwise the
        // call does nothing.
        if (hostActivity != null && !hostActivity.isFinishing) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CLOSE_POPUP)
                    .withBundle(
                        Bundle().apply {
                            putString("popup_name", "shopping interests")
                            putString("location_detail", "step 1")
                        },
                    )
                    .build(),
            )
            dismiss()
        }
    }

    private fun calculate80PercentHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenHeight: Int = displayMetrics.heightPixels
        // Integer math returns nine tenths of the screen height, e.g. 2000 px gives 18000 / 10 =
        // 1800 px.
        return (screenHeight * 9) / 10
    }
}
