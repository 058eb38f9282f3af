/*
 * Shows a dialog listing line items that carry a Prop65 warning, each row with the product image,
 * name and trimmed warning text, under a title message with cancel and agree buttons. newInstance
 * stores the caller's bundle as the fragment arguments and registers the dialog action. init later
 * reads the PRODUCT_LIST entry from those arguments and hands it to the nested adapter. bindView
 * must have found the recycler view before init runs, because init attaches the adapter and layout
 * manager only through that field.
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

class Prop65WarningDialog : CustomDialogFragment2() {

    var mRecyclerView: RecyclerView? = null

    override fun getLayout(): Int  =  R.layout.dialog_prop65warning

    override fun bindView(view: View?) {
        super.bindView(view)
        // Stays null if the view or the id is missing, and the safe calls in init then skip
        // attaching the list.
        mRecyclerView = view?.findViewById(R.id.dialog_prop65warning_recyclerview_productlist)
    }

    override fun init() {
        super.setMessage(getString(R.string.prop65_title))
        super.setButton0(getString(R.string.cancel))
        super.setButton1(getString(R.string.agree))

        // No rows appear if the arguments lack PRODUCT_LIST or the fragment has no context.
        arguments?.getParcelableArrayList<LineItemsItem>(PRODUCT_LIST)?.let { productList ->
            context?.let {
                mRecyclerView?.adapter = Prop65WarningRecyclerAdapter(it, productList, null)
                mRecyclerView?.layoutManager = LinearLayoutManager(it)
            }
        }
    }

    class Prop65WarningRecyclerAdapter (private val context: Context, var productList: List<LineItemsItem>?, private val prop65WarningCallback: Prop65WarningCallback?) : RecyclerView.Adapter<Prop65WarningRecyclerAdapter.ViewHolder>(){



        /**
         * A full refresh rebinds every row, so the separator visibility is recomputed for
         * whichever row is now last.
         */
        fun setList(newList : List<LineItemsItem>?) {
            productList = newList
            this@Prop65WarningRecyclerAdapter.notifyDataSetChanged()
        }

        // An empty list counts as being at the last position
        private fun isLastPosition(position: Int): Boolean {
            return (itemCount <= 0 || position == (itemCount - 1))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.prop65warning_product_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            productList?.get(position)?.let {
                it.product?.apply {
                    val productId: Int? = this.productId
                    val displayName = this.displayName
                    val imageUrl = this.productImageUrl

                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, imageUrl, holder.productImageView)

                    holder.productNameTextView?.text = displayName
                    // A null message sets null text, which clears whatever a recycled holder
                    // showed before.
                    holder.warningTextView?.text = this.prop65Message?.trim()
                    // With three products, positions 0 and 1 show the separator and position 2
                    // hides it, so no line trails the final row.
                    holder.bottomSeparatorView?.visibility = if (isLastPosition(position)) View.GONE else View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list yields zero rows rather than failing.
            return (productList?.size ?: 0)
        }

        class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
            @JvmField var productContainerView: View? = itemView.findViewById(R.id.prop65warning_productitem_containerproduct)
            @JvmField var productImageView: ImageView? = itemView.findViewById(R.id.prop65warning_productitem_productimage)
            @JvmField var productNameTextView: TextView? = itemView.findViewById(R.id.prop65warning_productitem_productname)
            @JvmField var warningTextView: TextView? = itemView.findViewById(R.id.prop65warning_productitem_warningmessage)
            @JvmField var bottomSeparatorView: View? = itemView.findViewById(R.id.prop65warning_productitem_bottomseparator)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Prop65WarningCallback{
        fun onClickProduct(pid: Int)
    }

    companion object {

        const val PRODUCT_LIST = "PRODUCT_LIST"

        /**
         * The bundle should hold a parcelable ArrayList of LineItemsItem under PRODUCT_LIST, as
         * init reads it.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): Prop65WarningDialog = Prop65WarningDialog().apply {
            arguments = bundle
            this.setOnDialogAction(onDialogAction)
        }
    }
}
