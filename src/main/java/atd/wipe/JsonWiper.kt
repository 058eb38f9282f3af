/*
 * Empties JSON trees in place. wipe hands an object to a central dispatch, which folds its integer
 * arguments into a selector and routes 1 to clearObjectEntries, 2 to clearValue and any other
 * value to clearArrayEntries. The routines recurse through dispatch: the object and array routines
 * send each element to the value routine, and that routine sends nested objects and arrays back,
 * so a tree is emptied depth first. Each routine reads its target from args[0] and returns null.
 * nextKey keeps a call count and a cached random key, and all of this state, including two flow
 * counters, belongs to the singleton.
 */
package atd.wipe

import atd.keys.ArrayWipeKey
import atd.keys.ArrayWipeSalt
import atd.keys.ArrayWipeSeed
import atd.keys.ArrayWipeTag
import atd.keys.ObjectWipeKey
import atd.keys.ObjectWipeSeed
import atd.keys.ObjectWipeTag
import atd.keys.ValueWipeKey
import atd.keys.ValueWipeSalt
import atd.keys.ValueWipeSeed
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

object JsonWiper {

    /**
     * Holds the last key drawn by nextKey. While callCount starts at 0, the first call always
     * draws, so the initial 0 is never returned.
     */
    @JvmField
    var cachedKey = 0

    /**
     * Counts calls to nextKey. It is public and unsynchronized, and the refresh schedule assumes
     * it starts at 0.
     */
    @JvmField
    var callCount = 0

    // Control-flow counters mixed into every branch.
    private var flowCounter = 1
    private var flowCounterMirror = 0

    /** Routes to one of the clearing routines depending on the mixed key values. */
    @JvmStatic
    fun dispatch(
        seed: Int,
        tag: Int,
        args: Array<Any?>,
        low: Int,
        high: Int,
        salt: Int,
        pepper: Int
    ): Any? {
        // Wrapping 32-bit arithmetic over all seven inputs produces a selector that is only
        // compared with 1 and 2.
        val invertedHigh = high.inv()
        val firstMask = (salt.inv() or invertedHigh).inv()
        val secondMask = low.inv() or (invertedHigh or salt).inv()
        val thirdMask = salt or low or invertedHigh
        val linear = low + high + pepper + 1635157569 * seed + -1141649966 * tag
        val square = linear * linear
        val mixed = low * 1521345644 + 2088555610 + high * 1521346098 + firstMask * -227 + secondMask * -227 +
            thirdMask * 227 + pepper * 1521345871 + seed * -1382509809 + tag * 37969358 + square * -671350784
        val selector = -1186836012 * low - 711983104 + 488484398 * high + firstMask * 1309823443 +
            1309823443 * secondMask + -1309823443 * thirdMask + 1798307840 * pepper + 1462763520 * seed +
            1566572544 * tag + 1631846400 * square + mixed * mixed * -1069809664
        // Every selector value reaches some routine, so a value other than 1 or 2 treats args[0]
        // as an array; anything that is not a JSONArray or null fails that cast.
        return when (selector) {
            1 -> clearObjectEntries(args)

            2 -> clearValue(args)

            else -> clearArrayEntries(args)
        }
    }

