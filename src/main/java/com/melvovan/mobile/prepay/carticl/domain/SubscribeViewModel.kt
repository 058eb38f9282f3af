/*
 * Holds the subscription-frequency choice for one product and sends frequency updates, new
 * subscriptions and unsubscriptions to the cart API. Frequency options arrive either as a JSON
 * string through setSubscribeFrequency or from getSubscribeFrequency, which setPid starts when no
 * local list exists. Both paths store the list, post its display texts and pick a selection
 * through updateSelectedFrequency. The selected text is published both as LiveData and as Compose
 * state. API results reach observers through submitLiveData and optional callbacks, while most
 * accessors catch exceptions, report them to HandleExceptionUtils under "Checkout" and return null
 * or false instead.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get
import timber.log.Timber
import java.lang.reflect.Type

/**
 * The ids, pid and frequency list are plain mutable fields shared by all methods, so the order of
 * setter calls decides which values submit and the API calls use.
 */
class SubscribeViewModel : LifecycleViewModel(), CheckoutComponent {
    // 本地 Frequency 列表
    private var frequencies: List<Frequency>? = null
    /**
     * Carries the selected frequency's display text, not its id; it is written with postValue, so
     * observers may see it after the Compose state.
     */
    private val selectedFrequencyLiveData: MutableLiveData<String>? = MutableLiveData()

    /**
     * Mirrors the selected text for Compose; it starts as an empty string rather than null and is
     * assigned directly.
     */
    internal val selectedFrequencyState: MutableState<String?>? = mutableStateOf("")

    /**
     * Holds one display string per frequency, each frequencyText or else name, in list order.
     */
    private val frequencyTextLiveData: MutableLiveData<List<String?>>? = MutableLiveData()

    private var pid: String? = null
    /**
     * A non-null value marks an existing subscription: isNewSubscribe tests it for null, and
     * updateSelectedFrequency prefers it over the default id.
     */
    private var originalFrequencyId: String? = null
    private var selectedFrequencyId: String? = null
    private var subscriptionId: String? = null
    /**
     * Passed to SubscribeHandler by submit and subscribeWithAsEducation.
     */
    private var isFromCheckout = false
    /**
     * The API calls in this class read the country code from SharedShippingRegionalInfo rather
     * than from this field.
     */
    private var countryCode: String? = null

    // Frequency 變更操作結果
    private val submitLiveData: Delegate1<Boolean>? = Delegate1.create()

    private val context: Context = get<Application>()
    private val apiService = get<ApiService>()

