/*
 * Shows a list of shipping addresses with default addresses first, followed by one footer row at
 * the end that starts adding a new address. The adapter tracks one selected address id, and every
 * change to the list or selection redraws all rows. Tapping a row selects it, and the edit button
 * and footer pass events out through the callback. Each method catches its own exceptions and
 * reports them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.databinding.BuyNowAddressBookFooterBinding
import com.melvovan.mobile.prepay.databinding.BuyNowAddressBookItemBinding
import com.melvovan.mobile.service.prepay.model.Address

class BuyNowAddressBookAdapter (
  val context: Context,
  private var addressList: List<Address?>?,
  private val addressListCallback: BuyNowAddressListCallback?
) : RecyclerView.Adapter<ViewHolder?>() {

  companion object {
    const val TYPE_ITEM = 0
    const val TYPE_FOOTER = 1
    const val FOOTER_COUNT = 1
  }
  /**
   * Matched against addressId when rows bind; null means no address is explicitly chosen.
   */
  var selectedId: String? = null
    private set

  init {
    // Runs after selectedId is initialised to null, because it is declared above this block, so
    // the constructor list is sorted the same way as later lists.
    setList(addressList)
  }

  fun setList(newAddressList: List<Address?>?) {
    try {
      addressList = sortAddressList(newAddressList)
      // Clears a selection whose id is no longer in the new list; a null list also clears it.
      if(addressList?.filter { it?.addressId == selectedId }.isNullOrEmpty()) {
        selectedId = null
      }
      notifyDataSetChanged()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setList", e, "Checkout")
    }
  }

  fun setSelectedAddressId(selectAddressId: String?) {
    try {
      // The id is not checked against the list; an unknown id leaves every row unselected, and
      // getSelected returns null.
      selectedId = selectAddressId
      notifyDataSetChanged()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setSelectedAddressId", e, "Checkout")
    }
  }

  private fun sortAddressList(addressList: List<Address?>?): List<Address?>? {
    try {
      // Default address comes first
      return addressList?.sortedBy { !(it?.isDefault == true) }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("sortAddressList", e, "Checkout")
      return null
    }
  }

  fun getSelected() : Address? {
    try {
      // Returns the first address whose id equals selectedId, or null when there is none.
      return addressList?.find { address -> address?.addressId == selectedId }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSelected", e, "Checkout")
      return null
    }
  }
  private val dataList: List<Address?>?
    get() {
      try {
        return addressList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDataList", e, "Checkout")
        return null
      }
    }

  override fun getItemCount(): Int {
    try {
      // The footer is always counted: a null list gives 1 row, and three addresses give 4, with
      // the footer at position 3.
      return if (dataList == null) FOOTER_COUNT else (dataList?.size
        ?: 0) + FOOTER_COUNT
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
      return 0
    }
  }

  override fun getItemViewType(position: Int): Int {
    try {
      return if (isPositionItem(position)) TYPE_ITEM else TYPE_FOOTER
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getItemViewType", e, "Checkout")
      return TYPE_ITEM
    }
  }

  private fun isPositionItem(position: Int): Boolean {
    try {
      // Positions 0 to size-1 are addresses, and position size is the footer.
      return position >= 0 && position < (dataList?.size ?: 0)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isPositionItem", e, "Checkout")
      return false
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // As in BuyNowPaymentAdapter: a failure is reported, then surfaces through the null check.
    return (try {
      when (viewType) {
        TYPE_ITEM -> {
          val itemBinding = BuyNowAddressBookItemBinding.inflate(
            LayoutInflater.from(
              context
            ),
            parent,
            false
          )
          ItemViewHolder(itemBinding)
        }
        TYPE_FOOTER -> {
          val footerBinding = BuyNowAddressBookFooterBinding.inflate(
            LayoutInflater.from(
              context
            ),
            parent,
            false
          )
          FooterViewHolder(footerBinding)
        }
        else -> throw RuntimeException("There is no viewType that matches the type $viewType")
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
      null
    })!!
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    try {
      if (holder is FooterViewHolder) {
        // Keeps the footer from ever showing the selected state.
        holder.container.isSelected = false
        holder.itemView.setOnClickListener {
          try {
            addressListCallback?.onAddNewAddress()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "Checkout")
          }
        }
      } else if (holder is ItemViewHolder) {
        renderItem(holder, position)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
    }
  }

  private fun renderItem(holder: ItemViewHolder, position: Int) {
    try {
      // The position is an item index here, because only positions that isPositionItem accepts get
      // an ItemViewHolder.
      val address = addressList?.get(position)
      populateAddressInfo(holder, address)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("renderItem", e, "Checkout")
    }
  }

  private fun populateAddressInfo(holder: ItemViewHolder, address: Address?) {
    try {
      val isDefault = address?.isDefault ?: false
      holder.defaultLabel.visibility = if (isDefault) View.VISIBLE else View.GONE
      holder.name.text = address?.fullName
      holder.addressDetail.text = address?.let {
        ShippingAddressSectionModel.makeAddress(it)
      }
      // A null address row does nothing when edit is tapped, so onAddressEdit always receives a
      // non-null address.
      holder.editButton.setOnClickListener {
        if (address != null) {
          try {
            addressListCallback?.onAddressEdit(address)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateAddressInfo\$lambda\$1", e, "Checkout")
          }
        }
      }
      // The selected look comes only from comparing ids, so a rebound row picks up the current
      // selection.
      holder.itemContainer.isSelected = address?.addressId == selectedId
      onItemSelected(holder, address)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("populateAddressInfo", e, "Checkout")
    }
  }

  private fun onItemSelected(holder: ItemViewHolder, address: Address?) {
    try {
      holder.itemContainer.setOnClickListener {
        try {
          // Tapping the already selected row does nothing; otherwise a full redraw is needed so
          // the previously selected row also loses its selected state.
          if (selectedId != address?.addressId) {
            selectedId = address?.addressId
            notifyDataSetChanged()
          }
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("onItemSelected\$lambda\$0", e, "Checkout")
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onItemSelected", e, "Checkout")
    }
  }

  /**
   * Holds only the footer container whose selected state is reset on bind.
   */
  inner class FooterViewHolder(layout: BuyNowAddressBookFooterBinding) : ViewHolder(layout.root) {
    val container: View = layout.buyNowAddressBookItemContainer

  }

  /**
   * Caches the views that populateAddressInfo fills for one address row.
   */
  inner class ItemViewHolder(layout: BuyNowAddressBookItemBinding) : ViewHolder(layout.root) {
    val itemContainer: View = layout.buyNowAddressBookItemContainerInfo
    val editButton: ImageButton = layout.buyNowAddressBookItemEdit
    val name: TextView = layout.buyNowAddressBookItemName
    val defaultLabel: TextView = layout.buyNowAddressBookItemDefault
    val addressDetail: TextView = layout.buyNowAddressBookItemAddressDetail
  }

  /**
   * The footer click calls onAddNewAddress, and the item edit button calls onAddressEdit.
   */
  interface BuyNowAddressListCallback {
    fun onAddNewAddress()
    fun onAddressEdit(address: Address)
  }
}
