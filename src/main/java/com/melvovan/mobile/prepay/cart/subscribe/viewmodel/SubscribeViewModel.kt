/*
 * Holds one product's subscription frequency choice and sends subscribe, update and unsubscribe
 * requests. Frequencies arrive either from a JSON string passed to setSubscribeFrequency or from
 * the cart API when pid is set while none are known. Both paths store the list, post its display
 * texts and pick a selected entry. The selection lives in selectedFrequencyId and is mirrored as
 * display text to LiveData and Compose state. originalFrequencyId marks an existing subscription,
 * which decides whether a picked text is only shown or submitted at once.
 */
package com.melvovan.mobile.prepay.cart.subscribe.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.cart.subscribe.subscribetype.SubscribeHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import timber.log.Timber

class SubscribeViewModel : LifecycleViewModel(), CheckoutComponent {

    // Loads the product's frequencies when none are known yet.
    var pid: String? = null
        set(value) {
            // The field is assigned before the check so getSubscribeFrequency receives the new id;
            // once a list is loaded, setting another pid does not fetch again.
            field = value
            if (frequencies.isNullOrEmpty()) {
                field?.let { getSubscribeFrequency(it) }
            }
        }
    /**
     * Null means the product has no subscription yet; isNewSubscribe reads this.
     */
    var originalFrequencyId: String? = null
    /**
     * Set from originalFrequencyId, the default id or a matched display text, and may stay null
     * when nothing matches.
     */
    var selectedFrequencyId: String? = null
    /**
     * Kept in the same order as the text list from makeFrequencyList, so a chosen text can be
     * matched back to its id.
     */
    var frequencies: List<Frequency?>? = null
    var subscriptionId: String? = null
    var isFromCheckout = false
    /**
     * This LiveData and the Compose state below receive the same display text on each selection
     * change.
     */
    val selectedFrequencyLiveData = MutableLiveData<String>()
    val selectedFrequencyState: MutableState<String?> = mutableStateOf("")
    val frequencyTextLiveData = MutableLiveData<List<String?>>()
    /**
     * Invoked with true after each successful API call in this class; failures go to onAPIError
     * instead.
     */
    val submitLiveData = Delegate1.create<Boolean>()

    var countryCode: String? = null

    val context: Context
    val apiService: ApiService

    /**
     * Both are resolved from Koin once, when the view model is constructed.
     */
    init {
        context = getKoin().get<Application>()
        apiService = getKoin().get<ApiService>()
    }

    /**
     * Hands the current pid and both ids to SubscribeHandler, so they must be set before this
     * call.
     */
    fun submit() {
        SubscribeHandler.updateSubscribe(pid, originalFrequencyId, selectedFrequencyId, isFromCheckout)
    }

    /**
     * Passes no original id and always marks the call as coming from checkout, whatever
     * isFromCheckout holds.
     */
    fun submitForDefault(pid: String, defaultFrequencyId: String) {
        SubscribeHandler.updateSubscribe(pid, null, defaultFrequencyId, true)
    }

