/*
 * Holds an optional SMS stop message in a data class whose equals, hashCode and toString are
 * written by hand. Each one is wrapped so that any exception goes to HandleExceptionUtils and a
 * fallback value is returned instead of being thrown.
 */
package com.melvovan.mobile.myaccount.myinfo.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.updater.PalModel

data class SmsStopMessageModel(
    val smsStopMessage: String? = null
) : PalModel<SmsStopMessageModel>() {
    @Suppress("TooGenericExceptionCaught")
    override fun equals(other: Any?): Boolean {
        @Suppress("DEPRECATION")
        return try {
            when {
                this === other -> true
                other !is SmsStopMessageModel -> false
                else -> (
                    smsStopMessage == other.smsStopMessage
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun hashCode(): Int =
        try {
            // A null message hashes to 0, which matches equals treating two null messages as
            // equal.
            smsStopMessage?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            0
        }

    @Suppress("TooGenericExceptionCaught")
    override fun toString(): String =
        try {
            "SmsStopMessageModel(" +
                "smsStopMessage=$smsStopMessage" +
                ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "MyAccount")
            ""
        }
}
