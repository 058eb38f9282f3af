package com.zalmeza.android.fpjs_pro_internal

// Nested singleton variants, each with its own counters and a start-up initializer.
sealed class ModeVariant {
    /**
     * Every object here runs its init block once, on first access; an exception escaping it would
     * surface as ExceptionInInitializerError and leave the object unusable.
     */
    object Slot01 : ModeVariant() {
        private var seedValue = 1
        private var slotIndex = 0

        init {
            // 1 + 97 = 98, and 98 % 128 = 98, so slotIndex becomes 98.
            val candidate = seedValue + 97
            slotIndex = candidate % 128
        }
    }

    object Slot02 : ModeVariant() {
        private var stepCounter = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            // stepCounter is 0 here, so candidate is 5 and pivotIndex ends as 5; the 1 set just
            // above is always overwritten.
            val candidate = stepCounter + 5
            pivotIndex = candidate % 128
            // 5 is odd, so this throw is not reached with the current initial values; making
            // candidate even would make first access of Slot02 fail.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot03 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            // 1 + 27 = 28, so seedValue becomes 28.
            val candidate = pivotIndex + 27
            seedValue = candidate % 128
            // 28 is even, so the division by zero below is not evaluated; an odd candidate would
            // raise ArithmeticException during initialization.
            if (candidate % 2 != 0) {
                61 / 0
            }
        }
    }

    object Slot04 : ModeVariant() {
        private var stepCounter = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = stepCounter + 87
            // 0 + 87 = 87; the earlier assignment of 1 never survives.
            seedValue = candidate % 128
        }
    }

    object Slot05 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            // 1 + 107 = 108, still below 128, so the modulo leaves it unchanged.
            val candidate = pivotIndex + 107
            slotIndex = candidate % 128
            // 108 is even, so the throw is skipped; changing the addend to an even number would
            // make this initializer throw.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot06 : ModeVariant() {
        private var pivotIndex = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = pivotIndex + 41
            slotIndex = candidate % 128
            // candidate is 41, odd, so the division is not evaluated.
            if (candidate % 2 == 0) {
                2 / 0
            }
        }
    }

    object Slot07 : ModeVariant() {
        private var slotOffset = 1
        private var stepCounter = 0

        init {
            val candidate = slotOffset + 79
            stepCounter = candidate % 128
            // 1 + 79 = 80 is even, so this branch is skipped.
            if (candidate % 2 != 0) {
                72 / 0
            }
        }
    }

    object Slot08 : ModeVariant() {
        private var slotOffset = 1
        private var slotIndex = 0

        init {
            val candidate = slotOffset + 49
            slotIndex = candidate % 128
            // 1 + 49 = 50 is even, so the throw is not reached.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot09 : ModeVariant() {
        private var slotOffset = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotOffset + 97
            seedValue = candidate % 128
            // 0 + 97 = 97 is odd, so the throw is not reached.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot10 : ModeVariant() {
        private var stepCounter = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = stepCounter + 73
            pivotIndex = candidate % 128
            // candidate is 73, odd, so the division is skipped.
            if (candidate % 2 == 0) {
                24 / 0
            }
        }
    }

    object Slot11 : ModeVariant() {
        private var stepCounter = 1
        private var slotOffset = 0

        init {
            val candidate = stepCounter + 27
            slotOffset = candidate % 128
            // 1 + 27 = 28 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot12 : ModeVariant() {
        private var stepCounter = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = stepCounter + 7
            seedValue = candidate % 128
            // candidate is 7, odd, so the division is skipped.
            if (candidate % 2 == 0) {
                58 / 0
            }
        }
    }

    object Slot13 : ModeVariant() {
        private var seedValue = 1
        private var slotOffset = 0

        init {
            val candidate = seedValue + 115
            slotOffset = candidate % 128
            // 1 + 115 = 116 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot14 : ModeVariant() {
        private var slotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotIndex + 51
            seedValue = candidate % 128
            // 0 + 51 = 51 is odd, so the division is skipped.
            if (candidate % 2 == 0) {
                14 / 0
            }
        }
    }

    object Slot15 : ModeVariant() {
        private var seedValue = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = seedValue + 125
            pivotIndex = candidate % 128
            // 125 is odd, so the throw is skipped; 125 is also the largest candidate here that
            // stays under 128 unchanged.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot16 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 35
            stepCounter = candidate % 128
        }
    }

    object Slot17 : ModeVariant() {
        private var pivotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = pivotIndex + 43
            stepCounter = candidate % 128
            // 1 + 43 = 44 is even, so the division is skipped.
            if (candidate % 2 != 0) {
                53 / 0
            }
        }
    }

    object Slot18 : ModeVariant() {
        private var slotOffset = 1
        private var seedValue = 0

        init {
            val candidate = slotOffset + 23
            seedValue = candidate % 128
            // 1 + 23 = 24 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot19 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 107
            seedValue = candidate % 128
        }
    }

    object Slot20 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            val candidate = pivotIndex + 65
            slotIndex = candidate % 128
        }
    }

    object Slot21 : ModeVariant() {
        private var slotOffset = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = slotOffset + 69
            stepCounter = candidate % 128
            // 69 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot22 : ModeVariant() {
        private var pivotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = pivotIndex + 63
            slotOffset = candidate % 128
            // 63 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot23 : ModeVariant() {
        private var slotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = slotIndex + 17
            slotOffset = candidate % 128
            // 17 is odd, so the division is skipped.
            if (candidate % 2 == 0) {
                43 / 0
            }
        }
    }

    object Slot24 : ModeVariant() {
        private var slotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = slotIndex + 79
            stepCounter = candidate % 128
            // 1 + 79 = 80 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot25 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 9
            seedValue = candidate % 128
        }
    }

    object Slot26 : ModeVariant() {
        private var stepCounter = 1
        private var seedValue = 0

        init {
            val candidate = stepCounter + 57
            seedValue = candidate % 128
        }
    }

    object Slot27 : ModeVariant() {
        private var stepCounter = 1
        private var seedValue = 0

        init {
            val candidate = stepCounter + 33
            seedValue = candidate % 128
        }
    }

    object Slot28 : ModeVariant() {
        private var slotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = slotIndex + 87
            stepCounter = candidate % 128
        }
    }

    object Slot29 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 93
            stepCounter = candidate % 128
        }
    }

    object Slot30 : ModeVariant() {
        private var pivotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = pivotIndex + 15
            seedValue = candidate % 128
        }
    }

    object Slot31 : ModeVariant() {
        private var seedValue = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = seedValue + 123
            pivotIndex = candidate % 128
        }
    }

    object Slot32 : ModeVariant() {
        private var pivotIndex = 1
        private var slotIndex = 0

        init {
            val candidate = pivotIndex + 43
            slotIndex = candidate % 128
        }
    }

    object Slot33 : ModeVariant() {
        private var pivotIndex = 1
        private var stepCounter = 0

        init {
            val candidate = pivotIndex + 3
            stepCounter = candidate % 128
            // 1 + 3 = 4 is even, so the division is skipped.
            if (candidate % 2 != 0) {
                75 / 0
            }
        }
    }

    object Slot34 : ModeVariant() {
        private var slotIndex = 1
        private var slotOffset = 0

        init {
            val candidate = slotIndex + 65
            slotOffset = candidate % 128
        }
    }

    object Slot35 : ModeVariant() {
        private var slotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = slotIndex + 55
            seedValue = candidate % 128
            // 55 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot36 : ModeVariant() {
        private var pivotIndex = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = pivotIndex + 75
            stepCounter = candidate % 128
        }
    }

    object Slot37 : ModeVariant() {
        private var slotIndex = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotIndex + 49
            pivotIndex = candidate % 128
        }
    }

    object Slot38 : ModeVariant() {
        private var slotIndex = 1
        private var pivotIndex = 0

        init {
            val candidate = slotIndex + 3
            pivotIndex = candidate % 128
        }
    }

    object Slot39 : ModeVariant() {
        private var slotIndex = 1
        private var slotOffset = 0

        init {
            val candidate = slotIndex + 19
            slotOffset = candidate % 128
            // 1 + 19 = 20 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot40 : ModeVariant() {
        private var seedValue = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = seedValue + 47
            slotOffset = candidate % 128
        }
    }

    object Slot41 : ModeVariant() {
        private var pivotIndex = 0
        private var seedValue = 0

        init {
            seedValue = 1
            val candidate = pivotIndex + 11
            seedValue = candidate % 128
            // 11 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot42 : ModeVariant() {
        private var pivotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = pivotIndex + 63
            slotOffset = candidate % 128
            // 63 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot43 : ModeVariant() {
        private var pivotIndex = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = pivotIndex + 71
            slotIndex = candidate % 128
        }
    }

    object Slot44 : ModeVariant() {
        private var slotOffset = 1
        private var slotIndex = 0

        init {
            val candidate = slotOffset + 51
            slotIndex = candidate % 128
            // 1 + 51 = 52 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot45 : ModeVariant() {
        private var slotIndex = 0
        private var slotOffset = 0

        init {
            slotOffset = 1
            val candidate = slotIndex + 13
            slotOffset = candidate % 128
            // 13 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot46 : ModeVariant() {
        private var slotIndex = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotIndex + 25
            pivotIndex = candidate % 128
            // 25 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot47 : ModeVariant() {
        private var seedValue = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = seedValue + 59
            stepCounter = candidate % 128
        }
    }

    object Slot48 : ModeVariant() {
        private var slotOffset = 0
        private var stepCounter = 0

        init {
            stepCounter = 1
            val candidate = slotOffset + 93
            stepCounter = candidate % 128
        }
    }

    object Slot49 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 61
            slotIndex = candidate % 128
            // 61 is odd, so the division is skipped.
            if (candidate % 2 == 0) {
                16 / 0
            }
        }
    }

    object Slot50 : ModeVariant() {
        private var slotOffset = 0
        private var pivotIndex = 0

        init {
            pivotIndex = 1
            val candidate = slotOffset + 69
            pivotIndex = candidate % 128
            // 69 is odd, so the division is skipped.
            if (candidate % 2 == 0) {
                32 / 0
            }
        }
    }

    object Slot51 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 73
            slotIndex = candidate % 128
            // 73 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot52 : ModeVariant() {
        private var seedValue = 0
        private var slotIndex = 0

        init {
            slotIndex = 1
            val candidate = seedValue + 39
            slotIndex = candidate % 128
            // 39 is odd, so the throw is skipped.
            if (candidate % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot53 : ModeVariant() {
        private var slotIndex = 1
        private var pivotIndex = 0

        init {
            val candidate = slotIndex + 5
            pivotIndex = candidate % 128
            // 1 + 5 = 6 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot54 : ModeVariant() {
        private var pivotIndex = 1
        private var seedValue = 0

        init {
            val candidate = pivotIndex + 11
            seedValue = candidate % 128
            // 1 + 11 = 12 is even, so the throw is skipped.
            if (candidate % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Slot55 : ModeVariant() {
        private var pivotIndex = 1
        private var slotOffset = 0

        init {
            // 1 + 95 = 96, which stays 96 after the modulo.
            val candidate = pivotIndex + 95
            slotOffset = candidate % 128
        }
    }

    object Slot56 : ModeVariant() {
        private var slotOffset = 1
        private var seedValue = 0

        init {
            // 1 + 89 = 90; every candidate in this class is below 128, so the modulo never changes
            // a value with the current initial fields.
            val candidate = slotOffset + 89
            seedValue = candidate % 128
        }
    }

}
