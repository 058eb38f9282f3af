/*
 * A RecyclerView adapter that lists shipping addresses under a single header row and marks the
 * address whose id equals selectedAddressId. Position 0 is always the header: tapping it logs an
 * analytics event and opens SelectCountryDrawer with the supplied bundle. Each later position maps
 * to addressList at index position minus one. Tapping an address rebinds the previously marked row
 * and the tapped row, stores the new id in selectedAddressId and passes it to callBack. The
 * injected config decides, by country code, whether the postal code is left out of an address.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemShipToBinding
import com.melvovan.mobile.prepay.databinding.ItemShipToHeaderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.model.Address

class ShipToItemAdapter(
    val context: Context,
    private val addressList: List<Address?>,
    var selectedAddressId: String,
    val bundle: Bundle? = null,
    val callBack: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CheckoutComponent {

    /**
     * Resolved through Koin as soon as the adapter is constructed, so a PrepayConfig must already
     * be registered at that point.
     */
    val config: PrepayConfig = getKoin().get()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> ShipToItemHeaderViewHolder(
                ItemShipToHeaderBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
            else -> ShipToItemViewHolder(
                ItemShipToBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_HEADER -> {
                var viewHolder: ShipToItemHeaderViewHolder =
                    holder as? ShipToItemHeaderViewHolder ?: return
                // The click does nothing unless context is a FragmentActivity, because the drawer
                // needs its supportFragmentManager.
                viewHolder.layout.shipToOtherAddressContainer.setOnClickListener {
                    (context as? FragmentActivity)?.supportFragmentManager?.let {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("button_click").withBundle(Bundle()
                                .apply {
                                    putString("interaction_type", "cart shipping destination")
                                    putString("location_id", "shipping address book drawer")
                                }).build()
                        )
                        // The drawer receives the adapter's bundle unchanged, and that bundle may
                        // be null.
                        val selectCountryDrawer = SelectCountryDrawer.newInstance(
                            bundle
                        )
                        selectCountryDrawer.show(it, "chooseDestination")
                    }

                }
            }
            ITEM_BODY -> {
                // Position 0 is the header, so address items are offset by one
                val item: Address? = addressList[position - 1]
                var viewHolder: ShipToItemViewHolder = holder as? ShipToItemViewHolder ?: return

                viewHolder.layout.shipToAddressName.text = item?.fullName

                // A blank second line is dropped, so "1 Main St" and "Apt 4" become "1 Main St,
                // Apt 4", while "1 Main St" with a blank second line stays "1 Main St".
                val line2 =
                    if (
                        item?.addressLine2.isNotNullOrBlank()
                    ) {
                        item?.addressLine1 + ", " + item?.addressLine2
                    } else item?.addressLine1

                // Missing parts become empty text. For example, "Paris", "IDF", "75001" and
                // "France" give "Paris, IDF 75001 | France". When config matches the country code,
                // the postal code is omitted, giving "Paris, IDF  | France".
                val body =
                    (item?.city ?: "") + ", " + (item?.regionName ?: "") + " " + (if (config.isMENACountryHKCountry(
                            item?.countryCode
                        )
                    ) "" else item?.postalCode ?: "") + " | " + (item?.countryName ?: "")
                viewHolder.layout.shipToAddressMessage.text = "$line2\n$body"

                viewHolder.layout.shipToSelected.visibility =
                    if (viewHolder.layout.shipToItemContainer.isSelected) View.VISIBLE else View.GONE

                // This is the index of the first address whose id equals selectedAddressId, or -1
                // when none matches. For example, a match at index 2 marks adapter position 3, and
                // -1 leaves every row unmarked.
                var currentPosition =
                    addressList.indexOf(addressList.find { it?.addressId == selectedAddressId })
                viewHolder.layout.shipToSelected.visibility =
                    if (currentPosition == position - 1) View.VISIBLE else View.GONE

                viewHolder.layout.shipToItemContainer.background =
                    if (currentPosition == position - 1) Utils.getDrawable(
                        context,
                        R.drawable.ripple_ship_item_checked
                    ) else Utils.getDrawable(
                        context,
                        R.drawable.ripple_ship_item_unchecked
                    )

                // When the row is tapped, the old row at currentPosition + 1 is refreshed first
                // (position 0, the header, when nothing was selected). Then the id changes and
                // this row is refreshed. Both rebinds recompute their marking from
                // selectedAddressId, and a null item stores an empty id.
                viewHolder.layout.shipToItemContainer.setOnClickListener {
                    notifyItemChanged(currentPosition + 1)
                    currentPosition = position - 1
                    selectedAddressId = item?.addressId ?: ""
                    notifyItemChanged(position)
                    callBack.invoke(selectedAddressId)
                }
                // Taps anywhere on the row are forwarded to the container, so both paths run the
                // same selection logic.
                holder.itemView.setOnClickListener { viewHolder.layout.shipToItemContainer.performClick() }
            }
        }
    }

    /**
     * The extra item is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = addressList.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        ITEM_HEADER
    } else {
        ITEM_BODY
    }

    class ShipToItemHeaderViewHolder(val layout: ItemShipToHeaderBinding) :
        RecyclerView.ViewHolder(layout.root)

    class ShipToItemViewHolder(val layout: ItemShipToBinding) :
        RecyclerView.ViewHolder(layout.root)

    companion object {

        const val ITEM_HEADER = 0
        const val ITEM_BODY = 1
    }
}
