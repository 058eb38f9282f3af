/*
 * Models app page destinations as route strings plus Bundle arguments, and packs those arguments
 * into one text parameter so a destination can travel as "route?params=...". Nested sealed groups
 * hold one class or object per page, and each fixes its route in a companion constant and offers a
 * typed constructor that fills the Bundle. The companion's encodeArguments writes each Bundle
 * entry as key and tagged value, with URL-encoded strings and separator-joined arrays, and
 * decodeArguments turns that text back into a new Bundle. ArgumentBuild fills its own Bundle
 * through chained puts and emits the same encoded string.
 */
package com.melvovan.bizcommon

import android.os.Bundle
import android.os.Parcelable
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Drops everything from the first '?' onward, so "base/pdp?params=pid=L1" gives "base/pdp"; a
 * string without '?' comes back whole.
 */
val String.route: String
    get() {
        return split("?")[0]
    }

/**
 * Destination of a page: a route plus the arguments sent to it.
 *
 * MelvoVanDestination => Base
 *                  => Cart
 *                  => Category
 *                  => Explore
 *                  => Home
 *                  => MyAccount
 */
abstract class MelvoVanDestination(
    val route: String,
    val args: Bundle? = null,
) {
    /**
     * the page for destination
     */
    open fun getDest(): String {
        // The arguments pass through encodeArguments under the PARAMETERS key. With no Bundle the
        // encoding is empty, so Search yields "base/search?params=". Entry order follows the
        // Bundle's keySet order, which is not necessarily the order the keys were put.
        return "$route?$PARAMETERS=${encodeArguments(args)}"
    }

    /**
     * detail Category route page
     */
    sealed class Category(route: String) : MelvoVanDestination(route) {
        /**
         * Category detail page, route = category/category
         */
        class Category : MelvoVanDestination(route) {
            /**
             * The supertype call reads this constant. A nested class cannot see the outer sealed
             * class's route parameter, so the bare name resolves to the companion constant; the
             * other page classes resolve their route the same way.
             */
            companion object {
                const val route = "category/category"
            }
        }
    }

    /**
     * detail Base root route page
     */
    sealed class Base(route: String) : MelvoVanDestination(route) {
        /**
         * Path = base/pdp, set 5 parameters: pid, previousPid, searchKeyword, SEARCH_ID, from
         */
        class Pdp(args: Bundle?) : Home(route, args) {
            companion object {
                const val route = "base/pdp"
            }

            /**
             * Every key is written even when its value is null. Encoding pid "7" with all defaults
             * therefore carries previousPid=N, searchKeyword=N and SEARCH_ID=N, plus from=L for
             * the empty default. Decoding restores these as null entries and an empty string.
             */
            constructor(
                pid: String,
                previousPid: String? = null,
                keyword: String? = null,
                searchId: String? = null,
                from: String = "",
            ) : this(Bundle().apply {
                putString("pid", pid)
                putString("previousPid", previousPid)
                putString("searchKeyword", keyword)
                putString("SEARCH_ID", searchId)
                putString("from", from)
            })
        }

        /**
         * Path = base/search
         */
        object Search : Base("base/search")

        /**
         * Path = base/webview
         */
        class WebView(args: Bundle?) : MelvoVanDestination(route, args) {
            companion object {
                const val route = "base/webview"
            }

            /**
             * Each Boolean flag is stored unconditionally, so the destination string always
             * carries all of them; for example, anchor=false becomes
             * web_view_reload_for_anchor=Zfalse. basketUrl defaults to "" and css to null, which
             * encode as L and N.
             */
            constructor(
                url: String,
                title: String? = null,
                anchor: Boolean = false,
                sensitive: Boolean = false,
                needAuth: Boolean = false,
                verifyToken: Boolean = false,
                paymentUI: Boolean = false,
                checkout: Boolean = false,
                basketUrl: String? = "",
                slideout: Boolean = false,
                checkoutUrl: Boolean = false,
                optimize: Boolean = false,
                bottomText: String = "",
                css: String? = null,
            ) : this(Bundle().apply {
                putString("url", url)
                putString("title", title)
                putBoolean("web_view_reload_for_anchor", anchor)
                putBoolean("isSensitive", sensitive)
                putBoolean("WEB_VIEW_NEEDS_AUTH", needAuth)
                putBoolean("is_only_verify_token_after_login", verifyToken)
                putBoolean("is_payment_ui", paymentUI)
                putBoolean("isCheckout", checkout)
                putString("basketUrl", basketUrl)
                putBoolean("isSlideout", slideout)
                putBoolean("isCheckoutUrl", checkoutUrl)
                putBoolean("optimized_web_loading", optimize)
                putString("bottomButtonText", bottomText)
                putString("css", css)
            })

        }
    }

    /**
     * detail Explore root route page
     */
    sealed class Explore(route: String) : MelvoVanDestination(route) {
        /**
         * Path = explore/explore
         */
        class Explore : MelvoVanDestination(route) {
            companion object {
                const val route = "explore/explore"
            }
        }
    }

    /**
     * detail Home root route page.
     */
    sealed class Home(route: String, args: Bundle? = null) : MelvoVanDestination(route, args) {
        /**
         * Path = home/personal, 2 argument
         * message and title
         */
        class Personal(
            args: Bundle? = null,
        ) : Home(route, args) {
            companion object {
                const val route = "home/personal"
            }

            /**
             * Both texts are URL-encoded during encoding, so spaces or colons in them cannot
             * collide with the separators.
             */
            constructor(message: String, title: String) : this(Bundle().apply {
                putString("message", message)
                putString("messageTitle", title)
            })
        }

        /**
         * Path = home/my_reviews page
         */
        object MyReviews : Home("home/my_reviews")

        /**
         * Path = home/write_review page, 3 arguments
         * pid, ratingCount and screen name
         */
        class WriteReview(args: Bundle?) : Home(route, args) {
            companion object {
                const val route = "home/write_review"
            }

            /**
             * ratingCount is put as an Int, so 4 encodes as ratingCount=I4 and decodes back
             * through putInt.
             */
            constructor(pid: String, ratingCount: Int, screenName: String) : this(Bundle().apply {
                putString("pid", pid)
                putInt("ratingCount", ratingCount)
                putString("screen_name", screenName)
            })
        }
    }

    /**
     * detail MyAccount root route page
     */
    sealed class MyAccount(route: String) : MelvoVanDestination(route) {
        /**
         * Path = myaccount/hybird_subscription_list
         */
        class HybirdSubscriptionList(args: Bundle? = null) :
            MelvoVanDestination(route, args) {
            companion object {
                const val route = "myaccount/hybird_subscription_list"
            }

            /**
             * With both defaults the Bundle still holds subscription_id and url as null, which
             * encode as N and come back as keys with null values.
             */
            constructor(subscriptionId: String? = null, url: String? = null) : this(Bundle().apply {
                putString("subscription_id", subscriptionId)
                putString("url", url)
            })
        }

        /**
         * Path = myaccount/myaccount
         */
        class MyAccount(args: Bundle? = null) : MelvoVanDestination(route, args) {
            companion object {
                const val route = "myaccount/myaccount"
            }
        }
    }

    /**
     * detail Cart root route page.
     */
    sealed class Cart(route: String) : MelvoVanDestination(route) {
        /**
         * Path = cart/cart
         */
        class Cart(args: Bundle? = null) : MelvoVanDestination(route, args) {
            companion object {
                const val route = "cart/cart"
            }
        }

        /**
         * Path = home/thank_you_page, 1 argument
         * orderNumber
         */
        class ThankYouPage(args: Bundle?) : MelvoVanDestination(route, args) {
            companion object {
                const val route = "home/thank_you_page"
            }

            /**
             * This class is nested under Cart, but its route constant starts with home/; getDest
             * emits the route string, not the nesting.
             */
            constructor(orderNumber: String) : this(Bundle().apply {
                putString("orderNumber", orderNumber)
            })
        }

        /**
         * Path = cart/create_basket page
         */
        class CreateBasket(params: Bundle?) : MelvoVanDestination(route, params) {
            companion object {
                const val route = "cart/create_basket"
            }
        }

        /**
         * Path = home/wish_list_shared page, 2 arguments
         * folderId and itemCount
         */
        class WishListShared(args: Bundle? = null) : MelvoVanDestination(route, args) {
            companion object {
                const val route = "home/wish_list_shared"
            }

            /**
             * folder_id is written even when it is null, in which case it encodes as N.
             */
            constructor(folderId: String?, itemCount: Int?) : this(Bundle().apply {
                putString("folder_id", folderId)
                // -1 when no item count is given
                putInt("item_count", itemCount ?: -1)
            })
        }

        /**
         * Path = cart/wish_list_info page
         */
        class WishListInfo : MelvoVanDestination(route) {
            companion object {
                const val route = "cart/wish_list_info"
            }
        }
    }

    /**
     * Holds the keys used to pass the destination, parameters, results and request codes, together
     * with the codec pair encodeArguments and decodeArguments. The two functions must agree on
     * every type tag and separator.
     */
    companion object {
        /**
         * should set the value key for all page fragment
         */
        const val DESTINATION = "dest"

        /**
         * all parameters which sent to the corresponding page fragment
         */
        const val PARAMETERS = "params"

        /**
         * the result when the page fragment want return sth date after pop
         */
        const val RESULT_DATA = "data"

        /**
         * the code for request parameters transfer
         */
        const val REQUEST_CODE = "requestCode"

        /**
         * the integer for no request
         */
        const val NO_REQUEST = Integer.MIN_VALUE

        /**
         * the uri for deep link request
         */
        const val DEEPLINK_URI = "deeplink_uri"

        /**
         * Entries are joined with four colons and array items with two. decodeArguments splits on
         * the four-colon form first, so the two-colon joins inside an array value stay within
         * their entry. Strings are URL-encoded, which turns ':' into %3A, so string content cannot
         * form either separator.
         */
        private const val PARAMETER_SEPARATOR = "::::"
        private const val ARRAY_SEPARATOR = "::"

        /**
         * serialize the native parameter to string format data for destination
         */
        fun encodeArguments(bundle: Bundle?): String {
            // Each key becomes key=<tagged value>. Entries whose encoding is blank, meaning types
            // that encodeValue does not handle, are dropped, and a null Bundle gives "". For
            // example, {pid="a b", ratingCount=5} encodes to pid=La+b::::ratingCount=I5, in keySet
            // order.
            return (bundle?.keySet()?.map { key ->
                val value = bundle.get(key)
                val encode = encodeValue(value)
                encode.takeIf(String::isNotBlank)?.let {
                    "$key=$it"
                }
            }?.filterNotNull()?.joinToString(PARAMETER_SEPARATOR)).orEmpty()
        }

        /**
         * ArrayList elements are encoded one by one. A null element becomes N and is kept, while
         * unsupported elements, whose encoding is blank, are skipped.
         */
        private fun encodeArray(array: ArrayList<Any?>): String =
            array.mapNotNull { encodeValue(it).takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        /**
         * Object arrays drop null elements before encoding, and blank encodings are not filtered
         * out here.
         */
        private fun encodeArray(array: Array<Any?>): String =
            array.filterNotNull().map(Companion::encodeValue)
                .joinToString(ARRAY_SEPARATOR)

        /**
         * Primitive values always encode to a tag followed by their text, never a blank string, so
         * the blank filter in this and the following primitive overloads removes nothing.
         */
        private fun encodeArray(array: BooleanArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: ByteArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
            .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: CharArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: ShortArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: IntArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
            .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: LongArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: FloatArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
            .joinToString(ARRAY_SEPARATOR)

        private fun encodeArray(array: DoubleArray): String =
            array.map(Companion::encodeValue).mapNotNull { it.takeIf(String::isNotBlank) }
                .joinToString(ARRAY_SEPARATOR)

        /**
         * Prefixes each value with a one-letter type tag, mostly the JVM descriptor letters (Z
         * boolean, J long, L object, [ array), plus N for null and A for a string list;
         * decodeArguments switches on this tag. An ArrayList is tagged A only when its first
         * element is a String, otherwise it is encoded as a [ array. So ArrayList<Int> [1, 2]
         * becomes [I1::I2 and decodes as an IntArray, and an Array<String> decodes as a String[].
         * Unhandled types give "".
         */
        private fun encodeValue(value: Any?): String = when (value) {
            null -> "N"
            is Boolean -> "Z$value"
            is Byte -> "B$value"
            is Char -> "C$value"
            is Short -> "S$value"
            is Int -> "I$value"
            is Long -> "J$value"
            is Float -> "F$value"
            is Double -> "D$value"
            is String -> "L" + URLEncoder.encode(value)
            is ArrayList<*> -> (if (value.firstOrNull() is String) "A" else "[") +
                encodeArray(value as ArrayList<Any?>)
            is Array<*> -> "[" + encodeArray(value as Array<Any?>)
            is BooleanArray -> "[" + encodeArray(value)
            is ByteArray -> "[" + encodeArray(value)
            is CharArray -> "[" + encodeArray(value)
            is ShortArray -> "[" + encodeArray(value)
            is IntArray -> "[" + encodeArray(value)
            is LongArray -> "[" + encodeArray(value)
            is FloatArray -> "[" + encodeArray(value)
            is DoubleArray -> "[" + encodeArray(value)
            else -> ""
        }

        /**
         * de serialize the native parameter to string format data for destination
         */
        fun decodeArguments(params: String): Bundle {
            // A new Bundle is built each time, and a blank params string yields an empty one.
            return Bundle().apply {
                if (params.isNotBlank()) {
                    // Each entry is split at its first '='. encodeArguments always writes one; an
                    // entry without '=' makes the index -1, and substring then throws.
                    params.split(PARAMETER_SEPARATOR).forEach { entry ->
                        val index = entry.indexOf("=")
                        val key = entry.substring(0, index)
                        val value = entry.substring(index + 1)
                        // The first character after '=' is the tag written by encodeValue, and
                        // encoded output always has at least that tag. N stores null through
                        // putSerializable, so the key is present but holds null. Tags not listed
                        // fall through the when, and their key is left out.
                        when (value[0]) {
                            'Z' -> putBoolean(key, decodeBoolean(value))
                            'B' -> putByte(key, decodeByte(value))
                            'C' -> putChar(key, decodeChar(value))
                            'S' -> putShort(key, decodeShort(value))
                            'I' -> putInt(key, decodeInt(value))
                            'J' -> putLong(key, decodeLong(value))
                            'F' -> putFloat(key, decodeFloat(value))
                            'D' -> putDouble(key, decodeDouble(value))
                            'L' -> putString(key, URLDecoder.decode(value.substring(1)))
                            'N' -> putSerializable(key, null)
                            'A' -> putStringArrayList(
                                key,
                                ArrayList(
                                    value.substring(1).split(ARRAY_SEPARATOR)
                                        .map { URLDecoder.decode(it.substring(1)) }
                                )
                            )
                            '[' -> {
                                // Items are split on the two-colon separator. A bare "[" (any
                                // empty array, or an empty or non-string ArrayList) splits into a
                                // single blank item.
                                val array = value.substring(1).split(ARRAY_SEPARATOR)
                                if (array[0].isBlank()) {
                                    // Empty arrays of every type come back as an empty Parcelable
                                    // array, because no item tag remains to show the original
                                    // type.
                                    putParcelableArray(key, emptyArray<Parcelable>())
                                } else {
                                    // The first item's tag picks the array type, and every item is
                                    // decoded with that tag; for example, [J3::J4 becomes
                                    // LongArray [3, 4]. An unlisted first tag, such as N, puts
                                    // nothing.
                                    when (array[0][0]) {
                                        'Z' -> putBooleanArray(
                                            key,
                                            array.map { decodeBoolean(it) }.toBooleanArray()
                                        )

                                        'B' -> putByteArray(
                                            key,
                                            array.map { decodeByte(it) }.toByteArray()
                                        )

                                        'C' -> putCharArray(
                                            key,
                                            array.map { decodeChar(it) }.toCharArray()
                                        )

                                        'S' -> putShortArray(
                                            key,
                                            array.map { decodeShort(it) }.toShortArray()
                                        )

                                        'I' -> putIntArray(
                                            key,
                                            array.map { decodeInt(it) }.toIntArray()
                                        )

                                        'J' -> putLongArray(
                                            key,
                                            array.map { decodeLong(it) }.toLongArray()
                                        )

                                        'F' -> putFloatArray(
                                            key,
                                            array.map { decodeFloat(it) }.toFloatArray()
                                        )

                                        'D' -> putDoubleArray(
                                            key,
                                            array.map { decodeDouble(it) }.toDoubleArray()
                                        )

                                        'L' -> putStringArray(
                                            key,
                                            array.map { URLDecoder.decode(it.substring(1)) }.toTypedArray()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each helper strips the one-letter tag and parses the rest. decodeBoolean yields true
         * only for "true", ignoring case; decodeChar takes the first character after the tag; the
         * numeric parsers throw NumberFormatException on malformed text.
         */
        private fun decodeBoolean(value: String): Boolean = value.substring(1).toBoolean()
        private fun decodeByte(value: String): Byte = value.substring(1).toByte()
        private fun decodeChar(value: String): Char = value.substring(1)[0]
        private fun decodeShort(value: String): Short = value.substring(1).toShort()
        private fun decodeInt(value: String): Int = value.substring(1).toInt()
        private fun decodeLong(value: String): Long = value.substring(1).toLong()
        private fun decodeFloat(value: String): Float = value.substring(1).toFloat()
        private fun decodeDouble(value: String): Double = value.substring(1).toDouble()
    }

    /**
     * this builder for build all page destination arguments
     */
    class ArgumentBuild {
        /**
         * The builder owns this Bundle. Each put writes into it and returns the same builder for
         * chaining, and putting a key twice keeps the last value.
         */
        val bundle = Bundle()

        fun putBoolean(key: String, value: Boolean): ArgumentBuild {
            bundle.putBoolean(key, value)
            return this
        }

        fun putByte(key: String, value: Byte): ArgumentBuild {
            bundle.putByte(key, value)
            return this
        }

        fun putChar(key: String, value: Char): ArgumentBuild {
            bundle.putChar(key, value)
            return this
        }

        fun putShort(key: String, value: Short): ArgumentBuild {
            bundle.putShort(key, value)
            return this
        }

        fun putInt(key: String, value: Int): ArgumentBuild {
            bundle.putInt(key, value)
            return this
        }

        fun putLong(key: String, value: Long): ArgumentBuild {
            bundle.putLong(key, value)
            return this
        }

        fun putFloat(key: String, value: Float): ArgumentBuild {
            bundle.putFloat(key, value)
            return this
        }

        fun putDouble(key: String, value: Double): ArgumentBuild {
            bundle.putDouble(key, value)
            return this
        }

        /**
         * A null string is accepted and later encodes as N.
         */
        fun putString(key: String, value: String?): ArgumentBuild {
            bundle.putString(key, value)
            return this
        }

        fun putBooleanArray(key: String, value: BooleanArray): ArgumentBuild {
            bundle.putBooleanArray(key, value)
            return this
        }

        fun putByteArray(key: String, value: ByteArray): ArgumentBuild {
            bundle.putByteArray(key, value)
            return this
        }

        fun putCharArray(key: String, value: CharArray): ArgumentBuild {
            bundle.putCharArray(key, value)
            return this
        }

        fun putShortArray(key: String, value: ShortArray): ArgumentBuild {
            bundle.putShortArray(key, value)
            return this
        }

        fun putIntArray(key: String, value: IntArray): ArgumentBuild {
            bundle.putIntArray(key, value)
            return this
        }

        fun putLongArray(key: String, value: LongArray): ArgumentBuild {
            bundle.putLongArray(key, value)
            return this
        }

        fun putFloatArray(key: String, value: FloatArray): ArgumentBuild {
            bundle.putFloatArray(key, value)
            return this
        }

        fun putDoubleArray(key: String, value: DoubleArray): ArgumentBuild {
            bundle.putDoubleArray(key, value)
            return this
        }

        fun putStringArray(key: String, value: Array<String>): ArgumentBuild {
            bundle.putStringArray(key, value)
            return this
        }

        /**
         * A list whose first item is a non-null String is tagged A by encodeValue and decodes back
         * as a string ArrayList.
         */
        fun putStringArrayList(key: String, value: ArrayList<String>): ArgumentBuild {
            bundle.putStringArrayList(key, value)
            return this
        }

        /**
         * Encodes the current contents on every call, so build can be called again after more
         * puts. For example, putInt("a", 1).putString("s", "x").build() gives a=I1::::s=Lx, in
         * keySet order.
         */
        fun build(): String = encodeArguments(bundle)
    }
}
