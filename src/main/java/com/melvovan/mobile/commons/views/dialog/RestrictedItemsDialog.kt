/*
 * Shows an alert dialog with an OK button that lists products as rows of name and image.
 * newInstance turns each ProductModelInterface into a parcelable RestrictedProduct, reports
 * nameless products to analytics and stores the list in the fragment arguments. onCreateDialog
 * inflates the layout, looks up its views, reads the list back from the arguments and hands it to
 * RestrictedItemAdapter. The adapter inflates one row per product, sets the name and loads the
 * image through ImageLoadHolder.
 */
package com.melvovan.mobile.commons.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import kotlinx.parcelize.Parcelize

class RestrictedItemsDialog : AppCompatDialogFragment() {

    /**
     * Both views are assigned in onCreateDialog, so reading them before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var titleText: TextView
    lateinit var restrictedItemList: RecyclerView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity the let block is skipped and error() throws
        // IllegalStateException, so the dialog is only built while attached.
        val dialog = activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            // A null parent is passed because the AlertDialog supplies the container once setView
            // is applied.
            val content = inflater.inflate(R.layout.dialog_restricted_products, null)
            builder.setView(content)
                .setPositiveButton(R.string.ids_btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
            // The views are found in the inflated content rather than in the created dialog, so
            // they can be wired before the dialog is shown.
            val created = builder.create()
            titleText = content.findViewById(R.id.text_prohibited_message)
            restrictedItemList = content.findViewById(R.id.rv_prohibited_items)
            // If the arguments or the key are missing this passes null, and the list is left
            // without an adapter.
            initializeProhibitedItemList(arguments?.getParcelableArrayList(ARG_RESTRICTED_PRODUCTS))
            created
        } ?: error("Activity null on dialog creation")
        return dialog
    }

    private fun initializeProhibitedItemList(restrictedAndSuggestedProducts: List<RestrictedProduct>?) {
        if (restrictedAndSuggestedProducts == null) return

        // Each call adds another divider decoration, and it runs once for each onCreateDialog.
        restrictedItemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The fragment's context is passed as it stands; if it is null the adapter still binds
        // names but skips images.
        restrictedItemList.adapter = RestrictedItemAdapter(context, restrictedAndSuggestedProducts)
        restrictedItemList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    class RestrictedItemAdapter(
        val context: Context?,
        val products: List<RestrictedProduct>
    ) : RecyclerView.Adapter<RestrictedItemAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_restricted_product_item, parent, false))
        }

        override fun getItemCount() = products.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position ranges from 0 to products.size minus 1, matching getItemCount.
            val restrictedAndSuggestedProduct = products[position]
            holder.prodName.text = restrictedAndSuggestedProduct.prodName
            // The image is loaded with the adapter's context; if the dialog had no context when it
            // was built, no image is loaded.
            context?.let {
                ImageLoadHolder.instance
                    .loadImageWithoutPlaceHolder(it, restrictedAndSuggestedProduct.imgUrl, holder.prodImg)
            }
        }


        /**
         * The two views are found once per inflated row and reused each time the row is rebound.
         */
        inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
            var prodName: TextView = root.findViewById(R.id.restrictedprod_label_product_name)
            var prodImg: ImageView = root.findViewById(R.id.restrictedprod_image_productimg)
        }
    }

    /**
     * Parcelize generates the Parcelable code, so the list can be stored in the arguments Bundle
     * and restored when the fragment is recreated.
     */
    @Parcelize
    data class RestrictedProduct(val prodName: String, val imgUrl: String) : Parcelable

    companion object {
        /**
         * newInstance writes the list under this key and onCreateDialog reads it back.
         */
        private const val ARG_RESTRICTED_PRODUCTS = "arg restricted products"

        /**
         * For example, products A with name "Soap" and B with a null name and a null image give
         * ("Soap", A's url) and ("", ""), and one analytics event is sent for B.
         */
        fun newInstance(products: List<ProductModelInterface>): RestrictedItemsDialog {
            return RestrictedItemsDialog().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    ARG_RESTRICTED_PRODUCTS,
                    products.map {
                        logIfNeeded(it)
                        // A null name or image URL becomes an empty string, so every
                        // RestrictedProduct has non-null fields.
                        RestrictedProduct(it.prodName ?: "", it.imgUrl ?: "")
                    } as ArrayList<RestrictedProduct>
                )
                arguments = bundle
            }
        }

        // Reports products that arrive without a name so they can be tracked in analytics.
        fun logIfNeeded(product: ProductModelInterface) {
            if (product.prodName == null) {
                // The event carries only the product's pid, under the key "pid".
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_cart_product_name_null")
                        .withBundle(Bundle().apply {
                            putString("pid", product.pid)
                        }).build()
                )
            }
        }
    }
}
