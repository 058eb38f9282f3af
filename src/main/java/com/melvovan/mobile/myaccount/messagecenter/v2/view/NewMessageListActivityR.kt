/*
 * A screen that hosts one message-list fragment under a custom action bar that switches between a
 * normal row and an edit row. onCreate gets the shared view model, gives it to the fragment, opens
 * the fragment and observes two LiveData streams. Every emission that is acted on rebuilds the
 * whole toolbar through setToolBarTitle. The edit icon posts true to editModeLiveData and cancel
 * posts false, and a layout pass posted after each rebuild reads that value to choose the visible
 * row. enableEdit must be updated before setToolBarTitle runs, because the rebuild reads it. Each
 * failing step is passed to HandleExceptionUtils with a tag and is not rethrown.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutMessageListToolBarBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterToolBarEditR
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterToolbarCancel
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterToolbarSelectAllR
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel as getKoinViewModel

class NewMessageListActivityR : BaseToolBarActivity(), MyAccountComponent {

    /**
     * Created on first access and scoped to this activity through ViewModelOwner.from(this), so
     * the fragment and the toolbar handlers share one instance. NONE mode does no locking, and
     * every access shown here happens in a lifecycle or UI callback.
     */
    private val viewModelDelegate: Lazy<MessageListViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            getKoinViewModel(null, { ViewModelOwner.from(this) }, MessageListViewModel::class, null)
        }
    /**
     * One fragment instance lives as long as the activity. The toolbar handlers call its selectAll
     * and currentSelectLabel, and the sub-list observer calls getCurrentSubMessageListFragment.
     */
    private val newMessageListFragment = NewMessageListFragmentR()
    /**
     * Replaced on every setToolBarTitle call, so the posted layout runnable reads the binding that
     * was inflated most recently.
     */
    private var layoutMessageListToolBarBinding: LayoutMessageListToolBarBinding? = null
    /**
     * Stays false until the sub-list observer sees the current list holding at least one item.
     */
    private var enableEdit = false

    /**
     * If creating the view model throws, this returns null instead. Kotlin's lazy does not cache a
     * failed initializer, so the next call tries again. Callers use !!, so a null fails inside
     * their own try blocks.
     */
    private fun getViewModel() =
        try {
            viewModelDelegate.value
        } catch (tr: Exception) {
            HandleExceptionUtils.handleException("getViewModel", tr, "MyAccount")
            null
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The view model is assigned before the fragment is opened, so the fragment already
            // has it when the transaction is committed.
            newMessageListFragment.viewModel = getViewModel()
            openFragment(newMessageListFragment, "NewMessageListFragmentR")
            // The emitted value is ignored here. The toolbar is rebuilt, and its posted runnable
            // reads editModeLiveData.value to pick the row.
            getViewModel()!!.editModeLiveData.observe(this) {
                try {
                    setToolBarTitle(getString(R.string.ids_header_title_message))
                } catch (tr: Exception) {
                    HandleExceptionUtils.handleException(
                        "onCreate\$lambda\$1",
                        tr,
                        "MyAccount"
                    )
                }
            }
            getViewModel()!!.subMessageListFragmentRLiveData.observe(this) {
                try {
                    // Emissions for a list other than the one the fragment currently shows are
                    // ignored, so they cannot toggle the edit icon.
                    if (newMessageListFragment.getCurrentSubMessageListFragment() == it) {
                        // A list with 3 items gives true, and an empty or null list gives false.
                        // The toolbar is then rebuilt so ivEdit matches.
                        enableEdit = it?.messageItemDataList?.isNotEmpty() == true
                        setToolBarTitle(this.getString(R.string.ids_header_title_message))
                    }
                } catch (tr: Exception) {
                    HandleExceptionUtils.handleException(
                        "onCreate\$lambda\$2",
                        tr,
                        "MyAccount"
                    )
                }
            }
        } catch (tr: Exception) {
            HandleExceptionUtils.handleException("onCreate", tr, "MyAccount")
        }

    }

    /**
     * The legacy header is used with no toolbar padding and no back arrow, because the custom view
     * provides its own ivBack.
     */
    override fun enableNewDesignHeader() = false

    override fun enableToolbarPadding() = false

    override fun enableBackArrow(): Boolean = false

    /**
     * Every call inflates a fresh custom view and attaches all listeners again. Nothing from the
     * previous view is reused.
     */
    override fun setToolBarTitle(title: String) {
        try {
            this.supportActionBar?.let { actionBar ->
                actionBar.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.color.HeaderColorPrimary
                    )
                )
                // MATCH_PARENT in both directions makes the custom view fill the action bar, which
                // the centering below depends on.
                val layoutParams =
                    ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START)
                val layoutMessageListToolBarBinding = LayoutMessageListToolBarBinding.inflate(
                    LayoutInflater.from(this)
                )
                this.layoutMessageListToolBarBinding = layoutMessageListToolBarBinding
                actionBar.setCustomView(layoutMessageListToolBarBinding.root, layoutParams)
                // setDisplayOptions replaces all display flags, leaving only the custom view
                // shown.
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                actionBar.setDisplayShowCustomEnabled(true)
                actionBar.setDisplayShowHomeEnabled(false)
                actionBar.setDisplayShowTitleEnabled(false)
                // Read at call time, so a later change to enableEdit has no effect until the next
                // rebuild.
                if (enableEdit) {
                    layoutMessageListToolBarBinding.ivEdit.visibility = View.VISIBLE
                } else
                    layoutMessageListToolBarBinding.ivEdit.visibility = View.GONE
                layoutMessageListToolBarBinding.ivBack.setOnClickListener {
                    try {
                        finish()
                    } catch (tr: Exception) {
                        HandleExceptionUtils.handleException(
                            "setToolBarTitle\$lambda\$0\$0\$0",
                            tr,
                            "MyAccount"
                        )
                    }
                }
                layoutMessageListToolBarBinding.ivEdit.setOnClickListener {
                    try {
                        // postValue delivers the value asynchronously. The editMode observer then
                        // rebuilds the toolbar, and its layout pass shows llEditMode.
                        getViewModel()!!.editModeLiveData.postValue(true)
                        logMsgCenterToolBarEditR(newMessageListFragment.currentSelectLabel)
                    } catch (tr: Exception) {
                        HandleExceptionUtils.handleException(
                            "setToolBarTitle\$lambda\$0\$0\$1",
                            tr,
                            "MyAccount"
                        )
                    }
                }
                layoutMessageListToolBarBinding.tvSelectAll.setOnClickListener {
                    try {
                        // The analytics call after this receives the label that is selected in the
                        // fragment.
                        newMessageListFragment.selectAll()
                        logMsgCenterToolbarSelectAllR(newMessageListFragment.currentSelectLabel)
                    } catch (tr: Exception) {
                        HandleExceptionUtils.handleException(
                            "setToolBarTitle\$lambda\$0\$0\$2",
                            tr,
                            "MyAccount"
                        )
                    }
                }
                layoutMessageListToolBarBinding.tvCancel.setOnClickListener {
                    try {
                        // Posting false leads to a rebuild whose layout pass shows llNormalMode
                        // again.
                        getViewModel()!!.editModeLiveData.postValue(false)
                        logMsgCenterToolbarCancel()
                    } catch (tr: Exception) {
                        HandleExceptionUtils.handleException(
                            "setToolBarTitle\$lambda\$0\$0\$3",
                            tr,
                            "MyAccount"
                        )
                    }
                }
                // Both title views get the text because either row can end up visible.
                layoutMessageListToolBarBinding.actionBarTitle.text = title
                layoutMessageListToolBarBinding.actionBarTitle2.text = title
                // Once laid out, balance the left and right space so the visible title is centered on screen
                this.toolBar.post {
                    try {
                        // Reads the field rather than the local variable, so a runnable from an
                        // older rebuild works on the newest binding.
                        this.layoutMessageListToolBarBinding?.let { binding ->
                            if (getViewModel()!!.editModeLiveData.value == false) {
                                val location = IntArray(2)
                                binding.actionBarTitle.getLocationOnScreen(location);
                                val left = location[0];
                                // Example: screen width 1080, title at x=200 with width 500, so
                                // marginRight = 1080 − 700 = 380. Since left < marginRight,
                                // setMargins gets 180 as its first margin. When the two gaps are
                                // equal, no margin is set.
                                val marginRight =
                                    resources.displayMetrics.widthPixels - (left + binding.actionBarTitle.width);
                                if (left > marginRight) {
                                    setMargins(
                                        binding.actionBarTitle,
                                        0,
                                        0,
                                        left - marginRight,
                                        0
                                    )
                                } else if (left < marginRight) {
                                    setMargins(
                                        binding.actionBarTitle,
                                        marginRight - left,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                binding.llEditMode.visibility = View.GONE
                                binding.llNormalMode.visibility = View.VISIBLE
                            } else {
                                val location = IntArray(2)
                                // Same balancing as the normal branch, measured on the edit row's
                                // title.
                                binding.actionBarTitle2.getLocationOnScreen(location);
                                val left = location[0];
                                val marginRight =
                                    resources.displayMetrics.widthPixels - (left + binding.actionBarTitle2.width);
                                if (left > marginRight) {
                                    setMargins(
                                        binding.actionBarTitle2,
                                        0,
                                        0,
                                        left - marginRight,
                                        0
                                    )
                                } else if (left < marginRight) {
                                    setMargins(
                                        binding.actionBarTitle2,
                                        marginRight - left,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                binding.llEditMode.visibility = View.VISIBLE
                                binding.llNormalMode.visibility = View.GONE
                            }
                        }
                    } catch (tr: Throwable) {
                        try {
                            AnalyticsUtil.getInstance().logNewRelicException(tr)
                        } catch (tr: Exception) {
                            HandleExceptionUtils.handleException(
                                "setToolBarTitle\$lambda\$0\$0\$4",
                                tr,
                                "MyAccount"
                            )
                        }

                    }
                }
            }
        } catch (tr: Exception) {
            // Catches failures while building the toolbar. The title may then stay unset until the
            // next emission triggers another rebuild.
            HandleExceptionUtils.handleException("setToolBarTitle", tr, "MyAccount")
        }
    }

}
