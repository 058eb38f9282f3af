/*
 * RecyclerView adapter that shows, for each RmaProdListItem in the list, the product image and an
 * "x<quantity>" count. onCreateViewHolder inflates RmaEntireOrderItemBinding with the activity's
 * inflater. The view holder keeps the root, image and count views from that binding.
 * onBindViewHolder fills those views by position through the holder's getters. Images load through
 * the shared ImageLoadHolder instance with a placeholder. getItemCount is the list size, so an
 * empty list produces no rows.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.databinding.RmaEntireOrderItemBinding

class RmaEntireOrderListAdapter(
    private val mContext: FragmentActivity,
    private var rmaProductList: List<RmaProdListItem>
) : RecyclerView.Adapter<RmaEntireOrderListAdapter.RmaEntireOrderItemViewHolder>() {

    /**
     * Caches the binding's views once at creation, so binding a row reads these fields instead of
     * looking the views up again.
     */
    inner class RmaEntireOrderItemViewHolder(binding: RmaEntireOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val root: ConstraintLayout
        private val ivEntireOrderItem: ImageView
        private val tvEntireOrderItemCnt: TextView

        init {
            root = binding.root
            ivEntireOrderItem = binding.ivEntireOrderItem
            tvEntireOrderItemCnt = binding.tvEntireOrderItemCnt
        }

        fun getRoot(): ConstraintLayout? {
            return try {
                root
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::getRoot.name, e, "MyAccount")
                null
            }
        }

        fun getIvEntireOrderItem(): ImageView? {
            return try {
                ivEntireOrderItem
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::getIvEntireOrderItem.name, e, "MyAccount")
                null
            }
        }

        fun getTvEntireOrderItemCnt(): TextView? {
            return try {
                tvEntireOrderItemCnt
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::getTvEntireOrderItemCnt.name, e, "MyAccount")
                null
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RmaEntireOrderItemViewHolder {
        return try {
            val binding = RmaEntireOrderItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
            RmaEntireOrderItemViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            // The exception is rethrown after logging because this method must return a non-null
            // holder and has no fallback.
            throw e
        }
    }

    override fun onBindViewHolder(holder: RmaEntireOrderItemViewHolder, position: Int) {
        try {
            // With an empty list, getItemCount returns 0 and there is nothing to bind, so this
            // branch runs only when there are items.
            if (rmaProductList.isNotEmpty()) {
                val rmaProdItem = rmaProductList[position]
                val productImageRelativeUrl = rmaProdItem.prodListItem.imageUrl
                // The quantity text is set for every item, also one with no image URL.
                productImageRelativeUrl?.let {
                    // Skipped when imageUrl is null. Otherwise, the image is loaded into the
                    // holder's ImageView using the loader's placeholder call.
                    ImageLoadHolder.instance.loadImageWithPlaceHolder(
                        mContext,
                        it,
                        holder.getIvEntireOrderItem()
                    )
                }
                // A quantity of 3 shows "x3", and a null quantity shows "x0".
                holder.getTvEntireOrderItemCnt()!!.text =
                    "x" + (rmaProdItem.prodListItem.quantity ?: "0")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    override fun getItemCount(): Int {
        return try {
            rmaProductList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getItemCount.name, e, "MyAccount")
            0
        }
    }

}
