/*
 * Shows a progress bar, gathers chatbot settings from the network and then opens the chatbot web
 * screen with them. getAdaSetting starts the work from onViewCreated. getDepartment first asks for
 * the department setting, stamped with the current time, and then fetches that department's status
 * and the context variables together. It joins the three results into one ChatbotQuery. launchChat
 * then runs finishActivity and launchAda, which builds the chatbot URI from the host activity's
 * intent extras. Failed requests fall back to empty values; if the whole stream fails, the chat
 * still opens with a null query. The one CompositeDisposable is disposed in onDestroy.
 */
package com.melvovan.mobile.myaccount.ada

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ada.chatbot.ChatBotWebActivity
import com.melvovan.mobile.myaccount.ada.chatbot.ChatbotUtil
import com.melvovan.mobile.myaccount.ada.model.ChatbotQuery
import com.melvovan.mobile.myaccount.ada.model.DepartmentSetting
import com.melvovan.mobile.myaccount.ada.model.DepartmentStatus
import com.melvovan.mobile.myaccount.databinding.ActivityAdaPrepareLayoutBinding
import com.melvovan.mobile.myaccount.di.MyAccountKoinJavaComponent
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.network.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdaPreparationFragment : HomeFragment(), MyAccountComponent {
    private lateinit var binding: ActivityAdaPrepareLayoutBinding
    /**
     * Resolved from Koin when the fragment is constructed; the !! throws there if no ApiService is
     * registered.
     */
    private val apiService: ApiService = MyAccountKoinJavaComponent.get(ApiService::class.java)!!
    /**
     * Holds the settings subscription so onDestroy can cancel it; RxJava disposes at once anything
     * added after dispose.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // binding is assigned in onCreateView, which runs before this, so it is already set
            // here.
            binding.btnStartChatRemind.text = getString(R.string.ids_lbl_start_chat)

            getAdaSetting()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            binding = ActivityAdaPrepareLayoutBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            null
        }
    }

    private fun launchAda(query: ChatbotQuery?) {
        try {
            activity?.let {
                val productId = it.intent?.getStringExtra("EXTRA_INTENT")
                val url = it.intent?.getStringExtra("EXTRA_FROM")
                val where = it.intent?.getStringExtra("EXTRA_ON")
                // The safe cast yields null when the extra is missing or is not a Map, and that
                // selects the non-RMA branch below.
                val rmaParams =
                    (it.intent?.getBundleExtra("EXTRA_RMA_INTENT")?.getSerializable("EXTRA_RMA_MAP") as? Map<String, Any>)

                // With RMA parameters the map goes into the URI and also to the activity as its
                // toString text, and no "on" parameter is sent; without them, EXTRA_ON becomes the
                // "on" init parameter when it is not blank.
                if (rmaParams != null) {
                    val uri = ChatbotUtil.getChatbotUri(it, query, productId, url, rmaParams)
                    it.startActivity(
                        ChatBotWebActivity.newIntent(
                            it,
                            it.getString(R.string.ids_app_title_chatbot),
                            uri.toString(), rmaParams.toString()
                        )
                    )
                } else {
                    val initParams: Map<String, String>? =
                        if (where.isNotNullOrBlank()) mapOf("on" to where.orEmpty()) else null

                    val uri = ChatbotUtil.getChatbotUri(it, query, productId, url, null, initParams)
                    it.startActivity(
                        ChatBotWebActivity.newIntent(
                            it,
                            it.getString(R.string.ids_app_title_chatbot),
                            uri.toString()
                        )
                    )
                }

                // Applied straight after startActivity so the slide animation belongs to this
                // launch.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchAda", e, "MyAccount")
        }
    }

    private fun launchChat(query: ChatbotQuery?) {
        try {
            finishActivity()
            launchAda(query)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchChat", e, "MyAccount")
        }
    }

    private fun getAdaSetting() {
        binding.progressBar.visibility = View.VISIBLE
        // The network work runs on the io scheduler and the result comes back on the main thread,
        // because the callbacks touch views and start activities.
        disposable.add(getDepartment().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs only when the stream completes normally, after the query has been
                // delivered.
                binding.progressBar.visibility = View.INVISIBLE
            }.subscribe(
                {
                    launchChat(it)
                },
                {
                    // On any error that reaches this point, the chat still opens, with no query.
                    launchChat(null)
                }
            ))
    }

    // Combines the department name, its status and the context variables into one chatbot query;
    // each request falls back to an empty value on error.
    private fun getDepartment(): Observable<ChatbotQuery> {
        val date = Date()
        // The pattern gives a local timestamp with a numeric zone offset such as +0200;
        // Locale.ENGLISH keeps the digits and separators ASCII whatever the device language.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        val departmentDate = formatter.format(date)
        val departmentSetting = apiService.getCssApi()!!.getDepartmentSetting(departmentDate)
            .observeOn(Schedulers.io()).onErrorReturn {
                // A failed settings call becomes one DepartmentSetting that carries the error text
                // cut to 128 characters, so the chain below still runs.
                DepartmentSetting(errorMsg = it.message?.take(128))
            }.subscribeOn(Schedulers.io())


        return departmentSetting.flatMap { department: DepartmentSetting ->

            val departmentNameObservable = Observable.just(department.departmentName.orEmpty())

            val departmentStatusObservable =
                if (department.departmentName.isNullOrBlank().not()) {
                    // The name was checked as non-blank just above, so this assertion holds.
                    apiService.getCssApi()!!.getDepartmentStatus(department.departmentName!!)
                        .onErrorReturn { DepartmentStatus() }
                } else {
                    Observable.just(DepartmentStatus())
                }

            val contextVariableObservable = apiService.getCssApi()!!.getMetavarialbles().onErrorReturn { mapOf() }

            // zip pairs items by position, and the name source emits exactly one item, so each
            // department setting yields at most one ChatbotQuery.
            Observable.zip(departmentNameObservable, departmentStatusObservable, contextVariableObservable,
                { departmentName, departmentStatus, contextVariables ->
                    ChatbotQuery(
                        departmentName,
                        departmentStatus.status,
                        department.errorMsg,
                        department.logId,
                        contextVariables
                    )
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    companion object {
        /**
         * Returns null instead of throwing if construction fails; the arguments bundle is empty.
         */
        fun newInstance(): AdaPreparationFragment? {
            return try {
                val fragment = AdaPreparationFragment()
                val args = Bundle()
                fragment.arguments = args
                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }
}
