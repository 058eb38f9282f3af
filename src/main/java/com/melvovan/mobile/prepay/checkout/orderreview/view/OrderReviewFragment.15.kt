package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import java.util.ArrayList

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {
    private lateinit var cartProductsAdapter: CartProductsPreviewAdapter
    private lateinit var cartErrorsAdapter: CheckoutErrorsAdapter

    private lateinit var cartErrorsRecyclerView: RecyclerView
    private lateinit var paymentMethodWarningView: LinearLayout

    private fun updatePaymentMethodWarningView(warningMessages: List<String?>) {
        // Null and blank warnings are dropped; if none remain the panel is hidden and left
        // unchanged.
        warningMessages.filter { warning ->
            warning.isNotNullOrBlank()
        }.let {
            if (it.isEmpty()) {
                paymentMethodWarningView.visibility = View.GONE
                return
            }
            paymentMethodWarningView.visibility = View.VISIBLE
            // Old warning rows are cleared first so repeated updates don't stack duplicates.
            paymentMethodWarningView.removeAllViews()
            for (warning in it) {
                val messageView =
                    View.inflate(context, R.layout.orderreview_warning_item, null)
                messageView.findViewById<TextView>(R.id.message_text).text = warning
                paymentMethodWarningView.addView(messageView)
            }
        }
    }

    private fun updateCartErrorsView(cartErrorList: List<CartErrorsItem?>?) {
        if (!cartErrorList.isNullOrEmpty()) {
            val errorList = ArrayList<String?>()
            // Error codes are collected alongside messages but only the messages reach the
            // adapter.
            val errorCodeList = ArrayList<Int?>()
            // Null items still add a null message and null code, so the list length always matches
            // the input length.
            for (cartError in cartErrorList) {
                errorList.add(cartError?.errorMessage)
                errorCodeList.add(cartError?.errorCode)
            }
            cartErrorsAdapter.setList(errorList)
            cartErrorsRecyclerView.visibility = View.VISIBLE
        } else {
            cartErrorsAdapter.clearList()
            cartErrorsRecyclerView.visibility = View.GONE
        }
    }

    private fun updateCartTitleView(cartCount: String?) {
        requireView().findViewById<View>(R.id.orderreview_panel_cart)
                .findViewById<TextView>(R.id.orderreview_title_cart).let {
                    // A null count is shown as "null" inside the brackets, e.g. "Cart (null)".
                    it.text = getString(R.string.cart) + " (" + cartCount + ")"
                }
    }

    private fun updateCartProductsView(cartProductsList: List<ProdItemInterface?>?) {
        cartProductsAdapter.setList(cartProductsList)
        // The click listener is replaced on each update so it always uses the latest product list.
        requireView().findViewById<View>(R.id.orderreview_panel_cart)
                .setOnClickListener {
                    onCartProductsPanelClick(cartProductsList)
                }
    }

    /**
     * Returns an empty list when the input is null.
     */
    fun getPNList(productPreviewList: List<ProdItemInterface?>?): ArrayList<String?> {
        val pnList = ArrayList<String?>()
        productPreviewList?.forEach {
            val pnString = it?.productNumber
            // Safe call ends before let, so a null product number is added as null rather than
            // skipped; the list keeps one entry per input item, e.g. "ABC-12" becomes "ABC12".
            pnString?.replace("-","").let {pn->
                pnList.add(pn)
            }
        }
        return pnList
    }

    /**
     * Update views in checkout order summary panel by response data
     */
    private fun updateOrderSummaryView(orderReviewResponse: OrderReviewModel?) {
    }
}
