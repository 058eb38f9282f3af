/*
 * Reads the global setting named by Slot.GoldPrayer.toText(). readSetting hands readValue to
 * component5, and readValue throws NullPointerException when the resolver or the stored value is
 * null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.provider.Settings

internal class SettingsReader(
    private val resolver: ContentResolver?
) {

    fun readSetting(): Result2<String, Throwable> {
        return component5 {
            readValue()
        }
    }

    private fun readValue(): String {
        return Settings.Global.getString(resolver!!, Slot.GoldPrayer.toText())!!
    }
}
