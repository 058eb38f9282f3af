/*
 * Copies Android Bundles value by value, either in full (deepCopyBundle) or with limits on key
 * count, key length and string length (trimBundleFirebase). Both walk the source keys and
 * re-insert each value with the matching typed put call. They copy primitive arrays and recurse
 * into nested Bundles through copyBundle. Values of types not listed, including null values, are
 * left out of the result, and every entry point returns null instead of throwing when a copy
 * fails.
 */
package com.melvovan.mobile.tracking.utils

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.newrelic.agent.android.NewRelic

/**
 * Longest top-level String value trimBundleFirebase keeps; a 130-character value is stored as its
 * first 100 characters.
 */
const val fb_value_length = 100

/**
 * Most keys trimBundleFirebase stores; counted on the result, so skipped keys and dropped values
 * do not use up the limit.
 */
const val fb_key_size = 25

/**
 * Longest key trimBundleFirebase keeps; longer keys are cut to their first 40 characters.
 */
const val fb_key_length = 40

/**
 * Bundle.get is deprecated on newer Android versions, hence the suppression. Failures come back as
 * null, and any exception escaping copyBundle is recorded as a handled exception in New Relic.
 */
@Suppress("DEPRECATION")
fun deepCopyBundle(bundle: Bundle): Bundle? {
    return try {
        copyBundle(bundle)
    } catch (e: Exception) {
        NewRelic.recordHandledException(e)
        null
    }
}

@Suppress("DEPRECATION")
private fun copyBundle(bundle: Bundle): Bundle? {
    try {
        val result = Bundle()
        for (key in bundle.keySet()) {
            // A value that matches no branch, such as null, a single Parcelable or a Serializable,
            // gets no put, so its key is absent from the copy.
            when (val value = bundle.get(key)) {
                is Boolean -> {
                    result.putBoolean(key, value)
                }
                is Byte -> {
                    result.putByte(key, value)
                }
                is Char -> {
                    result.putChar(key, value)
                }
                is Short -> {
                    result.putShort(key, value)
                }
                is Int -> {
                    result.putInt(key, value)
                }
                is Float -> {
                    result.putFloat(key, value)
                }
                is Long -> {
                    result.putLong(key, value)
                }
                is Double -> {
                    result.putDouble(key, value)
                }
                is String -> {
                    result.putString(key, value)
                }
                is Bundle -> {
                    // Recursion copies the nested Bundle instead of sharing it; if the inner copy
                    // fails, the key is stored with a null Bundle.
                    result.putBundle(key, copyBundle(value))
                }
                is BooleanArray -> {
                    result.putBooleanArray(key, value.copyOf())
                }
                is ByteArray -> {
                    result.putByteArray(key, value.copyOf())
                }
                is CharArray -> {
                    result.putCharArray(key, value.copyOf())
                }
                is ShortArray -> {
                    result.putShortArray(key, value.copyOf())
                }
                is IntArray -> {
                    result.putIntArray(key, value.copyOf())
                }
                is FloatArray -> {
                    result.putFloatArray(key, value.copyOf())
                }
                is LongArray -> {
                    result.putLongArray(key, value.copyOf())
                }
                is DoubleArray -> {
                    result.putDoubleArray(key, value.copyOf())
                }
                is ArrayList<*> -> {
                    // A non-empty list of only Ints becomes an Integer list, and a non-empty list
                    // of only Parcelables becomes a Parcelable list holding the same element
                    // objects. Anything else becomes a String list, so [1, "a", 2] keeps only
                    // ["a"] and an empty list becomes an empty String list.
                    if (value.isNotEmpty() && value.all { it is Int }) {
                        result.putIntegerArrayList(key, ArrayList(value.filterIsInstance<Int>()))
                    } else if (value.isNotEmpty() && value.all { it is Parcelable }) {
                        result.putParcelableArrayList(key, ArrayList(value.filterIsInstance<Parcelable>()))
                    } else {
                        val list = ArrayList<String>()
                        value.forEach {
                            if (it is String) {
                                list.add(it)
                            }
                        }
                        result.putStringArrayList(key, list)
                    }
                }
                is Array<*> -> {
                    // isArrayOf checks the array's runtime element type; arrays of any other
                    // element type are dropped.
                    when {
                        value.isArrayOf<String>() -> {
                            result.putStringArray(key, (value as Array<String>).copyOf())
                        }
                        value.isArrayOf<Bundle>() -> {
                            // Element type is nullable because copyBundle returns null for an
                            // element it fails to copy.
                            val array = Array<Bundle?>(value.size) { index ->
                                copyBundle(value[index] as Bundle)
                            }
                            result.putParcelableArray(key, array)
                        }
                    }
                }
            }
        }
        return result
    } catch (e: Exception) {
        // Any exception discards the partial result, so callers get null rather than a half-filled
        // Bundle.
        HandleExceptionUtils.handleException("copyBundle", e, "Tracking")
        return null
    }
}

