/*
 * Shows gift cards in a RecyclerView, binding each GiftCardInfo to a row with a checkbox, card
 * number, applied and remaining amounts, and a delete button. Checkbox changes and delete taps go
 * to the order review view model by card id. The adapter never alters its list or calls a notify
 * method itself. Each holder records its row's starting constraints once, so a recycled row can be
 * restored after the unselected layout has moved the card number. Each callback catches its
 * exceptions and reports them under the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.GiftCardItemBinding

class GiftCardAdapter(
    val context: Context,
    val list: List<GiftCardInfo>,
    private val viewModel: OrderReviewViewModelR
) : RecyclerView.Adapter<GiftCardAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox
        val priceApplied: TextView
        val cardNumber: TextView
        val priceRemaining: TextView
        val deleteButton: ImageButton
        val container: ConstraintLayout
        val defaultConstraints = ConstraintSet()

        init {
            val binding = GiftCardItemBinding.bind(itemView)
            checkBox = binding.giftCardItemCheckBox
            priceApplied = binding.giftCardItemPriceApplied
            cardNumber = binding.giftCardItemCardNumber
            priceRemaining = binding.giftCardItemRemainingBalance
            deleteButton = binding.giftCardItemDelete
            container = binding.item
            // Cloned once, before any bind has changed the layout, so it keeps the constraints as
            // inflated; selected rows reapply it to undo the unselected layout.
            defaultConstraints.clone(container)
        }
    }

    /**
     * The layout resource id from getItemViewType doubles as the view type, so it is inflated
     * directly here. RecyclerView needs a holder back, so a failed inflate is not caught here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(context)
                .inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = list[position]
            holder.apply {
                // The listener is removed before isChecked is set; otherwise restoring a recycled
                // row's state would fire the previous item's listener and toggle a card the user
                // never touched.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.isSelected
                // The new checked value is ignored: the view model is asked to toggle by id, and
                // the lambda captures the item bound now, not the one the holder first showed.
                checkBox.setOnCheckedChangeListener { _, _ ->
                    try {
                        viewModel.toggleSelection(item.id)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$0",
                            e,
                            "Checkout"
                        )
                    }
                }

                // Both branches set layout and visibility, because a recycled holder may arrive
                // still showing the other branch's state.
                if (item.isSelected) {
                    defaultConstraints.applyTo(container)
                    priceApplied.visibility = View.VISIBLE
                    priceApplied.text = item.usedAmount
                } else {
                    // Without an applied price, align the card number vertically with the checkbox
                    val cs = ConstraintSet()
                    cs.clone(container)
                    // clear removes all of the card number's constraints in this set, so only the
                    // three connections below position it.
                    cs.clear(cardNumber.id)
                    cs.connect(
                        cardNumber.id,
                        ConstraintSet.TOP,
                        checkBox.id,
                        ConstraintSet.TOP,
                    )
                    cs.connect(
                        cardNumber.id,
                        ConstraintSet.BOTTOM,
                        checkBox.id,
                        ConstraintSet.BOTTOM,
                    )
                    // Start-to-end places the card number just after the checkbox.
                    cs.connect(
                        cardNumber.id,
                        ConstraintSet.START,
                        checkBox.id,
                        ConstraintSet.END,
                    )
                    cs.applyTo(container)

                    (cardNumber.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        marginStart = NonBusinessUtils.dpToPx(8)
                    }.let {
                        cardNumber.layoutParams = it
                    }

                    // GONE rather than INVISIBLE, so the hidden price takes no space.
                    priceApplied.visibility = View.GONE
                }

                cardNumber.text = item.cardNumber
                priceRemaining.text = item.remainingAmount
                // Replaced on every bind, so a recycled row deletes the card it now shows; the id
                // is passed, not the position.
                deleteButton.setOnClickListener {
                    try {
                        viewModel.deleteGiftCard(item.id)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$1",
                            e, "Checkout"
                        )
                    }
                }
            }
        }
        catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onBindViewHolder",
                e, "Checkout"
            )
        }

    }

    /**
     * Every position returns the same type, so RecyclerView pools all holders together and any
     * holder can be rebound to any position.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return R.layout.gift_card_item
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getItemViewType", e, "Checkout"
            )
        }
        return 0
    }

    override fun getItemCount(): Int {
        try {
            return list.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getItemCount", e, "Checkout"
            )
        }
        return 0
    }
}
