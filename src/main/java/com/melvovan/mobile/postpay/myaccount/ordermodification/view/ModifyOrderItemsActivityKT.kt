/*
 * Lets the user lower item quantities or cancel items of one order, then sends the changes to the
 * server. onCreate reads the order number from the intent and asks OrderDetailViewModel for the
 * order detail. handleGetOrderDetail fills the header and passes the first pack's products to
 * ProdListSaleTask, which builds rows inside product_info_list. The click handlers then edit those
 * rows in place, keeping state in view tags, strike-through flags and the picker text.
 * applyChanges reads that state back from the rows, and handleModifyOrderQuantity deals with the
 * server's answer.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.databinding.ActivityModifyOrderItemsBinding
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.ProdListSaleTask
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.PidQtyListModel
import com.melvovan.mobile.core.models.legacy.ProductItemModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.viewmodel.OrderDetailViewModel
import java.util.ArrayList
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Screen that allows users to modify order items.
 */
class ModifyOrderItemsActivityKT :
    BaseActivity() {
    private val orderDetailViewModel: OrderDetailViewModel by viewModel()
    private val detailObserver = OrderDetailObserver(this, this)
    private var binding: ActivityModifyOrderItemsBinding? = null

    /**
     * Set once in onCreate from the "orderNumber" extra. It is used both to load the detail and as
     * the order number of the modification request.
     */
    private var mOrderNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyOrderItemsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The observer is attached before the detail request is started below.
        setupObservers()
        // With no extras or no "orderNumber" extra, no request is made and the product list stays
        // empty.
        intent.extras?.let {
            mOrderNumber = it.getString("orderNumber", null)
            mOrderNumber?.let {
                orderDetailViewModel.getOrderDetail(it)
            }
        }
    }

    private fun setupObservers() {
        orderDetailViewModel.detailLiveData.observe(this, detailObserver)
    }

    /**
     * Show the order number and the status information and load the
     * products of the first pack of the order.
     *
     * @param response Response object.
     */
    internal fun handleGetOrderDetail(response: OrderDetailModel?) {
        val entity = response?.od

        // The order number view is only updated when the number is non-empty; otherwise it keeps
        // its layout text.
        if (!StringUtil.isNullOrEmpty(entity?.on)) {
            val orderNumberText = findViewById<CustomTextView>(R.id.order_number)
            orderNumberText.text = entity?.on

        }
        if (!StringUtil.isNullOrEmpty(entity?.status)) {
            val text = SpannableString(entity?.status)
            val color: Int
            // Chooses the status colour from statusType: 0 is green, 1 is red, and any other
            // value, null included, is orange.
            val colorId = when (entity?.statusType) {
                0 -> {
                    R.color.primary_green
                }

                1 -> {
                    R.color.red
                }

                else -> {
                    R.color.orange3
                }
            }
            color = NonBusinessUtils.getColor(this, colorId)
            // The colour span covers the whole status string, from 0 to its length.
            text.setSpan(
                ForegroundColorSpan(color), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val statusText = findViewById<CustomTextView>(R.id.status)
            statusText.text = text
            val statusContainer = findViewById<LinearLayout>(R.id.status_wrapper)
            // The status wrapper is only made visible when a status string exists.
            statusContainer.visibility = View.VISIBLE
        }
        val psList = findViewById<LinearLayout>(R.id.product_info_list)
        // Old rows are cleared first, so reloading the detail does not stack duplicate rows.
        psList?.removeAllViews()
        // Only the first non-null pack is used. For example, a packList of [null, packA, packB]
        // gives packA's non-null products. An empty or all-null packList gives null, and no task
        // is started.
        val prodList = entity?.orderCart?.let {
            it.packList
                ?.filterNotNull()
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)?.prodList?.filterNotNull()
        }
        if (prodList != null) {
            // An empty JSON array is turned into null, so no task runs when there are no products.
            val jsonProds = JacksonUtil.convertJacksonModelToJsonArray(prodList)?.takeIf { it.length() > 0 }
            if (jsonProds != null) {
                val productListSaleTask = ProdListSaleTask(this, jsonProds, psList)
                productListSaleTask.execute()
            }
        }
    }


    /**
     * Called when the user hits the hard back button. The transition is slide
     * to the bottom.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed so the closing activity slides out to the bottom.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    /**
     * Hide the overflow menu of the product and show the action buttons used in this flow.
     *
     * @param v              View to attach the product item.
     * @param prodContainer  Linear layout for products.
     */
    override fun addProductToList(v: View?, prodContainer: LinearLayout?) {
        // Each product row hides its overflow menu and shows the modify and cancel buttons before
        // the base class adds it to prodContainer.
        v?.findViewById<View>(R.id.overflow_menu)?.visibility = View.GONE
        v?.findViewById<View>(R.id.action_buttons_wrap)?.visibility = View.VISIBLE

        super.addProductToList(v, prodContainer)
    }

    /**
     * Open number picker dialog which allows for entering the new quantity for
     * this product.
     *
     * @param v View of the item.
     */
    fun changeQuantity_OnClick(v: View) {
        // The result is dereferenced with !!, so this method needs createNumberPickerDialog to
        // return a dialog.
        val dialog = createNumberPickerDialog()

        val btn0 = dialog!!.findViewById<Button>(R.id.btn0)
        val textview = v as TextView
        val picker = dialog.findViewById<NumberPicker>(R.id.numberpicker)

        // The picker's upper bound is the quantity tagged on the clicked view. The user can
        // therefore keep or lower the quantity but never raise it, down to 0.
        picker.maxValue = Integer.parseInt(v.getTag(R.id.prod_quantity).toString())
        picker.minValue = 0
        picker.value = Integer.parseInt(textview.text.toString())
        // With wrapping off, scrolling past 0 or past the maximum stops instead of jumping to the
        // other end.
        picker.wrapSelectorWheel = false
        // The dialog is not shown while the activity is finishing. Showing a window for a closing
        // activity can fail.
        if (!isFinishing) {
            dialog.show()
        }
        btn0.visibility = View.VISIBLE
        val dialogFooter = dialog.findViewById<LinearLayout>(R.id.button_container)
        dialogFooter.visibility = View.VISIBLE
        // The confirm button gets a listener holding the quantity text view, the picker and the
        // dialog.
        btn0.setOnClickListener(ChangeQuantityClickListener(textview, picker, dialog))
    }

    /**
     * Remove cancelled and enabled the product as being used again.
     *
     * @param v View with products.
     */
    fun undo_OnClick(v: View) {
        // The clicked button carries the product id in its prod_id tag. Every row whose
        // product_info_item_wrap has the same tag is restored, so duplicate ids restore every
        // match.
        val prodId = v.getTag(R.id.prod_id).toString()
        for (i in 0 until findViewById<LinearLayout>(R.id.product_info_list).childCount) {
            if (prodId == findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                    .findViewById<View>(R.id.product_info_item_wrap).getTag(R.id.prod_id).toString()
            ) {
                val llProdContainer = findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                enableProduct(llProdContainer, true)
            }
        }
    }

    /**
     * Cancel the product.
     *
     * @param v View with items to remove.
     */
    fun removeProd_OnClick(v: View) {
        // Matches rows the same way as undo_OnClick, but cancels every row whose
        // product_info_item_wrap tag equals the clicked product id.
        val prodId = v.getTag(R.id.prod_id).toString()
        for (i in 0 until findViewById<LinearLayout>(R.id.product_info_list).childCount) {
            if (prodId == findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                    .findViewById<View>(R.id.product_info_item_wrap).getTag(R.id.prod_id).toString()
            ) {
                val llProdContainer = findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                disableProduct(llProdContainer, true)
            }
        }
    }

    /**
     * Enabled product layout to allow for editing the quantity. This is used when
     * the undo button is pressed.
     *
     * @param llProdContainer Linear layout holding the product info.
     * @param undo            boolean was the undo button with this.
     */
    private fun enableProduct(llProdContainer: View, undo: Boolean) {
        var prodQuantityTextView = llProdContainer.findViewById<TextView>(R.id.prod_name)
        // Clears only the strike-through bit by ANDing with its inverse, leaving the other paint
        // flags as they are.
        prodQuantityTextView.paintFlags = prodQuantityTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        prodQuantityTextView = llProdContainer.findViewById<TextView>(R.id.prod_qty)
        prodQuantityTextView.paintFlags = prodQuantityTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        llProdContainer.findViewById<View>(R.id.undo_btn).visibility = View.GONE
        val removeProdBtn = llProdContainer.findViewById<View>(R.id.remove_prod_btn)

        removeProdBtn.visibility = View.VISIBLE
        llProdContainer.findViewById<View>(R.id.prod_qty).visibility = View.GONE

        val changeQuantityButton = llProdContainer.findViewById<View>(R.id.prod_qty_picker)
        changeQuantityButton.visibility = View.VISIBLE
        // The picker text goes back to the quantity tagged on the row. When that equals the
        // picker's own prod_quantity tag, applyChanges sees the row as unchanged.
        val quantity = llProdContainer.getTag(R.id.prod_quantity).toString()
        val qtyPickerTextView = llProdContainer.findViewById<TextView>(R.id.prod_qty_picker)
        qtyPickerTextView.text = quantity
        llProdContainer.findViewById<View>(R.id.item_status).visibility = View.GONE
    }

    /**
     * Disable product layout to show that this item is cancelled.
     *
     * @param llProdContainer LinearLayout holding the specific product info.
     * @param undo            was the last button pressed the undo button.
     */
    private fun disableProduct(llProdContainer: View, undo: Boolean) {
        var prodQuantityTextView = llProdContainer.findViewById<TextView>(R.id.prod_name)
        // Sets the strike-through bit with OR on the name and the quantity, marking the row as
        // cancelled.
        prodQuantityTextView.paintFlags = prodQuantityTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        prodQuantityTextView = llProdContainer.findViewById<TextView>(R.id.prod_qty)
        prodQuantityTextView.paintFlags = prodQuantityTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        llProdContainer.findViewById<View>(R.id.remove_prod_btn).visibility = View.GONE

        val changeQuantityButton = llProdContainer.findViewById<View>(R.id.prod_qty_picker)
        changeQuantityButton.visibility = View.GONE

        llProdContainer.findViewById<View>(R.id.prod_qty).visibility = View.VISIBLE

        val qtyPickerTextView = llProdContainer.findViewById<TextView>(R.id.prod_qty_picker)

        // Setting the picker text to "0" makes applyChanges send the full tagged quantity as the
        // change. For example, a maximum of 4 gives qty 4 - 0 = 4.
        qtyPickerTextView.text = "0"
        val itemStatusText = getString(R.string.cancelled)
        val text = SpannableString(itemStatusText)
        // BulletSpan(15) draws a bullet 15 pixels from the text, across the whole "cancelled"
        // label.
        text.setSpan(
            BulletSpan(15), 0, itemStatusText.length,
            0
        )
        val statusTextView = llProdContainer.findViewById<TextView>(R.id.item_status)

        statusTextView.text = text
        llProdContainer.findViewById<View>(R.id.item_status).visibility = View.VISIBLE

        // The undo button only appears when undo is true. enableProduct reverses the other changes
        // made here.
        if (undo) {
            val undoButton = llProdContainer.findViewById<View>(R.id.undo_btn)
            undoButton.visibility = View.VISIBLE
        }
    }

    /**
     * Ask for confirmation before applying the changes to the order.
     *
     * @param v Apply changes view.
     */
    fun apply_OnClick(v: View) {
        // Confirmation comes first. ApplyChangesDialogAction gets this activity so it can continue
        // the flow from the dialog.
        val cancelDialog: AppCompatDialogFragment =
            DialogFactory.getDialog(30, ApplyChangesDialogAction(this))

        DialogUtil.showForceDialog(this, cancelDialog)
    }

    /**
     * Create list of products with updated quantities and apply the changes so the order is modified.
     */
    fun applyChanges() {
        // Each entry holds a product id and how much its quantity drops. Rows are read straight
        // from product_info_list, so this only works while those rows exist.
        val productItemModelList: MutableList<ProductItemModel> = ArrayList()
        for (i in 0 until findViewById<LinearLayout>(R.id.product_info_list).childCount) {
            val view = findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
            val productItemModel = ProductItemModel()
            // The first pass collects rows that carry a prod_cancelled tag. The second pass
            // collects rows without it, so tagged rows come first in the request.
            if (view.getTag(R.id.prod_cancelled) != null) {
                val originalQuantity =
                    view.findViewById<CustomTextView>(R.id.prod_qty_picker).text.toString()
                val maxQuantity = view.findViewById<CustomTextView>(R.id.prod_qty_picker).getTag(R.id.prod_quantity)
                    .toString()
                // Values are compared as strings. A row is sent only when its picker text differs
                // from its tagged maximum.
                if (originalQuantity != maxQuantity) {
                    val prodId = view.findViewById<ConstraintLayout>(R.id.product_info_item)
                        .getTag(R.id.prod_id).toString()
                    // The request carries the reduction, not the new quantity. A maximum of 5 with
                    // the picker at 3 gives qty 2. Both strings must parse as integers, or
                    // parseInt throws.
                    productItemModel.qty = Integer.parseInt(maxQuantity) - Integer.parseInt(originalQuantity)
                    productItemModel.pid = Integer.parseInt(prodId)
                    productItemModelList.add(productItemModel)
                }
            }
        }

        // Second pass, over rows without a prod_cancelled tag. Here the product id comes from
        // product_info_item_wrap instead of product_info_item.
        for (i in 0 until findViewById<LinearLayout>(R.id.product_info_list).childCount) {
            val productItemModel = ProductItemModel()
            if (findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                    .getTag(R.id.prod_cancelled) == null
            ) {
                val originalQuantity =
                    findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                        .findViewById<TextView>(R.id.prod_qty_picker).text.toString()
                val maxQuantity = findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                    .findViewById<View>(R.id.prod_qty_picker).getTag(R.id.prod_quantity).toString()
                if (originalQuantity != maxQuantity) {
                    val prodId = findViewById<LinearLayout>(R.id.product_info_list).getChildAt(i)
                        .findViewById<View>(R.id.product_info_item_wrap).getTag(R.id.prod_id).toString()
                    productItemModel.qty = Integer.parseInt(maxQuantity) - Integer.parseInt(originalQuantity)
                    productItemModel.pid = Integer.parseInt(prodId)
                    productItemModelList.add(productItemModel)
                }
            }
        }
        // With no changes, no request is sent. The screen closes with RESULT_OK and shows the
        // saved message straight away.
        if (productItemModelList.size > 0) {
            val pidQtyListModel = PidQtyListModel()
            pidQtyListModel.orderNumber = mOrderNumber
            pidQtyListModel.pidQtyList = productItemModelList

            // The ApiService is looked up through Koin each time. The request is enqueued, so its
            // result comes back later through ApplyChangesCallback.
            KoinJavaComponent.inject<ApiService>(ApiService::class.java).value.ordersOrderApi.putModifyOrderQuantity(
                pidQtyListModel
            )
                .enqueue(
                    ApplyChangesCallback(this, this)
                )
        } else {
            // RESULT_OK with an empty Intent tells the caller that the order may have changed.
            setResult(RESULT_OK, Intent())
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            super.showToastMessage(getString(R.string.saved_successively))
        }
    }

    /**
     * Once the quantity has been modified this displays the success toast or
     * the error message.
     *
     * @param response Error response used for printing errors.
     */
    fun handleModifyOrderQuantity(response: ErrorJsonModel?) {
        // A non-null response with a non-empty errorMessage counts as failure. A null response, or
        // an empty message, counts as success.
        if (response != null && !StringUtil.isNullOrEmpty(response.errorMessage)) {
            val positiveCallback =
                ModifyQuantityDialogAction()
            // The dialog shows the server's error text with only an OK button.
            // ModifyQuantityDialogAction runs when OK is pressed.
            val cancelDialog: AppCompatDialogFragment =
                DialogFactory.getCustomDialog(
                    positiveCallback,
                    null,
                    response.errorMessage,
                    getString(R.string.ok),
                    null,
                    null
                )
            // After an error the activity stays open, so the user can adjust the rows and apply
            // again.
            DialogUtil.showForceDialog(this, cancelDialog)
        } else {
            Timber.d("successful modify order")
            super.showToastMessage(getString(R.string.saved_successively))
            setResult(RESULT_OK, Intent())
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    /**
     * Name used for this screen's tracking events.
     */
    override fun getTrackingEventName(): String = "ordermodify"
}
