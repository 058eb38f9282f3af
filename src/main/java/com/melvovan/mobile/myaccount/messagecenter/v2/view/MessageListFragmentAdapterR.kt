/*
 * Supplies one SubMessageListFragmentR page per labelList entry to a pager through
 * FragmentPagerAdapter. When a page is needed, instantiateItem lets the base class reuse the
 * fragment the FragmentManager already holds or call getItem. getItem builds one through
 * createSubMessageListFragment and attaches messageListViewModel to it. instantiateItem then
 * records the fragment in the field for its position, and createSubMessageListFragment returns
 * that recorded fragment instead of a new one once it exists.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel

class MessageListFragmentAdapterR(
    fm: FragmentManager,
    private val labelList: List<Triple<MessageAndFilterConfig, Int?, Int?>>,
    private val messageListViewModel: MessageListViewModel,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The page count equals the label count; 0 is returned if reading it throws.
     */
    override fun getCount(): Int {
        return try {
            labelList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCount", e, "MyAccount")
            0
        }
    }

    /**
     * There is one cache field per page position, each set only in instantiateItem. Positions map
     * as 0 all, 1 unread, 2 starred, 3 order, 4 deals and 5 reminders.
     */
    private lateinit var allFragment: SubMessageListFragmentR

    private lateinit var orderFragment: SubMessageListFragmentR

    private lateinit var unreadFragment: SubMessageListFragmentR

    private lateinit var starredFragment: SubMessageListFragmentR

    private lateinit var remindersFragment: SubMessageListFragmentR
    private lateinit var dealsFragment: SubMessageListFragmentR

    /**
     * Returns the recorded fragment for the position if set, or else a new instance built from
     * that label's config. Position 0, any position above labelList.size and any position past 5
     * use labelList[0]. Example: on first use, position 2 builds from labelList[2].first. Errors
     * are logged and yield null.
     */
    private fun createSubMessageListFragment(position: Int): SubMessageListFragmentR? {
        return try {
            if (position > labelList.size) {
                return if (::allFragment.isInitialized) allFragment else SubMessageListFragmentR.newInstance(labelList[0].first)
            }
            return when (position) {
                0 -> {
                    if (::allFragment.isInitialized) allFragment else SubMessageListFragmentR.newInstance(labelList[0].first)
                }
                1 -> {
                    if (::unreadFragment.isInitialized) unreadFragment else SubMessageListFragmentR.newInstance(
                        labelList[position].first
                    )
                }
                2 -> {
                    if (::starredFragment.isInitialized) starredFragment else SubMessageListFragmentR.newInstance(
                        labelList[position].first
                    )
                }
                3 -> {
                    if (::orderFragment.isInitialized) orderFragment else SubMessageListFragmentR.newInstance(
                        labelList[position].first
                    )
                }
                4 -> {
                    if (::dealsFragment.isInitialized) dealsFragment else SubMessageListFragmentR.newInstance(
                        labelList[position].first
                    )
                }
                5 -> {
                    if (::remindersFragment.isInitialized) remindersFragment else SubMessageListFragmentR.newInstance(
                        labelList[position].first
                    )
                }

                else -> {
                    return if (::allFragment.isInitialized) allFragment else SubMessageListFragmentR.newInstance(labelList[0].first)
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createSubMessageListFragment", e, "MyAccount")
            null
        }


    }


    /**
     * The view model is assigned on every call, including when a recorded fragment is returned, so
     * every page built here shares the adapter's messageListViewModel.
     */
    override fun getItem(position: Int): Fragment {
        return try {
            return createSubMessageListFragment(position)!!.also { subMsgListFragment ->
                subMsgListFragment.messageListViewModel = messageListViewModel
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItem", e, "MyAccount")
            null!!
        }
    }

    /**
     * The base call returns the fragment the FragmentManager already holds for this slot, or one
     * from getItem. Storing it lets later getItem calls for the same position find it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return try {
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                0 -> {
                    allFragment = fragment as SubMessageListFragmentR
                }
                1 -> {
                    unreadFragment = fragment as SubMessageListFragmentR
                }
                2 -> {
                    starredFragment = fragment as SubMessageListFragmentR
                }
                3 -> {
                    orderFragment = fragment as SubMessageListFragmentR
                }
                4 -> {
                    dealsFragment = fragment as SubMessageListFragmentR
                }
                5 -> remindersFragment = fragment as SubMessageListFragmentR

            }
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("instantiateItem", e, "MyAccount")
            null!!
        }


    }

}
