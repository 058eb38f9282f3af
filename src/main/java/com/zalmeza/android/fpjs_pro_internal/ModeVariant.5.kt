package com.zalmeza.android.fpjs_pro_internal

// Each variant updates a private counter when it is initialized; the parity checks
// never fail for the counters' start values.
sealed class ModeVariant {
    object Variant01 : ModeVariant() {
        private var seed = 0
        private var state = 1

        /**
         * The init block runs once, on first access to the object, under the JVM's
         * class-initialization lock. If it threw, that first access would fail with
         * ExceptionInInitializerError, and every later access would fail with
         * NoClassDefFoundError.
         */
        init {
            // The seed is always 0 or 1 and the added constant is at most 125, so the sum never
            // exceeds 126. This means "% 128" never wraps for these start values. Here 0 + 35 =
            // 35, so state ends as 35.
            val next = seed + 35
            state = next % 128
        }
    }

    object Variant02 : ModeVariant() {
        private var seed = 1
        private var state = 0

        /**
         * Variants whose seed starts at 1 carry no check when the sum is even. Here 1 + 63 = 64,
         * so state is 64.
         */
        init {
            val next = seed + 63
            state = next % 128
        }
    }

    object Variant03 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // The "!= 0" check passes only while seed plus the constant is even. The constant is
            // odd, so this holds only for seed 1: 1 + 93 = 94. If seed started at 0, the sum 93
            // would be odd and init would throw.
            val next = seed + 93
            state = next % 128
            // The check runs after state is assigned. If it threw, the assignment would already
            // have happened, but the object could never be used afterwards.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant04 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 7
            state = next % 128
        }
    }

    object Variant05 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 77
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant06 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            // This "== 0" check is the mirror case: it passes only while the sum is odd. With seed
            // 0 and an odd constant, 0 + 83 = 83, so no throw. Starting seed at 1 would give 84
            // and init would throw.
            val next = seed + 83
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant07 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 77
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant08 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 47
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant09 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 73
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant10 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // This is the largest sum in the class: 1 + 125 = 126, which is even, so the check
            // passes and state is 126. Changing seed to 0 would give 125, which is odd and would
            // throw ArithmeticException.
            val next = seed + 125
            state = next % 128
            // The exception type differs between variants, NullPointerException here and
            // ArithmeticException elsewhere. Only the parity of the sum decides whether anything
            // is thrown.
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant11 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 95
            state = next % 128
            // Here 0 + 95 = 95, which is odd, so "== 0" is false and init completes with state 95.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant12 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 61
            state = next % 128
        }
    }

    object Variant13 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 123
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant14 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 123
            state = next % 128
        }
    }

    object Variant15 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant16 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 117
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant17 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 43
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant18 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 71
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant19 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant20 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // The smallest guarded sum is 1 + 5 = 6. It is even, so there is no throw, and state
            // is 6.
            val next = seed + 5
            state = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant21 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 23
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant22 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 53
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant23 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 113
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant24 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 89
            state = next % 128
        }
    }

    object Variant25 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 43
            state = next % 128
        }
    }

    object Variant26 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 113
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant27 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 65
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant28 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 89
            state = next % 128
        }
    }

    object Variant29 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 99
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant30 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 87
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant31 : ModeVariant() {
        private var seed = 1
        /**
         * Seed 1 pairs with state 0 and seed 0 pairs with state 1, but state is overwritten before
         * it is read. Only the seed start value affects the result.
         */
        private var state = 0

        init {
            // With no check, any seed works: 1 + 107 = 108.
            val next = seed + 107
            state = next % 128
        }
    }

    object Variant32 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // Here 1 + 1 = 2, so state is 2. This is the smallest sum in the class.
            val next = seed + 1
            state = next % 128
        }
    }

    object Variant33 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 109
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant34 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 23
            state = next % 128
        }
    }

    object Variant35 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 55
            state = next % 128
        }
    }

    object Variant36 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 39
            state = next % 128
        }
    }

    object Variant37 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 71
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant38 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // Like the other seed-1 checked variants, the constant here is odd. 1 + 7 = 8 is even,
            // so "!= 0" is false.
            val next = seed + 7
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant39 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 61
            state = next % 128
        }
    }

    object Variant40 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    object Variant41 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 121
            state = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant42 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // This is the same arithmetic as Variant10, 1 + 125 = 126, but with no parity check.
            // Changing the seed here cannot make init throw.
            val next = seed + 125
            state = next % 128
        }
    }

    object Variant43 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 17
            state = next % 128
        }
    }

    object Variant44 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 121
            state = next % 128
        }
    }

    object Variant45 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 103
            state = next % 128
        }
    }

    object Variant46 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    object Variant47 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 17
            state = next % 128
        }
    }

    object Variant48 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 119
            state = next % 128
        }
    }

    object Variant49 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 125
            state = next % 128
        }
    }

    object Variant50 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 119
            state = next % 128
        }
    }

    object Variant51 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 43
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant52 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 67
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant53 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 53
            state = next % 128
        }
    }

    object Variant54 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            // Here 0 + 17 = 17, which is odd, so "== 0" is false and state is 17. Adding 1 to the
            // seed would make init throw.
            val next = seed + 17
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    object Variant55 : ModeVariant() {
        private var seed = 0
        private var state = 1

        init {
            val next = seed + 69
            state = next % 128
        }
    }

    object Variant56 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 13
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant57 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            val next = seed + 117
            state = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Variant58 : ModeVariant() {
        private var seed = 1
        private var state = 0

        init {
            // Here 1 + 3 = 4, so state is 4. There is no check, so init cannot throw.
            val next = seed + 3
            state = next % 128
        }
    }
}
