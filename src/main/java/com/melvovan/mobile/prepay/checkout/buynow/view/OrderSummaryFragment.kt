/*
 * Fills the buy-now order summary from the order held in a Koin view model shared with the
 * activity, reading its current value once when the view is created. onCreateView inflates the
 * binding and calls populateOrderSummary, which writes the totals, delegates discount rows to
 * updateDiscountPanel and rebuilds the tax section through setTaxAndDuty and
 * createTaxAndDutyChildView. Both help icons open drawers whose previousDialog is the parent
 * fragment cast to DialogFragment, so this fragment must be hosted inside a DialogFragment.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowOrderSummaryBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel

class OrderSummaryFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentBuyNowOrderSummaryBinding? = null
    val binding get() = _binding!!

    val viewModel: BuyNowViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBuyNowOrderSummaryBinding.inflate(
            LayoutInflater.from(activity),
            container,
            false
        )
        // Runs after _binding is assigned so binding is usable; when orderLiveData or its value is
        // null the views keep their layout defaults.
        viewModel.orderLiveData?.value?.let { populateOrderSummary(it) }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * For each of the product, promo and rewards discounts, shows the formatted total when its
     * flag is set and otherwise hides both label and text. Views are only ever hidden here, so a
     * shown row relies on its layout default visibility. Null summary data hides all three rows; a
     * null order leaves them untouched.
     */
    private fun updateDiscountPanel() {
        viewModel.orderLiveData?.value?.let {
            it.orderSummary.data.let {
                if (it != null && it.productDiscountsExist) {
                    binding.productDiscountText.setText(it.formattedProductDiscountsTotal)
                } else {
                    binding.productDiscountLabel.visibility = View.GONE
                    binding.productDiscountText.visibility = View.GONE
                }
            }
            it.orderSummary.data.let {
                if (it != null && it.promoDiscountsExist) {
                    binding.promoDiscountText.setText(it.formattedManualPromoDiscountsTotal)
                    // Unlike the other two rows, the promo label text also comes from the data.
                    binding.promoDiscountLabel.setText(it.formattedManualPromoDiscountsLabel)
                } else {
                    binding.promoDiscountLabel.visibility = View.GONE
                    binding.promoDiscountText.visibility = View.GONE
                }
            }
            it.orderSummary.data.let {
                if (it != null && it.rewardsDiscountsExist) {
                    binding.rewardsDiscountText.setText(it.formattedRewardsDiscountsTotal)
                } else {
                    binding.rewardsDiscountLabel.visibility = View.GONE
                    binding.rewardsDiscountText.visibility = View.GONE
                }
            }
        }
    }

    private fun populateOrderSummary(order: Order) {
        val orderSummaryData = order.orderSummary.data
        binding.itemTotalLabel.setText(orderSummaryData?.subtotalTitle)
        binding.itemTotalText.setText(orderSummaryData?.subtotal)
        updateDiscountPanel()
        binding.buyNowOrderSummary.subtotalText.setText(orderSummaryData?.adjustedSubtotal)
        binding.buyNowOrderSummary.shippingText.setText(orderSummaryData?.shippingTotal)
        binding.buyNowOrderSummary.rewardText.setText(orderSummaryData?.rewardCreditApplied)

        // Visibility is only changed when rewardCreditApplied is non-null; a value for which
        // checkIfZero returns true hides the reward row.
        orderSummaryData?.rewardCreditApplied?.let {
            if (it.checkIfZero()) {
                binding.buyNowOrderSummary.buyNowReward.visibility = View.GONE
            } else {
                binding.buyNowOrderSummary.buyNowReward.visibility = View.VISIBLE
            }
        }
        binding.buyNowOrderSummary.totalText.setText(order.orderTotal)
        // The tax section is rebuilt only when duty and tax data exist; otherwise the container
        // keeps its existing children.
        orderSummaryData?.dutyAndTax?.let { tax ->
            val taxAndDutyContainer = binding.buyNowOrderSummary.taxAndDutyContainer
            setTaxAndDuty(tax, taxAndDutyContainer)
        }

        binding.buyNowOrderSummary.ivRewardHelpInfo.setOnClickListener {
            BuyNowRewardsToolTipDrawer(
                getString(R.string.ids_gen_rewards),
                getString(R.string.ids_txt_rewards_tooltip_info_app)
            ).apply {
                // The cast throws if the parent fragment is missing or not a DialogFragment.
                previousDialog = this@OrderSummaryFragment.parentFragment as DialogFragment
            }.show(parentFragmentManager, null)
        }

        // Null and blank store credit both hide the row.
        if (orderSummaryData?.storeCredit.isNullOrBlank()) {
            binding.buyNowOrderSummary.buyNowStoreCredit.visibility = View.GONE
        } else {
            binding.buyNowOrderSummary.buyNowStoreCredit.visibility = View.VISIBLE
            binding.buyNowOrderSummary.storeCreditText.setText(orderSummaryData?.storeCredit)
        }

    }

    /**
     * Inflates one tax row and appends it to container; rows whose taxes or label is null are
     * dropped before being added.
     */
    private fun createTaxAndDutyChildView(
        taxes: DutiesAndTaxes?,
        container: LinearLayout,
        useTextColorGray: Boolean = false
    ) {
        val context = container.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.item_tax_and_duty,
            container,
            false
        )
        val description = taxes?.label ?: return

        // With help content, the label is set only after layout, once the TextView width is known,
        // and the help icon is shown.
        if (taxes.helpContent.isNotNullOrBlank()) {
            view.findViewById<TextView>(R.id.item_des)?.apply {
                // Once laid out, break the label before "(" if it does not fit on one line
                viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the listener runs once; assigning text below triggers
                        // another layout pass that would otherwise call it again.
                        this@apply.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val textWidth = paint.measureText(description)
                        if (textWidth > this@apply.width.toFloat()) {
                            // Only the first "(" is broken, e.g. a too-wide "Duties (estimated)"
                            // becomes "Duties" over "(estimated)"; a label without "(" is set
                            // unchanged.
                            text = description.replaceFirst("(", "\n(")
                        } else {
                            text = description
                        }
                    }
                })
            }
            view.findViewById<ImageView>(R.id.tvDesHelp)?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Missing or unconvertible help text falls back to an empty string.
                    val title = taxes.helpTitle?.cmsConvertToContent(context).orEmpty()
                    val message = taxes.helpContent.cmsConvertToContent(context).orEmpty()
                    // If newInstance returns null, the click shows nothing.
                    BuyNowTaxToolTipDrawer.newInstance(null, title, message)?.apply {
                        previousDialog = this@OrderSummaryFragment.parentFragment as DialogFragment
                    }?.show(parentFragmentManager, null)
                }
            }
        } else {
            view.findViewById<TextView>(R.id.item_des)?.text = taxes.label
            view.findViewById<ImageView>(R.id.tvDesHelp)?.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.item_price)?.setText(taxes.content)

        view.findViewById<TextView>(R.id.description_txt)?.apply {
            // A null or blank description hides the line, though its text is still assigned.
            visibility = if (taxes.description.isNotNullOrBlank()) View.VISIBLE else View.GONE
            text = taxes.description
        }

        // Only the included-VAT row passes true, rendering its label, price and description in
        // gray.
        if (useTextColorGray) {
            context?.let {
                val grayColor = it.getColor(R.color.zep_grey_3)
                view.findViewById<TextView>(R.id.item_des)?.setTextColor(grayColor)
                view.findViewById<TextView>(R.id.item_price)?.setTextColor(grayColor)
                view.findViewById<TextView>(R.id.description_txt)?.setTextColor(grayColor)
            }
        }
        container.addView(view)
    }

    /**
     * Clears the container first so repeated calls do not stack duplicate rows, then adds an
     * optional tip line followed by rows in a fixed order: combined duties and taxes, duties, VAT,
     * tax, included VAT. A null entry adds no row.
     */
    private fun setTaxAndDuty(dutyAndTax: DutyAndTax?, container: LinearLayout) {
        dutyAndTax?.let { taxAndDuty ->
            container.removeAllViews()
            taxAndDuty.taxTips?.content?.let {
                TextView(container.context).apply {
                    setTextAppearance(R.style.offblack_15)
                    setCustomTypeface()
                    text = it
                    container.addView(this)
                }
            }
            createTaxAndDutyChildView(taxAndDuty.dutiesAndTaxes, container)
            createTaxAndDutyChildView(taxAndDuty.duties, container)
            createTaxAndDutyChildView(taxAndDuty.vat, container)
            createTaxAndDutyChildView(taxAndDuty.tax, container)
            createTaxAndDutyChildView(taxAndDuty.includedVat, container, true)
        }
    }

}
