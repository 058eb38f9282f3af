/*
 * Renders shipments in express checkout. It reuses the order review shipment adapter but has its
 * own item layout, an ExpressCartAdapter for each shipment's products, and no Prop 65 warning.
 * Each shipment header is the formatted "shipment of" text followed by a colon and the eta, with
 * the eta in bold when it isn't blank. The shipping method row is hidden, and the delivery service
 * name is shown separately in parentheses.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutCartShipmentAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentItem

class ExpressCheckoutCartShipmentAdapter(
    private val context: Context,
    private var shipments: MutableList<ShipmentItem>
) : CheckoutCartShipmentAdapter(context, shipments) {

    override fun setInnerProductAdapter(holder: ViewHolder, item: ShipmentItem, position: Int) {
        // Every bind gives the inner list a new vertical layout manager and a new adapter over
        // this shipment's items.
        holder.itemContainer?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.itemContainer?.adapter = ExpressCartAdapter(context, item.items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_express_shipment_item, parent, false)
        return ViewHolder(view)
    }

    override fun setShippingInfo(
        item: ShipmentItem,
        holder: com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutCartShipmentAdapter.ViewHolder,
        position: Int
    ) {
        val shipmentOf = context.resources.getString(R.string.ids_lbl_shipment_of)
        // position is zero-based, so the second of three shipments passes 2 and 3 to the format
        // string.
        val shopNow: String = String.format(shipmentOf, position + 1, shipments.size)
        val serviceName = item.delivery?.name
        val serviceNameFinal = if (serviceName != null) {
            "($serviceName)"
        } else {
            ""
        }
        val shipmentTitle: String = "$shopNow: ${item.delivery?.etaRaw}"
        val boldEtaParOffset: Int = if (item.delivery?.etaRaw == null) {
            -1
        } else {
            // Start of the eta within the title; for example, a 15-character prefix plus ": " puts
            // eta "Mon" at 17, so the span covers 17 to 20 exclusive.
            shipmentTitle.indexOf(item.delivery?.etaRaw!!)
        }

        // Hidden on every bind for express checkout.
        holder.shippingMethodContainer?.visibility = View.GONE
        // A null or blank eta skips the span and shows the plain title.
        if (item.delivery?.etaRaw.isNotNullOrBlank()) {
            val spannableShipmentTitle = SpannableString(shipmentTitle)
            spannableShipmentTitle.setSpan(
                TypefaceSpan(Typeface.DEFAULT_BOLD),
                boldEtaParOffset,
                boldEtaParOffset + item.delivery?.etaRaw!!.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.shipmentTitleText?.text = spannableShipmentTitle
        } else {
            holder.shipmentTitleText?.text = shipmentTitle
        }
        // An empty string when delivery or its name is null.
        holder.serviceNameText?.text = serviceNameFinal
    }

    // Express checkout shows no Prop 65 warning
    override fun setProp65Warning(holder: ViewHolder, item: ShipmentItem) {}
}
