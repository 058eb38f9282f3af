/*
 * Provides a menu row holding a two-column, non-scrolling grid of quick links, built only when the
 * context is a FragmentActivity. setData and setMessage change the list instance the adapter was
 * built with and then notify it. If the context is not a FragmentActivity, nothing is inflated,
 * the adapter stays null, and updates only change the list.
 */
package com.melvovan.mobile.myaccount.menu.quicklinks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.model.QuickLinkItem
import com.melvovan.mobile.myaccount.menu.IMenuItem

open class QuickLinksItemR @JvmOverloads constructor(
    private val ctx: Context, val fragment: Fragment
) : LinearLayout(ctx), IMenuItem {

    var quickLinksItemAdapter: QuickLinksItemAdapter? = null
    /**
     * The adapter holds this exact instance, so assigning a new list here would leave the grid
     * showing the old one.
     */
    var list = mutableListOf<QuickLinkItem>()

    init {
        initView()
    }

    private fun initView() {
        val activity = ctx as? FragmentActivity
        if (activity != null) {
            LayoutInflater.from(activity).inflate(R.layout.view_item_quick_links, this@QuickLinksItemR)
            val quicklinksMenuRecyclerView = findViewById<RecyclerView>(R.id.quick_links_recyclerview)
            quicklinksMenuRecyclerView?.run {
                // Two columns, and vertical scrolling is turned off so the grid never scrolls on
                // its own.
                layoutManager = object : GridLayoutManager(activity, 2) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                quickLinksItemAdapter = QuickLinksItemAdapter(activity, list)
                animation = null
                adapter = quickLinksItemAdapter
            }
        }
    }

    /**
     * The row itself takes no clicks; taps are handled per cell by the adapter.
     */
    override fun onItemClick() {}

    override fun canClickable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun initItem() {
        // isVisible() always returns true, so the row is always shown.
        visibility = if (isVisible()) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the shown quick links with [quickLinkItems].
     */
    fun setData(quickLinkItems: List<QuickLinkItem>) {
        // Clearing and refilling keeps the instance shared with the adapter.
        list.clear()
        list.addAll(quickLinkItems)
        quickLinksItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Updates the unread message count on the message center item.
     */
    fun setMessage(messageCount: Int) {
        // The count is stored on the first message-center item, where onBindViewHolder reads it.
        // If the list has no such item, the adapter is still notified.
        if (list.isNotEmpty()) {
            list.find { it.isMsgCenter() }?.apply { this.messageCount = messageCount }
            quickLinksItemAdapter?.notifyDataSetChanged()
        }
    }
}
