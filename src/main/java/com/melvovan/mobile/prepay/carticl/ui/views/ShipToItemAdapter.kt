/*
 * Shows a header row followed by one row per shipping address. Position 0 is the header, whose
 * container opens the country selector, and positions 1 to n map to addressList indices 0 to n-1.
 * The chosen address is tracked by selectedAddressId: tapping a row redraws the old and new rows,
 * then passes the new id to callBack. Failures are reported through HandleExceptionUtils under the
 * "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemShipToBinding
import com.melvovan.mobile.prepay.databinding.ItemShipToHeaderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.model.Address

/**
 * selectedAddressId and eddMsg are public vars, so the caller can change them. A new value shows
 * up only when rows are bound again.
 */
class ShipToItemAdapter constructor(
    val context: Context,
    private val addressList: List<Address>,
    var selectedAddressId: String,
    var eddMsg: String,
    val bundle: Bundle? = null,
    val callBack: (addressId: String) -> Unit,
    val openCountrySelector: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CheckoutComponent {
    /**
     * Resolved through getKoin() when the adapter is built. It is used only to decide whether a
     * row leaves out its postal code.
     */
    val config: PrepayConfig = getKoin().get()

    class ShipToItemHeaderViewHolder(val layout: ItemShipToHeaderBinding) :
        RecyclerView.ViewHolder(layout.root)

    class ShipToItemViewHolder(val layout: ItemShipToBinding) : RecyclerView.ViewHolder(layout.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        try {
            // viewType 0 is what getItemViewType returns for position 0, so only the first row
            // gets the header layout.
            if (viewType == 0) {
                val shipToItemHeaderViewHolder: ShipToItemHeaderViewHolder
                val layout = ItemShipToHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                shipToItemHeaderViewHolder = ShipToItemHeaderViewHolder(layout)
                return shipToItemHeaderViewHolder
            }

            val shipToItemViewHolder: ShipToItemViewHolder
            val layout = ItemShipToBinding.inflate(LayoutInflater.from(context), parent, false)
            shipToItemViewHolder = ShipToItemViewHolder(layout)
            return shipToItemViewHolder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            // RecyclerView needs a holder, so the failure is reported and thrown on.
            throw e
        }
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {
        try {
            // Any type other than 1 is treated as the header. After wiring the selector click, the
            // method returns before any address index is used.
            if (getItemViewType(p) != 1) {
                val headerViewHolder = h as? ShipToItemHeaderViewHolder
                val vh = headerViewHolder
                if (vh != null) {
                    vh.layout.shipToOtherAddressContainer.setOnClickListener {
                        try {
                            openCountrySelector.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$3", e, "Checkout")
                        }
                    }
                }
                return
            }

            // Row 0 is the header, so address rows are shifted by one
            val position = p - 1
            val shipToItemViewHolder = h as? ShipToItemViewHolder
            val vh = shipToItemViewHolder
            if (vh != null) {
                val item = addressList[position]
                vh.layout.shipToAddressName.text = item?.fullName
                // The second line is joined only when it has text, so "12 Main St" with "Apt 4"
                // gives "12 Main St, Apt 4", and a blank second line gives just "12 Main St".
                val address = if (item?.addressLine2.isNotNullOrBlank()) item?.addressLine1 + ", " + item?.addressLine2 else item?.addressLine1
                val city = item?.city ?: ""
                val state = item?.regionName ?: ""
                // For countries the config flags, the postal code is left empty. The space after
                // the state still remains.
                val pinCode = if (config.isMENACountryHKCountry(item?.countryCode)) "" else item?.postalCode ?: ""
                val country = item?.countryName ?: ""
                // With city "Austin", state "TX", postal code "73301" and country "US", this gives
                // "Austin, TX 73301 | US". Missing parts become empty strings, not "null".
                val cityStatePin = "$city, $state $pinCode | $country"
                vh.layout.shipToAddressMessage.setText("${address}\n${cityStatePin}")
                vh.layout.shipToSelected.isVisible = vh.layout.shipToItemContainer.isSelected
                // This is the list index of the first address whose id equals selectedAddressId.
                // If no address matches, it is -1, so no row is marked. If ids repeat, only the
                // first match is marked.
                var selectedPos = addressList.indexOf(addressList.firstOrNull { it?.addressId == selectedAddressId })
                vh.layout.shipToSelected.isVisible = selectedPos == position
                vh.layout.shipToItemContainer.background =
                    if (selectedPos == position) {
                        // The EDD message appears only under the selected row and only when it is
                        // not blank. Other rows hide it explicitly, because a recycled holder
                        // could still show it.
                        vh.layout.shipToEddMessage.isVisible = eddMsg.isNotBlank()
                        vh.layout.shipToEddMessage.setText(eddMsg)
                        Utils.getDrawable(context, R.drawable.ripple_ship_item_checked)
                    } else {
                        vh.layout.shipToEddMessage.isVisible = false
                        Utils.getDrawable(context, R.drawable.ripple_ship_item_unchecked)
                    }
                vh.layout.shipToItemContainer.setOnClickListener {
                    try {
                        // Redraws the row that was selected before, so its check mark and EDD
                        // message go away. The adapter position is one above the list index
                        // because of the header; when selectedPos is -1 this names the header.
                        notifyItemChanged(selectedPos + 1)
                        selectedPos = position
                        selectedAddressId = item?.addressId ?: ""
                        // p is the adapter position of this row, one above its addressList index.
                        notifyItemChanged(p)
                        // Runs after both rows are queued for redraw. Those redraws happen in
                        // later bind passes, which read the updated selectedAddressId.
                        callBack(selectedAddressId)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$1", e, "Checkout")
                    }
                }
                // A tap anywhere on the row is forwarded to the container, so it takes the same
                // selection path.
                vh.itemView.setOnClickListener {
                    try {
                        vh.layout.shipToItemContainer.performClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$2", e, "Checkout")
                    }
                }
                // isDefault is compared to true, so a null value hides the label.
                vh.layout.shipToAddressDefaultLabel.isVisible = item?.isDefault == true
                return
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    override fun getItemCount(): Int {
        return try {
            // One extra slot is counted for the header. An empty list still yields 1, which shows
            // only the header.
            addressList.size + 1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is type 0. Every other position is type 1, which onBindViewHolder treats
        // as an address row.
        return if (position == 0) 0 else 1
    }
}
