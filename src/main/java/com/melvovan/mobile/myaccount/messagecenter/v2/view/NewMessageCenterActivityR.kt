/*
 * Shows the message center: it opens the message fragment, builds a custom action bar, and
 * rebuilds that bar each time one of three LiveData streams emits. A Koin-resolved list view model
 * supplies edit-mode and sub-fragment events, and an activity-scoped AndroidX view model supplies
 * new-message counts that decide whether the read-all button shows. Each rebuild inflates a fresh
 * toolbar binding and rewires its listeners. After layout, it balances the title's margins against
 * the screen width. Leaving through the back key or the back icon, or confirming the read-all
 * dialog, dispatches a read-all intent.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutMessageListToolBarBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterToolbarCancel
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterToolbarSelectAllR
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterIntent
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.NewMessageCenterFragment
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.dialog.RealAllTipReminderDialog
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.Koin

class NewMessageCenterActivityR : BaseToolBarActivity(), MyAccountComponent {
    /**
     * Takes getKoin from MyAccountComponent rather than from the activity base class.
     */
    override fun getKoin(): Koin = super<MyAccountComponent>.getKoin()

    /**
     * Replaced on every setToolBarTitle call, so the posted centering block always reads the most
     * recently inflated toolbar.
     */
    private var layoutMessageListToolBarBinding: LayoutMessageListToolBarBinding? = null
    /**
     * Read only when the toolbar is rebuilt, to show or hide the read-all button; it is set by the
     * count observer and by a matching sub-fragment event.
     */
    private var enableEdit = false

    /**
     * Resolved on first access with no locking, so it must be read on the main thread. If
     * resolution fails, it logs the error and keeps null for the activity's lifetime.
     */
    private val viewModelDelegate: Lazy<MessageListViewModel?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            getViewModel<MessageListViewModel>(null, owner = { ViewModelOwner.from(this) })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, MODULE_NAME)
            null
        }
    }
    /**
     * Wraps the lazy read in a second guard, so callers get null instead of an exception; the `!!`
     * uses in onCreate then fail inside onCreate's own catch.
     */
    private val viewModel
        get() = try {
            viewModelDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e, MODULE_NAME)
            null
        }

    /**
     * Only the other instance is opened in onCreate. This one is the target of select-all, the
     * current-selection label and the sub-fragment comparison.
     */
    private val newMessageListFragment = NewMessageListFragmentR()
    private val newMessageListFragmentR = NewMessageCenterFragment()

    /**
     * Assigned once in onCreate. Its accessors log and swallow any exception instead of throwing.
     */
    var messageCenterComposeViewViewModel: MessageCenterViewModel? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getMessageCenterComposeViewViewModel",
                    e,
                    MODULE_NAME
                )
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setMessageCenterComposeViewViewModel",
                    e,
                    MODULE_NAME
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Scoped to this activity through ViewModelProvider, so anything using the activity as
            // owner gets this same instance.
            messageCenterComposeViewViewModel =
                ViewModelProvider(this).get(MessageCenterViewModel::class.java)
            openFragment(newMessageListFragmentR, "NewMessageCenterFragment")
            // Every edit-mode change rebuilds the toolbar with the same title. The posted block in
            // setToolBarTitle then picks the edit or normal row from the new value.
            viewModel!!.editModeLiveData.observe(this) {
                try {
                    setToolBarTitle(getString(R.string.ids_message_center_notification))
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$1", e, MODULE_NAME)
                }
            }
            // Turns editing on only when the emitted fragment is the current sub-fragment; this
            // path never turns it off.
            viewModel!!.subMessageListFragmentRLiveData.observe(this) {
                try {
                    val currentFragment = newMessageListFragment.getCurrentSubMessageListFragment()
                    if (currentFragment == it) {
                        enableEdit = true
                        setToolBarTitle(getString(R.string.ids_message_center_notification))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$2", e, MODULE_NAME)
                }
            }

            // For example, counts with any field above zero set enableEdit true and show the
            // read-all button, while all zeros hide it. Both branches rebuild the toolbar so the
            // new visibility takes effect.
            messageCenterComposeViewViewModel?.newMessageCountsLive?.observe(this) {
                try {
                    if (it!!.anyGreaterThanZero) {
                        enableEdit = true
                        setToolBarTitle(getString(R.string.ids_message_center_notification))
                    } else {
                        enableEdit = false
                        setToolBarTitle(getString(R.string.ids_message_center_notification))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$3", e, MODULE_NAME)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, MODULE_NAME)
        }
    }

    /**
     * Returns early without an action bar. Otherwise it installs a full-size custom view, which
     * replaces any earlier one, and turns off the home and default title displays.
     */
    override fun setToolBarTitle(title: String) {
        val actionBar = supportActionBar ?: return
        actionBar.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.color.HeaderColorPrimary)
        )
        val params = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.START
        )
        layoutMessageListToolBarBinding =
            LayoutMessageListToolBarBinding.inflate(LayoutInflater.from(this))
        val binding = layoutMessageListToolBarBinding ?: return
        actionBar.setCustomView(binding.root, params)
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setDisplayShowHomeEnabled(false)
        actionBar.setDisplayShowTitleEnabled(false)
        if (enableEdit) {
            binding.ivEdit.visibility = View.VISIBLE
        } else {
            binding.ivEdit.visibility = View.GONE
        }
        binding.ivEdit.text = getString(R.string.ids_message_center_read_all)

        // finish only schedules the activity to close, so the read-all intent is still dispatched
        // after it.
        binding.ivBack.setOnClickListener {
            finish()
            messageCenterComposeViewViewModel?.dispatchIntent(MessageCenterIntent.RealAllIntent)
        }
        // The read-all dispatch happens only in the dialog's confirm callback, not on the tap
        // itself.
        binding.ivEdit.setOnClickListener {
            supportFragmentManager?.also {
                RealAllTipReminderDialog.Factory
                    .newInstance(
                        getString(R.string.ids_message_center_mark_all_read),
                        getString(R.string.ids_mark_all_read_description),
                        {
                            messageCenterComposeViewViewModel?.dispatchIntent(MessageCenterIntent.RealAllIntent)
                        }
                    )!!
                    .show(it, "RealAllTipReminderDialog")
            }
        }
        binding.tvSelectAll.setOnClickListener {
            newMessageListFragment.selectAll()
            logMsgCenterToolbarSelectAllR(newMessageListFragment.currentSelectLabel)
        }
        binding.tvCancel.setOnClickListener {
            // Posting false makes the edit-mode observer rebuild the toolbar, and the rebuild
            // returns it to the normal row.
            viewModel!!.editModeLiveData.postValue(false)
            logMsgCenterToolbarCancel()
        }
        // Both rows get the title because only one of them is visible at a time.
        binding.actionBarTitle.text = title
        binding.actionBarTitle2.text = title

        // Center the visible title on screen by balancing its left/right margins.
        toolBar.post {
            // Posting defers the measurement until after layout, so the width and screen position
            // are real. return@post leaves the whole posted block.
            runCatching {
                val binding = layoutMessageListToolBarBinding ?: return@post
                // Only an explicit false shows the normal row; a value that was never set, or
                // true, shows the edit row.
                if (viewModel!!.editModeLiveData.value == false) {
                    val locationOnScreen = IntArray(2)
                    binding.actionBarTitle.getLocationOnScreen(locationOnScreen)
                    val left = locationOnScreen[0]
                    val right =
                        resources.displayMetrics.widthPixels - (left + binding.actionBarTitle.width)
                    // Example: on a 1080-pixel screen, a 300-pixel title at x=100 gives right =
                    // 1080 - 400 = 680. Since left < right, a start margin of 580 is set; equal
                    // sides get no margin.
                    if (left > right) {
                        setMargins(binding.actionBarTitle, 0, 0, left - right, 0)
                    } else if (left < right) {
                        setMargins(binding.actionBarTitle, right - left, 0, 0, 0)
                    }
                    binding.llEditMode.visibility = View.GONE
                    binding.llNormalMode.visibility = View.VISIBLE
                } else {
                    val locationOnScreen = IntArray(2)

                    binding.actionBarTitle2.getLocationOnScreen(locationOnScreen)
                    val left = locationOnScreen[0]
                    val right =
                        resources.displayMetrics.widthPixels - (left + binding.actionBarTitle2.width)
                    if (left > right) {
                        setMargins(binding.actionBarTitle2, 0, 0, left - right, 0)
                    } else if (left < right) {
                        setMargins(binding.actionBarTitle2, right - left, 0, 0, 0)
                    }
                    binding.llEditMode.visibility = View.VISIBLE
                    binding.llNormalMode.visibility = View.GONE
                }
            }.onFailure {
                // Any failure in centering is reported to New Relic instead of crashing the posted
                // task.
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        }
    }

    /**
     * Dispatches read-all after the normal back handling, just as the toolbar back icon does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        messageCenterComposeViewViewModel?.dispatchIntent(MessageCenterIntent.RealAllIntent)
    }


    companion object {
        private const val MODULE_NAME = "MyAccount"
    }


    /**
     * The base class's back arrow, padding and new header are all disabled because the custom
     * action bar view supplies its own back control and layout.
     */
    override fun enableBackArrow(): Boolean = false

    override fun enableToolbarPadding(): Boolean = false

    override fun enableNewDesignHeader(): Boolean = false

}
