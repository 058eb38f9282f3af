/*
 * Binds a list of AddressItem rows into a RecyclerView. Each row shows the item's text and shows
 * an arrow only when hasArrow is true. A click passes the item's id, or "" when the id is null,
 * together with hasArrow to onItemSelected. Each adapter method catches and reports its own
 * exceptions under "Checkout", and getItemCount falls back to 0.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.ItemLoqateAddressBinding
import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem

class AddressItemAdapter(addressList: List<AddressItem>,
                         private val onItemSelected:(String,Boolean)->Unit) :
    RecyclerView.Adapter<AddressItemAdapter.ViewHolder>() {
    /**
     * Assigning a new list only stores it; nothing here calls notifyDataSetChanged, so refreshing
     * the rows is left to the caller.
     */
    var addressList = addressList
        get()= try{field}catch (ex:Exception){
            HandleExceptionUtils.handleException("getAddressList", ex, "Checkout")
            null
        }!!
        set(value)= try{field=value}catch (ex:Exception){
            HandleExceptionUtils.handleException("setAddressList", ex, "Checkout")
        }
    class ViewHolder(itemView: ItemLoqateAddressBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * Both views are read from the binding on first access and then cached. A failure makes
         * them null, and onBindViewHolder skips them through its safe calls.
         */
        val addressText by lazy {
            try{itemView.addressText}catch (ex:Exception){
                HandleExceptionUtils.handleException("addressText_delegate\$lambda\$0", ex, "Checkout")
                null
            }

        }
        val arrow by lazy {
            try{itemView.arrow}catch (ex:Exception){
                HandleExceptionUtils.handleException("arrow_delegate\$lambda\$0", ex, "Checkout")
                null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =try{
        ViewHolder(
            ItemLoqateAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("onCreateViewHolder", ex, "Checkout")
        null
    }!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{holder.apply {
        addressText?.text = addressList[position].text
            arrow?.visibility = if (addressList[position].hasArrow) View.VISIBLE else View.GONE
            // On click, the listener reads addressList at the position captured when the row was
            // bound. It reports whatever item sits at that index in the current list.
            itemView.setOnClickListener {
                try {
                    onItemSelected.invoke(addressList[position].id.orEmpty(),addressList[position].hasArrow)
                }catch (ex:Exception){
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", ex, "Checkout")
                }
        }
    }}catch (ex:Exception){
        HandleExceptionUtils.handleException("onBindViewHolder", ex, "Checkout")
    }
    }

    override fun getItemCount() =
        try{addressList.size}catch (ex:Exception){
            HandleExceptionUtils.handleException("getItemCount", ex, "Checkout")
        0
    }
}
