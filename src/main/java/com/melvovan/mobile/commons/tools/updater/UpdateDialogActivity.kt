/*
 * Shows an update prompt that the user cannot dismiss by touching outside it, and its layout
 * follows the UpdateViewState values emitted by UpdateViewModel. The launching intent carries a
 * force-update flag that sets the view model's initial state. onCreate wires the buttons,
 * subscribes to the state, registers a download-complete receiver whose listener is the view
 * model, and then asks the view model for that initial state. Each click sends an analytics event
 * and then opens the store, records a cancel time in UpdatePrefs, or starts an APK download whose
 * progress comes back as states.
 */
package com.melvovan.mobile.commons.tools.updater

import android.app.DownloadManager
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ActivityUpdaterBinding
import com.melvovan.mobile.commons.base.ui.activity.BaseVBActivity
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UpdateDialogActivity : BaseVBActivity<ActivityUpdaterBinding, UpdateViewModel>(), KoinComponent {

    companion object {

        /**
         * Intent key for the boolean read by isForceExtra; a missing extra counts as false, which
         * means an optional update.
         */
        val EXTRA_IS_FORCE_UPDATE = "EXTRA_IS_FORCE_UPDATE"
    }

    override val viewModel: UpdateViewModel by viewModel()
    override val bindingInflater: ((LayoutInflater) -> ActivityUpdaterBinding) =
        ActivityUpdaterBinding::inflate
    /**
     * Created with the activity; initObserver registers it and sets the view model as its
     * completion listener.
     */
    private val downloadCompleteReceiver = DownloadCompleteReceiver()
    private val prefs: UpdatePrefs = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 点击空白无法dismiss dialog
        setFinishOnTouchOutside(false)

        // Window features must be requested before content is added, so both window calls come
        // before super.onCreate.
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
        // Runs last, after the state observer and download receiver exist, so the initial state
        // and any download result have a listener.
        initViewModel()
    }

    private fun initView() {
        initCancelBtn()
        initUpdateBtn()
        initLinkView()
    }

    private fun initCancelBtn() {
        // This button is hidden in force mode; in this class, finish is called only from here and
        // from the optional-update branch.
        viewBinding!!.btnCancel.setOnClickListener {
            track("notnow_click")

            // 记录当前取消的时间戳
            prefs.lastCancelTimestamp = System.currentTimeMillis()

            finish()
        }
    }

    private fun initUpdateBtn() {
        viewBinding!!.btnUpdate.setOnClickListener {
            track(
                when (isForceExtra) {
                    true -> "force_updating_click"
                    false -> "optional_updating_click"
                },
            )

            // 跳转到商店
            UpdateUtils.toStore(this)

            // 普通更新的情况下，关闭当前弹层
            when (isForceExtra) {
                // For a forced update the dialog stays open after the store opens, because cancel
                // is hidden and back presses are ignored.
                false -> {
                    viewModel.ignoreOptionalUpdate()
                    finish()
                }

                else -> {}
            }
        }
    }

    private fun initLinkView() {
        viewBinding!!.tvDownloadLink.setOnClickListener {
            track("androdiapp_download_click")
            // The URL comes from the tag that the ShowLink state sets; this listener is installed
            // before any state arrives.
            viewModel.downloadApk(viewBinding!!.tvDownloadLink.tag as String)
        }

        val stringBuilder = SpannableStringBuilder(getString(R.string.ids_app_txt_cannot_access_play))
            .append(" ")
        val clickString = SpannableStringBuilder(getString(R.string.ids_app_link_click_download))
        // The color span goes on clickString alone, over its full length, before it is appended,
        // so only the link text is colored.
        clickString.setSpan(ForegroundColorSpan(Color.parseColor("#0d487c")), 0, clickString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        viewBinding!!.tvDownloadLink.text = stringBuilder.append(clickString)
    }

    private fun initObserver() {
        // The cast exposes state as MutableLiveData for the observe extension; each emitted state
        // goes to onViewStateChange.
        observe(viewModel.state as MutableLiveData<UpdateViewState>, ::onViewStateChange)

        // Exported so the system DownloadManager broadcast can reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        downloadCompleteReceiver.completeListener = viewModel as CompleteListener
    }

    private fun initViewModel() {
        viewModel.initState(isForceExtra)

        // The APK link is requested only when UpdateUtils.isHuaweiDevice() returns true.
        if (UpdateUtils.isHuaweiDevice()) {
            viewModel.getApklink()
        }
    }

    /**
     * Read from the intent on every access and defaults to false.
     */
    private val isForceExtra: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FORCE_UPDATE, false)

    @Suppress("DuplicatedCode")
    private fun onViewStateChange(vs: UpdateViewState) {
        when (vs) {
            is UpdateViewState.RegularUpdate -> {
                viewBinding!!.clBtnView.visibility = View.VISIBLE
                viewBinding!!.btnCancel.visibility = View.VISIBLE
                viewBinding!!.btnUpdate.visibility = View.VISIBLE

                // 常规更新内容
                viewBinding!!.tvTitle.text = getString(R.string.ids_app_title_opt_updateapp)
                viewBinding!!.tvContent.text = getString(R.string.ids_app_desc_new_version)
            }

            is UpdateViewState.ForceUpdate -> {
                viewBinding!!.clBtnView.visibility = View.VISIBLE
                viewBinding!!.btnCancel.visibility = View.GONE
                viewBinding!!.btnUpdate.visibility = View.VISIBLE

                // 强制更新内容
                viewBinding!!.tvTitle.text = getString(R.string.ids_app_title_updateapp)
                viewBinding!!.tvContent.text = getString(R.string.ids_app_desc_updateapp)
            }

            is UpdateViewState.ShowLink -> {
                // An empty URL changes nothing, so the view keeps its previous visibility and tag.
                if (vs.url.isNotEmpty()) {
                    viewBinding!!.tvDownloadLink.visibility = View.VISIBLE
                    viewBinding!!.tvDownloadLink.tag = vs.url
                }
            }

            is UpdateViewState.StartDownload -> {
                // Hides every control and shows the progress bar while the download runs.
                viewBinding!!.clBtnView.visibility = View.GONE
                viewBinding!!.btnCancel.visibility = View.GONE
                viewBinding!!.btnUpdate.visibility = View.GONE
                viewBinding!!.tvDownloadLink.visibility = View.GONE
                viewBinding!!.progressbar.visibility = View.VISIBLE
            }

            is UpdateViewState.Downloading -> {
                // The value is written straight to the bar; FinishDownload writes 100 as the final
                // value.
                showProgress(vs.progress)
            }

            is UpdateViewState.FinishDownload -> {
                // Sets 100 before hiding the bar, then shows every button and the link again,
                // including cancel.
                showProgress(100)

                viewBinding!!.progressbar.visibility = View.GONE

                viewBinding!!.clBtnView.visibility = View.VISIBLE
                viewBinding!!.btnCancel.visibility = View.VISIBLE
                viewBinding!!.btnUpdate.visibility = View.VISIBLE
                viewBinding!!.tvDownloadLink.visibility = View.VISIBLE
            }
        }
    }

    private fun showProgress(progress: Int) {
        viewBinding!!.progressbar.progress = progress
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initObserver.
        unregisterReceiver(downloadCompleteReceiver)
    }

    /**
     * The empty body means back does nothing.
     */
    override fun onBackPressed() {
        // Back press is ignored so the dialog cannot be dismissed
    }

    private fun track(type: String) {
        // An exception thrown while building or logging the event is caught and passed to
        // logException, so it does not escape the click handler.
        runCatching {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_REMINDER_UPDATING)
                    .withBundle(AnalyticsBundleFactory.getUpdateEventParams(type))
                    .build(),
            )
        }.onFailure { err ->
            AnalyticsUtil.getInstance().logException(err)
        }
    }
}
