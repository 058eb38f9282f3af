/*
 * Shows a dialog whose product list, passed in the arguments bundle, is split into two tabs: out
 * of stock and in stock. The factory stores the bundle and the action callback. bindView looks up
 * the tab layout, the pager and the strings. init uses those strings to set the message and
 * buttons, then attaches a pager adapter that filters the products once when it is built. Each tab
 * is a ProductsRefundReshipFragment, and the recycler adapter and view holder draw each product as
 * an image, a name and a colored refund or reship line.
 */
package com.melvovan.mobile.commons.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.postpay.rma.ProductsRefundReshipFragment
import com.melvovan.mobile.commons.extentions.anko.textColor

class ProductsRefundReshipDialogFragment : CustomDialogFragment2() {

    companion object {
        /**
         * Bundle key for the ArrayList of parcelable ProdListItem that init reads with
         * getParcelableArrayList.
         */
        const val PRODUCT_LIST = "PRODUCT_LIST"

        /**
         * The bundle becomes the fragment's arguments unchanged, so it must hold PRODUCT_LIST for
         * any tabs to be built.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): ProductsRefundReshipDialogFragment {
            val fragment = ProductsRefundReshipDialogFragment()
            fragment.arguments = bundle
            fragment.setOnDialogAction(onDialogAction)
            return fragment
        }
    }


    lateinit var mTabLayout: TabLayout
    lateinit var mViewPager: ViewPager
    /**
     * Resolved in bindView and read in init; reading them before bindView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringProductsReshipRefundMessage: String
    lateinit var stringCancel: String
    lateinit var stringConfirm: String



    override fun bindView(view: View) {
        super.bindView(view)

        mTabLayout = view.findViewById(R.id.productsrefundreshipdialog_tabs)
        mViewPager = view.findViewById(R.id.productsrefundreshipdialog_viewpager)

        stringProductsReshipRefundMessage = view.resources.getString(R.string.products_reship_refund_message)
        stringCancel = view.resources.getString(R.string.cancel)
        stringConfirm = view.resources.getString(R.string.confirm)


    }

    override fun getLayout(): Int {
        return R.layout.productsrefundreship_dialog
    }

    override fun init() {
        super.setMessage(stringProductsReshipRefundMessage)
        super.setButton0(stringCancel)
        super.setButton1(stringConfirm)

        // Null when there are no arguments or no list is stored under PRODUCT_LIST.
        val products: ArrayList<ProdListItem>? = arguments?.getParcelableArrayList(PRODUCT_LIST)

        // Without a context or a product list, neither the pager adapter nor the tabs are set up,
        // so only the message and buttons remain.
        context?.let { context ->
            products?.let {
                // The child fragment manager keeps the page fragments nested inside this dialog.
                mViewPager.adapter = RefundReshipPagerAdapter(childFragmentManager, context, products)
                // Runs after the adapter is set because the tabs take their count and titles from
                // that adapter.
                mTabLayout.setupWithViewPager(mViewPager)
            }
        }

    }


    class RefundReshipPagerAdapter(fragmentManager: FragmentManager,
                                   val context: Context,
                                   val productList: List<ProdListItem>) : FragmentPagerAdapter(fragmentManager) {
        /**
         * Index 0 is out of stock and index 1 is in stock, matching the branches in getItem and
         * getPageTitle; the size of this list gives the page count of 2.
         */
        private val tabTitles: List<String> = listOf(
                context.getString(R.string.out_of_stock),
                context.getString(R.string.in_stock))
        private val outOfStockProducts: List<ProdListItem>
        private val inStockProducts: List<ProdListItem>

        /**
         * Items whose outOfStock is null match neither filter and show in no tab. For example,
         * flags true, false and null put one item in each tab and drop the third.
         */
        init {
            outOfStockProducts = productList.filter { it.outOfStock == true }
            inStockProducts = productList.filter { it.outOfStock == false }
        }

        /**
         * Any position other than 0 gives the in-stock page; with a count of 2, that is only
         * position 1.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> ProductsRefundReshipFragment.newInstance(outOfStockProducts)
            else -> ProductsRefundReshipFragment.newInstance(inStockProducts)
        }


        override fun getCount(): Int {
            return tabTitles.size
        }

        /**
         * The tab title is followed by its item count in parentheses, so three out-of-stock items
         * make the first tab read its title followed by " (3)".
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> String.format("%s (%s)", tabTitles[position], outOfStockProducts.size)
                else -> String.format("%s (%s)", tabTitles[position], inStockProducts.size)
            }
        }
    }

    class ProductsRefundReshipRecyclerAdapter(var items: List<ProdListItem>): RecyclerView.Adapter<ProductsRefundReshipViewHolder>() {

        override fun onBindViewHolder(holder: ProductsRefundReshipViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsRefundReshipViewHolder {

            // Inflated without attaching to the parent, so that RecyclerView adds the row itself.
            val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_reship_refund, parent, false)
            return ProductsRefundReshipViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    class ProductsRefundReshipViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        lateinit var mProductImage: CustomImageViewWithProgressBar
        lateinit var mProductTitle: TextView
        lateinit var mProductMessage: TextView
        lateinit var stringAvailableForRefund: String
        lateinit var stringAvailableForReship: String

        /**
         * Views and strings are looked up again on every bind, on the holder's single view.
         */
        fun bind(product: ProdListItem) {

            this.mProductImage = view.findViewById(R.id.productreshiprefund_image)
            this.mProductTitle = view.findViewById(R.id.productreshiprefund_title)
            this.mProductMessage = view.findViewById(R.id.productreshiprefund_message)
            this.stringAvailableForRefund = view.resources.getString(R.string.available_for_refund)
            this.stringAvailableForReship = view.resources.getString(R.string.available_for_reship)

            // The image is only set when frontImg is non-null.
            product.frontImg?.let {
                mProductImage.setImageUrl(itemView.context, it)
            }
            mProductTitle.text = product.prodName

            // Out-of-stock products are marked available for refund in red; in-stock products are
            // marked available for reship in green.
            if (product.outOfStock!!) {
                mProductMessage.text = stringAvailableForRefund
                mProductMessage.textColor = ContextCompat.getColor(itemView.context, R.color.red)
            } else {
                mProductMessage.text = stringAvailableForReship
                mProductMessage.textColor = ContextCompat.getColor(itemView.context, R.color.primary_green)
            }


        }

    }

}
