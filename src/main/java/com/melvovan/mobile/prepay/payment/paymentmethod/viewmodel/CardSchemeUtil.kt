/*
 * Translates card scheme codes: one function maps an accepted identifier to the components
 * library's CardSchemeName, the other normalizes a scheme name in various spellings to short card
 * type codes. Both upper-case with Locale.US so the result does not depend on the device locale,
 * and both report exceptions under Checkout and return null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.garvatro.components.interfaces.model.CardSchemeName
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.util.Locale

object CardSchemeUtil {

    /**
     * Converts a string identifier to the corresponding CardSchemeName, or null if unknown
     */
    fun acceptedCardSchemeIdentifierToCardSchemeName(identifier: String): CardSchemeName? {
        return try {
            // Matching ignores case but nothing else: "visa" gives Visa, while "visa " with a
            // trailing space gives null; MADA and MADA_CARD both give Mada.
            return when (identifier.uppercase(Locale.US)) {
                "CB" -> CardSchemeName.CartesBancaires
                "VISA" -> CardSchemeName.Visa
                "MC" -> CardSchemeName.Mastercard
                "DCI" -> CardSchemeName.DinersClubInternational
                "DSC" -> CardSchemeName.Discover
                "JCB" -> CardSchemeName.JCB
                "AMEX" -> CardSchemeName.AmericanExpress
                "MADA",
                "MADA_CARD" -> CardSchemeName.Mada
                "UPAY" -> CardSchemeName.ChinaUnionPay
                else -> {
                    null
                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("acceptedCardSchemeIdentifierToCardSchemeName", e, "Checkout")
            null
        }

    }

    fun mapSchemeToMelvoVanCardType(scheme: String?): String? {
        return try {
            // Spaces are removed before matching, so "American Express" becomes AMERICANEXPRESS
            // and maps to AMEX.
            val schemeInUpper = scheme?.uppercase(Locale.US)?.replace(" ", "")
            // An unrecognized name is returned unchanged in its original case and spacing, and a
            // null scheme gives null; MADA is normalized to MADA_CARD.
            return when (schemeInUpper) {
                "MASTERCARD",
                "MC" -> "MC"
                "DINERSCLUB",
                "DINERSCLUBINTERNATIONAL",
                "DCI" -> "DCI"
                "CARTESBANCAIRES",
                "CB" -> "CB"
                "CUP",
                "UNIONPAY",
                "CHINAUNIONPAY",
                "UPAY" -> "UPAY"
                "DISCOVER",
                "DSC" -> "DSC"
                "VISA" -> "VISA"
                "AMERICANEXPRESS",
                "AMEX" -> "AMEX"
                "MADA",
                "MADA_CARD" -> "MADA_CARD"
                "JCB" -> "JCB"
                else -> scheme
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("mapSchemeToMelvoVanCardType", e, "Checkout")
            null
        }

    }
}
