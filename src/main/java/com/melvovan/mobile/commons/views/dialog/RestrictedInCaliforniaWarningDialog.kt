/*
 * Shows a dialog that lists order line items warned as restricted in California, with cancel and
 * remove buttons, and registers the OnDialogAction passed to newInstance. Callers put the items in
 * the arguments bundle as a parcelable list under PRODUCT_LIST. bindView finds the RecyclerView
 * and init then reads the list and attaches the nested adapter. The adapter inflates one row per
 * item through its ViewHolder and fills in the image, the name and a fixed warning text.
 */
package com.melvovan.mobile.commons.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem

class RestrictedInCaliforniaWarningDialog : CustomDialogFragment2() {

    var mRecyclerView: RecyclerView? = null

    companion object {
        const val PRODUCT_LIST = "PRODUCT_LIST"

        /**
         * The bundle becomes the dialog's arguments, so init can read the LineItemsItem
         * parcelables from it under PRODUCT_LIST.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): RestrictedInCaliforniaWarningDialog {
            val dialog = RestrictedInCaliforniaWarningDialog()
            dialog.arguments = bundle
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }
    }

    override fun bindView(view: View?) {
        super.bindView(view)
        // This stays null if view is null or the id is missing, and init reaches the list only
        // through safe calls.
        mRecyclerView = view?.findViewById(R.id.dialog_restrictedincalifornia_recyclerview_productlist)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_restrictedincalifornia
    }

    override fun init() {
        super.setMessage(getString(R.string.ca_restricted_title))
        super.setButton0(getString(R.string.cancel))
        super.setButton1(getString(R.string.remove))

        val bundle = arguments
        // If the key is absent or no context is attached, no adapter is set and the list shows no
        // rows; the adapter gets a null callback.
        bundle?.getParcelableArrayList<LineItemsItem>(PRODUCT_LIST)?.let { productList ->
            context?.let { context ->
                mRecyclerView?.adapter = RestrictedInCaliforniaWarningRecyclerAdapter(context, productList, null)
                mRecyclerView?.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    interface RestrictedInCaliforniaWarningCallback {
        fun onClickProduct(pid: Int)
    }

    class RestrictedInCaliforniaWarningRecyclerAdapter(private val context: Context, var productList: List<LineItemsItem?>?, private val restrictedInCaliforniaWarningCallback: RestrictedInCaliforniaWarningCallback?) : RecyclerView.Adapter<RestrictedInCaliforniaWarningRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.restrictedincaliforniawarning_product_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This runs before the null-product check, so empty rows also get the right divider:
            // with 3 items, position 2 gets GONE and positions 0 and 1 stay VISIBLE.
            holder.bottomSeparatorView?.visibility = if (isLastPosition(position)) View.GONE else View.VISIBLE
            val item = productList?.get(position)
            // A row without a product clears all three views, because a recycled holder would
            // otherwise keep the image and text of an earlier row.
            if (item?.product == null) {
                holder.productImageView?.setImageDrawable(null)
                holder.productNameTextView?.text = null
                holder.warningTextView?.text = null
                return
            }

            val pid = item.product?.productId
            val productName = item.product?.displayName
            val productImageURL = item.product?.productImageUrl
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, productImageURL, holder.productImageView)
            holder.productNameTextView?.text = productName
            // Every row gets the same two resource strings joined by a newline, whatever the item
            // is.
            holder.warningTextView?.text = context.getString(R.string.checkout_line_item_errors) + "\n" + context.getString(R.string.err_item_ca_restriction)
        }

        fun setList(newList: List<LineItemsItem?>?) {
            this.productList = newList
            // Rebinds every row, so the divider is worked out again for the new last position.
            notifyDataSetChanged()
        }

        private fun isLastPosition(position: Int): Boolean {
            // Returns true for an empty list as well as for the final index.
            return itemCount <= 0 || position == itemCount - 1
        }

        override fun getItemCount(): Int {
            // A null list reports zero rows, so onBindViewHolder is never called against it.
            return productList?.size ?: 0
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var productContainerView = itemView.findViewById<View>(R.id.restrictedincalifornia_productitem_containerproduct)
            var productImageView = itemView.findViewById<ImageView>(R.id.restrictedincalifornia_productitem_productimage)
            var productNameTextView = itemView.findViewById<TextView>(R.id.restrictedincalifornia_productitem_productname)
            var warningTextView = itemView.findViewById<TextView>(R.id.restrictedincalifornia_productitem_warningmessage)
            var bottomSeparatorView = itemView.findViewById<View>(R.id.restrictedincalifornia_productitem_bottomseparator)
        }
    }
}
