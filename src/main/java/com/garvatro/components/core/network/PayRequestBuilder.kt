/*
 * Turns each kind of payment payload into the matching request model for paying a payment session.
 * build picks the request shape from the payload's subtype and copies its fields across. Every
 * shape gets the same session metadata: a fixed internal platform name and version, plus a
 * redirect context from createRedirectContext. Risk, processing and, for stored cards and
 * remember-me, card metadata are built only when their source value is non-null, so missing inputs
 * leave those fields null rather than holding empty objects.
 */
package com.garvatro.components.core.network

import com.garvatro.components.core.network.model.request.CardMetadata
import com.garvatro.components.core.network.model.request.InternalPlatform
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.request.Processing
import com.garvatro.components.core.network.model.request.RedirectContext
import com.garvatro.components.core.network.model.request.RememberMeSource
import com.garvatro.components.core.network.model.request.Risk
import com.garvatro.components.core.network.model.request.SessionMetaData
import com.garvatro.components.core.network.model.request.Source
import com.garvatro.components.core.network.model.request.StoredCardSource
import com.garvatro.components.interfaces.model.PayRequestPayload
import javax.inject.Inject

/**
 * Has no constructor parameters and no fields, so the result of build depends only on the payload
 * passed in and one injected instance can serve any number of calls.
 */
internal class PayRequestBuilder @Inject constructor() {

    /**
     * The when is used as an expression with no else branch, so it compiles only while these five
     * subtypes cover every PayRequestPayload; adding a subtype forces a new branch here.
     */
    fun build(payload: PayRequestPayload): PayPaymentSessionRequest {
        // Each branch builds its own SessionMetaData, so the redirect context always follows that
        // payload's appIdentifier.
        return when (payload) {
            is PayRequestPayload.Card -> PayPaymentSessionRequest.Card(
                source = Source(
                    token = payload.cardTokenDetails.token,
                    billingAddress = payload.cardTokenDetails.billingAddress,
                    phone = payload.cardTokenDetails.phone,
                    storeForFutureUse = payload.cardTokenDetails.storeForFutureUse,
                ),
                metadata = CardMetadata(
                    binNumber = payload.cardTokenDetails.bin
                ),
                sessionMetaData = SessionMetaData(
                    internalPlatform = InternalPlatform("CheckoutAndroidComponents", "2.6.0"),
                    redirect = createRedirectContext(payload.appIdentifier),
                ),
                processing = payload.cardTokenDetails.preferredScheme?.let {
                    // A processing block is sent only when the card token names a preferred
                    // scheme; otherwise processing stays null.
                    Processing(preferredScheme = it)
                },
                risk = payload.deviceSessionId?.let {
                    // Risk is attached only when a device session id is present; every branch
                    // below repeats this rule.
                    Risk(deviceSessionId = it)
                },
            )

            is PayRequestPayload.StoredCard -> PayPaymentSessionRequest.StoredCard(
                source = StoredCardSource(
                    instrumentReference = payload.instrumentReference,
                    cvv = payload.cvvToken
                ),
                metadata = payload.bin?.let {
                    // Unlike the new-card branch, which always builds CardMetadata, metadata here
                    // is null when no BIN is given.
                    CardMetadata(binNumber = it)
                },
                sessionMetaData = SessionMetaData(
                    internalPlatform = InternalPlatform("CheckoutAndroidComponents", "2.6.0"),
                    redirect = createRedirectContext(payload.appIdentifier),
                ),
                risk = payload.deviceSessionId?.let {
                    Risk(deviceSessionId = it)
                },
            )

            is PayRequestPayload.RememberMe -> PayPaymentSessionRequest.RememberMe(
                source = RememberMeSource(
                    token = payload.token,
                    tokenSource = payload.tokenReference,
                    storeForFutureUse = payload.storeForFutureUse,
                    cvv = payload.cvvToken
                ),
                metadata = payload.bin?.let {
                    CardMetadata(binNumber = it)
                },
                sessionMetaData = SessionMetaData(
                    internalPlatform = InternalPlatform("CheckoutAndroidComponents", "2.6.0"),
                    redirect = createRedirectContext(payload.appIdentifier),
                ),
                risk = payload.deviceSessionId?.let {
                    Risk(deviceSessionId = it)
                },
            )

            is PayRequestPayload.Apm -> PayPaymentSessionRequest.Apm(
                type = payload.type,
                fields = payload.fields,
                sessionMetaData = SessionMetaData(
                    internalPlatform = InternalPlatform("CheckoutAndroidComponents", "2.6.0"),
                    redirect = createRedirectContext(payload.appIdentifier),
                ),
                risk = payload.deviceSessionId?.let {
                    Risk(deviceSessionId = it)
                },
            )

            is PayRequestPayload.GooglePay -> PayPaymentSessionRequest.GooglePay(
                metadata = PayPaymentSessionRequest.GooglePay.GooglePayMetadata(
                    publicKey = payload.publicKey
                ),
                source = Source(
                    token = payload.token,
                ),
                sessionMetaData = SessionMetaData(
                    internalPlatform = InternalPlatform("CheckoutAndroidComponents", "2.6.0"),
                    redirect = createRedirectContext(payload.appIdentifier),
                ),
                risk = payload.deviceSessionId?.let {
                    // Google Pay sends only the wallet token in Source, so billing address, phone
                    // and storeForFutureUse keep Source's defaults, and the public key travels in
                    // the Google Pay specific metadata.
                    Risk(deviceSessionId = it)
                },
            )
        }
    }


    // No redirect context is sent for a missing or blank app identifier.
    private fun createRedirectContext(appIdentifier: String?): RedirectContext? {
        // For example, an identifier of three spaces gives null, while "shop.app" gives a context
        // with the fixed scheme and host and that identifier.
        return appIdentifier?.takeIf { it.isNotBlank() }
            ?.let { identifier ->
                RedirectContext(
                    scheme = "cko-redirect",
                    host = "redirect-callback",
                    appIdentifier = identifier
                )
            }
    }
}
