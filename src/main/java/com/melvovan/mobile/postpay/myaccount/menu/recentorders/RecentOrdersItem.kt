/*
 * Shows recent orders as a horizontal list inside an account menu row, visible only to logged-in
 * users whose MyAccountFragment reports recent order data. The layout and adapter are set up once
 * at construction. After that, callers push orders through setData and call initItem to update
 * visibility.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.postpay.myaccount.MyAccountFragment
import com.melvovan.mobile.postpay.myaccount.menu.IMenuItem
import kotlinx.android.synthetic.main.view_item_recent_orders.view.*

class RecentOrdersItem(val ctx: Context, val fragment: Fragment) :
    LinearLayout(ctx), IMenuItem {

    var recentOrdersAdapter: RecentOrdersAdapter? = null

    // The adapter is handed this list object, so setData clears and refills it in place rather
    // than assigning a new list.
    var list: MutableList<RecentOrderItemModel> = mutableListOf()

    init {
        initView()
    }

    private fun initView() {
        // If ctx is not a FragmentActivity, nothing is inflated and the adapter stays null, so
        // setData then only updates list.
        val activity = ctx as? FragmentActivity
        activity?.also {
            LayoutInflater.from(it).inflate(R.layout.view_item_recent_orders, this)
            recyclerview.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            recyclerview.addItemDecoration(RecentOrderItemDecoration())
            recentOrdersAdapter =
                RecentOrdersAdapter(it, list)
            recyclerview.adapter = recentOrdersAdapter
        }
    }

    override fun onItemClick() {

    }

    override fun isVisible(): Boolean {
        // If the fragment is not a MyAccountFragment, the item is hidden.
        return if (MelvoVanAccountManager.isLoggedIn()) {
            (fragment as? MyAccountFragment)?.isRecentOrdersHaveData() ?: false
        } else {
            false
        }
    }

    override fun initItem() {
        visibility = if (isVisible()) VISIBLE else GONE
    }

    fun setData(recentOrderItemModels: List<RecentOrderItemModel>) {
        list.clear()
        list.addAll(recentOrderItemModels)
        // A full refresh is used because every entry may have changed.
        recentOrdersAdapter?.notifyDataSetChanged()
    }
}
