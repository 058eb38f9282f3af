/*
 * Holds the views of one split-shipment return or refund row in an order-detail list and hands
 * them to whoever binds the row. Each view is taken from the generated binding once, when the
 * holder is built, and kept in a field, so later lookups do no view search. Code in the same
 * module can read the internal fields directly, while the public getters return the same objects
 * typed as nullable. Each getter wraps its read in a try block that reports any exception to
 * HandleExceptionUtils under its own method name and the "MyAccount" tag, then returns null.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.myaccount.databinding.ItemOrderDetailSplitShipmentRmaRBinding
import com.melvovan.mobile.myaccount.widget.DelayMessageView
import com.melvovan.mobile.myaccount.widget.NewDelayMessageSubStatusView
import com.melvovan.mobile.myaccount.widget.OrderImageContainer

/**
 * The binding is used only to fill the fields below and is not stored, so a caller that needs
 * another child view must add a field here and read it from binding in its initializer.
 */
class SplitShipmentRmaViewHolderR(binding: ItemOrderDetailSplitShipmentRmaRBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts as itemView; setRoot only swaps this field, so RecyclerView keeps using the itemView
     * it got from the superclass constructor.
     */
    private var root: View = itemView
    /**
     * Each of these fields is a non-null view read from binding at construction, so it stays the
     * same object for the holder's whole life and across rebinds.
     */
    internal val orderStatus: CustomTextView = binding.orderedItemsStatusField
    internal val clStatus: ConstraintLayout = binding.clStatus
    internal val ivIcon: ImageView = binding.ivIcon
    internal val orderShowDetail2Button: CustomTextView = binding.orderedItemsShowDetails2Field
    internal val orderShowDetailIv: ImageView = binding.orderedItemsShowDetails2Iv
    internal val orderTracking: TextView = binding.tvSubOrderStatusTracking
    internal val productRecyclerView: RecyclerView = binding.orderItemsSectionOrderedItemsField
    internal val multiHoldMessage: NewDelayMessageSubStatusView = binding.ndmMultiHoldMessage
    internal val delayMessageView: DelayMessageView = binding.delayMessageView
    internal val subStatusView: TextView = binding.tvSubOrderStatus
    internal val tvRmaNumberTitle: TextView = binding.tvRmaNumberTitle
    internal val tvCancelViewDetail: CustomTextView = binding.tvCancelViewDetail
    internal val tvRmaViewDetail: CustomTextView = binding.tvRmaViewDetail
    internal val clRmaInfo: ConstraintLayout = binding.clRmaInfo
    internal val tvSplitShipment: TextView = binding.tvSplitShipment
    internal val viewDivider: View = binding.viewDivider
    internal val oic: OrderImageContainer = binding.oic
    internal val shipment: LinearLayout = binding.llShipment
    internal val shipmentTitle: TextView = binding.tvShipmentTitle
    internal val shipmentDelivery: TextView = binding.tvShipmentDelivery
    /**
     * The type is inferred from the binding; getShipmentDeliveryLogo returns it as ImageView?,
     * which compiles only while ivDeliveryLogo is an ImageView or a subtype of it.
     */
    internal val shipmentDeliveryLogo = binding.ivDeliveryLogo

    /**
     * Returns the current root, which is itemView unless setRoot replaced it; null comes back only
     * through the catch path, after the exception has been reported.
     */
    fun getRoot(): View? {
        try {
            return this.root
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount")
        }
        return null
    }

    /**
     * Replaces only the value later returned by getRoot; it does not re-read any of the view
     * fields, which still point into the original itemView.
     */
    fun setRoot(root: View) {
        try {
            this.root = root
        } catch (e: Exception){
            HandleExceptionUtils.handleException("setRoot", e, "MyAccount")
        }
    }

    /**
     * Every getter below follows this shape: the first argument to handleException is the getter's
     * own name, so a renamed getter needs its string changed to keep reports traceable.
     */
    fun getOrderStatus(): CustomTextView? {
        try {
            return this.orderStatus
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getOrderStatus", e, "MyAccount")
        }
        return null
    }

    fun getClStatus(): ConstraintLayout? {
        try {
            return this.clStatus
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getClStatus", e, "MyAccount")
        }
        return null
    }

    fun getIvIcon(): ImageView? {
        try {
            return this.ivIcon
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getIvIcon", e, "MyAccount")
        }
        return null
    }

    fun getOrderShowDetail2Button(): CustomTextView? {
        try {
            return this.orderShowDetail2Button
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getOrderShowDetail2Button", e, "MyAccount")
        }
        return null
    }

    fun getOrderShowDetailIv(): ImageView? {
        try {
            return this.orderShowDetailIv
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getOrderShowDetailIv", e, "MyAccount")
        }
        return null
    }

    fun getOrderTracking(): TextView? {
        try {
            return this.orderTracking
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getOrderTracking", e, "MyAccount")
        }
        return null
    }

    /**
     * Returns the nested list for the shipment's items; callers get the same RecyclerView each
     * time, and this holder never replaces or clears whatever adapter a caller sets on it.
     */
    fun getProductRecyclerView(): RecyclerView? {
        try {
            return this.productRecyclerView
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getProductRecyclerView", e, "MyAccount")
        }
        return null
    }

    fun getMultiHoldMessage(): NewDelayMessageSubStatusView? {
        try {
            return this.multiHoldMessage
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getMultiHoldMessage", e, "MyAccount")
        }
        return null
    }

    fun getDelayMessageView(): DelayMessageView? {
        try {
            return this.delayMessageView
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getDelayMessageView", e, "MyAccount")
        }
        return null
    }

    fun getSubStatusView(): TextView? {
        try {
            return this.subStatusView
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getSubStatusView", e, "MyAccount")
        }
        return null
    }

    fun getTvRmaNumberTitle(): TextView? {
        try {
            return this.tvRmaNumberTitle
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getTvRmaNumberTitle", e, "MyAccount")
        }
        return null
    }

    fun getTvCancelViewDetail(): CustomTextView? {
        try {
            return this.tvCancelViewDetail
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getTvCancelViewDetail", e, "MyAccount")
        }
        return null
    }

    fun getTvRmaViewDetail(): CustomTextView? {
        try {
            return this.tvRmaViewDetail
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getTvRmaViewDetail", e, "MyAccount")
        }
        return null
    }

    /**
     * Returns the container for the return details block; as with the other getters, a caller must
     * handle a null result with a safe call or a check.
     */
    fun getClRmaInfo(): ConstraintLayout? {
        try {
            return this.clRmaInfo
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getClRmaInfo", e, "MyAccount")
        }
        return null
    }

    fun getTvSplitShipment(): TextView? {
        try {
            return this.tvSplitShipment
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getTvSplitShipment", e, "MyAccount")
        }
        return null
    }

    fun getViewDivider(): View? {
        try {
            return this.viewDivider
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getViewDivider", e, "MyAccount")
        }
        return null
    }

    fun getOic(): OrderImageContainer? {
        try {
            return this.oic
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getOic", e, "MyAccount")
        }
        return null
    }

    fun getShipment(): LinearLayout? {
        try {
            return this.shipment
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getShipment", e, "MyAccount")
        }
        return null
    }

    fun getShipmentTitle(): TextView? {
        try {
            return this.shipmentTitle
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getShipmentTitle", e, "MyAccount")
        }
        return null
    }

    fun getShipmentDelivery(): TextView? {
        try {
            return this.shipmentDelivery
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getShipmentDelivery", e, "MyAccount")
        }
        return null
    }

    /**
     * Callers see the logo only as ImageView? here, even if the binding's view is a more specific
     * ImageView subtype.
     */
    fun getShipmentDeliveryLogo(): ImageView? {
        try {
            return this.shipmentDeliveryLogo
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getShipmentDeliveryLogo", e, "MyAccount")
        }
        return null
    }


}
