/*
 * Serves prebuilt fragment instances to the pager by position, and the page count is the list
 * size.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvovan.aop.plugin.HandleExceptionUtils

class RewardsAdapter(activity: FragmentActivity, val fragmentList: List<Fragment>) : FragmentStateAdapter(
    activity
) {
    override fun getItemCount(): Int = try {
        fragmentList.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e)
        0
    }
    override fun createFragment(position: Int): Fragment = try {
        // A position outside the list falls back to the first fragment; an empty list throws, and
        // the error is reported and rethrown.
        if (position in fragmentList.indices) {
            fragmentList[position]
        } else {
            fragmentList[0]
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createFragment", e)
        throw e
    }
}
