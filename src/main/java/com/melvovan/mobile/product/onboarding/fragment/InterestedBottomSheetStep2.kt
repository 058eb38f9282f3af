/*
 * Shows the second onboarding bottom sheet, where the user picks interest options grouped into
 * sections and submits them. The view model is shared through Koin at activity scope, so other
 * fragments of the same activity that ask for it get the same instance. onCreateDialog pins the
 * sheet expanded and undraggable, onCreateView caps its height, and onViewCreated wires the
 * buttons and the two observers. The close button, the back button and a successful report all
 * leave through dismissSafely.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.databinding.BottomSheetUserInterestedStep2Binding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.disableDrag
import com.melvovan.mobile.product.onboarding.viewmodel.InterestedOptionsViewModel
import com.melvovan.mobile.product.onboarding.views.InterestedOptionSectionBindableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.android.viewmodel.ext.android.sharedViewModel

class InterestedBottomSheetStep2 : BottomSheetDialogFragment(), ProductComponent {
    private val viewModel: InterestedOptionsViewModel by sharedViewModel<InterestedOptionsViewModel>()

    private lateinit var binding: BottomSheetUserInterestedStep2Binding
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Null until the first options emission; afterwards it holds the items the adapter shows, so
     * later emissions can update them in place.
     */
    private var categoryGroupItems : List<InterestedOptionSectionBindableItem>? = null
    private lateinit var behavior: BottomSheetBehavior<View>



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetUserInterestedStep2Binding.inflate(inflater, container, false)

        // Caps the sheet at nine tenths of the display height, e.g. a 2000 px display gives 1800
        // px.
        val maxHeight = calculate80PercentHeight(requireContext())
        binding.root.maxHeight = maxHeight

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the Material sheet container can be looked up.
        dialog.setOnShowListener { di ->
            val layout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableDrag()
            // The behavior is taken from these params first because BottomSheetBehavior.from reads
            // it from them and throws once it is null; clearing it afterwards detaches it from the
            // sheet while the expanded, drag-disabled state has already been applied.
            layout.layoutParams?.let{
                val newLayoutParams = (it as? CoordinatorLayout.LayoutParams)
                newLayoutParams?.behavior = null

            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }

    private fun initViews() {
        binding.containerL1Categories.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.containerL1Categories.adapter = adapter

        // Only submits; the sheet closes later, when the report LiveData emits true.
        binding.btnStartShopping.onClickWithDebounce{
            viewModel.reportCustomerInterests()
        }

        binding.closeButton.onClickWithDebounce(){
            dismissSafely()
        }

        binding.backButton.onClickWithDebounce {
            // Uses the activity's fragment manager rather than this sheet's, so step 1 stays up
            // after this sheet is dismissed.
            InterestedBottomSheetStep1.newInstance().show(
                requireActivity().supportFragmentManager,
                InterestedBottomSheetStep1::class.java.simpleName
            )

            dismissSafely()
        }

    }

    private fun calculate80PercentHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Multiplies before dividing so integer division drops at most one pixel: 1999 * 9 / 10 =
        // 1799.
        return displayMetrics.heightPixels * 9 / 10
    }

    private fun initObserver() {
        viewModel.getStep2OptionsLiveData()?.observe(viewLifecycleOwner) { options ->
            if (categoryGroupItems == null) {
                // Each item gets viewModel::updateStep2 as its callback, so selections go straight
                // to the view model.
                categoryGroupItems = options.map { InterestedOptionSectionBindableItem(it, viewModel::updateStep2) }
                adapter.update(categoryGroupItems!!)
            } else {
                // Later emissions update the existing items by position instead of replacing the
                // adapter's contents.
                options.forEachIndexed { index, newState ->
                    categoryGroupItems?.get(index)?.update(newState)
                }
            }
        }

        // A false result leaves the sheet open.
        viewModel.getReportResultLiveData()?.observe(viewLifecycleOwner) { success ->
            if (success) {
                dismissSafely()
            }
        }

    }

    private fun dismissSafely() {
        activity?.let {
            // Skips both logging and dismiss when the fragment has no activity or the activity is
            // finishing.
            if (!(it.isFinishing)) {
                // Logs a close-popup event tagged with the popup name and step before dismissing.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CLOSE_POPUP).withBundle(
                        Bundle()
                            .also { bundle ->
                                bundle.putString("popup_name",  "shopping interests")
                                bundle.putString("location_detail", "step 2")
                            }

                    )
                        .build()
                )
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = InterestedBottomSheetStep2()
    }
}
