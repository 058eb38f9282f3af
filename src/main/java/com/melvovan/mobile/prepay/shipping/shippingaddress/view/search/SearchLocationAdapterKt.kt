/*
 * Helpers that turn a platform Address into one display string and bold a search keyword inside
 * it. Each runs its work in runCatching and reports any failure to Timber and to AnalyticsUtil as
 * a LocationSearchException. After a failure it returns an empty result instead of throwing.
 */
@file:JvmName("SearchLocationAdapterKt")

package com.melvovan.mobile.prepay.shipping.shippingaddress.view.search

import android.graphics.Typeface
import android.location.Address
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.LocationSearchException

import timber.log.Timber

// Makes the first occurrence of the keyword bold.
fun String.highlightKeyword(keyword: String?): SpannableString {
    val result = runCatching {
        var valueStr = SpannableString(this)
        // A null or blank keyword keeps the text unstyled, and so does a keyword that is not
        // found, because indexOf gives -1 and the block exits via return@let. Matching is
        // case-sensitive.
        keyword?.takeIf { it.isNotBlank() }?.let { key ->
            val start = indexOf(key).takeIf { it >= 0 } ?: return@let
            val end = start + key.length
            valueStr = SpannableString(valueStr).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        valueStr
    }.onFailure {
        Timber.i("highlight keyword: $it")
        AnalyticsUtil.getInstance().logNewRelicException(LocationSearchException("highlight keyword: $it"))
    }
    return result.getOrNull() ?: SpannableString("")
}

fun getAddressDetail(address: Address): String {
    val result = runCatching {
        (address.maxAddressLineIndex).run {
            mutableListOf<String>().apply {
                if (this@run >= 0) {
                    for (index in 0..this@run) {
                        add(address.getAddressLine(index))
                    }
                }
            }.joinToString(" ")
        }
    }.onFailure {
        Timber.i("GSearch convert address error: $address")
        AnalyticsUtil.getInstance().logNewRelicException(LocationSearchException("getAddressDetail: $it"))
    }
    return result.getOrNull() ?: ""
}
