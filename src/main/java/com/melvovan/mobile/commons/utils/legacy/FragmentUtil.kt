/*
 * Wraps FragmentManager transactions for adding, showing, hiding and removing fragments, and
 * swallows any exception they raise. Each public method does nothing when the activity is null or
 * finishing. The add and show methods also need a view with id content_main, tested by
 * checkContentMainExist. When that view is missing, they log a layout-check event and a New Relic
 * event, then return. The two-argument show, hide and remove overloads delegate with null
 * animations. Enter and exit animations go through ifAllNotNull, and a failure there is reported
 * without stopping the transaction.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.utils.tracking.logLayoutCheckEvent
import com.melvovan.mobile.commons.utils.tracking.sendEventToNewrelic
import timber.log.Timber

object FragmentUtil {

    /**
     * Adds the fragment into content_main already hidden and records it on the back stack under
     * tag. A later showFragment can reveal it, and a back press pops the addition. Nothing happens
     * if a fragment with this tag already exists, so repeated calls do not stack duplicates.
     */
    fun addFragmentHidden(
        fragmentActivity: FragmentActivity?,
        fragment: Fragment,
        tag: String
    ) {
        try {
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                try {
                    // Without content_main the add has no container, so the method logs the
                    // problem and returns without committing.
                    if (!checkContentMainExist(fragmentActivity)) {
                        logLayoutCheckEvent(
                            "FragmentUtil.addFragmentHidden",
                            "content_main not exist"
                        )
                        // Inside this object, javaClass is FragmentUtil's own class, so the
                        // reported name is "FragmentUtil" whichever caller triggered it.
                        sendEventToNewrelic(NavigationUtil.getGooglePlayLabel(fragmentActivity), javaClass.simpleName)
                        return
                    }
                    val fragmentManager: FragmentManager? = fragmentActivity.supportFragmentManager
                    val targetFragment = fragmentManager?.findFragmentByTag(tag)
                    if (targetFragment == null) {
                        if (fragmentManager != null) {
                            // Add, hide and addToBackStack share one transaction, so the fragment
                            // is never visible between being added and being hidden. Once the
                            // activity has saved its state, commit() throws IllegalStateException,
                            // which the inner catch only logs.
                            fragmentManager
                                .beginTransaction()
                                .add(R.id.content_main, fragment, tag)
                                .hide(fragment)
                                .addToBackStack(tag)
                                .commit()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "addFragmentHidden exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFragmentHidden", e, "Commons")
        }
    }

    /**
     * Adds the fragment to containerId without a back-stack entry. The add is skipped when a
     * fragment with tag already exists. The content_main check still applies, so a layout lacking
     * content_main blocks this call whatever container is passed.
     */
    fun addFragment(
        fragmentActivity: FragmentActivity?,
        fragment: Fragment,
        containerId: Int,
        tag: String?,
        enterAnim: Int?,
        exitAnim: Int?
    ) {
        try {
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                try {
                    if (!checkContentMainExist(fragmentActivity)) {
                        logLayoutCheckEvent(
                            "FragmentUtil.addFragment",
                            "content_main not exist"
                        )
                        sendEventToNewrelic(NavigationUtil.getGooglePlayLabel(fragmentActivity), javaClass.simpleName)
                        return
                    }
                    val targetFragment =
                        fragmentActivity.supportFragmentManager.findFragmentByTag(tag)
                    if (targetFragment == null) {
                        val supportFragmentTransaction =
                            fragmentActivity.supportFragmentManager.beginTransaction()
                        // Wrapping setCustomAnimations in runCatching keeps an animation failure
                        // out of the outer catch. The add then still commits, only without
                        // animation.
                        ifAllNotNull(enterAnim, exitAnim) { enter, exit ->
                            kotlin.runCatching {
                                supportFragmentTransaction.setCustomAnimations(enter, exit)
                            }.exceptionOrNull()
                                ?.let {
                                    HandleExceptionUtils.handleException(
                                        "addFragment${'$'}lambda${'$'}0${'$'}0",
                                        it,
                                        "Commons"
                                    )
                                }
                        }
                        supportFragmentTransaction
                            .add(containerId, fragment, tag)
                            .commit()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "addFragment exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFragment", e, "Commons")
        }
    }

    /**
     * Delegates with null for both animations.
     */
    fun showFragment(fragmentActivity: FragmentActivity?, fragment: Fragment) {
        try {
            showFragment(fragmentActivity, fragment, null, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFragment", e, "Commons")
        }
    }

    /**
     * Reveals a fragment that is already added but hidden, such as one added by addFragmentHidden.
     * Like the add methods, it requires content_main.
     */
    fun showFragment(
        fragmentActivity: FragmentActivity?,
        fragment: Fragment,
        enterAnim: Int?,
        exitAnim: Int?
    ) {
        try {
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                try {
                    if (!checkContentMainExist(fragmentActivity)) {
                        logLayoutCheckEvent(
                            "FragmentUtil.showFragment",
                            "content_main not exist"
                        )
                        sendEventToNewrelic(NavigationUtil.getGooglePlayLabel(fragmentActivity), javaClass.simpleName)
                        return
                    }
                    val supportFragmentTransaction =
                        fragmentActivity.supportFragmentManager.beginTransaction()
                    ifAllNotNull(enterAnim, exitAnim) { enter, exit ->
                        kotlin.runCatching {
                            supportFragmentTransaction.setCustomAnimations(enter, exit)
                        }.exceptionOrNull()
                            ?.let {
                                HandleExceptionUtils.handleException(
                                    "showFragment${'$'}lambda${'$'}0${'$'}0",
                                    it,
                                    "Commons"
                                )
                            }
                    }
                    // If the activity state is already saved, commit() throws. The inner catch
                    // only logs that, so the fragment stays hidden.
                    supportFragmentTransaction
                        .show(fragment)
                        .commit()
                } catch (e: Exception) {
                    Timber.e(e, "showFragment exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFragment", e, "Commons")
        }
    }

    fun hideFragment(fragmentActivity: FragmentActivity?, fragment: Fragment) {
        try {
            hideFragment(fragmentActivity, fragment, null, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideFragment", e, "Commons")
        }
    }

    /**
     * Unlike the add and show methods, hiding skips the content_main check and runs on any layout.
     */
    fun hideFragment(
        fragmentActivity: FragmentActivity?,
        fragment: Fragment,
        enterAnim: Int?,
        exitAnim: Int?
    ) {
        try {
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                try {
                    val supportFragmentTransaction =
                        fragmentActivity.supportFragmentManager.beginTransaction()
                    ifAllNotNull(enterAnim, exitAnim) { enter, exit ->
                        kotlin.runCatching {
                            supportFragmentTransaction.setCustomAnimations(enter, exit)
                        }.exceptionOrNull()
                            ?.let {
                                HandleExceptionUtils.handleException(
                                    "hideFragment${'$'}lambda${'$'}0${'$'}0",
                                    it,
                                    "Commons"
                                )
                            }
                    }
                    supportFragmentTransaction
                        .hide(fragment)
                        .commit()
                } catch (e: Exception) {
                    Timber.e(e, "hideFragment exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideFragment", e, "Commons")
        }
    }

    fun removeFragment(fragmentActivity: FragmentActivity?, fragment: Fragment) {
        try {
            removeFragment(fragmentActivity, fragment, null, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeFragment", e, "Commons")
        }
    }

    /**
     * Removal also skips the content_main check.
     */
    fun removeFragment(
        fragmentActivity: FragmentActivity?,
        fragment: Fragment,
        enterAnim: Int?,
        exitAnim: Int?
    ) {
        try {
            if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                try {
                    val supportFragmentTransaction =
                        fragmentActivity.supportFragmentManager.beginTransaction()
                    ifAllNotNull(enterAnim, exitAnim) { enter, exit ->
                        kotlin.runCatching {
                            supportFragmentTransaction.setCustomAnimations(enter, exit)
                        }.exceptionOrNull()
                            ?.let {
                                HandleExceptionUtils.handleException(
                                    "removeFragment${'$'}lambda${'$'}0${'$'}0",
                                    it,
                                    "Commons"
                                )
                            }
                    }
                    // commitAllowingStateLoss lets removal go through even after the activity
                    // state is saved, where commit() would throw. The cost is that the removal can
                    // be lost if the activity is later restored from that saved state.
                    supportFragmentTransaction
                        .remove(fragment)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    Timber.e(e, "removeFragment exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeFragment", e, "Commons")
        }
    }

    /**
     * Returns true only for a non-null activity that contains a view with id content_main. A null
     * activity gives false through the safe call.
     */
    fun checkContentMainExist(fragmentActivity: FragmentActivity?): Boolean {
        return try {
            fragmentActivity?.findViewById<View?>(R.id.content_main) != null
        } catch (e: Throwable) {
            // Any Throwable, errors included, counts as "not present". A layout-check event is
            // logged and false is returned, so callers abandon their transaction.
            try {
                logLayoutCheckEvent("FragmentUtil.checkContentMainExist")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("checkContentMainExist", e, "Commons")
            }
            false
        }
    }
}
