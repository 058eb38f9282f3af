/*
 * Fetches a department/status pair and then opens one of two chatbot web screens, showing a
 * progress bar while it waits. The request starts in onViewCreated through getAdaSetting. Its
 * result, or nulls on error, goes to launchChat, which chooses the Ada or Google launcher from a
 * feature switch. Each launcher builds a URL from ChatbotUtil and starts its activity. The
 * subscription lives in a shared CompositeDisposable that is disposed in onDestroy.
 */
package com.melvovan.mobile.postpay.ada

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.isAndroidSwitchChatbots
import com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebActivity
import com.melvovan.mobile.postpay.ada.chatbot.ChatbotUtil
import com.melvovan.mobile.postpay.ada.chatbot.GoogleChatBotWebActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

class AdaPreparationFragment : BaseFragment() {

    /**
     * Resolved from Koin when the fragment is constructed, so a binding for ICustomerService must
     * exist before then.
     */
    private val apiService: ICustomerService = KoinJavaComponent.get(ICustomerService::class.java)
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.activity_ada_prepare_layout, container, false)
            .also { bindView(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_start_chat_remind).text = getString(R.string.lbl_start_chat)
        getAdaSetting()
    }

    private fun launchAda(department: String?, status: String?) {
        activity?.also {
            // getStringExtra returns null when the host intent lacks EXTRA_INTENT, so the URL
            // builder must accept a null intent value.
            val chatUrl = ChatbotUtil.getChatbotUri(context = it,
                    department = department,
                    status = status,
                    intent = activity?.intent?.getStringExtra("EXTRA_INTENT")).toString()
            it.startActivity(ChatBotWebActivity.newIntent(context = it,
                    title = it.getString(R.string.app_title_chat_bot),
                    url = chatUrl))
            // Called right after startActivity so the chat screen slides in from the right.
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun launchGoogle(department: String?, status: String?) {
        activity?.also {
            val chatUrl = ChatbotUtil.getGoogleChatbotUri(context = it,
                    department = department,
                    status = status,
                    intent = activity?.intent?.getStringExtra("EXTRA_INTENT")).toString()
            it.startActivity(GoogleChatBotWebActivity.newIntent(context = it,
                    title = it.getString(R.string.app_title_chat_bot),
                    url = chatUrl))
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * finishActivity runs after either launcher, so the host is closed only once the chat activity
     * has been requested.
     */
    private fun launchChat(department: String?, status: String?) {
        if (isAndroidSwitchChatbots()) {
            launchAda(department, status)
        } else {
            launchGoogle(department, status)
        }
        finishActivity()
    }

    private fun getAdaSetting() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        // Work runs on the io scheduler. Results are observed on the main thread, so launchChat
        // and the view lookups touch the UI safely. Only completion hides the progress bar. On
        // error, launchChat is called with (null, null) so the chat still opens.
        disposable.add(apiService.getDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE }
                .subscribe({ response -> launchChat(response.first, response.second) }, { launchChat(null, null) })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a request still in flight, so its callbacks cannot run after the
        // fragment is gone.
        disposable.dispose()
    }

    companion object {
        /**
         * Passes an empty Bundle; this fragment reads no arguments.
         */
        fun newInstance() = AdaPreparationFragment().apply { arguments = Bundle() }
    }
}
