/*
 * Turns a string-keyed map into a Bundle by sending each value to the typed put that matches its
 * runtime type. Nested maps become child bundles, and iterables and arrays become typed lists or
 * string lists. Any other value is stored as its toString().
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

fun Map<String, Any?>.toBundle(): Bundle = toBundleOfAny()

@Suppress("CyclomaticComplexMethod")
private fun Bundle.put(key: String, value: Any?) {
    // Branch order matters: String is tested before CharSequence, primitive arrays before
    // Array<*>, and Map before Parcelable before Iterable, so a value that is both Parcelable and
    // Iterable is stored as a Parcelable.
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Short -> putShort(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Char -> putChar(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is Array<*> -> putArray(key, value)
        is Map<*, *> -> putBundle(key, value.toBundleOfAny())
        is Parcelable -> putParcelable(key, value)
        is Iterable<*> -> putList(key, value.toList())
        else -> putString(key, value.toString())
    }
}

/**
 * Nulls are removed by filterIsInstance, so a list that holds nulls fails every uniform check and
 * is stored as strings, for example listOf(1, null) becomes ["1", "null"]. Longs also fall
 * through, so listOf(1L, 2L) becomes ["1", "2"]. An empty list ends up as an empty string list.
 */
private fun Bundle.putList(key: String, items: List<*>) {
    // الأولوية: ArrayList<String> ثم ArrayList<Int> ثم ArrayList<Parcelable> ثم نصوص
    val strings = items.filterIsInstance<String>()
    if (items.isNotEmpty() && strings.size == items.size) {
        putStringArrayList(key, ArrayList(strings))
        return
    }
    val ints = items.filterIsInstance<Int>()
    if (items.isNotEmpty() && ints.size == items.size) {
        putIntegerArrayList(key, ArrayList(ints))
        return
    }
    val parcelables = items.filterIsInstance<Parcelable>()
    if (items.isNotEmpty() && parcelables.size == items.size) {
        putParcelableArrayList(key, ArrayList(parcelables))
        return
    }
    // مختلط: حفظها كنصوص
    putStringArrayList(key, ArrayList(items.map { it.toString() }))
}

private fun Bundle.putArray(key: String, items: Array<*>) {
    val strings = items.filterIsInstance<String>()
    if (strings.size == items.size) {
        putStringArray(key, strings.toTypedArray())
    } else {
        putStringArray(key, items.map { it.toString() }.toTypedArray())
    }
}

/**
 * Keys are turned into strings, so two keys with the same toString() collide, and the entry
 * visited later overwrites the earlier one.
 */
private fun Map<*, *>.toBundleOfAny(): Bundle {
    val bundle = Bundle(size)
    forEach { (k, v) -> bundle.put(k.toString(), v) }
    return bundle
}
