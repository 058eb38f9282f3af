/*
 * Shows a dialog that lists order line items with their Prop 65 warning text, plus cancel and
 * agree buttons. A caller builds it with newInstance, which stores the caller's Bundle as the
 * fragment arguments. init later reads the LineItemsItem list from that bundle under PRODUCT_LIST
 * and attaches a Prop65WarningRecyclerAdapter to the RecyclerView that bindView stored. init
 * therefore depends on bindView having run first; otherwise mRecyclerView is null and the list
 * stays empty. Each method catches its exceptions and reports them to HandleExceptionUtils under
 * "Checkout", and onCreateViewHolder still throws after reporting.
 */
package com.melvovan.mobile.prepay.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.util.RippleUtil

/**
 * A dialog class defines a warning dialog which lists down products including Prop 65 warnings.
 */
class Prop65WarningDialog : CustomDialogFragment2() {
    /**
     * bindView sets this and init reads it; it stays null if the view was missing or bindView got
     * a null view.
     */
    var mRecyclerView: RecyclerView? = null

    /**
     * Supplies the layout resource for the dialog; the 0 fallback is reached only if the return
     * itself throws.
     */
    override fun getLayout(): Int {
            try {
                return R.layout.dialog_prop65warning
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            }
            return 0
        }

    /**
     * Keeps the base class binding through super before looking up the product list inside the
     * given view.
     */
    override fun bindView(view: View?) {
        try {
            super.bindView(view)
            mRecyclerView = view?.findViewById(R.id.dialog_prop65warning_recyclerview_productlist)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Checkout")
        }
    }

    /**
     * button0 is cancel and button1 is agree; how each press is handled depends on the
     * OnDialogAction given to newInstance.
     */
    override fun init() {
        try {
            setMessage(getString(R.string.ids_prop65_title))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_btn_agree))

            // Missing arguments or a missing key give null, and then no adapter or layout manager
            // is set.
            val productList = arguments?.getParcelableArrayList<LineItemsItem>(PRODUCT_LIST)
            if (productList != null) {
                // The adapter needs a non-null Context, so nothing is attached while the fragment
                // has no context.
                context?.let { context ->
                    mRecyclerView?.adapter = Prop65WarningRecyclerAdapter(context, productList, null)
                    mRecyclerView?.layoutManager = LinearLayoutManager(context)
                }
            }

            // Runs whether or not a product list was found.
            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    /**
     * Binds one row per LineItemsItem; setList can replace productList at any time.
     */
    class Prop65WarningRecyclerAdapter(
        private val context: Context,
        var productList: List<LineItemsItem>?,
        private val prop65WarningCallback: Prop65WarningCallback?
    ) : RecyclerView.Adapter<Prop65WarningRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            try {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds each row view to the parent
                // itself.
                return ViewHolder(inflater.inflate(R.layout.prop65warning_product_item, parent, false))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            }
            // RecyclerView needs a holder; this is reached only after a logged inflation failure.
            throw IllegalStateException("prop65warning_product_item could not be inflated")
        }

        /**
         * Fills a row from item.product: the image is loaded without a placeholder, the display
         * name is set, and the warning is rendered as HTML; a null item or product leaves the row
         * as it was.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = productList?.get(position)
                item?.let { item ->
                    item.product?.let { product ->
                        val productName = product.displayName
                        val productImage = product.productImageUrl
                        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, productImage, holder.productImageView)
                        holder.productNameTextView?.text = productName
                        // Rows without a prop65Message show no warning text.
                        holder.warningTextView?.text = null
                        // The message is trimmed and then parsed as compact HTML, so "
                        // <b>WARNING</b> " shows a bold "WARNING" without the outer spaces.
                        product.prop65Message?.let { prop65Message ->
                            prop65Message.trim().let { warningMessage ->
                                holder.warningTextView?.text = HtmlCompat.fromHtml(warningMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                // Makes anchor tags in the parsed HTML respond to taps; without
                                // it, links are drawn but cannot be clicked.
                                holder.warningTextView?.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        // With 3 items, itemCount - 1 is 2, so only the row at position 2 hides
                        // its separator.
                        holder.bottomSeparatorView?.visibility = if (isLastPosition(position)) View.GONE else View.VISIBLE
                    }
                }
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
            // Passing null empties the list, because getItemCount then returns 0.
            try {
                productList = newList

                // Rebinds every row, since no per-item change is computed.
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setList", e, "Checkout")
            }
        }

        /**
         * With an empty list, itemCount - 1 is -1, which matches no valid position.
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
         * @property productContainerView : view of product item
         * @property productImageView : image of product
         * @property productNameTextView : name of product
         * @property warningTextView : warning of product
         * @property bottomSeparatorView : view of bottom separator between products
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are looked up once when the holder is created and reused on each bind; any
             * that the row layout lacks stay null, and bind code skips them through safe calls.
             */
            var productContainerView: View? = itemView.findViewById(R.id.prop65warning_productitem_containerproduct)
            var productImageView: ImageView? = itemView.findViewById(R.id.prop65warning_productitem_productimage)
            var productNameTextView: TextView? = itemView.findViewById(R.id.prop65warning_productitem_productname)
            var warningTextView: TextView? = itemView.findViewById(R.id.prop65warning_productitem_warningmessage)
            var bottomSeparatorView: View? = itemView.findViewById(R.id.prop65warning_productitem_bottomseparator)
        }
    }

    interface Prop65WarningCallback {
        /**
         * A method call when a product is selected.
         *
         * @param pid : product id which was selected
         */
        fun onClickProduct(pid: Int)
    }

    companion object {
        /**
         * Callers must store a parcelable ArrayList of LineItemsItem under this key, because init
         * reads that type back from it.
         */
        const val PRODUCT_LIST: String = "PRODUCT_LIST"

        /**
         * Creates a Prop65 warning dialog.
         *
         * @param onDialogAction : implemented type of OnDialogAction
         * @param bundle         : arguments holding the product list under PRODUCT_LIST
         * @return created dialog, or null on failure
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): Prop65WarningDialog? {
            // Assigns the bundle before returning, so init finds the list in the arguments;
            // returns null only if any of these steps throws.
            try {
                val dialog = Prop65WarningDialog()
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
