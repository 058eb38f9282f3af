/*
 * Returns the tail of an identifier: the last four characters when the country code equals "KR",
 * otherwise the last three. A string shorter than the tail is returned whole, and a null country
 * code takes the three-character path; on an exception both functions report it and return null.
 */
package com.melvovan.mobile.commons.utils

import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils

public fun getLastMostThreeOrFourCharacters(countryCode: String?, idValue: String): String? {
    try {
        if (TextUtils.equals(countryCode, "KR")) {
            // For "AB12345" the start is 3, giving "2345"; for "ab" the start is clamped to 0.
            val startIdx = if ((idValue.length - 4) > 0) idValue.length - 4 else 0
            return idValue.substring(startIdx, idValue.length)
        }
        return getLastMostThreeCharacters(idValue)
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("getLastMostThreeOrFourCharacters", ex, "Commons")
        return null
    }
}

public fun getLastMostThreeCharacters(idValue: String): String? {
    try{
        val startIdx = if ((idValue.length - 3) > 0) idValue.length - 3 else 0
        return idValue.substring(startIdx, idValue.length)
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("getLastMostThreeCharacters", ex, "Commons")
        return null
    }
}