/**
 * Only top-level keys and String values are bounded. Nested Bundles, Bundle arrays, String arrays
 * and list contents go through the same unbounded copy as copyBundle. Which keys survive the count
 * limit depends on the order keySet yields them.
 */
@Suppress("DEPRECATION")
fun trimBundleFirebase(bundle: Bundle): Bundle? {
    try {
        val result = Bundle()
        for (sourceKey in bundle.keySet()) {
            // Checked before each key, so once 25 keys are stored the next iteration returns and
            // all remaining keys are dropped.
            if (result.keySet().size >= fb_key_size) {
                return result
            }
            // Null and empty keys are skipped and do not count toward the limit.
            if (sourceKey == null || TextUtils.isEmpty(sourceKey)) {
                continue
            }
            // Truncation can make two keys equal, e.g. two 45-character keys sharing their first
            // 40 characters. The later one then overwrites the earlier, and the key count does not
            // grow.
            val key = if (sourceKey.length > fb_key_length) sourceKey.substring(0, fb_key_length) else sourceKey
            when (val value = bundle.get(sourceKey)) {
                is Boolean -> {
                    result.putBoolean(key, value)
                }
                is Byte -> {
                    result.putByte(key, value)
                }
                is Char -> {
                    result.putChar(key, value)
                }
                is Short -> {
                    result.putShort(key, value)
                }
                is Int -> {
                    result.putInt(key, value)
                }
                is Float -> {
                    result.putFloat(key, value)
                }
                is Long -> {
                    result.putLong(key, value)
                }
                is Double -> {
                    result.putDouble(key, value)
                }
                is String -> {
                    val dest =
                        if (value.length > fb_value_length) value.substring(
                            0,
                            fb_value_length
                        ) else value
                    result.putString(key, dest)
                }
                is Bundle -> {
                    result.putBundle(key, copyBundle(value))
                }
                is BooleanArray -> {
                    result.putBooleanArray(key, value.copyOf())
                }
                is ByteArray -> {
                    result.putByteArray(key, value.copyOf())
                }
                is CharArray -> {
                    result.putCharArray(key, value.copyOf())
                }
                is ShortArray -> {
                    result.putShortArray(key, value.copyOf())
                }
                is IntArray -> {
                    result.putIntArray(key, value.copyOf())
                }
                is FloatArray -> {
                    result.putFloatArray(key, value.copyOf())
                }
                is LongArray -> {
                    result.putLongArray(key, value.copyOf())
                }
                is DoubleArray -> {
                    result.putDoubleArray(key, value.copyOf())
                }
                is ArrayList<*> -> {
                    if (value.isNotEmpty() && value.all { it is Int }) {
                        result.putIntegerArrayList(key, ArrayList(value.filterIsInstance<Int>()))
                    } else if (value.isNotEmpty() && value.all { it is Parcelable }) {
                        result.putParcelableArrayList(key, ArrayList(value.filterIsInstance<Parcelable>()))
                    } else {
                        val list = ArrayList<String>()
                        value.forEach {
                            if (it is String) {
                                list.add(it)
                            }
                        }
                        result.putStringArrayList(key, list)
                    }
                }
                is Array<*> -> {
                    when {
                        value.isArrayOf<String>() -> {
                            result.putStringArray(key, (value as Array<String>).copyOf())
                        }
                        value.isArrayOf<Bundle>() -> {
                            val array = Array<Bundle?>(value.size) { index ->
                                copyBundle(value[index] as Bundle)
                            }
                            result.putParcelableArray(key, array)
                        }
                    }
                }
            }
        }
        return result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trimBundleFirebase", e, "Tracking")
        return null
    }
}
