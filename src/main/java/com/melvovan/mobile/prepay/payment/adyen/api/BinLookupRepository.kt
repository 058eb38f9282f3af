/*
 * Turns a typed card number into a bin lookup answer. get reads a cached answer keyed by the first
 * 11 characters. fetch builds the encrypted JSON request on the IO dispatcher, parses the brands
 * array into DetectedCardType values and stores the result under that same key. isRequiredSize
 * lets callers such as NewCardDelegate look up only numbers with a full bin. The map is touched
 * only inside synchronized blocks, because get and fetch can run on different threads.
 */
package com.melvovan.mobile.prepay.payment.adyen.api

import com.adyen.checkout.cse.CardEncrypter
import com.melvovan.mobile.prepay.payment.adyen.data.CardBrand
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.adyen.util.Brand
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Asks Adyen which brands a card number's bin (its first 11 digits) belongs to, and keeps each
 * answer for the life of the repository so the same bin is looked up once.
 */
class BinLookupRepository {
    /**
     * Keyed by the bin, not the whole number, so "41111111111" and "4111111111112345" share one
     * entry; entries are never removed.
     */
    private val cache = HashMap<String, NewCardDelegate.DetectedCardWrapper>()

    /**
     * Every character counts toward the 11, so NewCardDelegate strips everything but digits before
     * asking.
     */
    fun isRequiredSize(cardNumber: String): Boolean = cardNumber.length >= REQUIRED_BIN_SIZE

    /**
     * Null when no fetch for this bin has finished, including when the last one threw.
     */
    fun get(cardNumber: String): NewCardDelegate.DetectedCardWrapper? = synchronized(cache) { cache[binOf(cardNumber)] }

    /**
     * The bin is encrypted with [publicKey] before it is sent; an invalid key, a failed call or an
     * unreadable answer throws.
     */
    suspend fun fetch(
        cardNumber: String,
        publicKey: String,
        environment: Environment,
        clientKey: String,
        supportedCardBrands: List<String>,
    ): NewCardDelegate.DetectedCardWrapper = withContext(Dispatchers.IO) {
        // Same key as get, so a later get for any number with these first 11 characters finds this
        // entry.
        val bin = binOf(cardNumber)
        val request = org.json.JSONObject()
            .put("encryptedBin", CardEncrypter.encryptBin(bin, publicKey))
            .put("requestId", UUID.randomUUID().toString())
            .put("supportedBrands", JSONArray(supportedCardBrands))
        val response = BinLookupConnection(environment, clientKey, request).call()
        // A response without "brands" gives an empty list rather than a failure, and that empty
        // answer is still cached.
        val brands = response.optJSONArray("brands") ?: JSONArray()
        val detected = (0 until brands.length()).mapNotNull { index ->
            val brand = brands.optJSONObject(index) ?: return@mapNotNull null
            // Entries that are not objects, or that have no brand name, are dropped, so the result
            // can be shorter than the array.
            val txVariant = brand.optString("brand").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            // Missing policies parse to REQUIRED, missing supported and enableLuhnCheck default to
            // true, and panLength stays null when the key is absent.
            DetectedCardType(
                cardBrand = CardBrand(txVariant),
                isReliable = true,
                isSelected = false,
                cvcPolicy = Brand.FieldPolicy.parse(brand.optString("cvcPolicy")),
                expiryDatePolicy = Brand.FieldPolicy.parse(brand.optString("expiryDatePolicy")),
                supported = brand.optBoolean("supported", true),
                panLength = if (brand.has("panLength")) brand.optInt("panLength") else null,
                enableLuhnCheck = brand.optBoolean("enableLuhnCheck", true),
            )
        }
        // optString returns "" for a missing key, which becomes null here, so NewCardDelegate
        // sends no country.
        val issuingCountryCode = response.optString("issuingCountryCode").takeIf { it.isNotEmpty() }
        NewCardDelegate.DetectedCardWrapper(detected, issuingCountryCode).also {
            // Reached only after a successful call and parse, so a failed fetch caches nothing and
            // the next lookup tries again.
            synchronized(cache) { cache[bin] = it }
        }
    }

    private fun binOf(cardNumber: String): String = cardNumber.take(REQUIRED_BIN_SIZE)

    private companion object {
        const val REQUIRED_BIN_SIZE = 11
    }
}
