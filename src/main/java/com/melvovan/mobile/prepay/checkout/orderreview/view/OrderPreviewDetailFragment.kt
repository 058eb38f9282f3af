/*
 * Shows the checkout order summary in a bottom sheet that opens fully expanded and sizes to its
 * content, and lets the user place the order from it. The order comes from a view model shared
 * with the host activity. Each time its order LiveData emits, the observer runs
 * updateDiscountPanel first and then fills every other price row, hiding rows whose value is
 * missing. The binding exists only between onCreateView and onDestroyView, so every later access
 * goes through the nullable reference. Two views host Compose content: a terms text shown only
 * when a config flag is on, and a fee warning whose tap opens a second bottom sheet.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.view.sections.detail.CartDetailFragment
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.OrderPreviewDetailFragmentBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.get

/**
 * The class and its view model are open, so a subclass can reuse the sheet with another view
 * model.
 */
open class OrderPreviewDetailFragment: BottomSheetDialogFragment(), CheckoutComponent {


    /**
     * Set in onCreateView and cleared in onDestroyView; any callback that runs outside that window
     * finds it null, and its safe calls do nothing.
     */
    var viewBinding: OrderPreviewDetailFragmentBinding? = null

    /**
     * Resolved lazily through Koin from the activity's store, so the sheet sees the same order and
     * address as the rest of checkout.
     */
    protected open val viewModel: OrderReviewViewModelR by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from the activity rather than the parameter, and the layout is
        // attached to the parent only when a container is passed.
        viewBinding = OrderPreviewDetailFragmentBinding.inflate(LayoutInflater.from(activity), container, container != null)
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment view it lives in. When the flag is off, the view stays gone and no
        // Compose content is set.
        if (get<PrepayConfig>().enableTOCUpdate()) {
            viewBinding!!.generalTocText.visibility = View.VISIBLE
            viewBinding!!.generalTocText.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            viewBinding!!.generalTocText.setContent { GeneralTOC() }
        } else viewBinding!!.generalTocText.visibility = View.GONE

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not kept alive once the fragment's view is
        // gone.
        viewBinding = null
    }

    /**
     * Reads the LiveData's current value rather than taking a parameter, and does nothing when
     * that value is null. Each call with discounts present shows the panel expanded, resets the
     * arrow to the collapse drawable and replaces the click listener. So if the user collapsed the
     * panel and the order emits again, the panel opens again.
     */
    private fun updateDiscountPanel() {
        viewModel.orderLiveData?.value?.let { order ->

            if (order.orderSummary.data?.anyDiscountsExist == true) {
                viewBinding?.priceSection?.visibility = View.VISIBLE
                viewBinding?.discountDetailPanel?.visibility = View.VISIBLE
                viewBinding?.discountLabel?.visibility = View.VISIBLE
                val drawable = context?.getDrawable(R.drawable.collapse)
                viewBinding?.discountLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )

                // The toggle reads the panel's current visibility, so it stays in step even after
                // a refresh has reset the panel.
                viewBinding?.discountLabel?.setOnClickListener {
                    if (viewBinding?.discountDetailPanel?.visibility == View.VISIBLE) {
                        viewBinding?.discountDetailPanel?.visibility = View.GONE
                        val i = context?.getDrawable(R.drawable.collapsed)
                        viewBinding?.discountLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            i,
                            null
                        )
                    } else {
                        viewBinding?.discountDetailPanel?.visibility = View.VISIBLE
                        val i = context?.getDrawable(R.drawable.collapse)
                        viewBinding?.discountLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            i,
                            null
                        )
                    }
                }
            } else {
                // These rows are hidden here. If the order changes so that discounts appear, the
                // branch above shows them again.
                viewBinding?.priceSection?.visibility = View.GONE
                viewBinding?.discountDetailPanel?.visibility = View.GONE
                viewBinding?.discountLabel?.visibility = View.GONE
            }

            // Each row that has no discount is hidden. A row that has one gets its text and is
            // shown again.
            with(viewBinding) {
                // Each of the three discount kinds follows the same pattern, and the trailing run
                // also hides both rows when the summary data is null.
                order.orderSummary.data?.run {
                    if (productDiscountsExist) {
                        this@with?.productDiscountLabel?.visibility = View.VISIBLE
                        this@with?.productDiscountText?.visibility = View.VISIBLE
                        this@with?.productDiscountText?.setText(formattedProductDiscountsTotal)
                    } else {
                        this@with?.productDiscountLabel?.visibility = View.GONE
                        this@with?.productDiscountText?.visibility = View.GONE
                    }
                } ?: run {
                    this@with?.productDiscountLabel?.visibility = View.GONE
                    this@with?.productDiscountText?.visibility = View.GONE
                }
                order.orderSummary.data?.run {
                    if (promoDiscountsExist) {
                        this@with?.promoDiscountLabel?.visibility = View.VISIBLE
                        this@with?.promoDiscountText?.visibility = View.VISIBLE
                        this@with?.promoDiscountText?.setText(formattedManualPromoDiscountsTotal)
                        this@with?.promoDiscountLabel?.text = formattedManualPromoDiscountsLabel
                    } else {
                        this@with?.promoDiscountLabel?.visibility = View.GONE
                        this@with?.promoDiscountText?.visibility = View.GONE
                    }
                } ?: run {
                    this@with?.promoDiscountLabel?.visibility = View.GONE
                    this@with?.promoDiscountText?.visibility = View.GONE
                }
                order.orderSummary.data?.run {
                    if (rewardsDiscountsExist) {
                        this@with?.rewardsDiscountLabel?.visibility = View.VISIBLE
                        this@with?.rewardsDiscountText?.visibility = View.VISIBLE
                        this@with?.rewardsDiscountText?.setText(formattedRewardsDiscountsTotal)
                    } else {
                        this@with?.rewardsDiscountLabel?.visibility = View.GONE
                        this@with?.rewardsDiscountText?.visibility = View.GONE
                    }
                } ?: run {
                    this@with?.rewardsDiscountLabel?.visibility = View.GONE
                    this@with?.rewardsDiscountText?.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.closeButton?.setOnClickListener {
            dismiss()
        }
        // The view model decides whether the transaction fee warning is shown at all; when it is
        // off, the compose view stays gone.
        val moreInfoTransactionFeeMessageEnabled = viewModel.saTransactionShowControl()
        if (moreInfoTransactionFeeMessageEnabled) {
            with(viewBinding?.additionalFeeWarningText) {
                this?.visibility = View.VISIBLE
                this?.setContent {
                    AdditionalFeeWarningMessage {
                        // Every tap builds a new sheet and shows it with an empty tag on the
                        // parent fragment manager.
                        val composeBottomSheetDialog = ComposeBottomSheetDialog()
                        composeBottomSheetDialog.show(parentFragmentManager, "")
                    }
                }
            }
        }else{
            viewBinding?.additionalFeeWarningText?.visibility = View.GONE
        }


        // The observer is bound to the view lifecycle, so it stops at onDestroyView. LiveData
        // delivers the current order when the view starts, which fills the sheet on first display.
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            updateDiscountPanel()

            // Visibility for the rewards rows was already set in updateDiscountPanel. Here the
            // true branch only rewrites the text, and the other branches hide the rows again.
            order.orderSummary.data?.run {
                if (rewardsDiscountsExist) {
                    viewBinding?.rewardsDiscountText?.setText(formattedRewardsDiscountsTotal)
                } else {
                    viewBinding?.rewardsDiscountLabel?.visibility = View.GONE
                    viewBinding?.rewardsDiscountText?.visibility = View.GONE
                }
            } ?: run {
                viewBinding?.rewardsDiscountLabel?.visibility = View.GONE
                viewBinding?.rewardsDiscountText?.visibility = View.GONE
            }

            // isNullOrBlank is true for null data as well as for an empty value, so the store
            // credit rows are hidden in both cases.
            if (order.orderSummary.data?.storeCredit.isNullOrBlank()) {
                viewBinding?.storeCreditLabel?.visibility = View.GONE
                viewBinding?.storeCreditText?.visibility = View.GONE
            } else {
                viewBinding?.storeCreditLabel?.visibility = View.VISIBLE
                viewBinding?.storeCreditText?.visibility = View.VISIBLE
                viewBinding?.storeCreditText?.text =
                    (order.orderSummary.data as OrderSummarySectionModel?)?.storeCredit
            }

            // Like store credit, a non-blank gift card value makes the rows visible again, so
            // these rows recover when values come back.
            if (order.orderSummary.data?.giftCard.isNullOrBlank()) {
                viewBinding?.giftCardLabel?.visibility = View.GONE
                viewBinding?.giftCardText?.visibility = View.GONE
            } else {
                viewBinding?.giftCardLabel?.visibility = View.VISIBLE
                viewBinding?.giftCardText?.visibility = View.VISIBLE
                viewBinding?.giftCardText?.text =
                    (order.orderSummary.data as OrderSummarySectionModel?)?.giftCard
            }

            // These four rows are never hidden. With null summary data, their text is set to null
            // and they show empty.
            viewBinding?.itemTotalText?.text =
                order.orderSummary.data?.subtotal
            viewBinding?.discountText?.text =
                order.orderSummary.data?.discountTotal
            viewBinding?.subtotalText?.text =
                order.orderSummary.data?.adjustedSubtotal
            viewBinding?.shippingText?.text =
                order.orderSummary.data?.shippingTotal

            // takeIf turns false into null, so the elvis branch hides the shipping discount rows.
            // The let block yields Unit, so the elvis branch never runs after the rows are shown.
            order.orderSummary.data?.shippingDiscount.isNotNullOrBlank()
                .takeIf { it }
                ?.let {
                    viewBinding?.shippingDiscountLabel?.visibility = View.VISIBLE
                    viewBinding?.shippingDiscountText?.visibility = View.VISIBLE
                    viewBinding?.shippingDiscountText?.text =
                        order.orderSummary.data?.shippingDiscount
                } ?: run {
                viewBinding?.shippingDiscountLabel?.visibility = View.GONE
                viewBinding?.shippingDiscountText?.visibility = View.GONE
            }

            // Tax and duty layout is handled by CartDetailFragment's helper and is skipped when
            // the binding is gone.
            viewBinding?.taxAndDutyContainer?.let { dutyAndTaxView ->
                CartDetailFragment.setTaxAndDuty(
                    order.orderSummary.data?.dutyAndTax,
                    dutyAndTaxView
                )
            }
            if (order.orderSummary.data?.rewardCreditApplied.isNullOrBlank()) {
                viewBinding?.rewardsText?.visibility = View.GONE
                viewBinding?.rewardsLabel?.visibility = View.GONE
            } else {
                viewBinding?.rewardsText?.visibility = View.VISIBLE
                viewBinding?.rewardsLabel?.visibility = View.VISIBLE
                viewBinding?.rewardsText?.text =
                    (order.orderSummary.data as OrderSummarySectionModel?)?.rewardCreditApplied
            }
            // The total comes from the order itself, not from the summary data, so it is set even
            // when the summary data is null.
            viewBinding?.totalText?.text = order.orderTotal
            // Only the country code "BR" gets the Brazil label; any other code, or a missing
            // address, gets the general order value label.
            viewBinding?.itemTotalLabel?.text =
                if (viewModel?.shippingAddress?.countryCode != "BR") getString(
                    R.string.ids_lbl_order_value
                ) else getString(R.string.ids_lbl_merchandise_value_brazil)
        }


        // The rewards label opens an info dialog with a title and tooltip text.
        viewBinding?.rewardsLabel?.setOnClickListener {
            showRewardsDialog(
                context?.getString(R.string.ids_gen_rewards),
                context?.getString(R.string.ids_txt_rewards_tooltip_info_app)
            )
        }

        // Called from a click on the main thread, runOnUiThread runs the action at once. So
        // placeOrder runs right after dismiss has been requested, before the sheet is actually
        // gone.
        viewBinding?.placeOrderButton?.setOnClickListener {
            dismiss()
            requireActivity().runOnUiThread { viewModel.placeOrder() }
        }
    }

    /**
     * The show listener finds Material's bottom sheet container. It forces the sheet to the
     * expanded state so it does not stop at peek height, and sets the height to wrap content so a
     * short summary does not take the full screen. If the container is not found, both steps are
     * skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogBuilder ->
            val bottomSheet: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<View>? =
                bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            val layoutParams =
                bottomSheet?.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet?.layoutParams = layoutParams
        }
        return dialog
    }

    /**
     * Passes the title and message under the "message" and "messageTitle" keys the factory dialog
     * reads. The dialog appears only when the context is a BaseActivity; otherwise the tap does
     * nothing.
     */
    private fun showRewardsDialog(title: String?, message: String?) {
        val bundle = Bundle().apply {
            putString("message", message)
            putString("messageTitle", title)
        }
        (context as? BaseActivity)?.let { activity ->
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundle(
                    106, bundle,
                    object : OnDialogAction {
                        // The first two buttons do nothing. Only the third closes the dialog.
                        override fun onButton1(dialogFragment: DialogFragment) {
                            // ignore it
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            // ignore it
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                        }
                    }
                ) as AppCompatDialogFragment
            )
        }
    }
}
