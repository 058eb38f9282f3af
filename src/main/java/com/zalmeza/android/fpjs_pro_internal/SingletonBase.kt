/*
 * Declares four singleton subclasses whose init blocks only do integer arithmetic on private
 * fields and throw when a parity or comparison check fails. Alpha, Beta and Gamma use fixed seeds,
 * and none of their checks throws. Delta's outcome depends on two values read from
 * CurrentState.IO(). Kotlin objects initialize on first access, so any exception thrown here
 * surfaces at the first reference, wrapped in ExceptionInInitializerError.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class SingletonBase {
    object Alpha : SingletonBase() {
        private var seed: Int = 0
        private var state: Int = 1

        init {
            // (a or b) shl 1 minus (a xor b) equals a + b, so step is 123, which is odd, and no
            // exception is thrown.
            val step = ((seed or 0x7B) shl 1) - (seed xor 0x7B)
            state = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Beta : SingletonBase() {
        private var seed: Int = 0
        private var state: Int = 1

        init {
            // This is 33 with seed 0, which is odd, so the NullPointerException branch is skipped.
            val step = seed + 33
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Gamma : SingletonBase() {
        private var seed: Int = 1
        private var state: Int = 0

        init {
            // This is 1 + 125 = 126, which is even, so it does not throw.
            val step = seed + 125
            state = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Delta : SingletonBase() {
        init {
            // Opaque predicate over values supplied by CurrentState
            val first = CurrentState.IO()
            val firstInv = first.inv()
            val orMaskInv = (0xB32F84A7.toInt() or firstInv).inv()
            val leftBase = 812310245 - (-(-(((orMaskInv and 0x44C02B00) or (0x44C02B00 xor orMaskInv)
                    or ((0xDCD4FF5E.toInt() xor first) or (0xDCD4FF5E.toInt() and first)).inv()) * -252))).inv()
            val orMask = firstInv or 0xB32F84A7.toInt()
            val leftMask = ((orMask and 0xD4C4AF06.toInt()) or (orMask xor 0xD4C4AF06.toInt())).inv()
            val leftTail = (first or 0xDCD4FF5E.toInt()).inv()
            val second = CurrentState.IO()
            val secondMix = ((0x8FCAE5AB.toInt() and second) or (0x8FCAE5AB.toInt() xor second)).inv()
            val secondMask = (secondMix and 0x10201A50) or (0x10201A50 xor secondMix)
            val secondInv = second.inv()
            val secondCombined = ((secondInv and 0x93E03FD1.toInt()) or (secondInv xor 0x93E03FD1.toInt()) or 0x70351A54).inv()
            val rightBase = 1082521112 - (-(-(((secondMask and secondCombined) or (secondMask xor secondCombined)) * 886))).inv()
            val secondInvAgain = second.inv()
            val secondMasked = (secondInvAgain or 0x70351A54).inv()
            val rightProduct = -(-(((secondMasked and 0x93E03FD1.toInt()) or (0x93E03FD1.toInt() xor secondMasked)) * -1772))
            val rightSum = (rightBase and rightProduct) + (rightProduct or rightBase)
            val rightTail = -(-(((secondInvAgain and 0x93E03FD1.toInt()) or (secondInvAgain xor 0x93E03FD1.toInt())).inv() * 886))
            // Every Int product and sum here wraps on overflow, so both sides are compared as
            // wrapped 32-bit values.
            if ((leftBase and 0x9E549F78.toInt()) + (0x9E549F78.toInt() or leftBase) + ((leftTail and leftMask) or (leftMask xor leftTail)) * 252
                <= (rightSum and rightTail) + (rightTail or rightSum)) {
                throw NullPointerException()
            }
        }
    }
}
