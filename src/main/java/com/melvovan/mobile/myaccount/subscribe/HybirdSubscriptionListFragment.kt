/*
 * Hosts a hybrid web view that loads the subscription page named by the "url" extra, and passes
 * the page's back presses, resume events and deep links to native code. newInstance copies the
 * launching Intent's extras into the arguments. onCreateView inflates the binding, and
 * onViewCreated then attaches a SubscriptionHandler and starts the web view, so the binding exists
 * before initView reads it. The handler reaches the activity and this fragment only through weak
 * references. It sends two drawer deep links to ProductService and returns the resubscribe
 * drawer's result to the page as a JS callback. Each method catches its exceptions and reports
 * them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.myaccount.subscribe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragementHybirdSubscriptionListBinding
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.lang.ref.WeakReference

class HybirdSubscriptionListFragment : HomeFragment() {
    /**
     * Set in onCreateView and null until then or if inflation threw; SubscriptionHandler reads it
     * through fragmentRef to run page callbacks.
     */
    var binding: FragementHybirdSubscriptionListBinding? = null
    /**
     * Built on first use; if construction throws it stays null, and the resubscribe callback then
     * passes null data to evaluateCallbackJs.
     */
    private val gson: Gson? by lazy {
        try {
            Gson()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
            null
        }
    }

    companion object {
        const val ENV_SUBSCRIPTION_ID = "subId"
        const val ENV_SUBSCRIPTION_NEXT_ORDER_ID = "nextOrderId"
        const val ENV_RESUBSCRIBE = "subsResubscribe"
        const val ENV_PAL_CHECKOUT_API = "palCheckoutApi"

        /**
         * A null intent leaves the arguments null, so initView skips setup and the web view never
         * starts; the result is null only if construction throws.
         */
        fun newInstance(intent: Intent?): HybirdSubscriptionListFragment? {
            return try {
                HybirdSubscriptionListFragment().apply {
                    arguments = intent?.extras
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = FragementHybirdSubscriptionListBinding.inflate(inflater)
            binding?.root
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
            null
        }
    }

    private fun initView() {
        try {
            arguments?.let {
                // Without a "url" argument the web view gets no handler and is never started, and
                // onResume then has nothing to forward.
                val url = it.getString("url", null)
                if (url != null) {
                    // The handler and the asset flag are assigned before start(); start receives
                    // the inverse of the flag, so with asset loading enabled its third argument is
                    // false.
                    binding?.hybridWeb?.h5PageHandler = SubscriptionHandler(
                        url, WeakReference(activity), WeakReference(this)
                    )
                    binding?.hybridWeb?.allowLoadingAsset = Configs.enableWebLoadingAsset()
                    binding?.hybridWeb?.start(
                        MelvoVanAccountManager.getLanguageCode(),
                        Utils.getDeviceID(activity),
                        !Configs.enableWebLoadingAsset()
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    /**
     * Any failure inside runCatching sends back handling to the native path: a null binding, web
     * view or handler hitting !!, or an exception from handlePageBack. If the host is not
     * HybridSubscriptionListActivity, that fallback does nothing.
     */
    override fun onBackPressed() {
        try {
            Timber.d("A&S H5 Click Back")
            runCatching {
                val web = binding?.hybridWeb!!
                web.h5PageHandler!!.handlePageBack(web)
            }.onFailure {
                (activity as? HybridSubscriptionListActivity)?.onBackPressedForNative()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Forwards the resume only when initView attached a handler, which needs a non-null
            // "url" argument.
            binding?.hybridWeb?.h5PageHandler?.let {
                it.handleResume(binding?.hybridWeb!!)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    /**
     * The web view holds this handler, so the activity and fragment are kept only weakly; once
     * they are collected, the fragmentRef.get()?. chains skip the callback.
     */
    private class SubscriptionHandler(
        private val url: String,
        private val weakActivity: WeakReference<FragmentActivity?>,
        private val fragmentRef: WeakReference<HybirdSubscriptionListFragment>
    ) : BaseSubscriptionHandler(weakActivity) {

        override fun getCustomEnv(name: String?): JsCallbackData.EnvCallbackData? {
            return try {
                super.getCustomEnv(name)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
                null
            }
        }

        /**
         * Returns the url captured at construction, which is the page loaded by start().
         */
        override fun getPageUrl(): String? {
            return try {
                url
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
                null
            }
        }

        override fun handleDeepLink(
            url: String?,
            callbackFuc: String?
        ): Boolean {
            return try {
                // Branches are tested in order by case-insensitive substring match, so a marker
                // anywhere in the url counts. For example,
                // ".../deeplink-to-resubscribe-drawer?subscriptionId=42" puts "42" in the bundle
                // and returns true.
                when {
                    url?.contains("https://deeplink-to-resubscribe-drawer", true) == true -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "subscriptionId",
                            Uri.parse(url).getQueryParameter("subscriptionId") ?: ""
                        )
                        // ProductService comes from the Koin root scope. The drawer's result
                        // string is parsed as EnvCallbackData JSON and passed to the page function
                        // named by callbackFuc.
                        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                            .showSubscriptionDeliveryDrawer(weakActivity.get(), bundle, 2) {
                                fragmentRef.get()?.binding?.hybridWeb?.evaluateCallbackJs(
                                    fragmentRef.get()?.gson?.fromJson(it, JsCallbackData.EnvCallbackData::class.java), callbackFuc
                                )
                            }
                        true
                    }
                    // Copies three query parameters, each defaulting to an empty string, and
                    // registers no callback, so the page gets no result from this drawer.
                    url?.contains("https://deeplink-to-cancel-subscribe-drawer", true) == true -> {
                        val bundle = Bundle()
                        bundle.putString("productData", Uri.parse(url).getQueryParameter("productData") ?: "")
                        bundle.putString("quantity", Uri.parse(url).getQueryParameter("quantity") ?: "")
                        bundle.putString("productId", Uri.parse(url).getQueryParameter("productId") ?: "")
                        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                            .showSubscriptionDeliveryDrawer(weakActivity.get(), bundle, 3)
                        true
                    }
                    else -> super.handleDeepLink(url, callbackFuc)
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
                false
            }
        }

        override fun handleDeepLink(url: String?) {
            try {
                // Parses the url and hands it to LinkRouter with the activity; nothing is routed
                // once the activity has been collected.
                weakActivity.get()?.ifAllNotNull(url) { act, url ->
                    LinkRouter().route(Uri.parse(url), act)
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
            }
        }
    }
}