    // Wipes every value of the object, then removes its keys.
    private fun clearObjectEntries(args: Array<Any?>): Any? {
        // The nullable cast accepts null, and a null object returns early with nothing cleared.
        val json = args[0] as JSONObject?
        val mirror = flowCounterMirror
        val entry = (mirror and 0x33) + (mirror or 0x33)
        val current = entry % 128
        flowCounter = current
        if (json == null) {
            val exit = (current xor 0x47) + ((current and 0x47) shl 1)
            flowCounterMirror = exit % 128
            return null
        }
        // The keys are copied into a LinkedHashSet first so that the removals below do not modify
        // the object while its own key iterator is open. The set keeps the object's iteration
        // order.
        val keys: MutableSet<String> = LinkedHashSet()
        val keyIterator = json.keys()
        val start = flowCounterMirror
        val startShared = start and 0x3d
        var step = (((start xor 0x3d) or startShared) shl 1) - ((start or 0x3d) and startShared.inv())
        while (true) {
            flowCounter = step % 128
            if (!keyIterator.hasNext()) {
                break
            }
            val probe = flowCounterMirror
            val branch = ((probe or 5) shl 1) - (-((probe.inv() and 5) or (probe and 5.inv()))).inv() - 1
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                keys.add(keyIterator.next()!!)
                throw ArithmeticException("/ by zero")
            }
            keys.add(keyIterator.next()!!)
            val loop = flowCounterMirror
            val loopShared = loop and 0xf
            step = loopShared + ((loop xor 0xf) or loopShared)
        }
        val keysIterator = keys.iterator()
        val before = flowCounterMirror
        val beforeShared = before and 0x63
        val beforeMerged = before or 0x63
        val settled = (beforeShared xor beforeMerged) + ((beforeMerged and beforeShared) shl 1)
        flowCounter = settled % 128
        // Each copied key's value goes through dispatch with the value key sources, so a nested
        // container is emptied before its key is removed here.
        while (keysIterator.hasNext()) {
            val round = flowCounterMirror
            val roundShared = round and 0x53
            val roundNext = roundShared + ((round xor 0x53) or roundShared)
            flowCounter = roundNext % 128
            val key = keysIterator.next()
            // org.json's get throws for a missing key rather than returning null, and this key was
            // just read from the object.
            val valueArgs = arrayOf<Any?>(json.get(key)!!)
            val salt = ValueWipeSalt.nextKey()
            val pepper = ValueWipeSeed.nextKey()
            dispatch(
                ValueWipeKey.nextKey(),
                ValueWipeKey.nextKey(),
                valueArgs,
                -1122075090,
                1122075092,
                salt,
                pepper
            )
            // Removal comes after the recursive call, so a nested object or array is also emptied
            // for any other code that still holds a reference to it.
            json.remove(key)
            val after = flowCounterMirror
            val afterNext = ((after or 0xc) shl 1) - (after xor 0xc) - 1
            flowCounter = afterNext % 128
        }
        // Clears the copied key set so it holds no keys after return.
        keys.clear()
        val last = flowCounter
        val lastShared = last and 0x5d
        val exit = lastShared + ((last xor 0x5d) or lastShared)
        flowCounterMirror = exit % 128
        return null
    }

    // Wipes every element of the array and replaces it with null.
    private fun clearArrayEntries(args: Array<Any?>): Any? {
        var index = 0
        // A null array returns early with nothing cleared.
        val array = args[0] as JSONArray?
        val current = flowCounter
        val shared = current and 0x53
        val merged = current or 0x53
        val entry = (shared and merged) + (merged or shared)
        val mirror = entry % 128
        flowCounterMirror = mirror
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (array == null) {
            val exit = ((mirror or 0x58) shl 1) - (mirror xor 0x58) - 1
            flowCounter = exit % 128
            return null
        }
        // Length is read once. Writing at an existing index with put replaces in place, so the
        // length does not change during the loop.
        val length = array.length()
        val start = flowCounterMirror
        val doubled = ((start xor 0x31) or (start and 0x31)) shl 1
        val negated = -((start.inv() and 0x31) or (start and 0x31.inv()))
        var step = (doubled xor negated) + ((negated and doubled) shl 1)
        flowCounter = step % 128
        while (index < length) {
            val probe = flowCounterMirror
            val probeShared = probe and 7
            val probeMerged = probe or 7
            val branch = ((probeShared or probeMerged) shl 1) - (probeMerged xor probeShared)
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                array.get(index)
                throw NullPointerException()
            }
            val element = array.get(index)
            // Non-null elements go through dispatch so nested objects and arrays are emptied;
            // clearValue leaves any other value type untouched.
            if (element != null) {
                val found = flowCounter
                val foundShared = found and 0x21
                val foundNext = foundShared - (-(-((found xor 0x21) or foundShared))).inv() - 1
                flowCounterMirror = foundNext % 128
                val valueArgs = arrayOf<Any?>(element)
                val salt = ValueWipeSalt.nextKey()
                val pepper = ValueWipeSeed.nextKey()
                dispatch(
                    ValueWipeKey.nextKey(),
                    ValueWipeKey.nextKey(),
                    valueArgs,
                    -1122075090,
                    1122075092,
                    salt,
                    pepper
                )
                val visited = flowCounterMirror + 29
                flowCounter = visited % 128
            } else {
                val missing = flowCounterMirror
                val missingShared = missing and 0x4d
                val missingNext = (((missing xor 0x4d) or missingShared) shl 1) -
                    (-((missing or 0x4d) and missingShared.inv())).inv() - 1
                flowCounter = missingNext % 128
            }
            // Each slot is then overwritten with null, so the array keeps its length but holds no
            // data. For example, a three-element array ends as three nulls.
            array.put(index, null as Any?)
            // This expression equals index + 1: it adds index xor 1 to the low bit shifted left.
            // For example, index 2 gives 3 + 0 = 3, and index 3 gives 2 + 2 = 4.
            index = ((index and 1) shl 1) + ((index and 1.inv()) or (index.inv() and 1))
            val advance = flowCounter
            val advanceShared = advance and 0x49
            val advanceMerged = -(-(advance or 0x49))
            step = (advanceShared xor advanceMerged) + ((advanceMerged and advanceShared) shl 1)
            flowCounterMirror = step % 128
        }
        val last = flowCounter
        val lastMerged = last or 0x6b
        val lastDoubled = lastMerged shl 1
        val lastNegated = -((last and 0x6b).inv() and lastMerged)
        val exit = ((lastDoubled or lastNegated) shl 1) - (lastNegated xor lastDoubled)
        flowCounterMirror = exit % 128
        return null
    }

    // Descends into nested objects and arrays; other values are left alone.
    private fun clearValue(args: Array<Any?>): Any? {
        // args[0] may be any value. Strings, numbers, booleans and null fall through to the final
        // return untouched.
        val value = args[0]
        val entry = flowCounterMirror + 11
        val current = entry % 128
        flowCounter = current
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        if (value !is JSONObject) {
            // Nested arrays go back through dispatch with the array key sources and constants.
            if (value is JSONArray) {
                val shared = current and 0x73
                val exclusive = shared.inv() and (current or 0x73)
                val doubled = -(-(shared shl 1))
                val branch = (exclusive xor doubled) + ((doubled and exclusive) shl 1)
                flowCounterMirror = branch % 128
                val arrayArgs = arrayOf<Any?>(value)
                val salt = ArrayWipeSalt.nextKey()
                val pepper = ArrayWipeSeed.nextKey()
                dispatch(
                    ArrayWipeKey.nextKey(),
                    ArrayWipeTag.nextKey(),
                    arrayArgs,
                    -265863058,
                    265863058,
                    salt,
                    pepper
                )
                if (branch % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val exit = flowCounterMirror + 5
            flowCounter = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        val objectArgs = arrayOf<Any?>(value)
        // The salt here comes from the same key source as the seed argument of this call.
        val salt = ObjectWipeKey.nextKey()
        val pepper = ObjectWipeSeed.nextKey()
        // Nested objects are sent back through dispatch with the same key sources and constants
        // that wipe uses.
        dispatch(
            ObjectWipeKey.nextKey(),
            ObjectWipeTag.nextKey(),
            objectArgs,
            1840651682,
            -1840651681,
            salt,
            pepper
        )
        val after = flowCounterMirror
        val exit = (((after xor 0x4b) or (after and 0x4b)) shl 1) -
            (-((after.inv() and 0x4b) or (after and 0x4b.inv()))).inv() - 1
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    /** Returns the cached key, drawing a new one every 6348202 calls. */
    @JvmStatic
    fun nextKey(): Int {
        val count = callCount
        // While callCount starts at 0, call 0 and every 6348202nd call after it draw a fresh key
        // from 0 up to 577501296; the calls in between return the cached one. For example, call 0
        // draws, call 1 returns that key, and call 6348202 draws again.
        val remainder = count % 6348202
        callCount = count + 1
        if (remainder != 0) {
            return cachedKey
        }
        cachedKey = Random().nextInt(577501297)
        return cachedKey
    }

    private fun wipeValue(value: Any?) {
        val args = arrayOf<Any?>(value)
        val salt = ValueWipeSalt.nextKey()
        val pepper = ValueWipeSeed.nextKey()
        dispatch(
            ValueWipeKey.nextKey(),
            ValueWipeKey.nextKey(),
            args,
            -1122075090,
            1122075092,
            salt,
            pepper
        )
    }

    private fun wipeArray(array: JSONArray) {
        val args = arrayOf<Any?>(array)
        val salt = ArrayWipeSalt.nextKey()
        val pepper = ArrayWipeSeed.nextKey()
        dispatch(
            ArrayWipeKey.nextKey(),
            ArrayWipeTag.nextKey(),
            args,
            -265863058,
            265863058,
            salt,
            pepper
        )
    }

    /** Removes every entry of the object, descending into nested objects and arrays. */
    @JvmStatic
    fun wipe(json: JSONObject?) {
        // Passes the same key sources and constants as the nested-object call in clearValue.
        val args = arrayOf<Any?>(json)
        val salt = ObjectWipeKey.nextKey()
        val pepper = ObjectWipeSeed.nextKey()
        dispatch(
            ObjectWipeKey.nextKey(),
            ObjectWipeTag.nextKey(),
            args,
            1840651682,
            -1840651681,
            salt,
            pepper
        )
    }
}
