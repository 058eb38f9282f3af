package com.zalmeza.android.fpjs_pro_internal

// Singleton variants; each init block updates private counters and may throw depending on their parity.
internal sealed class ModeVariant {
    /**
     * The object's body runs once, on first access, and the fields are set before this block runs.
     * A throw in any init block surfaces as ExceptionInInitializerError, and later accesses to
     * that object fail too.
     */
    object StateSlot01 : ModeVariant() {
        private var base: Int = 1

        private var seed: Int = 0

        init {
            // With base = 1, seed is 118, because 1 + 117 = 118 and that is below 128, so the mod
            // leaves it unchanged.
            seed = base
                .plus(117)
                .mod(128)
            (if (base.plus(117).mod(2) == 0) 1 else 76 / 0)
        }
    }

    object StateSlot02 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            // With seed = 1, base is 92. Kotlin's mod is never negative for a positive divisor, so
            // base always stays within 0..127.
            base = seed
                .plus(91)
                .mod(128)
            !(seed
                .plus(91)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot03 : ModeVariant() {
        private var seed: Int = 1

        private var step: Int = 0

        init {
            step = seed
                .plus(43)
                .mod(128)
            !(seed
                .plus(43)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot04 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = base
                .plus(107)
                .mod(128)
            !(base
                .plus(107)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot05 : ModeVariant() {

        private var offset: Int = 1
        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(23)
                .mod(128)
            !(offset
                .plus(23)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot06 : ModeVariant() {

        private var base: Int = 1

        private var offset: Int = 0

        init {
            offset = base
                .plus(3)
                .mod(128)
            !(base
                .plus(3)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot07 : ModeVariant() {

        private var base: Int = 1

        private var offset: Int = 0

        init {
            offset = base
                .plus(69)
                .mod(128)
            // With base = 1 the sum is 70, which is even, so nothing is thrown. An even starting
            // base would make the sum odd and throw here.
            if (base.plus(69).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot08 : ModeVariant() {

        private var seed: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            // This overwrites the 1 set just above. With seed = 0, offset is 51.
            offset = seed
                .plus(51)
                .mod(128)
            // 51 is odd, so this passes. The check holds only while seed stays even, because 51 is
            // odd.
            if (seed.plus(51).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot09 : ModeVariant() {
        private var offset: Int = 0
        private var step: Int = 0

        init {
            step = 1
            // With offset = 0, step is 3. That is odd, so the check below passes.
            step = offset
                .plus(3)
                .mod(128)
            if (offset.plus(3).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot10 : ModeVariant() {

        private var cursor: Int = 0

        private var base: Int = 0

        init {
            this.base = 1
            // With cursor = 0, base is 41. That is odd, so the check below passes.
            this.base = cursor
                .plus(41)
                .mod(128)
            if (cursor.plus(41).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot11 : ModeVariant() {

        private var offset: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = offset
                .plus(9)
                .mod(128)
            !(offset.plus(9).mod(2) == 1)
        }
    }

    object StateSlot12 : ModeVariant() {
        private var cursor: Int = 0
        private var offset: Int = 0

        init {
            offset = 1
            offset = cursor
                .plus(51)
                .mod(128)
            !(cursor
                .plus(51)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot13 : ModeVariant() {

        private var cursor: Int = 1

        private var step: Int = 0

        init {
            step = cursor
                .plus(121)
                .mod(128)
            !(cursor
                .plus(121)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot14 : ModeVariant() {
        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(51)
                .mod(128)
            !(seed
                .plus(51)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot15 : ModeVariant() {

        private var base: Int = 1

        private var seed: Int = 0

        init {
            seed = base
                .plus(63)
                .mod(128)
            !(base
                .plus(63)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot16 : ModeVariant() {
        private var seed: Int = 1

        private var offset: Int = 0

        init {
            offset = seed
                .plus(57)
                .mod(128)
            !(seed
                .plus(57)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot17 : ModeVariant() {

        private var base: Int = 1

        private var step: Int = 0

        init {
            step = base
                .plus(13)
                .mod(128)
            !(base
                .plus(13)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot18 : ModeVariant() {

        private var step: Int = 1

        private var base: Int = 0

        init {
            base = step
                .plus(103)
                .mod(128)
            // With step = 1 the sum is 104, which is even. A throw happens only if step's parity
            // is flipped.
            if (step.plus(103).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot19 : ModeVariant() {
        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base
                .plus(39)
                .mod(128)
            // With base = 0 the sum is 39, which is odd, so nothing is thrown.
            if (base.plus(39).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot20 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            // With seed = 1, base is 40. That is even, so the check below passes.
            base = seed.plus(39)
                .mod(128)
            if (seed.plus(39).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot21 : ModeVariant() {
        private var base: Int = 0
        private var step: Int = 0

        init {
            step = 1
            step = base
                .plus(77)
                .mod(128)
            !(base.plus(77).mod(2) == 1)
        }
    }

    object StateSlot22 : ModeVariant() {
        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base
                .plus(23)
                .mod(128)
            // With base = 0 the sum is 23, which is odd, so nothing is thrown.
            if (base.plus(23).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot23 : ModeVariant() {

        private var offset: Int = 1

        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(101)
                .mod(128)
            // With offset = 1 the sum is 102, which is even, so nothing is thrown.
            if (offset.plus(101).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot24 : ModeVariant() {
        private var base: Int = 0
        private var seed: Int = 0

        init {
            seed = 1
            // With base = 0, seed is 125. The odd sum picks the 1 branch, so 80 / 0 is never
            // evaluated.
            seed = base.plus(125)
                .mod(128)
            (if (base.plus(125).mod(2) != 0) 1 else 80 / 0)
        }
    }

    object StateSlot25 : ModeVariant() {

        private var step: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = step
                .plus(125)
                .mod(128)
            !(step
                .plus(125)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot26 : ModeVariant() {
        private var step: Int = 0

        private var base: Int = 0

        init {
            base = 1
            base = step
                .plus(123)
                .mod(128)
            !(step
                .plus(123)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot27 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(121)
                .mod(128)
            // With seed = 1 the sum is 122, which is even, so nothing is thrown.
            if (seed.plus(121).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot28 : ModeVariant() {
        private var step: Int = 1

        private var cursor: Int = 0

        init {
            cursor = step
                .plus(31)
                .mod(128)
            // With step = 1 the sum is 32, which is even, so nothing is thrown.
            if (step.plus(31).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot29 : ModeVariant() {

        private var step: Int = 1

        private var cursor: Int = 0

        init {
            // With step = 1, cursor is 98. The even sum picks 1 rather than 19 / 0.
            cursor = step
                .plus(97)
                .mod(128)
            (if (step.plus(97).mod(2) == 0) 1 else 19 / 0)
        }
    }

    object StateSlot30 : ModeVariant() {

        private var cursor: Int = 1

        private var seed: Int = 0

        init {
            // With cursor = 1, seed is 70. The even sum picks 1 rather than 84 / 0.
            seed = cursor
                .plus(69)
                .mod(128)
            (if (cursor.plus(69).mod(2) == 0) 1 else 84 / 0)
        }
    }

    object StateSlot31 : ModeVariant() {

        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(111)
                .mod(128)
            // With step = 1 the sum is 112, which is even, so nothing is thrown.
            if (step.plus(111).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot32 : ModeVariant() {

        private var seed: Int = 1

        private var offset: Int = 0

        init {
            // With seed = 1, offset is 24. The even sum picks 1 rather than 53 / 0.
            offset = seed
                .plus(23)
                .mod(128)
            (if (seed.plus(23).mod(2) == 0) 1 else 53 / 0)
        }
    }

    object StateSlot33 : ModeVariant() {

        private var seed: Int = 1

        private var base: Int = 0

        init {
            base = seed
                .plus(3)
                .mod(128)
            // With seed = 1 the sum is 4, which is even, so nothing is thrown.
            if (seed.plus(3).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot34 : ModeVariant() {

        private var cursor: Int = 0
        private var step: Int = 0

        init {
            step = 1
            step = cursor
                .plus(65)
                .mod(128)
            !(cursor.plus(65).mod(2) == 1)
        }
    }

    object StateSlot35 : ModeVariant() {

        private var step: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = step.plus(97)
                .mod(128)
            // With step = 0 the sum is 97, which is odd, so nothing is thrown.
            if (step.plus(97).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot36 : ModeVariant() {

        private var offset: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = offset.plus(7)
                .mod(128)
            // With offset = 0 the sum is 7, which is odd, so nothing is thrown.
            if (offset.plus(7).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot37 : ModeVariant() {

        private var offset: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = offset.plus(67)
                .mod(128)
            // With offset = 0 the sum is 67, which is odd, so nothing is thrown.
            if (offset.plus(67).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot38 : ModeVariant() {

        private var offset: Int = 1
        private var base: Int = 0

        init {
            base = offset
                .plus(9)
                .mod(128)
            !(offset
                .plus(9)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot39 : ModeVariant() {

        private var offset: Int = 1

        private var base: Int = 0

        init {
            base = offset
                .plus(23)
                .mod(128)
            !(offset
                .plus(23)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot40 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            // With base = 0, step is 59. The odd sum picks 1 rather than 64 / 0.
            step = base
                .plus(59)
                .mod(128)
            (if (base.plus(59).mod(2) != 0) 1 else 64 / 0)
        }
    }

    object StateSlot41 : ModeVariant() {

        private var offset: Int = 1
        private var cursor: Int = 0

        init {
            cursor = offset
                .plus(1)
                .mod(128)
            !(offset
                .plus(1)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot42 : ModeVariant() {

        private var step: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            // With step = 0, offset is 123. The odd sum picks 1 rather than 39 / 0.
            offset = step
                .plus(123)
                .mod(128)
            (if (step.plus(123).mod(2) != 0) 1 else 39 / 0)
        }
    }

    object StateSlot43 : ModeVariant() {

        private var step: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = step.plus(81)
                .mod(128)
            // With step = 0 the sum is 81, which is odd, so nothing is thrown.
            if (step.plus(81).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot44 : ModeVariant() {

        private var base: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = base.plus(87)
                .mod(128)
            // With base = 0 the sum is 87, which is odd, so nothing is thrown.
            if (base.plus(87).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot45 : ModeVariant() {
        private var offset: Int = 0

        private var base: Int = 0

        init {
            base = 1
            base = offset.plus(73)
                .mod(128)
            !(offset.plus(73).mod(2) == 1)
        }
    }

    object StateSlot46 : ModeVariant() {

        private var base: Int = 0

        private var step: Int = 0

        init {
            step = 1
            step = base.plus(117)
                .mod(128)
            !(base.plus(117).mod(2) == 1)
        }
    }

    object StateSlot47 : ModeVariant() {

        private var cursor: Int = 1

        private var base: Int = 0

        init {
            base = cursor.plus(73)
                .mod(128)
            // With cursor = 1 the sum is 74, which is even, so nothing is thrown.
            if (cursor.plus(73).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot48 : ModeVariant() {

        private var offset: Int = 1

        private var base: Int = 0

        init {
            base = offset.plus(89)
                .mod(128)
            // With offset = 1 the sum is 90, which is even, so nothing is thrown.
            if (offset.plus(89).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot49 : ModeVariant() {

        private var base: Int = 0
        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = base.plus(49)
                .mod(128)
            !(base
                .plus(49)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot50 : ModeVariant() {

        private var cursor: Int = 1

        private var base: Int = 0

        init {
            base = cursor
                .plus(31)
                .mod(128)
            !(cursor
                .plus(31)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot51 : ModeVariant() {

        private var base: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            seed = base
                .plus(125)
                .mod(128)
            !(base
                .plus(125)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot52 : ModeVariant() {

        private var seed: Int = 0

        private var offset: Int = 0

        init {
            offset = 1
            offset = seed
                .plus(13)
                .mod(128)
            !(seed
                .plus(13)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot53 : ModeVariant() {
        private var base: Int = 1

        private var step: Int = 0

        init {
            step = base
                .plus(17)
                .mod(128)
            !(base
                .plus(17)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot54 : ModeVariant() {

        private var cursor: Int = 1
        private var step: Int = 0

        init {
            // With cursor = 1, step is 68. The even sum picks 1 rather than 77 / 0.
            step = cursor
                .plus(67)
                .mod(128)
            (if (cursor.plus(67).mod(2) == 0) 1 else 77 / 0)
        }
    }

    object StateSlot55 : ModeVariant() {
        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(75)
                .mod(128)
            !(step
                .plus(75)
                .mod(2)
                .equals(1))
        }
    }

    object StateSlot56 : ModeVariant() {

        private var step: Int = 1

        private var offset: Int = 0

        init {
            offset = step
                .plus(19)
                .mod(128)
            // With step = 1 the sum is 20, which is even, so nothing is thrown.
            if (step.plus(19).mod(2) != 0) throw NullPointerException()
        }
    }

    object StateSlot57 : ModeVariant() {

        private var seed: Int = 0

        private var cursor: Int = 0

        init {
            cursor = 1
            cursor = seed
                .plus(71)
                .mod(128)
            // With seed = 0 the sum is 71, which is odd, so nothing is thrown.
            if (seed.plus(71).mod(2) == 0) throw NullPointerException()
        }
    }

    object StateSlot58 : ModeVariant() {

        private var offset: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            // With offset = 0, seed is 59. The odd sum picks 1 rather than 31 / 0.
            seed = offset
                .plus(59)
                .mod(128)
            (if (offset.plus(59).mod(2) != 0) 1 else 31 / 0)
        }
    }

}
