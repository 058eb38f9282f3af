/*
 * Shows image icons in a RecyclerView for either the payment methods or the shipping methods of
 * one IconsViewData; the IconType fixed at construction decides which list. getItemCount and
 * onBindViewHolder read the same list for that type, so counts and positions line up. updateItems
 * replaces the data and redraws every row. Exceptions are reported to HandleExceptionUtils, and
 * only view creation rethrows them.
 */
package com.melvovan.mobile.myaccount.regional

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.databinding.ItemIconBinding
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel

class IconAdapter(
    private var viewdata: RegionalViewModel.IconsViewData?,
    private var type: IconType
) :
    RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    /**
     * Chooses which list of the view data the adapter reads, for both counting and binding.
     */
    enum class IconType {
        PaymentIcon, ShippingIcon
    }

    class IconViewHolder(binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.root) {
        var ivIcon: ImageView = binding.ivIcon
    }

    /**
     * On an inflation failure the exception is handed to HandleExceptionUtils and rethrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        try {
            // attachToParent is false because the RecyclerView adds the item view to the parent
            // itself.
            val binding: ItemIconBinding =
                ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return IconViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }

    }

    /**
     * An item with a null URL gets no image load. An out-of-range position or a loader failure is
     * caught and reported instead of being thrown.
     */
    override fun onBindViewHolder(viewHolder: IconViewHolder, position: Int) {
        try {
            when (type) {
                IconType.PaymentIcon -> {
                    val paymentMethods: List<RegionalViewModel.PaymentMethod>? = viewdata?.data?.paymentMethodList
                    val ivIcon: ImageView = viewHolder.ivIcon
                    paymentMethods?.get(position)?.imageUrl?.let { url ->
                        ImageLoadHolder.instance
                            .loadImageWithoutPlaceHolder(
                                ivIcon.context,
                                url,
                                ivIcon
                            )
                    }
                }
                IconType.ShippingIcon -> {
                    val shippingMethods: List<RegionalViewModel.ShippingMethod>? =
                        viewdata?.data?.shippingMethodList
                    val ivIcon: ImageView = viewHolder.ivIcon
                    // Shipping methods expose their URL as image, whereas payment methods use
                    // imageUrl.
                    shippingMethods?.get(position)?.image?.let { url ->
                        ImageLoadHolder.instance
                            .loadImageWithoutPlaceHolder(
                                ivIcon.context,
                                url,
                                ivIcon
                            )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * Any null along viewdata, data or the chosen list yields 0 rows; for example, three payment
     * methods give 3.
     */
    override fun getItemCount(): Int {
        try {
            when (type) {
                IconType.PaymentIcon -> {
                    return viewdata?.data?.paymentMethodList?.size ?: 0
                }
                IconType.ShippingIcon -> {
                    return viewdata?.data?.shippingMethodList?.size ?: 0
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        }
        // Reached only after an exception was caught and reported above.
        return 0
    }

    fun updateItems(data: RegionalViewModel.IconsViewData) {
        try {
            // notifyDataSetChanged rebinds every visible row and, as usual for RecyclerView, must
            // be called on the main thread.
            viewdata = data
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateItems", e, "MyAccount")
        }
    }
}
