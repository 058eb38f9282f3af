/*
 * Shows a horizontally scrolling strip of recent order groups as a menu item, hidden unless the
 * user is logged in and has orders. On construction it inflates its binding into itself and hands
 * its list to a RecentOrdersAdapterV3. setData refills that same list in place rather than
 * replacing it, then notifies the adapter and recomputes visibility.
 */
package com.melvovan.mobile.myaccount.menu.recentorders.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.myaccount.account.v2.model.OrderGroupV2
import com.melvovan.mobile.myaccount.databinding.ViewItemRecentOrdersRBinding
import com.melvovan.mobile.myaccount.menu.IMenuItem
import com.melvovan.mobile.myaccount.menu.recentorders.RecentOrderItemDecoration
import com.melvovan.mobile.myaccount.menu.recentorders.v3.RecentOrdersAdapterV3

open class RecentOrdersItemR(
    private val ctx: Context,
    val fragment: Fragment
) :
    LinearLayout(ctx), IMenuItem {

    /**
     * Stays null when the context is not a FragmentActivity: nothing is inflated, and setData
     * cannot set the title.
     */
    private var binding: ViewItemRecentOrdersRBinding? = null

    var recentOrdersAdapterV3: RecentOrdersAdapterV3? = null

    /**
     * setData mutates this in place instead of reassigning it, keeping the instance that was
     * passed to the adapter.
     */
    var list: MutableList<OrderGroupV2> = mutableListOf()


    init {
        initView()
    }

    private fun initView() {
        val activity = ctx as? FragmentActivity
        activity?.let {
            binding = ViewItemRecentOrdersRBinding.inflate(LayoutInflater.from(it), this, true).apply {
                recyclerview.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                recyclerview.addItemDecoration(RecentOrderItemDecoration())
                recentOrdersAdapterV3 = RecentOrdersAdapterV3(it, list)
                recyclerview.adapter = recentOrdersAdapterV3
            }
        }
    }

    override fun canClickable(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        // Both conditions are needed, so three groups without a login still give GONE in initItem.
        return MelvoVanAccountManager.isLoggedIn() && list.isNotEmpty()
    }

    override fun initItem() {
        visibility = if (isVisible()) View.VISIBLE else View.GONE
    }

    override fun onItemClick() {
    }

    fun setData(orderGroups: List<OrderGroupV2>?, title: String?) {
        binding?.recentOrderTitle?.text = title
        this.list.clear()
        if (orderGroups != null) {
            list.addAll(orderGroups)
        }
        recentOrdersAdapterV3?.notifyDataSetChanged()
        // Runs after the list update, so a null or empty orderGroups hides the item.
        initItem()
    }
}
