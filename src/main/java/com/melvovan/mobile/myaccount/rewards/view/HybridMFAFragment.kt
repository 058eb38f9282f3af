/*
 * Hosts a web page that collects a multi-factor response for a rewards cash-out, then submits the
 * cash-out through the view model and reacts to the result. The view is inflated in onCreateView
 * and configured in onViewCreated, where initView installs a HyperWalletHandler built from the
 * fragment arguments. When the page sends an MFA response, the handler parses it and calls cashOut
 * with the amount and flag from the arguments. The cash-out observer shows or hides the overlay,
 * shows error toasts, and passes any new challenge back to the page through mfaChallengeCb, which
 * the handler stores. On success it closes the activity with RESULT_OK.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.h5engine.model.JsCallbackData.EnvCallbackData
import com.melvovan.h5engine.model.JsCallbackData.MfaChallengeCallbackData
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragementHybirdSubscriptionListBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rewards.model.CashOutRequest
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsCashOutViewModel
import com.melvovan.mobile.myaccount.subscribe.BaseSubscriptionHandler
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.lang.ref.WeakReference

class HybridMFAFragment : HomeFragment(), MyAccountComponent {
    /**
     * Stays null until onCreateView runs and also stays null if inflation fails; every later
     * access goes through safe calls, so a missing binding quietly skips the web view work.
     */
    var binding: FragementHybirdSubscriptionListBinding? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBinding", e, "MyAccount")
                return
            }
        }

    /**
     * Resolved lazily by Koin; it is first touched when the observer is registered, and again when
     * the page handler submits a cash-out.
     */
    val rewardsCashOutViewModel: RewardsCashOutViewModel by viewModel()

    // Set by the web page so a new MFA challenge can be passed back to it
    private var mfaChallengeCb: ((MfaChallengeCallbackData?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
            // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed,
            // even if the fragment itself lives on.
            rewardsCashOutViewModel.cashOutLiveData.observe(viewLifecycleOwner) {
                try {
                    val curActivity = activity
                    // SUCCESS and ERROR both hide the overlay; any other status shows it, so the
                    // overlay covers the page while a request is in flight.
                    when (it.status) {
                        Status.SUCCESS -> {
                            (curActivity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                            val cashOutData = it.data
                            // A SUCCESS with null data or a null success flag matches neither
                            // branch, so only the overlay is dismissed.
                            if (cashOutData?.success == false) {
                                // The toast appears only when both the activity and the server
                                // error message are present.
                                ifAllNotNull(curActivity, cashOutData?.errorMessage) { activity, message ->
                                    try {
                                        Utils.showGreenHouseToast(activity, message, ToastError)
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0", e, "MyAccount")
                                    }
                                }

                                // A blank or missing challenge is dropped. The callback is only
                                // set after the page has called handleMfaResponse, so before that
                                // a new challenge has nowhere to go.
                                cashOutData?.mfaChallenge?.takeIf { it.isNotNullOrBlank() }?.let { mfaChallenge ->
                                    mfaChallengeCb?.invoke(MfaChallengeCallbackData(mfaChallenge))
                                }
                            } else if (cashOutData?.success == true){
                                // The result is set before finishing, so the caller sees RESULT_OK
                                // when the activity closes.
                                curActivity?.setResult(Activity.RESULT_OK)
                                finishActivity()
                            }
                        }

                        Status.ERROR -> {
                            (curActivity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                            // The payload of an ERROR is ignored, and a fixed generic message is
                            // shown instead.
                            val errorMessage = getString(R.string.ids_lbl_unexpected_error_app)
                            Utils.showGreenHouseToast(curActivity, errorMessage, ToastError)
                        }

                        else -> {
                            (curActivity as? BaseActivityInterface)?.showGrayOverlayDialog()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "MyAccount")
                    return@observe
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The binding is inflated without a parent container; on failure the fragment returns
            // no view, and binding stays unset.
            binding = FragementHybirdSubscriptionListBinding.inflate(inflater)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    private fun initView() {
        try {
            // Missing arguments fall back to defaults, for example an absent mfaChallenge becomes
            // an empty string that the page will later read through getCustomEnv.
            val mfaChallenge = arguments?.getString("mfaChallenge") ?: ""
            val clientKey = arguments?.getString("clientKey") ?: ""
            val cashoutAmount = arguments?.getDouble("cashoutAmount") ?: 0.0
            // This is null only when the fragment has no arguments at all; a bundle without the
            // key gives false.
            val autoCashOut = arguments?.getBoolean("autoCashOut", false)
            // The handler must be attached before start, because the page calls back into it for
            // its environment values and the MFA response.
            binding?.hybridWeb?.h5PageHandler =
                HyperWalletHandler(WeakReference<FragmentActivity?>(activity), mfaChallenge, clientKey) {
                    try {
                        rewardsCashOutViewModel.cashOut(CashOutRequest(cashoutAmount, it, autoCashOut))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$0", e, "MyAccount")
                    }
                }
            // The page is loaded with the current language code and device id once the handler is
            // in place.
            binding?.hybridWeb?.start(MelvoVanAccountManager.getLanguageCode(), Utils.getDeviceID(activity))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
            return
        }
    }

    override fun onBackPressed() {
        try {
            Timber.d("A&S H5 Click Back")
            // Falls back to native back handling when the web page cannot handle it
            runCatching {
                // The native fallback runs only if this call throws, and only when the host is a
                // HybridMFAActivity; if binding or the page handler is null, the safe calls skip
                // the call and nothing happens.
                binding?.hybridWeb?.h5PageHandler?.handlePageBack(binding?.hybridWeb!!)
            }.onFailure {
                (activity as? HybridMFAActivity)?.onBackPressedForNative()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount")
            return
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The page is told about the resume after the fragment's own onResume has run.
            binding?.hybridWeb?.h5PageHandler?.handleResume(binding?.hybridWeb!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
            return
        }
    }

    /**
     * This is declared inner so it can write the fragment's mfaChallengeCb. The activity is held
     * weakly, so the handler does not keep a finished activity alive.
     */
    inner class HyperWalletHandler(
        private val weakActivity: WeakReference<FragmentActivity?>,
        private val mfaChallenge: String,
        private val clientKey: String,
        val cb: (String) -> Unit
    ) : BaseSubscriptionHandler(weakActivity) {

        override fun getPageUrl(): String? {
            try {
                // The page address is the configured domain plus a fixed path; if reading the
                // preference fails, null is returned.
                return "${PreferenceManager.getInstance().getPALS3Domain()}/h5/mfaComponent.html"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPageUrl", e, "MyAccount")
                return null
            }
        }

        override fun handleDeepLink(url: String?) {
            try {
                // Routing is skipped once the activity has been collected, and any parse or
                // routing exception is caught.
                weakActivity.get()?.let {
                    LinkRouter().route(Uri.parse(url), it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleDeepLink", e, "MyAccount")
                return
            }
        }

        /**
         * Only the names clientKey and mfaChallenge return the stored values; any other name gets
         * an empty value with -1.
         */
        override fun getCustomEnv(name: String?): EnvCallbackData? {
            try {
                return if (name == "clientKey") {
                    EnvCallbackData(clientKey)
                } else if (name == "mfaChallenge") {
                    EnvCallbackData(mfaChallenge)
                } else {
                    EnvCallbackData("", -1)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCustomEnv", e, "MyAccount")
                return null
            }
        }

        override fun handleMfaResponse(mfaResponse: String?, receiver: (MfaChallengeCallbackData?) -> Unit) {
            try {
                // The receiver is stored before parsing, so even a malformed response still lets
                // later cash-out results send a challenge back to the page.
                mfaChallengeCb = receiver
                runCatching {
                    val gson = Gson()
                    // For example, {"mfaResponse":"abc"} calls cb with "abc", while a JSON object
                    // without that key calls cb with "". A null response yields null from Gson,
                    // which fails the cast, so cb is not called.
                    val mfaResponseMap: Map<String, String> = gson.fromJson(mfaResponse, Map::class.java) as Map<String, String>
                    val mfa = mfaResponseMap["mfaResponse"]
                    cb.invoke(mfa ?: "")
                }.onFailure {
                    // A failed parse is only logged: no cash-out request is made and the page gets
                    // no reply.
                    AnalyticsUtil.getInstance().logNewRelicException(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleMfaResponse", e, "MyAccount")
            }
        }
    }

    companion object {
        /**
         * The bundle should carry mfaChallenge, clientKey, cashoutAmount and autoCashOut, which
         * initView reads; the result is null only if construction throws.
         */
        fun newInstance(bundle: Bundle) = try {
            HybridMFAFragment().apply {
                arguments = bundle
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }
}
