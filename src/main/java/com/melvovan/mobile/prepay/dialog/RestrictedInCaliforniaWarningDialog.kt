/*
 * Shows a dialog that lists line items restricted in California, each with the same two-line error
 * text, plus cancel and remove buttons. newInstance stores the caller's Bundle as the fragment
 * arguments. init reads the LineItemsItem list from that bundle under PRODUCT_LIST and attaches a
 * RestrictedInCaliforniaWarningRecyclerAdapter to the RecyclerView found by bindView. init
 * therefore needs bindView to have run first, or the list stays empty. Unlike the Prop 65 dialog,
 * the warning text here comes from string resources rather than from each product. Rows whose item
 * or product is null are cleared, and the separator is updated for every row. Exceptions are
 * reported to HandleExceptionUtils under "Checkout"; onCreateViewHolder rethrows the exception
 * after reporting it.
 */
package com.melvovan.mobile.prepay.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.util.RippleUtil

class RestrictedInCaliforniaWarningDialog : CustomDialogFragment2() {
    /**
     * bindView sets this and init reads it; it stays null if lookup fails or the view is null.
     */
    var mRecyclerView: RecyclerView? = null

    /**
     * Supplies the layout resource; the 0 fallback is reached only if the return throws.
     */
    override fun getLayout(): Int {
            try {
                return R.layout.dialog_restrictedincalifornia
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            }
            return 0
        }

    /**
     * Calls super first to keep the base binding, then finds the product list RecyclerView in the
     * given view.
     */
    override fun bindView(view: View?) {
        try {
            super.bindView(view)
            mRecyclerView = view?.findViewById(R.id.dialog_restrictedincalifornia_recyclerview_productlist)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Checkout")
        }
    }

    /**
     * button0 is cancel and button1 is remove; the OnDialogAction given to newInstance decides how
     * each press is handled.
     */
    override fun init() {
        try {
            setMessage(getString(R.string.ids_ca_restricted_title))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_btn_remove))

            // Null when there are no arguments or no list under the key; in that case no adapter
            // is attached.
            val productList = arguments?.getParcelableArrayList<LineItemsItem>(PRODUCT_LIST)
            if (productList != null) {
                // A null context, as in a detached fragment, skips the adapter setup.
                context?.let { context ->
                    mRecyclerView?.adapter = RestrictedInCaliforniaWarningRecyclerAdapter(context, productList, null)
                    mRecyclerView?.layoutManager = LinearLayoutManager(context)
                }
            }

            // Runs whether or not a list was attached.
            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    interface RestrictedInCaliforniaWarningCallback {
        /**
         * A method call when a product is selected.
         *
         * @param pid : product id which was selected
         */
        fun onClickProduct(pid: Int)
    }

    /**
     * Binds one row per LineItemsItem; setList can replace productList at any time.
     */
    class RestrictedInCaliforniaWarningRecyclerAdapter(
        private val context: Context,
        var productList: List<LineItemsItem>?,
        private val restrictedInCaliforniaWarningCallback: RestrictedInCaliforniaWarningCallback?
    ) : RecyclerView.Adapter<RestrictedInCaliforniaWarningRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            try {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false so RecyclerView can add the row itself.
                return ViewHolder(inflater.inflate(R.layout.restrictedincaliforniawarning_product_item, parent, false))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
                // A view holder is required here, so the failure is passed on after it is logged.
                throw e
            }
        }

        /**
         * Suppresses the lint format-string check on the getString calls in this method.
         */
        @SuppressLint("StringFormatInvalid")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // A null item or product clears the recycled row's old content.
                val item = productList?.get(position)
                // After clearing, the method still goes on to set the separator for this row.
                if (item?.product == null) {
                    holder.productImageView?.setImageDrawable(null)
                    holder.productNameTextView?.text = null
                    holder.warningTextView?.text = null
                }
                item?.let { item ->
                    item.product?.let { product ->
                        val productName = product.displayName
                        val productImage = product.productImageUrl
                        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, productImage, holder.productImageView)
                        holder.productNameTextView?.text = productName
                        // The text is the same for every product: the first resource and the
                        // restriction resource joined by "\n", so they show on two lines.
                        holder.warningTextView?.let { holderWarningTextView ->
                            holderWarningTextView.text = context.getString(R.string.ids_txt_checkout_line_item_errors) + "\n" + context.getString(R.string.ids_err_item_ca_restriction)
                        }
                    }
                }
                // This sits outside the product block, so every row, even a cleared one, gets its
                // separator set; with 2 rows, only position 1 hides it.
                holder.bottomSeparatorView?.visibility = if (isLastPosition(position)) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
            }
        }

        /**
         * Replaces the product list and refreshes the view.
         *
         * @param newList : new list of products to show
         */
        fun setList(newList: List<LineItemsItem>?) {
            try {
                // A null list leaves zero rows, because getItemCount returns 0.
                productList = newList

                // Rebinds all rows, since no per-item change is computed.
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setList", e, "Checkout")
            }
        }

        /**
         * With an empty list this compares against -1, so no position counts as last.
         */
        private fun isLastPosition(position: Int): Boolean {
            try {
                return position == itemCount - 1
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isLastPosition", e, "Checkout")
            }
            return false
        }

        override fun getItemCount(): Int {
            try {
                // A null list counts as zero rows.
                return productList?.let { productList -> productList.size } ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            }
            return 0
        }

        /**
         * Extended Class of RecyclerView.ViewHolder
         *
         * @property productImageView         : image view of product
         * @property productNameTextView      : text view of product name
         * @property warningTextView          : text view of warning message
         * @property bottomSeparatorView      : view of bottom separator between products
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each view is looked up once per holder and may be null if the row layout lacks it;
             * bind code uses safe calls on each.
             */
            var productImageView: ImageView? = itemView.findViewById(R.id.restrictedincalifornia_productitem_productimage)
            var productNameTextView: TextView? = itemView.findViewById(R.id.restrictedincalifornia_productitem_productname)
            var warningTextView: TextView? = itemView.findViewById(R.id.restrictedincalifornia_productitem_warningmessage)
            var bottomSeparatorView: View? = itemView.findViewById(R.id.restrictedincalifornia_productitem_bottomseparator)
        }
    }

    companion object {
        /**
         * Same key text as the Prop 65 dialog; callers must store a parcelable ArrayList of
         * LineItemsItem under it.
         */
        const val PRODUCT_LIST: String = "PRODUCT_LIST"

        /**
         * Creates a restricted-in-California warning dialog.
         *
         * @param onDialogAction : implemented type of OnDialogAction
         * @param bundle         : arguments holding the product list under PRODUCT_LIST
         * @return created dialog, or null on failure
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): RestrictedInCaliforniaWarningDialog? {
            // Sets the arguments so init can read the list; returns null only if construction or
            // setup throws.
            try {
                val dialog = RestrictedInCaliforniaWarningDialog()
                dialog.arguments = bundle
                dialog.setOnDialogAction(onDialogAction)
                return dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }
}
