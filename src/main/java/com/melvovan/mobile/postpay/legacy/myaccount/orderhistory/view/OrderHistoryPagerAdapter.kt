/*
 * Supplies four order-history tabs to a ViewPager, each backed by an `OrderHistoryFragment`
 * created with a status argument. `instantiateItem` records the fragment the FragmentManager
 * actually attaches, whether newly made or restored, in one lateinit field per tab. `getFragItem`
 * then returns those live instances. It must only be called for a position that has already been
 * instantiated, or reading the unset field throws `UninitializedPropertyAccessException`.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderhistory.view

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryFragment

class OrderHistoryPagerAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    /**
     * Tab count and titles come from this array, so its order must match the position mapping in
     * `getItem`, `getFragItem` and `instantiateItem`.
     */
    private var tabTitles = arrayOf(context.getString(R.string.label_all)
            ,context.getString(R.string.shipped)
            ,context.getString(R.string.processing)
            ,context.getString(R.string.cancelled))

    lateinit var allFragment: OrderHistoryFragment
    lateinit var shippedFragment: OrderHistoryFragment
    lateinit var processingFragment: OrderHistoryFragment
    lateinit var cancelledFragment: OrderHistoryFragment

    override fun getItem(position: Int): Fragment {
        // Arguments are order status codes: all, shipped, processing, cancelled
        return when (position){
            // Any position outside 0..3 falls back to the same argument as position 0.
            0-> OrderHistoryFragment.newInstance(1337)
            1-> OrderHistoryFragment.newInstance(0)
            2-> OrderHistoryFragment.newInstance(99)
            3-> OrderHistoryFragment.newInstance(1)
            else -> OrderHistoryFragment.newInstance(1337)
        }
    }

    /**
     * Out-of-range positions return the cancelled tab's fragment rather than failing.
     */
    fun getFragItem(position: Int): Fragment {
        return  when (position){
            0-> allFragment
            1-> shippedFragment
            2-> processingFragment
            3-> cancelledFragment
            else -> cancelledFragment
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass returns an already-added fragment when one exists for this position, so
        // the fields track the instance actually on screen.
        val fragment = super.instantiateItem(container, position) as Fragment
        when(position){
            0 -> allFragment = fragment as OrderHistoryFragment
            1 -> shippedFragment = fragment as OrderHistoryFragment
            2 -> processingFragment = fragment as OrderHistoryFragment
            3 -> cancelledFragment = fragment as OrderHistoryFragment
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // There is no bounds check, so a position outside 0..3 throws
        // `ArrayIndexOutOfBoundsException`.
        return tabTitles[position]
    }
}
