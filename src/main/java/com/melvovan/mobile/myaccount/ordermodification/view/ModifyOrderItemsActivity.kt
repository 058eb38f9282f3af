/*
 * Lets the user lower or cancel item quantities on an existing order. onCreate reads the
 * "orderNumber" extra and asks OrderDetailViewModel for the detail. detailObserver passes the
 * result to handleGetOrderDetail, which shows the number and a coloured status, then hands the
 * first package's products, as a JSON array, to ProdListSaleTask along with productInfoList. Each
 * row in that list carries view tags (prod_id, prod_quantity, prod_cancelled) that the click
 * handlers and applyChanges read back, so the rows themselves are the shared state. Confirming
 * apply_OnClick's dialog runs applyChanges, which sends only the changed rows to
 * putModifyOrderQuantity and finishes with RESULT_OK on success.
 */
package com.melvovan.mobile.myaccount.ordermodification.view

import android.app.Activity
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

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.PidQtyListModel
import com.melvovan.mobile.core.models.legacy.ProductItemModel
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ActivityModifyOrderItemsBinding
import com.melvovan.mobile.myaccount.databinding.ProductSaleListItemBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.SaveChangesConfirmationDialog
import com.melvovan.mobile.myaccount.legacy.modifyorder.task.ProdListSaleTask
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * This class only modifies the order quantity.
 */
class ModifyOrderItemsActivityKT : BaseActivity(), MyAccountComponent {

    /**
     * Assigned in onCreate before setupObservers, so every later handler can use it; reading it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityModifyOrderItemsBinding
    /**
     * Order number from the launching intent, copied into PidQtyListModel.orderNumber by
     * applyChanges; it stays null when the extra is absent.
     */
    private var mOrderNumber: String? = null

    /**
     * Resolved lazily by Koin on first access, which happens in setupObservers during onCreate.
     */
    private val orderDetailViewModel: OrderDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            binding = ActivityModifyOrderItemsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Setup observers before handling intent
            setupObservers()

