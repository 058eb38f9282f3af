package com.zalmeza.android.fpjs_pro_internal

sealed class ModeVariant {
    // Decodes this variant's entry of the key table as UTF-8 text.
    fun decodeString(): String {
        // The decoder instance comes from LazyInstanceAccessor on every call, and the key-table
        // entry is chosen by this variant's pivotIndex().
        val decoded = LazyInstanceAccessor.codec().decode(KeyTable.table()[pivotIndex()])
        // The decoded bytes are read as UTF-8, so the table entry must decode to valid UTF-8 for
        // the text to round-trip.
        val text = String(decoded, Charsets.UTF_8)
        // sequenceSeed stays 1 in this file, so next is 124 and lastSequence becomes 124 % 128 =
        // 124.
        val next = sequenceSeed + 123
        lastSequence = next % 128
        // With next at 124 this check is false and the text is returned; an odd next would throw
        // before returning.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Both counters are shared by every variant, so lastSequence holds only the value from the
     * most recent decodeString call.
     */
    internal companion object {
        private var sequenceSeed: Int = 1
        private var lastSequence: Int = 0
    }

    object StateSingleton50 : ModeVariant() {
        /**
         * Changing this seed's parity flips whether its guarded sibling objects throw on first
         * access. A throw from an object initializer surfaces as ExceptionInInitializerError and
         * leaves that object unusable.
         */
        private var seed: Int = 1
        private var result: Int = 0

        /**
         * Each variant's init runs once, on first access to that object, and only sets a private
         * result that nothing in this file reads.
         */
        init {
            val s = seed
            // With seed 1 the result is (1 + 93) % 128 = 94.
            result = (s + 93) % 128
        }

    }

    object StateSingleton51 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    object StateSingleton52 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // With seed 1 the result is (1 + 91) % 128 = 92, which is even, so the check below is
            // false and first access succeeds.
            result = (s + 91) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton53 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 125) % 128 = 126 is even, so the throw is not reached.
            result = (s + 125) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    object RetryPolicy : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 111) % 128
        }

    }

    object StateSingleton54 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 11) % 128
        }

    }

    object TimeoutConfig : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // This guard is reversed: it throws on even. With seed 0 the result is 83, which is
            // odd, so init completes.
            result = (s + 83) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton55 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 23) % 128 = 24 is even. If seed started at 0, the odd result 23 would make
            // first access throw.
            result = (s + 23) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton56 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 19. It is odd, which is what this even-throwing guard
            // needs.
            result = (s + 19) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object ErrorMapper : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 93) % 128 = 94 is even, so the odd check passes.
            result = (s + 93) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton57 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 43) % 128 = 44 is even.
            result = (s + 43) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object LogWriter : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 13) % 128 = 14 is even. An odd value would throw ArithmeticException, not
            // NullPointerException.
            result = (s + 13) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    object MetricsCollector : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 67) % 128 = 68 is even.
            result = (s + 67) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object ThreadGuard : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 125. It is odd, so the even-throwing guard does not fire.
            result = (s + 125) % 128
            if (result % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    object FrameSampler : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 49) % 128 = 50 is even.
            result = (s + 49) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object TagRegistry : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 89) % 128
        }

    }

    object StateSingleton58 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 93) % 128
        }

    }

    object ClockSource : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 109) % 128
        }

    }

    object BufferPool : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 59) % 128
        }

    }

    object ChecksumVerifier : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 33) % 128 = 34 is even.
            result = (s + 33) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object ProfileLoader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    object StateSingleton59 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    object ScopeTracker : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 115) % 128
        }

    }

    object StreamReader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 81) % 128
        }

    }

    object StateSingleton60 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 33, which is odd, so no ArithmeticException.
            result = (s + 33) % 128
            if (result % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    object AttributeStore : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 57) % 128 = 58 is even.
            result = (s + 57) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton61 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 81, which is odd.
            result = (s + 81) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton62 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 105, which is odd.
            result = (s + 105) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object ViewportTracker : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 79, which is odd.
            result = (s + 79) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object HashSeeder : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 41) % 128
        }

    }

    object StateSingleton63 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 41) % 128
        }

    }

    object PayloadEncoder : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 67) % 128 = 68 is even.
            result = (s + 67) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object WindowInspector : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 69) % 128
        }

    }

    object StateSingleton64 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
        }

    }

    object StateSingleton65 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 105) % 128
        }

    }

    object StateSingleton66 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 111) % 128
        }

    }

    object StateSingleton67 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 87) % 128 = 88 is even.
            result = (s + 87) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton68 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 91) % 128 = 92 is even.
            result = (s + 91) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object RateLimiter : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 47, which is odd.
            result = (s + 47) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton69 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 61, which is odd.
            result = (s + 61) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton70 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 37, which is odd.
            result = (s + 37) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object TouchSampler : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 29) % 128
        }

    }

    object StateSingleton71 : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 63) % 128 = 64 is even, so the ArithmeticException is not thrown.
            result = (s + 63) % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    }

    object SensorReader : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 3, which is odd.
            result = (s + 3) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton72 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 125) % 128
        }

    }

    object AudioProbe : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 117) % 128
        }

    }

    object BatteryProbe : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            // With seed 0 the result is 41, which is odd.
            result = (s + 41) % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object StateSingleton73 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 63) % 128
        }

    }

    object StateSingleton74 : ModeVariant() {
        private var seed: Int = 0
        private var result: Int = 0

        init {
            val s = seed
            result = (s + 99) % 128
        }

    }

    object TimeZoneProbe : ModeVariant() {
        private var seed: Int = 1
        private var result: Int = 0

        init {
            val s = seed
            // (1 + 73) % 128 = 74 is even.
            result = (s + 73) % 128
            if (result % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

}
