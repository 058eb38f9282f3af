package com.melvovan.mobile.prepay.payment.adyen.api

import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Card brand detection of the new-card form: each bin lookup answer is sent to [binLookupFlow] (the
 * detected brands) and, when Adyen knows it, to [issuingCountryCodeFlow] (the issuing country).
 */
class NewCardDelegate(private val binLookupRepository: BinLookupRepository) {

    /** One bin lookup answer. */
    data class DetectedCardWrapper(
        val detectedCardTypes: List<DetectedCardType>,
        val issuingCountryCode: String?,
    )

    private val binLookupMutableFlow =
        MutableSharedFlow<List<DetectedCardType>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val binLookupFlow: Flow<List<DetectedCardType>> = binLookupMutableFlow

    private val issuingCountryCodeMutableFlow =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val issuingCountryCodeFlow: Flow<String> = issuingCountryCodeMutableFlow

    /**
     * Looks the number up once it has a full bin and a public key is given; a bin seen before is
     * answered from the cache without a call. Failed lookups are logged and send nothing.
     */
    fun detectCardType(
        cardNumber: String,
        publicKey: String?,
        environment: Environment,
        clientKey: String,
        supportedCardBrands: List<String>,
        coroutineScope: CoroutineScope,
    ) {
        val digits = cardNumber.filter { it.isDigit() }
        if (publicKey == null || !binLookupRepository.isRequiredSize(digits)) return
        val cached = binLookupRepository.get(digits)
        if (cached != null) {
            send(cached)
            return
        }
        coroutineScope.launch {
            runCatching {
                binLookupRepository.fetch(digits, publicKey, environment, clientKey, supportedCardBrands)
            }.onSuccess { send(it) }
                .onFailure { Timber.e(it, "detectCardType: bin lookup failed") }
        }
    }

    private fun send(wrapper: DetectedCardWrapper) {
        binLookupMutableFlow.tryEmit(wrapper.detectedCardTypes)
        wrapper.issuingCountryCode?.let { issuingCountryCodeMutableFlow.tryEmit(it) }
    }
}