            // The detail is requested only when the extras hold a non-null orderNumber; otherwise
            // no request is made and productInfoList stays empty.
            intent.extras?.let { extra ->
                extra.getString("orderNumber", null)?.let { orderNumber ->
                    mOrderNumber = orderNumber
                    // Start the ViewModel operation
                    orderDetailViewModel.getOrderDetail(orderNumber, null, "MODIFY_ORDER")
                }
            }

        } catch (e: Exception) {
            // As in every method here, exceptions go to HandleExceptionUtils with the method name
            // and the "MyAccount" tag instead of being rethrown, so the activity keeps running.
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    private fun setupObservers() {
        try {
            // Observing with the activity as lifecycle owner means updates stop once the activity
            // is destroyed.
            orderDetailViewModel.detailLiveData.observe(this, detailObserver)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupObservers", e, "MyAccount")
        }
    }

    /**
     * Initialized when the activity object is constructed, so it already exists when
     * setupObservers runs in onCreate.
     */
    private val detailObserver = object : BaseAndroidLifecycleObserver<OrderDetailModel?, Throwable>(this@ModifyOrderItemsActivityKT) {
        // Only the completion path is overridden here; the model may be null, and
        // handleGetOrderDetail tolerates that.
        override fun onComplete(model: OrderDetailModel?) {
            try {
                handleGetOrderDetail(model)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onComplete", e, "MyAccount")
            }
        }
    }

    /**
     * Handle OrderDetailModel from ViewModel observer
     */
    private fun handleGetOrderDetail(model: OrderDetailModel?) {
        // With a null model or missing fields, the header keeps its layout values, the list is
        // still cleared, and no task is started.
        try {
            var prodListModel: List<ProductJsonModel>? = null

            // Set order number
            if (!StringUtil.isNullOrEmpty(model?.od?.on)) {
                binding.orderNumber.text = model?.od?.on
            }

            // Set status
            if (!StringUtil.isNullOrEmpty(model?.od?.status)) {
                val statTxt: Spannable = SpannableString(model?.od?.status)
                // statusType 0 gives green, 1 gives red, and any other value, null included, gives
                // orange3; for example, statusType 2 draws the status text in orange3.
                val statusColorId = when (model?.od?.statusType) {
                    0 -> R.color.primary_green
                    1 -> R.color.red
                    else -> R.color.orange3
                }

                val statusColor = NonBusinessUtils.getColor(this, statusColorId)
                // The span runs from 0 to length, so the whole status string is coloured; the
                // wrapper is made visible only in this branch.
                statTxt.setSpan(ForegroundColorSpan(statusColor), 0, statTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.status.text = statTxt
                binding.statusWrapper.visibility = View.VISIBLE
            }

            // Clean product list area before populating it
            binding.productInfoList.removeAllViews()

            // Process product list
            model?.od?.orderCart?.packList?.filterNotNull()?.let { packages ->
                if (packages.isNotEmpty()) {
                    // Only the first non-null package is read, so products in later packages never
                    // appear and cannot be modified. Null products are dropped, and an empty or
                    // missing package list leaves prodListModel null.
                    packages[0].prodList?.filterNotNull()?.let { prodList ->
                        prodListModel = prodList
                    }
                }
            }

            // If the conversion returns null or an empty array, the task is skipped,
            // productInfoList stays empty, and applyChanges later finds no rows.
            prodListModel?.let { products ->
                JacksonUtil.convertJacksonModelToJsonArray(products)?.let { prodListJson ->
                    if (prodListJson.length() <= 0) return@let

                    // Execute ProdListSaleTask to populate product list
                    ProdListSaleTask(this, prodListJson, binding.productInfoList, null).execute()
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetOrderDetail", e, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Runs after super.onBackPressed so the slide-out animation replaces the default exit
            // transition; both finish paths use the same animation pair.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount")
        }
    }

    /**
     * Swaps the overflow menu for the action buttons before handing the row to BaseActivity, so
     * each product row shows the modify controls.
     */
    override fun addProductToList(v: View?, prodContainer: LinearLayout?) {
        try {
            v?.findViewById<View>(R.id.overflow_menu)?.visibility = View.GONE
            v?.findViewById<View>(R.id.action_buttons_wrap)?.visibility = View.VISIBLE
            super.addProductToList(v, prodContainer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addProductToList", e, "MyAccount")
        }
    }

    /**
     * Opens BaseActivity's number-picker dialog for the clicked quantity TextView. The range runs
     * from 0 up to the original quantity in the prod_quantity tag, so quantities can only be
     * lowered: a tag of 3 with text "2" gives a picker of 0..3 starting at 2. A non-numeric tag or
     * text throws NumberFormatException before the dialog is shown, and the catch handles it.
     */
    fun changeQuantity_OnClick(v: View) {
        try {
            val d = super.createNumberPickerDialog()
            val tv = v as TextView
            val np = d?.findViewById<NumberPicker>(R.id.numberpicker)
            np?.maxValue = v.getTag(R.id.prod_quantity).toString().toInt()
            np?.minValue = 0
            np?.value = tv.text.toString().toInt()
            np?.wrapSelectorWheel = false
            // Showing a dialog on a finishing activity can fail, so show is skipped in that state.
            if (!isFinishing && d != null) {
                d.show()
            }
            val okBtn = d?.findViewById<Button>(R.id.btn0)
            okBtn?.visibility = View.VISIBLE
            d?.findViewById<LinearLayout>(R.id.button_container)?.visibility = View.VISIBLE
            // OK writes the chosen value back into the clicked TextView; applyChanges later
            // compares that text with the original quantity.
            okBtn?.setOnClickListener {
                try {
                    tv.text = np?.value.toString()
                    d?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("changeQuantity_OnClick\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changeQuantity_OnClick", e, "MyAccount")
        }
    }

    override fun getTrackingEventName(): String {
        return "ordermodify"
    }

    /**
     * Restores every row whose product_info_item has the same prod_id tag as the clicked button.
     * The loop does not stop at the first match, so rows with duplicate ids are all restored.
     */
    fun undo_OnClick(v: View) {
        try {
            val prodId = v.getTag(R.id.prod_id).toString()
            val count = binding.productInfoList.childCount
            for (i in 0 until count) {
                val layout = binding.productInfoList.getChildAt(i).findViewById<View>(R.id.product_info_item)
                val curProdId = layout.getTag(R.id.prod_id).toString()
                if (prodId == curProdId) {
                    val llProdContainer = binding.productInfoList.getChildAt(i)
                    enableProduct(llProdContainer)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("undo_OnClick", e, "MyAccount")
        }
    }

    /**
     * Mirrors undo_OnClick but strikes out the matching rows, with the undo button shown.
     */
    fun removeProd_OnClick(v: View) {
        try {
            val prodId = v.getTag(R.id.prod_id).toString()
            val count = binding.productInfoList.childCount
            for (i in 0 until count) {
                val layout = binding.productInfoList.getChildAt(i).findViewById<View>(R.id.product_info_item)
                val curProdId = layout.getTag(R.id.prod_id).toString()
                if (prodId == curProdId) {
                    val llProdContainer = binding.productInfoList.getChildAt(i)
                    disableProduct(llProdContainer, true)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeProd_OnClick", e, "MyAccount")
        }
    }

    /**
     * Reverses disableProduct. It clears the strikethrough by AND-ing with the inverted flag, so
     * other paint flags are kept. It swaps the static quantity back to the picker and resets the
     * picker text from the row container's prod_quantity tag. A null container does nothing, and a
     * missing child view throws, which the catch handles.
     */
    private fun enableProduct(llProdContainer: View?) {
        try {
            llProdContainer?.let { layout ->
                val productText = layout.findViewById<TextView>(R.id.product_info_text)
                productText.paintFlags = productText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                val qtyText = layout.findViewById<TextView>(R.id.prod_qty)
                qtyText.paintFlags = qtyText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                layout.findViewById<View>(R.id.undo_btn).visibility = View.GONE
                layout.findViewById<View>(R.id.remove_prod_btn).visibility = View.VISIBLE
                qtyText.visibility = View.GONE
                val prodQty = layout.findViewById<View>(R.id.prod_qty_picker)
                prodQty.visibility = View.VISIBLE
                val qtyValue = layout.getTag(R.id.prod_quantity).toString()
                // The as? cast leaves the text unchanged when prod_qty_picker is not a TextView.
                prodQty.apply { (this as? TextView)?.text = qtyValue }
                layout.findViewById<View>(R.id.item_status).visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableProduct", e, "MyAccount")
        }
    }

    /**
     * Marks a row as removed: it sets the strikethrough with OR, hides the remove button and the
     * picker, shows the static quantity, and sets the picker text to "0". applyChanges reads that
     * zero, so a removed row with an original quantity of 4 is sent as qty 4 - 0 = 4.
     */
    private fun disableProduct(llProdContainer: View?, showUndoButton: Boolean) {
        try {
            llProdContainer?.let { layout ->
                val productText = layout.findViewById<TextView>(R.id.product_info_text)
                productText.paintFlags = productText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val qtyText = layout.findViewById<TextView>(R.id.prod_qty)
                qtyText.paintFlags = qtyText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                layout.findViewById<View>(R.id.remove_prod_btn).visibility = View.GONE
                val prodQty = layout.findViewById<View>(R.id.prod_qty_picker)
                prodQty.visibility = View.GONE
                qtyText.visibility = View.VISIBLE
                prodQty.apply { (this as? TextView)?.text = "0" }
                val spannableObject = SpannableString(getString(R.string.ids_lbl_cancelled))
                // BulletSpan(15) draws a bullet with a 15px gap, applied with flags 0 across the
                // whole cancelled label.
                spannableObject.setSpan(BulletSpan(15), 0, spannableObject.length, 0)
                val itemStatus = layout.findViewById<View>(R.id.item_status)
                itemStatus.apply { (this as? TextView)?.text = spannableObject }
                itemStatus.visibility = View.VISIBLE
                // When false, the undo button keeps whatever visibility it already had.
                if (showUndoButton) {
                    layout.findViewById<View>(R.id.undo_btn).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disableProduct", e, "MyAccount")
        }
    }

    /**
     * Changes are applied only after confirmation: button 2 dismisses the dialog and runs
     * applyChanges, while buttons 1 and 3 have empty handlers.
     */
    fun apply_OnClick(v: View) {
        try {
            DialogUtil.showForceDialog(this, DialogFactory.getDialog(SaveChangesConfirmationDialog::class.java, object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        // Do nothing
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        // Dismissing first means the dialog is gone before applyChanges may finish
                        // the activity.
                        dialogFragment.dismiss()
                        applyChanges()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                        // Do nothing
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
                    }
                }
            }))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("apply_OnClick", e, "MyAccount")
        }
    }

    /**
     * Builds the request from the rows in two passes: first rows whose prod_cancelled tag is set,
     * then rows without it, so cancelled items come first in pidQtyList. A row is added only when
     * its picker text differs from the picker's prod_quantity tag, and qty holds the reduction,
     * not the new amount: original 5 with picker 2 gives qty 3 for that pid. Any unparsable number
     * aborts through the catch, and nothing is sent.
     */
    fun applyChanges() {
        try {
            val modifyProdList: MutableList<ProductItemModel> = ArrayList()

            // Add cancelled products first
            for (x in 0 until binding.productInfoList.childCount) {
                val llProdContainer = binding.productInfoList.getChildAt(x)

                val prodInfo: ProductItemModel = ProductItemModel()

                if (llProdContainer.getTag(R.id.prod_cancelled) != null) {
                    // The view binding over the row gives typed access to prodQtyPicker and
                    // productInfoItem; the second pass reaches the same views through
                    // findViewById.
                    ProductSaleListItemBinding.bind(llProdContainer).apply {
                        val prodQty = prodQtyPicker.text.toString()
                        val prevProdQty = prodQtyPicker.getTag(R.id.prod_quantity).toString()

                        if (prodQty != prevProdQty) {
                            val prodID = productInfoItem.getTag(R.id.prod_id).toString()
                            prodInfo.apply {
                                qty = Integer.parseInt(prevProdQty) - Integer.parseInt(prodQty)
                                pid = Integer.parseInt(prodID)
                            }
                            modifyProdList.add(prodInfo)
                        }
                    }
                }
            }

            // Add products with quantity change
            for (x in 0 until binding.productInfoList.childCount) {
                val prodInfo = ProductItemModel()

                if (binding.productInfoList.getChildAt(x).getTag(R.id.prod_cancelled) == null) {
                    val prodQtyView = binding.productInfoList.getChildAt(x).findViewById<View>(R.id.prod_qty_picker)
                    val prodQty = (prodQtyView as? TextView)?.text.toString()
                    val prevProdQty = prodQtyView.getTag(R.id.prod_quantity).toString()

                    if (prodQty != prevProdQty) {
                        val prodID = binding.productInfoList.getChildAt(x).findViewById<View>(R.id.product_info_item).getTag(R.id.prod_id).toString()
                        prodInfo.apply {
                            qty = Integer.parseInt(prevProdQty) - Integer.parseInt(prodQty)
                            pid = Integer.parseInt(prodID)
                        }
                        modifyProdList.add(prodInfo)
                    }

                }
            }

            // With no differences, the request is skipped and the screen closes exactly as after a
            // successful save.
            if (modifyProdList.size > 0) {
                val pidQtyListModel: PidQtyListModel = PidQtyListModel().apply {
                    orderNumber = mOrderNumber
                    pidQtyList = modifyProdList
                }

                // ApiService comes from Koin through MyAccountComponent's get. The call is
                // enqueued, so the response arrives later in the callback.
                get<ApiService>().ordersOrderApi.apply {
                    putModifyOrderQuantity(pidQtyListModel).enqueue(object : BaseCallback<ErrorJsonModel?>(this@ModifyOrderItemsActivityKT) {
                        override fun onResponse(call: Call<ErrorJsonModel?>, response: Response<ErrorJsonModel?>) {
                            try {
                                // The base callback's onResponse runs first; a missing body
                                // reaches handleModifyOrderQuantity as null.
                                super.onResponse(call, response)
                                handleModifyOrderQuantity(response.body())
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onResponse", e, "MyAccount")
                            }
                        }
                    })
                }
            } else {
                // The result is set before finish so the launching screen receives RESULT_OK.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                super.showToastMessage(getString(R.string.ids_msg_saved_successively_a))
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyChanges", e, "MyAccount")
        }
    }

    /**
     * A non-empty errorMessage means failure: an OK dialog shows it and the activity stays open,
     * so the user's edits remain and can be applied again. A null body or empty message is treated
     * as success: a toast, RESULT_OK and finish.
     */
    fun handleModifyOrderQuantity(response: ErrorJsonModel?) {
        try {
            if (response != null && !StringUtil.isNullOrEmpty(response.errorMessage)) {
                val errorDialog = DialogFactory.getCustomDialog(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                            // Do nothing
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                            // Do nothing
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
                        }
                    }
                }, null, response.errorMessage, getString(R.string.ids_btn_ok), null, null)
                // Dismissing this dialog returns to the edit screen, with the rows exactly as the
                // user left them.
                DialogUtil.showForceDialog(this, errorDialog)
            } else {
                Timber.d("successful modify order")
                super.showToastMessage(getString(R.string.ids_msg_saved_successively_a))
                setResult(Activity.RESULT_OK, Intent())
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleModifyOrderQuantity", e, "MyAccount")
        }
    }
}
