package com.zalmeza.android.fpjs_pro_internal

// A run of nested singleton objects, each with its own private counters and a start-up block
// that updates them once when the object is first loaded.
sealed class ModeVariant {
    /**
     * Each slot's init block runs once, on the first access to that object, and fixes its counter
     * there. A throw inside any of these blocks would make the object fail to load, which the JVM
     * reports as ExceptionInInitializerError. With the seeds as written, no guard in this file
     * fires.
     */
    object SingletonSlot01 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // With seed 0 this gives u = 117, and counter = 117 % 128 = 117. The counter = 1
            // written above is always overwritten here.
            val u = seed + 117
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot02 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 0 + 117 = 117, which is odd, so v is 1. The v == 0 branch is not taken and the
            // object loads.
            val u = seed + 117
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    object SingletonSlot03 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 73
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot04 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // With seed 1, u = 1 + 79 = 80, so counter is 80. Because 80 is even, the v != 0 throw
            // is skipped. Changing seed to 0 would make u odd and break loading.
            val u = seed + 79
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    object SingletonSlot05 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 117
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot06 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 113
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot07 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 3 and counter = 3. Since 3 is odd, v == 0 is false and no exception is raised.
            val u = seed + 3
            counter = u % 128
            val v = u % 2
            if (v == 0) throw NullPointerException()
        }
    }
    object SingletonSlot08 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 53
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot09 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 67
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot10 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 91 is odd, so the division by zero below is never evaluated.
            val u = seed + 91
            counter = u % 128
            val v = u % 2
            if (v == 0) 25 / 0
        }
    }
    object SingletonSlot11 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 3 is odd, so the division 44 / 0 below is never reached.
            val u = seed + 3
            counter = u % 128
            val v = u % 2
            if (v == 0) 44 / 0
        }
    }
    object SingletonSlot12 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 63
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot13 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 67
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot14 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 63
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot15 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 59 = 60 is even, so the v != 0 throw is skipped and counter is 60.
            val u = seed + 59
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    object SingletonSlot16 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 65 is odd, so the 55 / 0 branch stays unevaluated.
            val u = seed + 65
            counter = u % 128
            val v = u % 2
            if (v == 0) 55 / 0
        }
    }
    object SingletonSlot17 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 85 = 86 is even, so the null dereference guarded by v != 0 is skipped.
            val u = seed + 85
            counter = u % 128
            val v = u % 2
            if (v != 0) null!!.hashCode()
        }
    }
    object SingletonSlot18 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 57 is odd, so the v == 0 throw does not happen.
            val u = seed + 57
            counter = u % 128
            val v = u % 2
            if (v == 0) throw NullPointerException()
        }
    }
    object SingletonSlot19 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 33
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot20 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 85
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot21 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 61
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot22 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 57
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot23 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 27 is odd, so 94 / 0 is never evaluated.
            val u = seed + 27
            counter = u % 128
            val v = u % 2
            if (v == 0) 94 / 0
        }
    }
    object SingletonSlot24 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot25 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 7
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot26 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 99
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot27 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 93 = 94 is even, so 1 / 0 is skipped. This only holds while seed stays 1.
            val u = seed + 93
            counter = u % 128
            val v = u % 2
            if (v != 0) 1 / 0
        }
    }
    object SingletonSlot28 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 125 and counter = 125. Because u is odd, the guarded dereference is not run.
            val u = seed + 125
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    object SingletonSlot29 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 125
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot30 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 121 is odd, so the v == 0 branch is not taken.
            val u = seed + 121
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    object SingletonSlot31 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 65 = 66 is even, so 10 / 0 is skipped.
            val u = seed + 65
            counter = u % 128
            val v = u % 2
            if (v != 0) 10 / 0
        }
    }
    object SingletonSlot32 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 13
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot33 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 125 = 126 stays below 128, so counter is 126. It is even, so the throw is
            // skipped.
            val u = seed + 125
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    object SingletonSlot34 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 103 = 104 is even, so the inline parity check does not throw.
            val u = seed + 103
            counter = u % 128
            if (u % 2 != 0) throw NullPointerException()
        }
    }
    object SingletonSlot35 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 47
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot36 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 53
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot37 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 59
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot38 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 33
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot39 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 5
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot40 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot41 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 71
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot42 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 81
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot43 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 35 = 36 is even, so 62 / 0 is not evaluated.
            val u = seed + 35
            counter = u % 128
            val v = u % 2
            if (v != 0) 62 / 0
        }
    }
    object SingletonSlot44 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 63 is odd, so the v == 0 dereference is skipped.
            val u = seed + 63
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    object SingletonSlot45 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 43 is odd, so loading completes without the guarded dereference.
            val u = seed + 43
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
    object SingletonSlot46 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 103
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot47 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 101
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot48 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 25 = 26 is even, so the v != 0 division by zero is skipped.
            val u = seed + 25
            counter = u % 128
            val v = u % 2
            if (v != 0) 48 / 0
        }
    }
    object SingletonSlot49 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 31
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot50 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 73 = 74 is even, so the throw below does not fire.
            val u = seed + 73
            counter = u % 128
            val v = u % 2
            if (v != 0) throw NullPointerException()
        }
    }
    object SingletonSlot51 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            val u = seed + 71
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot52 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 53 = 54 is even, so the inline check does not dereference null.
            val u = seed + 53
            counter = u % 128
            if (u % 2 != 0) null!!.hashCode()
        }
    }
    object SingletonSlot53 : ModeVariant() {
        private var seed = 1
        private var counter = 0
        init {
            // u = 1 + 23 = 24 is even, so the v != 0 branch is not taken.
            val u = seed + 23
            counter = u % 128
            val v = u % 2
            if (v != 0) null!!.hashCode()
        }
    }
    object SingletonSlot54 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            val u = seed + 73
            counter = u % 128
            u % 2
        }
    }
    object SingletonSlot55 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 77 is odd, so 65 / 0 is never reached.
            val u = seed + 77
            counter = u % 128
            val v = u % 2
            if (v == 0) 65 / 0
        }
    }
    object SingletonSlot56 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 105 is odd, so 9 / 0 is never reached.
            val u = seed + 105
            counter = u % 128
            val v = u % 2
            if (v == 0) 9 / 0
        }
    }
    object SingletonSlot57 : ModeVariant() {
        private var seed = 0
        private var counter = 0
        init {
            counter = 1
            // u = 95 is odd, so the v == 0 dereference is skipped and counter ends at 95.
            val u = seed + 95
            counter = u % 128
            val v = u % 2
            if (v == 0) null!!.hashCode()
        }
    }
}
