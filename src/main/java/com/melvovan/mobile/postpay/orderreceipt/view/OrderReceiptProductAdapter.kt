/*
 * Shows ordered products as receipt cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout, and ViewHolder looks up its subviews once, while onBindViewHolder fills them from the
 * model at the given position. Binding loads the product image with a spinning placeholder, and it
 * hides each price line whose value is null or blank. The context given to the constructor
 * supplies strings and image loading, and a tap casts it to BaseActivity to open product info, so
 * it must be a BaseActivity or the cast throws.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.core.models.legacy.checkout.OrderDetailProductModelInterface

class OrderReceiptProductAdapter(private val mContext: Context, private val mProductModelList: List<OrderDetailProductModelInterface>) : RecyclerView.Adapter<OrderReceiptProductAdapter.ViewHolder>() {



        /**
         * Init runs initView while the holder is built, so every lateinit field is set before
         * onBindViewHolder reads it.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var mProductImageView: ImageView
            lateinit var mNameTextView: TextView
            lateinit var mWeightTextView: TextView
            lateinit var mPrediscountTotal: TextView
            lateinit var mDiscountsApplied: TextView
            lateinit var mPostDiscountTotal: TextView
            lateinit var mIndividualPrice: TextView
            lateinit var mProductQuantityTextView: TextView

            init{
                initView(itemView)
            }

            private fun initView(parent: View){
                mProductImageView = parent.findViewById(R.id.image_product_info)
                mNameTextView = parent.findViewById(R.id.text_product_info)
                mWeightTextView = parent.findViewById(R.id.text_weight)
                mPrediscountTotal = parent.findViewById(R.id.text_total_price_prediscount)
                mDiscountsApplied = parent.findViewById(R.id.text_discounts_applied_list)
                mPostDiscountTotal = parent.findViewById(R.id.text_total_price_postdiscount)
                mIndividualPrice = parent.findViewById(R.id.text_individual_price_prediscount)
                mProductQuantityTextView = parent.findViewById(R.id.text_prod_qty)


            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): OrderReceiptProductAdapter.ViewHolder {
            // AttachToRoot is false because RecyclerView attaches item views itself, and passing
            // the parent still gives the card its layout params.
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.product_order_receipt_card_view, viewGroup, false)

            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(viewHolder: OrderReceiptProductAdapter.ViewHolder, i: Int) {
            val odpmi = mProductModelList[i]

            // A new spinning drawable is made on each bind and passed to the image loader with
            // icon_placeholder_medium as the fallback.
            val circularProgressDrawable = CircularProgressDrawable(mContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()

            ImageLoadHolder.instance.loadImageWithPlaceHolderFallback(mContext, odpmi.imgUrl, viewHolder.mProductImageView, circularProgressDrawable, R.drawable.icon_placeholder_medium)
            viewHolder.mNameTextView.text = odpmi.prodName
            // The label and weight are joined by two spaces, so a label "Weight:" and weight "2
            // lb" would read "Weight:  2 lb".
            viewHolder.mWeightTextView.text = mContext.getString(R.string.weight_colon) + "  " + odpmi.weight

            viewHolder.mProductQuantityTextView.text = odpmi.quantity

            // Each optional price line is GONE for a null, empty or whitespace value and VISIBLE
            // otherwise, and both branches are needed because a recycled holder keeps the previous
            // row's visibility.
            if (odpmi.prediscountTotal.isNullOrBlank()){
                viewHolder.mPrediscountTotal.visibility = View.GONE
            }
            else{
                viewHolder.mPrediscountTotal.visibility = View.VISIBLE
                viewHolder.mPrediscountTotal.text = odpmi.prediscountTotal
            }


            if (odpmi.totalDiscount.isNullOrBlank()){
                viewHolder.mDiscountsApplied.visibility = View.GONE
            }
            else{
                viewHolder.mDiscountsApplied.visibility = View.VISIBLE
                viewHolder.mDiscountsApplied.text = odpmi.totalDiscount
            }

            if (odpmi.totalPrice.isNullOrBlank()){
                viewHolder.mPostDiscountTotal.visibility = View.GONE
            }
            else{
                viewHolder.mPostDiscountTotal.visibility = View.VISIBLE
                viewHolder.mPostDiscountTotal.text = odpmi.totalPrice
            }

            // The per-item price is hidden on every receipt row.
            viewHolder.mIndividualPrice.visibility = View.GONE
            // Listen touch event
            viewHolder.itemView.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    (mContext as BaseActivity).goToProductInfo(odpmi.pid)
                }
            })

        }




        /**
         * The count comes from the list given at construction.
         */
        override fun getItemCount(): Int {
            return mProductModelList.size
        }
}
