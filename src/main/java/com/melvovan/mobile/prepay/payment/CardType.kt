/*
 * Turns a card brand name reported by Adyen into the code melvoVan uses, by comparing the
 * uppercased input against each entry's Adyen name. Any failure is reported and gives null.
 */
package com.melvovan.mobile.prepay.payment

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Locale

/**
 * Each entry pairs the card brand name Adyen reports with the code melvoVan uses; most match, but CB,
 * DCI, DSC and UPAY differ.
 */
enum class CardType(var adyenType: String, var melvovanType: String) {
    AMEX("AMEX", "AMEX"),
    CB("CARTEBANCAIRE", "CB"),
    DCI("DINERS", "DCI"),
    DSC("DISCOVER", "DSC"),
    ELO("ELO", "ELO"),
    JCB("JCB", "JCB"),
    MC("MC", "MC"),
    UPAY("CUP", "UPAY"),
    VISA("VISA", "VISA"),
    MAESTRO("MAESTRO", "MAESTRO"),
    ;

    companion object {
        fun getCardType(adyenType: String): String? {
            try {
                // Uppercasing with Locale.US keeps the match the same whatever the device locale.
                // For example "cartebancaire" becomes "CARTEBANCAIRE" and maps to "CB", and "cup"
                // maps to "UPAY".
                return when (adyenType.uppercase(Locale.US)) {
                    AMEX.adyenType -> {
                        AMEX.melvovanType
                    }
                    CB.adyenType -> {
                        CB.melvovanType
                    }
                    DCI.adyenType -> {
                        DCI.melvovanType
                    }
                    DSC.adyenType -> {
                        DSC.melvovanType
                    }
                    ELO.adyenType -> {
                        ELO.melvovanType
                    }
                    JCB.adyenType -> {
                        JCB.melvovanType
                    }
                    MC.adyenType -> {
                        MC.melvovanType
                    }
                    UPAY.adyenType -> {
                        UPAY.melvovanType
                    }
                    MAESTRO.adyenType -> {
                        MAESTRO.melvovanType
                    }
                    else -> {
                        // Unmatched names pass through uppercased, so "unionpay" returns
                        // "UNIONPAY". VISA has no branch of its own but ends up here with the
                        // right result, "VISA", because both of its names are the same.
                        adyenType.uppercase(Locale.US)
                    }
                }
            } catch (e: Exception) {
                // The error is reported under the "Checkout" tag and the caller gets null instead
                // of an exception.
                HandleExceptionUtils.handleException("getCardType", e, "Checkout")
                return null
            }
        }
    }
}