    /**
     * Each accessor below has this shape: the body runs inside try/catch, and a caught exception
     * is reported with the accessor's name and yields null, false or Unit.
     */
    fun getOriginalFrequencyId() = try {
        originalFrequencyId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOriginalFrequencyId", e, "Checkout")
        null
    }
    fun setOriginalFrequencyId(value: String?) = try {
        originalFrequencyId = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setOriginalFrequencyId", e, "Checkout")
    }
    fun getSelectedFrequencyId() = try {
        selectedFrequencyId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedFrequencyId", e, "Checkout")
        null
    }
    fun setSelectedFrequencyId(value: String?) = try {
        selectedFrequencyId = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedFrequencyId", e, "Checkout")
    }
    fun getSelectedFrequencyLiveData() = try {
        selectedFrequencyLiveData
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedFrequencyLiveData", e, "Checkout")
        null
    }
    fun getSelectedFrequencyState() = try {
        selectedFrequencyState
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedFrequencyState", e, "Checkout")
        null
    }
    fun getFrequencyTextLiveData() = try {
        frequencyTextLiveData
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFrequencyTextLiveData", e, "Checkout")
        null
    }
    fun getSubmitLiveData() = try {
        submitLiveData
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSubmitLiveData", e, "Checkout")
        null
    }
    fun getFrequencies() = try {
        frequencies
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFrequencies", e, "Checkout")
        null
    }
    fun setFrequencies(value: List<Frequency>?) = try {
        frequencies = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFrequencies", e, "Checkout")
    }
    fun getSubscriptionId() = try {
        subscriptionId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSubscriptionId", e, "Checkout")
        null
    }
    fun setSubscriptionId(value: String?) = try {
        subscriptionId = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSubscriptionId", e, "Checkout")
    }
    fun isFromCheckout() = try {
        isFromCheckout
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isFromCheckout", e, "Checkout")
        false
    }
    fun setFromCheckout(value: Boolean) = try {
        isFromCheckout = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFromCheckout", e, "Checkout")
    }
    fun getCountryCode() = try {
        countryCode
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCountryCode", e, "Checkout")
        null
    }
    fun setCountryCode(value: String?) = try {
        countryCode = value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCountryCode", e, "Checkout")
    }
    fun getPid() = try {
        pid
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPid", e, "Checkout")
        null
    }
    fun setPid(value: String?) {
        try {
        this.pid = value
        // 若尚未有本地 Frequency，但 PID 已存在，嘗試從後端拉取頻率
        if (frequencies.isNullOrEmpty() && this.pid != null) {
            getSubscribeFrequency(this.pid!!)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPid", e, "Checkout")
    }
    }
    fun getContext() = try {
        context
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getContext", e, "Checkout")
        null
    }
    fun getApiService() = try {
        apiService
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getApiService", e, "Checkout")
        null
    }

    /**
     * 以目前選擇的頻率送出訂閱更新。
     */
    public fun submit() {
        try {
        // Sends whatever pid and ids are stored at call time, so setPid and the frequency ids must
        // be set first.
        SubscribeHandler.updateSubscribe(pid, originalFrequencyId, selectedFrequencyId, this.isFromCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("submit", e, "Checkout")
        }
    }

    public fun submitForDefault(pid: String, defaultFrequencyId: String){
        try {
            // Passes a null original id and always uses the checkout flag, whatever isFromCheckout
            // holds.
            SubscribeHandler.updateSubscribe(pid, null, defaultFrequencyId, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("submitForDefault", e, "Checkout")
        }
    }

    fun subscribeWithAsEducation(){
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_as_drawer_subscribe")
                    .build()
            )
            // The analytics event is logged before the subscribe call, so it is recorded even if
            // that call throws.
            SubscribeHandler.newSubscribe(pid, originalFrequencyId, selectedFrequencyId, this.isFromCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribeWithAsEducation", e, "Checkout")
        }
    }

    fun updateSelectedFrequency(defaultFrequencyId: String?, frequencies: List<Frequency?>?) =
        try {
            // Example: original null, default "B", list [A, B] selects B; original "X" with the
            // same list finds nothing, falls back to A and stores A's id.
            selectedFrequencyId = originalFrequencyId ?: defaultFrequencyId

            // Falls back to the first entry, which is then also selected, when neither id is in the
            // list. An empty or null list gives null text.
            val selectedFrequency =
                frequencies?.find { it?.frequencyId == selectedFrequencyId }
                    ?: frequencies?.getOrNull(0)
            selectedFrequency?.let { selectedFrequencyId = it.frequencyId }
            val selectedFrequencyText =
                selectedFrequency?.run {
                    // Display text prefers frequencyText and uses name when it is null, matching
                    // makeFrequencyList.
                    frequencyText ?: name
                }
            // postValue delivers on the main thread later, whereas the state assignment below
            // takes effect at once.
            selectedFrequencyLiveData?.postValue(selectedFrequencyText) // 發布選中頻率文字到 LiveData
            selectedFrequencyState?.value = selectedFrequencyText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSelectedFrequency", e, "Checkout")
        }

    fun setFrequencyText(frequencyText: String?) {
        try {
        // Reverse lookup by display text: the first matching entry wins if texts repeat, and an
        // unmatched text leaves the selected id null.
        selectedFrequencyId = frequencies?.find { item -> (item?.frequencyText ?: item?.name) == frequencyText }?.frequencyId
        // A new subscription only updates the shown text when a match was found; an existing one
        // submits at once, even when the lookup gave a null id.
        if (isNewSubscribe()) {
            if (selectedFrequencyId != null) {
                selectedFrequencyLiveData?.postValue(frequencyText)
                selectedFrequencyState?.value = frequencyText
            }
        } else {
            submit()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFrequencyText", e, "Checkout")
    }
    }

    fun updateFrequency(request: FrequencyRequest, isFromCheckout: Boolean, callback: ((Boolean, Throwable?) -> Unit)? = null) {
        // Read from shippingRegionalInfo; the checkout call gets an empty string for null, while
        // the cart call passes the nullable value inside FrequencyRequestV2.
        val countryCode = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        val apiObservable = if (isFromCheckout) {
            CartComponents.domainManager.cartApiV2.updateSubscribeFrequencyInCheckout(request, countryCode.orEmpty())
        } else {
            CartComponents.domainManager.cartApiV2.updateSubscribeFrequency(
                FrequencyRequestV2(
                    request.productId,
                    request.frequencyId,
                    countryCode
                )
            )
        }?.compose(schedulers())

        // If the chosen API returns null, nothing is subscribed and the callback is never invoked;
        // otherwise success and failure each invoke it once.
        val disposable = apiObservable?.subscribe(
            {
                submitLiveData?.invoke(true)
                callback?.invoke(true, null)
            }, { e ->
                onAPIError()
                callback?.invoke(false, e)
            }
        )
    }

    /**
     * 向後端查詢指定 PID 的 Frequency，並更新本地與 LiveData。
     */
    fun getSubscribeFrequency(pid: String) {
        // A null country code is sent as an empty string.
        val countryCode = SharedShippingRegionalInfo.countryCode

        val enqueue = CartComponents.domainManager.cartApiV2.getSubscribeFrequency(pid, countryCode.orEmpty()).compose(schedulers())
            .subscribe(
                {
                    // Only the first response item is used, and its list replaces the local one; a
                    // null or empty response leaves the list null.
                    val frequenciesResponseItem = it?.firstOrNull()
                    frequencies = frequenciesResponseItem?.run {
                        this.frequencies
                    }
                    // With a null list makeFrequencyList posts an empty list, and
                    // updateSelectedFrequency then sets the selected text to null.
                    frequencyTextLiveData?.postValue(makeFrequencyList(frequencies))
                    // The default id is taken from the same response item as the list.
                    updateSelectedFrequency(frequenciesResponseItem?.run{ this.defaultFrequencyId }, frequencies)
                },
                {
                    onAPIError()
                    Timber.d(it.localizedMessage)
                }
            )
    }

    /**
     * The inner catch handles any Throwable from parsing or selection, so the outer handler only
     * sees failures from the logging itself.
     */
    fun setSubscribeFrequency(pid: String?, defaultFrequencyId: String?, frequenciesJsonStr: String?) = try {
        try {
            val gson = Gson()
            val typeOfHashMap: Type = object : TypeToken<List<Frequency?>?>() {}.type
            // Gson returns null for a null JSON string. The !! below then throws, the inner catch
            // logs it, and setPid is still called from there.
            val newlist = gson.fromJson<List<Frequency>>(frequenciesJsonStr, typeOfHashMap)
            this.frequencies = newlist
            // An empty parsed list posts nothing, and setPid below then finds the list empty and
            // fetches frequencies from the backend.
            if (this.frequencies!!.isNotEmpty()) {
                frequencyTextLiveData?.postValue(makeFrequencyList(this.frequencies))
                updateSelectedFrequency(defaultFrequencyId, this.frequencies)
            }

            // Runs after the list is stored, so setPid fetches from the backend only when parsing
            // gave no entries.
            setPid(pid)

        } catch (e: Throwable) {
            Timber.tag(this::class.java.simpleName).e(e)
            // Still records the pid after a parse failure; since the list is then null, this also
            // starts the backend fetch.
            setPid(pid)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSubscribeFrequency", e, "Checkout")
    }

    private fun makeFrequencyList(frequencies: List<Frequency?>?): List<String?>? =
        try {
            // A null input gives an empty list rather than null; null entries stay as null texts,
            // so positions match the frequency list.
            ArrayList<String?>().apply {
                frequencies?.map { it?.frequencyText ?: it?.name }?.also {
                    addAll(it)
                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeFrequencyList", e, "Checkout")
            null
        }

    fun unSubscribe(pid: String, isFromCheckout: Boolean, callback: ((Boolean, Throwable?) -> Unit)? = null) {
        // The analytics event is logged before the request, whatever its outcome.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.UPDATE_CART)
                .withBundle(
                    Bundle().apply {
                        putString("previous_selection", "autoship")
                        putString("current_selection", "one-time")
                    }
                )
                .build()
        )

        val countryCode = SharedShippingRegionalInfo.countryCode
        val apiObservable = if (isFromCheckout) {
            // Goes through apiService, unlike updateFrequency and getSubscribeFrequency, which use
            // CartComponents.domainManager.
            apiService.getCartApiV2()?.unSubscribeInCheckout(pid, countryCode.orEmpty())
        } else {
            apiService.getCartApiV2()?.unSubscribe(pid, countryCode.orEmpty())
        }?.compose(schedulers())

        // Same outcome handling as updateFrequency: success posts true and calls back with no
        // error, failure calls onAPIError and passes the error.
        val disposable = apiObservable?.subscribe(
            {
                submitLiveData?.invoke(true)
                callback?.invoke(true, null)
            }, { e ->
                onAPIError()
                callback?.invoke(false, e)
            }
        )
    }

    fun newSubscribe(request: FrequencyRequest, isFromCheckout: Boolean, callback: ((Boolean, Throwable?) -> Unit)? = null) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.UPDATE_CART)
                .withBundle(
                    Bundle().apply {
                        putString("previous_selection", "one-time")
                        putString("current_selection", "autoship")
                    }
                )
                .build()
        )

        val countryCode = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        val apiObservable = if (isFromCheckout) {
            // The fourth argument tells the backend whether the item is a "CheckoutItem" or a
            // "CartItem"; the cart branch below sends the latter.
            apiService.getCartApiV2()?.newSubscribeInCheckout(
                FrequencyRequestV2(
                    request.productId,
                    request.frequencyId,
                    countryCode,
                    "CheckoutItem"
                )
            )
        } else {
            apiService.getCartApiV2()?.newSubscribe(
                FrequencyRequestV2(
                    request.productId,
                    request.frequencyId,
                    countryCode,
                    "CartItem"
                )
            )
        }?.compose(schedulers())

        val disposable = apiObservable?.subscribe(
            {
                submitLiveData?.invoke(true)
                callback?.invoke(true, null)
            }, { e ->
                onAPIError()
                callback?.invoke(false, e)
            }
        )
    }

    public fun isNewSubscribe(): Boolean =
        try {
            // True whenever no original frequency id is set, including before any setter has run.
            originalFrequencyId == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewSubscribe", e, "Checkout")
            false
        }
}
