/*
 * Shows a list of subscriptions in a RecyclerView, with one header row above the item rows. The
 * base adapter asks this class for header and item holders and reads the rows from getDataList.
 * onBindViewHolder fills only item rows, building one product view for each entry in that item's
 * product list. setDataList swaps the backing list and redraws every row.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.SubscriptionListHeaderBinding
import com.melvovan.databinding.SubscriptionListItemBinding
import com.melvovan.databinding.SubscriptionListSubItemBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.formatSubscriptionDate
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderView
import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionItem

class SubscriptionListAdapter(
    private val mContext: BaseActivity,
    private var items: List<SubscriptionItem>? = null
) : RecyclerAdapterWithHeaderView<SubscriptionItem, SubscriptionListItemViewHolder, SubscriptionListHeaderViewHolder>(
    mContext
) {

    override fun getHeaderViewHolder(parent: ViewGroup): SubscriptionListHeaderViewHolder {
        val binding = SubscriptionListHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SubscriptionListHeaderViewHolder(binding)
    }

    override fun getItemViewHolder(parent: ViewGroup): SubscriptionListItemViewHolder {
        val binding = SubscriptionListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SubscriptionListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders get no data here, so they keep whatever their inflated layout shows.
        if (holder is SubscriptionListItemViewHolder) {
            val item = getItem(position)
            // If getItem returns null, the holder keeps the text and product views it showed
            // before.
            item?.let {
                holder.tvArrivingDate.text = mContext.getString(R.string.ids_lbl_arriving_by) + " " + it.date.formatSubscriptionDate()
                // Holders are recycled, so the product views from the item bound earlier must be
                // removed first. Without this, each rebind would stack more product rows in the
                // container.
                holder.llContainer.removeAllViews()
                item.prodList?.forEach { prod ->
                    val subBinding = SubscriptionListSubItemBinding.inflate(LayoutInflater.from(mContext))
                    subBinding.clRoot.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            val orderId = prod.subscriptionId
                            // A product with no subscription id does nothing when tapped.
                            if (orderId != null) {
                                val intent = SubscriptionDetailActivity.newIntent(mContext, orderId)
                                // The detail screen's result comes back to mContext with request
                                // code 1001.
                                mContext.startActivityForResult(intent, 1001)
                            }
                        }
                    })
                    ImageLoadHolder.instance.loadImageWithPlaceHolder(mContext, prod.imageUrl, subBinding.ivImage)
                    subBinding.tvProdName.text = prod.prodName
                    subBinding.tvQuantity.text = "${mContext.getString(R.string.ids_app_lbl_quantity)} ${prod.quantity}"
                    subBinding.tvDeliveryEvery.text = "${mContext.getString(R.string.ids_app_lbl_deliveryevery)} ${prod.deliveryEvery}"
                    holder.llContainer.addView(subBinding.root)
                }
            }
        }
    }

    override fun getDataList(): List<SubscriptionItem>? {
        return items
    }

    /**
     * Keeps a reference to the list passed in and rebinds every row, because no finer change
     * notifications are sent.
     */
    fun setDataList(list: List<SubscriptionItem>?) {
        this.items = list
        notifyDataSetChanged()
    }

}
