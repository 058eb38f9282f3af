package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.adyen.checkout.card.api.model.BinLookupResponse
import com.adyen.checkout.core.api.Connection

/** Runs the BIN lookup request used to find the card's issuing country. */
private fun callIssuingCountryLookup(connection: Connection<BinLookupResponse>) = connection.call()
