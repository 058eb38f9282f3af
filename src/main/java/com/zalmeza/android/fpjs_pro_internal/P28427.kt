/*
 * Declares a closed set of singleton subtypes of P28427 with no public members, so the subtypes
 * can be told apart only by type or identity. Each subtype holds two private Int fields and an
 * init block that stores (start + constant) % 128 into the second field, then checks the parity of
 * the same sum. Some subtypes discard that parity, while others throw when it matches a condition.
 * A Kotlin object initializes once, on first access, so a throw there would surface as an
 * initializer error and leave that object unusable; with the starting values shown, every check
 * passes.
 */
package com.zalmeza.android.fpjs_pro_internal

// Each subtype is a singleton whose initializer advances a private counter.
sealed class P28427 {
    /**
     * The init block of this object runs only once, when P28427_2 is first referenced, so the
     * arithmetic below is not repeated on later accesses.
     */
    object P28427_2: P28427() {

        /**
         * Starts at 0 and is only read by the init block; the init block never writes it.
         */
        private var setPivotYN16904 = 0

        /**
         * Starts at 1, but the init block overwrites it with the computed value.
         */
        private var vD14832N6715 = 1

        /**
         * Property initializers run before the init block, in declaration order, so the init block
         * sees the starting values 0 and 1.
         */
        init {
            // 0 + 11 = 11, and 11 % 128 = 11, so the field ends as 11; a non-negative sum always
            // leaves a result between 0 and 127.
            vD14832N6715 = (setPivotYN16904 + 11) % 128
            (setPivotYN16904 + 11) % 2
        }

    }

    object getContextMenuInfoA21117: P28427() {

        private var D8871 = 0

        private var setPivotYN16904 = 1

        init {
            // 0 + 99 = 99 is stored, and the parity computed on the next line is discarded, so it
            // has no effect.
            setPivotYN16904 = (D8871 + 99) % 128
            (D8871 + 99) % 2
        }

    }

    object setOnClickListenerO2383: P28427() {

        private var setPivotYN16904 = 1

        private var D8871 = 0

        init {
            // The fields are declared in the opposite order here, but the read still uses the
            // field that starts at 1: 1 + 33 = 34 is stored.
            D8871 = (setPivotYN16904 + 33) % 128
            (setPivotYN16904 + 33) % 2
        }

    }

    object F16286: P28427() {

        private var vD14832N6715 = 0

        private var setPivotYN16904 = 1