    fun subscribeWithAsEducation() {
        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName("cart_as_drawer_subscribe").build())
        SubscribeHandler.newSubscribe(pid, originalFrequencyId, selectedFrequencyId, isFromCheckout)
    }

    fun updateSelectedFrequency(defaultFrequencyId: String?, list: List<Frequency?>?) {
        // Example: with original null, default "a" and list [a, b], a is selected; with original
        // "b", b is selected; with original "x", no id matches and the first entry a is used.
        selectedFrequencyId = originalFrequencyId ?: defaultFrequencyId
        // If no id matches, including when both ids are null, the first entry is shown and
        // selected; an empty or null list posts null.
        val selectedFrequency = list?.firstOrNull { it?.frequencyId == selectedFrequencyId }
            ?: list?.getOrNull(0)
        selectedFrequency?.let { selectedFrequencyId = it.frequencyId }
        // Display text prefers frequencyText and falls back to name, the same rule
        // makeFrequencyList and setFrequencyText use.
        val frequencyText = selectedFrequency?.frequencyText ?: selectedFrequency?.name
        selectedFrequencyLiveData.postValue(frequencyText)
        selectedFrequencyState.value = frequencyText
    }

    // A new subscription only shows the choice; an existing one is updated right away.
    fun setFrequencyText(frequencyText: String?) {
        // Matching is by display text, so entries with equal text resolve to the first one; no
        // match sets the id to null.
        selectedFrequencyId = frequencies?.firstOrNull { (it?.frequencyText ?: it?.name) == frequencyText }?.frequencyId
        if (isNewSubscribe) {
            selectedFrequencyId?.let {
                selectedFrequencyLiveData.postValue(frequencyText)
                selectedFrequencyState.value = frequencyText
            }
        } else {
            // Runs even when no text matched, in which case SubscribeHandler receives a null
            // selected id.
            submit()
        }
    }

    fun updateFrequency(
        request: FrequencyRequest,
        isFromCheckout: Boolean,
        callback: ((Boolean, Throwable?) -> Unit)? = null
    ) {
        // An absent country is sent as an empty string.
        val country = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode.orEmpty()
        val observable = if (isFromCheckout) {
            CartManager.getCartApiV2().updateSubscribeFrequencyInCheckout(com.melvovan.mobile.prepay.carticl.domain.FrequencyRequest(request.productId?.toString(), request.frequencyId), country)
        } else {
            CartManager.getCartApiV2().updateSubscribeFrequency(
                FrequencyRequestV2(
                    request.productId?.toString(),
                    request.frequencyId,
                    country
                )
            )
        }
        // On success submitLiveData fires before the callback gets true; on failure onAPIError
        // runs before the callback gets the error.
        observable.compose(schedulers())
            .subscribe(
                {
                    submitLiveData?.invoke(true)
                    callback?.invoke(true, null)
                },
                {
                    onAPIError()
                    callback?.invoke(false, it)
                },

                )

    }

    fun getSubscribeFrequency(pid: String) {
        CartManager.getCartApiV2().getSubscribeFrequency(pid, SharedShippingRegionalInfo.countryCode.orEmpty())
            .compose(schedulers())
            .subscribe(
                {
                    // Only the first element of the response is used; an empty or null response
                    // clears frequencies, posts an empty text list and a null selection.
                    val frequencyJson = it?.firstOrNull()
                    // Stored before anything is posted, so setFrequencyText can match texts as
                    // soon as observers react.
                    frequencies = frequencyJson?.frequencies
                    frequencyTextLiveData.postValue(makeFrequencyList(frequencyJson?.frequencies))
                    updateSelectedFrequency(frequencyJson?.defaultFrequencyId, frequencyJson?.frequencies)
                },
                {
                    onAPIError()
                    Timber.d(it.localizedMessage)
                })

    }

    fun setSubscribeFrequency(pid: String?, defaultFrequencyId: String?, frequenciesJsonStr: String?) {
        try {
            val frequencies = Gson().fromJson<List<Frequency?>>(
                frequenciesJsonStr,
                FrequencyListTypeToken().type
            ) as List<Frequency?>?
            this.frequencies = frequencies
            // A null parse result throws here and is caught below, where pid is still assigned.
            if (frequencies!!.isNotEmpty()) {
                frequencyTextLiveData.postValue(makeFrequencyList(frequencies))
                updateSelectedFrequency(defaultFrequencyId, frequencies)
            }
            // Assigned last so the pid setter sees the parsed list and skips the network; an empty
            // list still triggers a fetch.
            this.pid = pid
        } catch (e: Throwable) {
            Timber.tag(javaClass.simpleName).e(e)
            // If parsing threw, frequencies keeps its earlier value, so the setter fetches only
            // when that value is null or empty.
            this.pid = pid
        }

    }

    /**
     * A null entry yields a null text, keeping positions aligned with the frequencies list; a null
     * list gives an empty result.
     */
    private fun makeFrequencyList(frequencies: List<Frequency?>?): List<String?> {
        val frequencyTextList = mutableListOf<String?>()
        frequencies?.let {
            it.forEach { myFrequency ->
                val frequencyText = myFrequency?.frequencyText ?: myFrequency?.name
                frequencyTextList.add(frequencyText)
            }
        }
        return frequencyTextList
    }

    fun unSubscribe(
        pid: String,
        isFromCheckout: Boolean,
        callback: ((Boolean, Throwable?) -> Unit)? = null
    ) {
        // The analytics event is logged before the request, so it is recorded even when the call
        // fails.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.UPDATE_CART)
                .withBundle(Bundle().apply {
                    putString("previous_selection", "autoship")
                    putString("current_selection", "one-time")
                }).build()
        )
        // Reads the country from a different property than updateFrequency and newSubscribe; an
        // absent value becomes an empty string.
        val country = SharedShippingRegionalInfo.countryCode.orEmpty()
        (if (isFromCheckout) apiService.getCartApiV2()!!.unSubscribeInCheckout(pid, country)
        else apiService.getCartApiV2()!!.unSubscribe(pid, country)).compose(schedulers())
            .subscribe(
                {
                    submitLiveData?.invoke(true)
                    callback?.invoke(true, null)
                },
                {
                    onAPIError()
                    callback?.invoke(false, it)
                })

    }

    fun newSubscribe(
        request: FrequencyRequest,
        isFromCheckout: Boolean,
        callback: ((Boolean, Throwable?) -> Unit)? = null
    ) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.UPDATE_CART)
                .withBundle(Bundle().apply {
                    putString("previous_selection", "one-time")
                    putString("current_selection", "autoship")
                }).build()
        )
        // Unlike the other calls, this country is not defaulted, so it can reach the request as
        // null.
        val country = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
        val observable = if (isFromCheckout) {
            // The last argument tags the request as a checkout item here and as a cart item in the
            // other branch.
            apiService.getCartApiV2()!!.newSubscribeInCheckout(
                FrequencyRequestV2(
                    request.productId?.toString(), request.frequencyId, country, "CheckoutItem"
                )
            )
        } else {
            apiService.getCartApiV2()!!.newSubscribe(
                FrequencyRequestV2(
                    request.productId?.toString(), request.frequencyId, country, "CartItem"
                )
            )
        }
        observable.compose(schedulers())
            .subscribe({
                submitLiveData?.invoke(true)
                callback?.invoke(true, null)
            }, {
                onAPIError()
                callback?.invoke(false, it)
            })
    }

    /**
     * setFrequencyText reads this to decide whether a choice is only shown or submitted right
     * away.
     */
    val isNewSubscribe: Boolean
        get() = originalFrequencyId == null
}
