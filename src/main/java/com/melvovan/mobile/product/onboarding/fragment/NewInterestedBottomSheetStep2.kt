/*
 * Shows the second onboarding step as a bottom sheet of interest groups, each with a horizontally
 * scrolling two-row list of options fed by the activity-scoped view model. On the first emission
 * of step-2 options the group and option views are built; on later emissions the existing views
 * are updated in place, matched by group position and option text. Taps on an option or a group's
 * select-all label go back to the view model through updateStep2, and the start button asks it to
 * report the interests. The sheet dismisses itself when the report succeeds, on close, and on back
 * (after reopening step 1). The binding must exist before initViews and initObserver run, which
 * onCreateView guarantees.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemGroupInterestLabelBinding
import com.melvovan.mobile.product.databinding.ItemInterestedOptionBinding
import com.melvovan.mobile.product.databinding.LayoutHorizontalScrollInterestLabelsBinding
import com.melvovan.mobile.product.databinding.NewBottomSheetUserInterestedStep2Binding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.disableDrag
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.onboarding.viewmodel.InterestedOptionsViewModel
import com.melvovan.mobile.product.onboarding.views.InterestedOptionView
import com.melvovan.mobile.product.onboarding.views.InterestedOptionsGroupState
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import kotlin.LazyThreadSafetyMode

class NewInterestedBottomSheetStep2 : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Assigned only inside the dialog's show listener, so reading it before the sheet is shown
     * throws an uninitialized-property error.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Set in onCreateView; initViews, the observers and the build path all read it and therefore
     * depend on that ordering.
     */
    private lateinit var binding: NewBottomSheetUserInterestedStep2Binding

    /**
     * Chooses between building views and updating them. Once true, no new views are created, so a
     * later emission with more groups than the first leaves the extra groups without views.
     */
    private var isInterestedOptionRendered = false

    // Shared with the hosting activity so both onboarding steps use the same view model
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<InterestedOptionsViewModel>(
            owner = { ViewModelOwner.from(requireActivity()) }
        )
    }

    /**
     * Option views per group name, with a null name stored under the empty key, so two unnamed
     * groups share one list. The update path searches these lists.
     */
    private val interestedOptionMap = HashMap<String, MutableList<InterestedOptionView>>()

    /**
     * Holds group header bindings in the order of the first emission; the update path pairs them
     * with later groups by index, so it assumes the group order stays the same.
     */
    private val groupInterestLabelBinding: MutableList<ItemGroupInterestLabelBinding> =
        ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NewBottomSheetUserInterestedStep2Binding.inflate(inflater, container, false)
        // Caps the sheet's content at the height returned by calculate80PercentHeight.
        binding.root.maxHeight = calculate80PercentHeight(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs on every show; it finds the Material sheet container to reach its behavior.
            setOnShowListener {
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as View
                behavior = BottomSheetBehavior.from(bottomSheet)
                // Drag is switched off and the state is forced to expanded, so the sheet opens at
                // full height and cannot be dragged down.
                behavior.disableDrag()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }

    private fun initViews() {
        // Success is not handled here; it comes back through getReportResultLiveData, which
        // dismisses the sheet.
        binding.btnStartShopping.onClickWithDebounce {
            viewModel.reportCustomerInterests()
        }

        binding.closeButton.onClickWithDebounce {
            dismissSafely()
        }

        binding.backButton.onClickWithDebounce {
            // Step 1 is shown on the activity's fragment manager before this sheet is dismissed,
            // so it does not depend on this fragment staying alive.
            InterestedBottomSheetStep1.newInstance().show(
                requireActivity().supportFragmentManager,
                "InterestedBottomSheetStep1"
            )
            dismissSafely()
        }
    }

    private fun initObserver() {
        // With viewLifecycleOwner, observation stops when the view is destroyed; a null live data
        // means nothing is observed.
        viewModel.getStep2OptionsLiveData()?.observe(viewLifecycleOwner) { options ->
            setupFallbackLayoutData(options)
        }
        viewModel.getReportResultLiveData()?.observe(viewLifecycleOwner) {
            // A false result leaves the sheet open.
            if (it)
                dismissSafely()
        }
    }

    private fun dismissSafely() {
        // Does nothing when there is no activity or it is finishing. Otherwise it logs a
        // close-popup event tagged with step 2 before dismissing, on every dismiss path, including
        // a successful report.
        activity?.run {
            if (isFinishing) return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CLOSE_POPUP).withBundle(
                    Bundle().apply {
                        putString("popup_name", "shopping interests")
                        putString("location_detail", "step 2")
                    }
                ).build()
            )
            dismiss()
        }
    }

    private fun setupFallbackLayoutData(interestedOptionsGroupState: List<InterestedOptionsGroupState>) {
        if (isInterestedOptionRendered) {
            // Update path. For example, the group at index 1 refreshes the second header's
            // select-all text, and each of its option states re-renders every view in that group
            // whose shown text equals the state's content.
            interestedOptionsGroupState.forEachIndexed { index, interestOptionsGroupState ->
                updateOperationStatus(
                    groupInterestLabelBinding.getOrNull(index),
                    interestOptionsGroupState
                )

                interestOptionsGroupState.optionStates?.forEach { data ->
                    interestedOptionMap[interestOptionsGroupState.groupName ?: ""]?.forEach {
                        if (it.getContent()?.text.toString() == data.content) {
                            it.render(data)
                        }
                    }
                }
            }
            return
        }

        val llGroupInterestContainer = binding.llGroupInterestContainer
        // First emission: one header per group is inflated, recorded in groupInterestLabelBinding,
        // and then filled with its options.
        interestedOptionsGroupState.forEach {
            val viewDataBinding = ItemGroupInterestLabelBinding.inflate(
                LayoutInflater.from(llGroupInterestContainer.context),
                llGroupInterestContainer,
                false
            )

            groupInterestLabelBinding.add(viewDataBinding)
            llGroupInterestContainer.addView(viewDataBinding.root)
            updateOperationStatus(viewDataBinding, it)

            renderInterestHorizonScrollSection(viewDataBinding.llLabelsContainer, it)
            viewDataBinding.txtGroupName.text = it.groupName
            // Passes null as the option id, unlike a single option tap, which passes data.id.
            viewDataBinding.txtSelectAll.setDebouncedOnClick { _ ->
                viewModel.updateStep2(it.groupName ?: "", null)
            }
            it.imgUrl?.run {
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    viewDataBinding.imgGroupIcon.context, this, viewDataBinding.imgGroupIcon
                )
            }
        }
        isInterestedOptionRendered = true
    }

    private fun renderInterestHorizonScrollSection(
        linearLayout: ViewGroup,
        interestedOptionsGroupState: InterestedOptionsGroupState,
    ) {
        // Clears any earlier content, so the container ends up holding exactly one scroll layout.
        linearLayout.removeAllViews()
        val scrollInterestLabelsBinding =
            LayoutHorizontalScrollInterestLabelsBinding.inflate(
                layoutInflater,
                linearLayout,
                false
            )
        linearLayout.addView(scrollInterestLabelsBinding.root)
        drawInterestLabels(scrollInterestLabelsBinding, interestedOptionsGroupState)
    }

    private fun renderInterestLabel(
        groupName: String?,
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        data: InterestedOptionsGroupState.InterestedOptionState
    ) {
        // Each option view is rendered at once and registered in interestedOptionMap so later
        // emissions can find it.
        val viewDataBinding = ItemInterestedOptionBinding.inflate(layoutInflater, parent, false)
        val optionView = InterestedOptionView(viewDataBinding).apply {
            render(data)
        }
        parent.addView(optionView.getRoot())

        viewDataBinding.root.setOnClickListener {
            viewModel.updateStep2(groupName ?: "", data.id)
        }

        val key = groupName ?: ""
        // Creates the group's list on first use and appends to it after that; the put back is
        // harmless when the list already existed.
        val value = interestedOptionMap[key] ?: ArrayList()
        value.add(optionView)
        interestedOptionMap[key] = value
    }


    private fun updateOperationStatus(
        viewDataBinding: ItemGroupInterestLabelBinding?,
        interestGroup: InterestedOptionsGroupState
    ) {
        viewDataBinding?.apply {
            // A selectedCount of 0 shows the select-all string; any other value, such as 3, shows
            // the unselect string.
            txtSelectAll.text =
                if (interestGroup.selectedCount == 0) root.context.getString(
                    R.string.ids_lbl_select_all_onboard
                ) else root.context.getString(
                    R.string.ids_app_ob_2_unselect
                )
        }
    }

    private fun forceInterestScrollContainerToRTLLayout(scrollInterestLabelsBinding: LayoutHorizontalScrollInterestLabelsBinding) {
        // Posted so the scroll runs after layout, when the content width is known; it then scrolls
        // to the right edge.
        scrollInterestLabelsBinding.root.post {
            scrollInterestLabelsBinding.hsvInterestContainer.fullScroll(
                View.FOCUS_RIGHT
            )
        }
    }

    private fun drawInterestLabels(
        scrollInterestLabelsBinding: LayoutHorizontalScrollInterestLabelsBinding,
        group: InterestedOptionsGroupState
    ) {
        group.optionStates?.run {
            forEachIndexed { index, child ->
                if (index % 2 != 0 && size > 2) {
                    renderInterestLabel(
                        group.groupName,
                        scrollInterestLabelsBinding.llBottomInterestOptionsContainer,
                        layoutInflater,
                        child
                    )
                } else {
                    renderInterestLabel(
                        group.groupName,
                        scrollInterestLabelsBinding.llTopInterestOptionsContainer,
                        layoutInflater,
                        child
                    )
                }
            }
            // In right-to-left layouts the scroll view is moved to its right end once drawing
            // finishes.
            if (NonBusinessUtils.isRTL(scrollInterestLabelsBinding.root.context)) {
                forceInterestScrollContainerToRTLLayout(scrollInterestLabelsBinding)
            }
        }
    }

    companion object {
        /**
         * create an instance for the NewInterestedBottomSheetStep2
         * */
        fun newInstance() = NewInterestedBottomSheetStep2()
    }

    private fun calculate80PercentHeight(context: Context): Int {
        // Returns nine tenths of the screen height. Multiplying before dividing keeps integer
        // precision: 2400 px gives 21600 / 10 = 2160.
        return context.resources.displayMetrics.heightPixels * 9 / 10
    }
}