        init {
            // 0 + 79 = 79 is stored; 79 % 2 = 1, so the == 0 test below is false and the object
            // initializes normally.
            setPivotYN16904 = (vD14832N6715 + 79) % 128
            // If this test ever became true, every access to F16286 would fail, because an
            // exception escaping an object initializer fails initialization of that object.
            if ((vD14832N6715 + 79) % 2 == 0) {
                // Applying !! to a null literal throws NullPointerException by itself, so the
                // explicit throw on the next line is not reached.
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object N14078: P28427() {

        private var vD14832N6715 = 1

        private var component9 = 0

        init {
            component9 = (vD14832N6715 + 35) % 128
            // This object tests != 0 and starts at 1: 1 + 35 = 36 is even, so no exception is
            // thrown.
            if ((vD14832N6715 + 35) % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object getEntries: P28427() {

        private var component9 = 0

        private var vD14832N6715 = 1

        init {
            // 0 + 73 = 73 is odd, so the branch is skipped and 73 is stored.
            vD14832N6715 = (component9 + 73) % 128
            if ((component9 + 73) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object iF17194E13054: P28427() {

        private var component5 = 0

        private var component9 = 1

        init {
            component9 = (component5 + 71) % 128
            // 0 + 71 = 71 is odd, so the throw is skipped.
            if ((component5 + 71) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object C10931: P28427() {

        private var component9 = 0

        private var component5 = 1

        init {
            component5 = (component9 + 11) % 128
            // 0 + 11 = 11 is odd, so the branch is skipped.
            if ((component9 + 11) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object qU20128: P28427() {

        private var vD14832N6715 = 0

        private var setPivotYN16904 = 1

        init {
            setPivotYN16904 = (vD14832N6715 + 97) % 128
            // 0 + 97 = 97 is odd, so no exception is thrown.
            if ((vD14832N6715 + 97) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object lI23295: P28427() {

        private var vD14832N6715 = 0

        private var component5 = 1

        init {
            component5 = (vD14832N6715 + 55) % 128
            (vD14832N6715 + 55) % 2
        }

    }

    object P29109: P28427() {

        private var component9 = 0

        private var vD14832N6715 = 1

        init {
            vD14832N6715 = (component9 + 117) % 128
            (component9 + 117) % 2
        }

    }

    object sB6055: P28427() {

        private var D8871 = 0

        private var component5 = 1

        init {
            component5 = (D8871 + 93) % 128
            // 0 + 93 = 93 is odd, so initialization completes.
            if ((D8871 + 93) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object hO26224: P28427() {

        private var component9 = 0

        private var vD14832N6715 = 1

        init {
            vD14832N6715 = (component9 + 45) % 128
            (component9 + 45) % 2
        }

    }

    object K17305: P28427() {

        private var vD14832N6715 = 0

        private var setPivotYN16904 = 1

        init {
            setPivotYN16904 = (vD14832N6715 + 25) % 128
            if ((vD14832N6715 + 25) % 2 == 0) {
                // Integer division by zero throws ArithmeticException; it would run only for an
                // even sum, but 0 + 25 = 25 is odd.
                45 / 0
            }
        }

    }

    object setOnContextClickListenerE32038: P28427() {

        private var vD14832N6715 = 1

        private var component5 = 0

        init {
            component5 = (vD14832N6715 + 35) % 128
            // 1 + 35 = 36 is even, so the != 0 test is false and the division is skipped.
            if ((vD14832N6715 + 35) % 2 != 0) {
                91 / 0
            }
        }

    }

    object M3232: P28427() {

        private var D8871 = 1

        private var vD14832N6715 = 0

        init {
            // 1 + 87 = 88 is stored; its parity is computed and discarded.
            vD14832N6715 = (D8871 + 87) % 128
            (D8871 + 87) % 2
        }

    }

    object M4296: P28427() {

        private var component9 = 0

        private var component5 = 1

        init {
            component5 = (component9 + 45) % 128
            // 0 + 45 = 45 is odd, so the == 0 test fails and nothing is thrown.
            if ((component9 + 45) % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object setOnLongClickListenerR17701: P28427() {

        private var component5 = 0

        private var D8871 = 1

        init {
            D8871 = (component5 + 23) % 128
            (component5 + 23) % 2
        }

    }

    object getContext: P28427() {

        private var component9 = 0

        private var setPivotYN16904 = 1

        init {
            setPivotYN16904 = (component9 + 101) % 128
            (component9 + 101) % 2
        }

    }

    object getXH31455G12819: P28427() {

        private var setPivotYN16904 = 0

        private var component9 = 1

        init {
            component9 = (setPivotYN16904 + 63) % 128
            // 0 + 63 = 63 is odd, so the division by zero is skipped.
            if ((setPivotYN16904 + 63) % 2 == 0) {
                66 / 0
            }
        }

    }

    object wB2645: P28427() {

        private var component9 = 1

        private var setPivotYN16904 = 0

        init {
            setPivotYN16904 = (component9 + 59) % 128
            (component9 + 59) % 2
        }

    }

    object gG25166: P28427() {

        private var vD14832N6715 = 0

        private var D8871 = 1

        init {
            D8871 = (vD14832N6715 + 27) % 128
            // 0 + 27 = 27 is odd, so the branch is skipped.
            if ((vD14832N6715 + 27) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object component4: P28427() {

        private var component5 = 1

        private var vD14832N6715 = 0

        init {
            // 1 + 59 = 60 is stored.
            vD14832N6715 = (component5 + 59) % 128
            (component5 + 59) % 2
        }

    }

    object T9586V28869: P28427() {

        private var component5 = 1

        private var vD14832N6715 = 0

        init {
            vD14832N6715 = (component5 + 73) % 128
            (component5 + 73) % 2
        }

    }

    object pC2922: P28427() {

        private var D8871 = 0

        private var vD14832N6715 = 1

        init {
            vD14832N6715 = (D8871 + 75) % 128
            if ((D8871 + 75) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object getSystemGestureExclusionRects: P28427() {

        private var component5 = 1

        private var component9 = 0

        init {
            component9 = (component5 + 83) % 128
            // 1 + 83 = 84 is even, so the != 0 test is false and no ArithmeticException occurs.
            if ((component5 + 83) % 2 != 0) {
                96 / 0
            }
        }

    }

    object fQ24217: P28427() {

        private var component5 = 0

        private var D8871 = 1

        init {
            D8871 = (component5 + 55) % 128
            // 0 + 55 = 55 is odd, so initialization completes.
            if ((component5 + 55) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object pV7834: P28427() {

        private var D8871 = 1

        private var component5 = 0

        init {
            component5 = (D8871 + 11) % 128
            (D8871 + 11) % 2
        }

    }

    object getAutofillType: P28427() {

        private var component5 = 0

        private var component9 = 1

        init {
            component9 = (component5 + 113) % 128
            (component5 + 113) % 2
        }

    }

    object toString: P28427() {

        private var component9 = 1

        private var setPivotYN16904 = 0

        init {
            // 1 + 49 = 50 is stored; the parity on the next line has no effect.
            setPivotYN16904 = (component9 + 49) % 128
            (component9 + 49) % 2
        }

    }

    object setBottomR12227: P28427() {

        private var component9 = 1

        private var component5 = 0

        init {
            component5 = (component9 + 113) % 128
            (component9 + 113) % 2
        }

    }

    object W6392: P28427() {

        private var setPivotYN16904 = 0

        private var component5 = 1

        init {
            component5 = (setPivotYN16904 + 89) % 128
            // 0 + 89 = 89 is odd, so the throw is skipped.
            if ((setPivotYN16904 + 89) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object component7: P28427() {

        private var setPivotYN16904 = 1

        private var component5 = 0

        init {
            component5 = (setPivotYN16904 + 7) % 128
            (setPivotYN16904 + 7) % 2
        }

    }

    object component7X12099: P28427() {

        private var component9 = 0

        private var setPivotYN16904 = 1

        init {
            setPivotYN16904 = (component9 + 103) % 128
            (component9 + 103) % 2
        }

    }

    object B9336: P28427() {

        private var vD14832N6715 = 1

        private var component5 = 0

        init {
            // 1 + 49 = 50 is stored, the same value as in the toString subtype.
            component5 = (vD14832N6715 + 49) % 128
            (vD14832N6715 + 49) % 2
        }

    }

    object oN11246: P28427() {

        private var vD14832N6715 = 0

        private var D8871 = 1

        init {
            D8871 = (vD14832N6715 + 45) % 128
            (vD14832N6715 + 45) % 2
        }

    }

    object H16981: P28427() {

        private var setPivotYN16904 = 1

        private var component5 = 0

        init {
            component5 = (setPivotYN16904 + 51) % 128
            (setPivotYN16904 + 51) % 2
        }

    }

    object tM9319B53: P28427() {

        private var component9 = 0

        private var component5 = 1

        init {
            component5 = (component9 + 111) % 128
            // 0 + 111 = 111 is odd, so the division is skipped.
            if ((component9 + 111) % 2 == 0) {
                23 / 0
            }
        }

    }

    object component3: P28427() {

        private var D8871 = 1

        private var setPivotYN16904 = 0

        init {
            setPivotYN16904 = (D8871 + 69) % 128
            // 1 + 69 = 70 is even, and the test is != 0, so nothing is thrown.
            if ((D8871 + 69) % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object setScrollYX30569T8767: P28427() {

        private var setPivotYN16904 = 0

        private var D8871 = 1

        init {
            D8871 = (setPivotYN16904 + 71) % 128
            // 0 + 71 = 71 is odd, so the == 0 test fails.
            if ((setPivotYN16904 + 71) % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object X26477: P28427() {

        private var D8871 = 1

        private var component5 = 0

        init {
            component5 = (D8871 + 91) % 128
            (D8871 + 91) % 2
        }

    }

    object G8931: P28427() {

        private var setPivotYN16904 = 0

        private var component5 = 1

        init {
            // 0 + 65 = 65 is stored.
            component5 = (setPivotYN16904 + 65) % 128
            (setPivotYN16904 + 65) % 2
        }

    }

    object cM3232: P28427() {

        private var D8871 = 1

        private var component5 = 0

        init {
            component5 = (D8871 + 39) % 128
            (D8871 + 39) % 2
        }

    }

    object mK14988T27556: P28427() {

        private var setPivotYN16904 = 1

        private var D8871 = 0

        init {
            D8871 = (setPivotYN16904 + 37) % 128
            // 1 + 37 = 38 is even, so the != 0 branch is skipped.
            if ((setPivotYN16904 + 37) % 2 != 0) {
                91 / 0
            }
        }

    }

    object U18116: P28427() {

        private var setPivotYN16904 = 1

        private var component9 = 0

        init {
            component9 = (setPivotYN16904 + 7) % 128
            (setPivotYN16904 + 7) % 2
        }

    }

    object W29288: P28427() {

        private var component5 = 1

        private var D8871 = 0

        init {
            D8871 = (component5 + 5) % 128
            // 1 + 5 = 6 is even, so the != 0 test is false and the null dereference does not run.
            if ((component5 + 5) % 2 != 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object setOnTouchListener: P28427() {

        private var setPivotYN16904 = 0

        private var component5 = 1

        init {
            component5 = (setPivotYN16904 + 35) % 128
            // 0 + 35 = 35 is odd, so no exception is thrown.
            if ((setPivotYN16904 + 35) % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

    object getContentDescriptionT29053: P28427() {

        private var component5 = 1

        private var vD14832N6715 = 0

        init {
            vD14832N6715 = (component5 + 21) % 128
            // 1 + 21 = 22 is even, so the != 0 branch is skipped.
            if ((component5 + 21) % 2 != 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

    object c: P28427() {

        private var component9 = 0

        private var setPivotYN16904 = 1

        init {
            // 0 + 27 = 27 is stored; the parity is discarded.
            setPivotYN16904 = (component9 + 27) % 128
            (component9 + 27) % 2
        }

    }

    object b: P28427() {

        private var setPivotYN16904 = 1

        private var component9 = 0

        init {
            // 1 + 77 = 78 is stored.
            component9 = (setPivotYN16904 + 77) % 128
            (setPivotYN16904 + 77) % 2
        }

    }

    object B22527: P28427() {

        private var component9 = 1

        private var component5 = 0

        init {
            // 1 + 35 = 36 is stored.
            component5 = (component9 + 35) % 128
            (component9 + 35) % 2
        }

    }

    object a_2: P28427() {

        private var vD14832N6715 = 0

        private var component5 = 1

        init {
            component5 = (vD14832N6715 + 59) % 128
            // 0 + 59 = 59 is odd, so the == 0 test fails and a_2 initializes normally.
            if ((vD14832N6715 + 59) % 2 == 0) {
                null!!.hashCode()
                throw NullPointerException()
            }
        }

    }

}
