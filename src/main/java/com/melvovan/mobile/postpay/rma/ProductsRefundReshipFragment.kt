/*
 * Shows a list of products as a vertical list. newInstance packs the products into the fragment
 * arguments as a parcelable list under one key, and onViewCreated reads them back and binds them
 * to an adapter nested in ProductsRefundReshipDialogFragment. The recycler view is looked up in
 * onCreateView, which must run before onViewCreated uses it.
 */
package com.melvovan.mobile.postpay.rma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.views.dialog.ProductsRefundReshipDialogFragment

class ProductsRefundReshipFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var mRecyclerView: RecyclerView

    companion object {

        fun newInstance(productList: List<ProdListItem>): ProductsRefundReshipFragment {
            val fragmentProductsRefundReshipDialog = ProductsRefundReshipFragment()

            val args = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            val productListArrayList = ArrayList(productList)
            args.putParcelableArrayList("PRODUCT_LIST", productListArrayList)
            fragmentProductsRefundReshipDialog.arguments = args

            return fragmentProductsRefundReshipDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_refund_reship_products, container, false)
        mRecyclerView = view.findViewById<View>(R.id.productsrefundreshipdialog_recyclerview) as RecyclerView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no list under the key, the view is left without an adapter or
        // layout manager.
        val productList: ArrayList<ProdListItem> = arguments?.getParcelableArrayList("PRODUCT_LIST")
                ?: return

        mRecyclerView.adapter = ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter(productList)

        mRecyclerView.layoutManager = LinearLayoutManager(context)

        // If the drawable is missing, the list still shows, just without dividers.
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider_gray8, null) ?: return
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(divider)
        mRecyclerView.addItemDecoration(itemDecoration)

    }

}
