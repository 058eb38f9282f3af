/*
 * Shows the checkout order-review shipments as cards in a RecyclerView. onBindViewHolder drives
 * each card: it shows the shipment header only when there is more than one shipment, hides the
 * separator on the last card, then fills a horizontal nested product list, an age-restriction list
 * and a Prop 65 warning, in that order. Taps on the card, on its nested list and through the
 * nested adapter's lambda all report the shipment's position to the optional callback. Subclasses
 * can replace the shipping header, product list and warning steps by overriding the open methods.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.carticl.ui.views.StateRestrictionLineItemAdapter
import com.melvovan.mobile.prepay.checkout.expressgooglepal.GooglePayProp65WarningDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.ExpressCartAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentItem

/**
 * When callback is null the cards get no click handling and no arrow; showProp65 set to false
 * hides the warning for every card.
 */
@HandleException
open class CheckoutCartShipmentAdapter(
    private val context: Context,
    private var shipments: List<ShipmentItem>,
    private val callback: CheckoutCartProductsPreviewCallback? = null,
    private val showProp65: Boolean = true,
) : RecyclerView.Adapter<CheckoutCartShipmentAdapter.ViewHolder>() {

    /**
     * Views are looked up once per holder, on first use. restrictionWarningText is the only
     * non-nullable view, so the layout must contain it; the other views may be absent and are
     * skipped through safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shipmentTitleText: TextView? by lazy { itemView.findViewById<TextView>(R.id.shipment_title_text) }
        val serviceNameText: TextView? by lazy { itemView.findViewById<TextView>(R.id.service_name_text) }
        val shippingMethodContainer: ConstraintLayout? by lazy { itemView.findViewById<ConstraintLayout>(R.id.shipping_method_container) }
        val shippingServiceNameText: TextView? by lazy { itemView.findViewById<TextView>(R.id.shipping_service_name_text) }
        val shippingServiceLogo: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.shipping_service_logo) }
        val deliveryDateText: TextView? by lazy { itemView.findViewById<TextView>(R.id.delivery_date_text) }
        val seperator: FrameLayout? by lazy { itemView.findViewById<FrameLayout>(R.id.shipment_separator) }
        val itemContainer: RecyclerView? by lazy { itemView.findViewById<RecyclerView>(R.id.item_list) }
        val arrow: View? by lazy { itemView.findViewById<View>(R.id.orderreview_image_cart) }
        val stateRestriction: RecyclerView? by lazy { itemView.findViewById<RecyclerView>(R.id.rv_state_restrictions) }
        val restrictionWarningText: TextView by lazy { itemView.findViewById<TextView>(R.id.restriction_warning_text) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_shipment_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = shipments.size

    /**
     * Holders are recycled, so every view touched here gets its visibility set explicitly rather
     * than relying on the layout default.
     */
    protected open fun setShippingInfo(item: ShipmentItem, holder: ViewHolder, position: Int) {
        holder.shippingMethodContainer?.isVisible = true
        holder.shipmentTitleText?.isVisible = true
        holder.shippingServiceNameText?.text = item.delivery?.name
        holder.shipmentTitleText?.apply {
            val titleFormat = this@CheckoutCartShipmentAdapter.context.resources.getString(R.string.ids_lbl_shipment_of)
            // Position is zero-based, so the second of three shipments passes 2 and 3 to the
            // format string.
            val title = String.format(titleFormat, position + 1, shipments.size)
            text = title
        }
        holder.deliveryDateText?.text = item.delivery?.eta
        // The logo is shown only for a non-blank URL; a null delivery, a null logo or a blank URL
        // all hide it.
        item.delivery?.logo?.let { logoUrl ->
            if (logoUrl.isNotBlank()) {
                holder.shippingServiceLogo?.isVisible = true
                ImageLoadHolder.instance
                    .loadImageWithPlaceHolder(context, logoUrl, holder.shippingServiceLogo)
            } else {
                holder.shippingServiceLogo?.isVisible = false
            }
        } ?: run {
            holder.shippingServiceLogo?.isVisible = false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shipmentItem = shipments[position]

        // With a single shipment the header is pointless and is hidden; setShippingInfo turns it
        // back on when a recycled holder is bound in a list of several shipments.
        if (shipments.size == 1) {
            holder.shippingMethodContainer?.isVisible = false
            holder.shipmentTitleText?.isVisible = false
        } else {
            setShippingInfo(shipmentItem, holder, position)
        }

        // Only the last card drops its separator; with three shipments, that is position 2.
        if (position == shipments.size - 1) {
            holder.seperator?.isVisible = false
        } else {
            holder.seperator?.isVisible = true
        }
        setInnerProductAdapter(holder, shipmentItem, position)
        setStateRestriction(holder, shipmentItem)
        if (callback == null) {
            holder.arrow?.isVisible = false
        } else {
            holder.arrow?.isVisible = true
            // Set clickable background for touch feedback
            runCatching {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, typedValue, true,
                )
                holder.itemView.setBackgroundResource(typedValue.resourceId)
            }
            // The position is captured at bind time, and that value is what the callback receives.
            holder.itemView.setOnClickListener {
                callback?.onProductPreviewClick(position)
            }
            holder.itemContainer?.setOnClickListener {
                callback?.onProductPreviewClick(position)
            }
        }
        setProp65Warning(holder, shipmentItem)
    }

    protected open fun setProp65Warning(
        holder: ViewHolder,
        item: ShipmentItem,
    ) {
        // The warning shows only when warnings are enabled and at least one item in this shipment
        // has a non-blank message.
        val hasMessage = item.items.any { !it.p65Messsage.isNullOrBlank() }
        if (showProp65 && hasMessage) {
            with(holder.restrictionWarningText) {
                isVisible = true
                text = ExpressCartAdapter.makePro65Text(
                    this@CheckoutCartShipmentAdapter.context,
                    item.items[0].p65Messsage,
                    "",
                ) { _, _ ->
                    val productNames = item.items.filter {
                        !it.p65Messsage.isNullOrBlank()
                    }.map { "${it.brandName}, ${it.productName}" }
                    val pro65Messages = item.items.filter {
                        !it.p65Messsage.isNullOrBlank()
                    }.map { it.p65Messsage }

                    val dialogExtras = Bundle().apply {
                        putStringArrayList("productNames", ArrayList(productNames))
                        putStringArrayList("pro65Messages", ArrayList(pro65Messages))
                    }

                    // The dialog needs a FragmentActivity; the context is cast with as?, so a
                    // context of any other type passes null.
                    DialogUtil.showForceDialog(
                        this@CheckoutCartShipmentAdapter.context as? FragmentActivity,
                        GooglePayProp65WarningDialog.Factory.newInstance(dialogExtras),
                    )
                }
                // Without LinkMovementMethod the clickable span built above would not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            holder.restrictionWarningText.isVisible = false
        }
    }

    /**
     * A new horizontal layout manager and adapter are set on every bind, so a recycled holder
     * never keeps the previous shipment's products.
     */
    open fun setInnerProductAdapter(holder: ViewHolder, item: ShipmentItem, position: Int) {
        // Set up nested RecyclerView for items
        holder.itemContainer?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        holder.itemContainer?.adapter =
            SplitShipmentAdapter(context, item.items) {
                callback?.onProductPreviewClick(position)
            }
    }

    private fun setStateRestriction(holder: ViewHolder, shipmentItem: ShipmentItem) {
        // Restrictions from all items are pooled, and items with a null restriction list add
        // nothing.
        val stateRestrictions = shipmentItem.items.flatMap {
            it.stateRestrictions ?: emptyList()
        }
        // Only the first age restriction's message is displayed; a null message becomes an empty
        // string.
        val ageRestrictionMessage = stateRestrictions
            .firstOrNull { it.restrictionType == StateRestrictionType.AgeRestriction.type }
        if (null != ageRestrictionMessage) {
            holder.stateRestriction?.isVisible = true
            holder.stateRestriction?.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                adapter = StateRestrictionLineItemAdapter(
                    context = context,
                    messages = listOf(ageRestrictionMessage.message ?: ""),
                    stateRestrictionDataList = shipmentItem.items
                        .map {
                            StateRestrictionData(
                                productName = "${it.brandName}, ${it.productName}",
                                list = it.stateRestrictions
                                    ?.filter { r -> r.restrictionType == StateRestrictionType.AgeRestriction.type },
                            )
                        }
                        .filter { it.list?.isNotEmpty() == true },
                )
            }
        } else {
            holder.stateRestriction?.isVisible = false
        }
    }

    /**
     * Receives the adapter position of the tapped shipment card.
     */
    interface CheckoutCartProductsPreviewCallback {
        fun onProductPreviewClick(position: Int)
    }
}
