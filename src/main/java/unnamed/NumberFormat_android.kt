/*
 * Formats a number with Locale.US grouping when the tag starts with ar, fa or hi, and with the
 * tag's own locale otherwise.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale

fun formatNumberByLocale(number: Number, locale: String): String {
    val formatter = if (isUsStyleLocale(locale)) {
        NumberFormat.getInstance(Locale.US)
    } else {
        NumberFormat.getInstance(Locale.forLanguageTag(locale))
    }
    return formatter.format(number)
}
