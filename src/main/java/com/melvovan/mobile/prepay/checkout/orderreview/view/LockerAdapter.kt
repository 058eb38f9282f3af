/*
 * Shows a fixed list of pickup lockers as cards in a RecyclerView and keeps track of one selected
 * locker. The selection starts at the first locker and lives in the adapter. Each bind fills a
 * card from its Locker and checks the card's button by comparing that locker with the selection. A
 * tap on the button or on the card moves the selection, redraws every card and then passes the
 * locker to the callback. Failures go to HandleExceptionUtils under "Checkout": creation rethrows
 * the error, and binding and tap handling swallow it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.databinding.ItemNearbyLockerBinding

@SuppressLint("NotifyDataSetChanged")
class LockerAdapter(
    private val lockers: List<Locker>,
    private val onLockerSelected: (Locker) -> Unit,
) : RecyclerView.Adapter<LockerCardViewHolder>() {

	/**
	 * It is kept in the adapter rather than in views, so it survives holder recycling; it is null
	 * for an empty list, and then no button starts checked.
	 */
	private var selectLocker: Locker? = this.lockers.firstOrNull()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerCardViewHolder {
		try {
			val inflater = LayoutInflater.from(parent.context)
			val binding = ItemNearbyLockerBinding.inflate(inflater, parent, false)
			return LockerCardViewHolder(binding)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
			throw e
		}
	}

	override fun getItemCount(): Int {
		try {
			return lockers.size
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
			return 0
		}
	}

	override fun onBindViewHolder(holder: LockerCardViewHolder, position: Int) {
		try {
			// This skips a stale position beyond the list and leaves the recycled card showing its
			// old content.
			if (position >= lockers.size) {
				return
			}
			val locker = lockers[position]

			holder.binding.nameText.text = locker.name
			holder.binding.distanceText.text = locker.distanceText

			val line1 = locker.addressLine1 ?: ""
			val line2 = locker.addressLine2 ?: ""
			val line3 = locker.addressLine3 ?: ""
			val city = locker.city ?: ""

			// Null and blank parts are dropped, so "12 Main St", null, "  ", "Springfield" gives
			// "12 Main St, Springfield".
			holder.binding.locationText.text =
				listOf(line1, line2, line3, city)
					.filter { it.isNotBlank() }
					.joinToString(", ")
			val pickupType = locker.pickupType

			holder.binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
				when (pickupType) {
					1 -> R.drawable.icon_locker
					2 -> R.drawable.icon_store
					3 -> R.drawable.icon_post_office
					else -> R.drawable.icon_locker
				}, 0, 0, 0
			)

			// The first card and the rest get different text and colour, but in both branches the
			// cost view stays hidden.
			if (position == 0) {
				holder.binding.costText.visibility = View.GONE
				holder.binding.costText.setText(R.string.ids_txt_free)
				holder.binding.costText.setTextColor(holder.itemView.context.getColor(R.color.ColorPrimary))
			} else {
				holder.binding.costText.visibility = View.GONE
				holder.binding.costText.text = "$4.00"
				holder.binding.costText.setTextColor(
					holder.itemView.context.getColor(R.color.ColorTextPrimary))
			}

			holder.binding.carrierNameText.text = locker.carrierName
			loadImageData(
				holder.itemView.context,
				holder.binding.carrierIcon,
				holder.binding.carrierIconCompose,
				ImageUrlData(locker.logoUrl, locker.logoUrl)
			)

			// This is reassigned on every bind because a reused holder may still show another
			// locker's checked state.
			holder.binding.selectButton.isChecked = selectLocker == locker

			// Set locker type based on pickupType
			val lockerTypeResId = when (pickupType) {
				1 -> R.string.ids_pickup_location_map_type_locker
				2 -> R.string.ids_pickup_location_map_type_store
				3 -> R.string.ids_pickup_location_map_type_post_office
				else -> R.string.ids_pickup_location_map_type_locker
			}
			holder.binding.typeText.text = holder.itemView.context.getText(lockerTypeResId)

			// Both the select button and the entire card select this locker
			holder.binding.selectButton.setOnClickListener {
				try {
					// Tapping the already selected locker does nothing, so there is no redraw and
					// no repeat callback.
					if (selectLocker != locker) {
						selectLocker = locker
						// A full redraw is needed so the previously checked card is rebound and
						// unchecked; it happens before the callback runs.
						notifyDataSetChanged()
						onLockerSelected.invoke(locker)
					}
				} catch (e: Exception) {
					HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$1", e, "Checkout")
				}
			}

			holder.itemView.setOnClickListener {
				try {
					if (selectLocker != locker) {
						selectLocker = locker
						notifyDataSetChanged()
						onLockerSelected.invoke(locker)
					}
				} catch (e: Exception) {
					HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$2", e, "Checkout")
				}
			}
		} catch (e: Exception) {
			// A failure here is swallowed, so the card can stay partly bound.
			HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
		}
	}
}
