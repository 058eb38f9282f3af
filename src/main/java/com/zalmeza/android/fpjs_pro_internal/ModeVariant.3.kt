package com.zalmeza.android.fpjs_pro_internal

// Singleton variants of ModeVariant; each init block updates its private counters.
internal sealed class ModeVariant {
    
    
        /**
         * Kotlin runs an object's init block once, on first access. If it threw, the JVM would
         * raise ExceptionInInitializerError, and every later access would fail with
         * NoClassDefFoundError. So every guard below has to stay false for the starting values.
         */
        object VariantD : ModeVariant() {
          private var pivotCache = 1
          private var seedCounter = 0
         init {
        // Both operands are small, so the sum cannot overflow. The % 128 below keeps the stored
        // value in 0..127.
        val sum = pivotCache + 59
        seedCounter = sum % 128
        // The sum is 1 + 59 = 60, which is even, so this throw is never reached. Changing
        // pivotCache or 59 to give an odd sum would break first access to VariantD.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantG : ModeVariant() {
          private var pivotCache = 0
          private var stepCounter = 0
         init {
        // This 1 is overwritten two lines later, so only sum % 128 survives init.
        stepCounter = 1
        val sum = pivotCache + 11
        stepCounter = sum % 128
     }}
        
    
        object VariantF : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 89
        stateCounter = sum % 128
     }}
        
    
        object VariantH : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        // This 1 is replaced by sum % 128 before init ends.
        phaseCounter = 1
        val sum = stateCounter + 119
        phaseCounter = sum % 128
        // The sum is 0 + 119 = 119, which is odd, so the division by zero is never evaluated. An
        // even sum would throw ArithmeticException during init.
        if (sum % 2 == 0) {
        val quotient = 21 / 0
    }
     }}
        
    
        object VariantE : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        // This starting 1 is discarded, and phaseCounter ends as 33.
        phaseCounter = 1
        val sum = stateCounter + 33
        phaseCounter = sum % 128
        // The sum is 0 + 33 = 33, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantI : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 73
        pivotCache = sum % 128
     }}
        
    
        object VariantJ : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        // This starting 1 is discarded, and seedCounter ends as 49.
        seedCounter = 1
        val sum = phaseCounter + 49
        seedCounter = sum % 128
        // The sum is 0 + 49 = 49, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantN : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        // This starting 1 is discarded, and stateCounter ends as 73.
        stateCounter = 1
        val sum = phaseCounter + 73
        stateCounter = sum % 128
        // The sum is 0 + 73 = 73, which is odd, so the division by zero never runs.
        if (sum % 2 == 0) {
        val quotient = 8 / 0
    }
     }}
        
    
        object VariantL : ModeVariant() {
          private var phaseCounter = 1
          private var stepCounter = 0
         init {
        val sum = phaseCounter + 111
        stepCounter = sum % 128
     }}
        
    
        object VariantM : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 21
        pivotCache = sum % 128
     }}
        
    
        object VariantK : ModeVariant() {
          private var pivotCache = 0
          private var phaseCounter = 0
         init {
        // This starting 1 is discarded, and phaseCounter ends as 109.
        phaseCounter = 1
        val sum = pivotCache + 109
        phaseCounter = sum % 128
        // The sum is 0 + 109 = 109, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantQ : ModeVariant() {
          private var seedCounter = 0
          private var phaseCounter = 0
         init {
        // This starting 1 is discarded, and phaseCounter ends as 53.
        phaseCounter = 1
        val sum = seedCounter + 53
        phaseCounter = sum % 128
     }}
        
    
        object VariantS : ModeVariant() {
          private var stepCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stepCounter + 45
        phaseCounter = sum % 128
        // The sum is 1 + 45 = 46, which is even, so this odd-only throw is never reached.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantR : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 103
        pivotCache = sum % 128
     }}
        
    
        object VariantO : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 75
        stateCounter = sum % 128
     }}
        
    
        object VariantP : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 11
        pivotCache = sum % 128
     }}
        
    
        object VariantW : ModeVariant() {
          private var seedCounter = 1
          private var stateCounter = 0
         init {
        val sum = seedCounter + 75
        stateCounter = sum % 128
        // The sum is 1 + 75 = 76, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantV : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = phaseCounter + 65
        seedCounter = sum % 128
     }}
        
    
        object VariantU : ModeVariant() {
          private var phaseCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = phaseCounter + 121
        stepCounter = sum % 128
        // The sum is 0 + 121 = 121, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantX : ModeVariant() {
          private var seedCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = seedCounter + 41
        stateCounter = sum % 128
        // The sum is 0 + 41 = 41, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantT : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 103
        stateCounter = sum % 128
        // The sum is 1 + 103 = 104, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantZ : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 61
        seedCounter = sum % 128
     }}
        
    
        object VariantY : ModeVariant() {
          private var stateCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stateCounter + 99
        phaseCounter = sum % 128
     }}
        
    
        object VariantAa : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 43
        pivotCache = sum % 128
        // The sum is 1 + 43 = 44, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAb : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 15
        pivotCache = sum % 128
     }}
        
    
        object VariantAc : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        // The sum is 1 + 123 = 124, which is stored as is because it is under 128.
        val sum = stepCounter + 123
        stateCounter = sum % 128
     }}
        
    
        object VariantAd : ModeVariant() {
          private var seedCounter = 1
          private var phaseCounter = 0
         init {
        val sum = seedCounter + 57
        phaseCounter = sum % 128
     }}
        
    
        object VariantAe : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 79
        seedCounter = sum % 128
        // The sum is 0 + 79 = 79, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAg : ModeVariant() {
          private var pivotCache = 1
          private var stepCounter = 0
         init {
        val sum = pivotCache + 7
        stepCounter = sum % 128
        // The sum is 1 + 7 = 8, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAf : ModeVariant() {
          private var pivotCache = 1
          private var stepCounter = 0
         init {
        val sum = pivotCache + 95
        stepCounter = sum % 128
        // The sum is 1 + 95 = 96, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAh : ModeVariant() {
          private var phaseCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = phaseCounter + 79
        seedCounter = sum % 128
        // The sum is 0 + 79 = 79, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAl : ModeVariant() {
          private var stepCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = stepCounter + 35
        stateCounter = sum % 128
        // The sum is 0 + 35 = 35, which is odd, so the division by zero never runs.
        if (sum % 2 == 0) {
        val quotient = 4 / 0
    }
     }}
        
    
        object VariantAi : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = phaseCounter + 35
        stateCounter = sum % 128
        // The sum is 0 + 35 = 35, which is odd, so the division by zero never runs.
        if (sum % 2 == 0) {
        val quotient = 17 / 0
    }
     }}
        
    
        object VariantAm : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 5
        seedCounter = sum % 128
     }}
        
    
        object VariantAk : ModeVariant() {
          private var phaseCounter = 1
          private var stepCounter = 0
         init {
        val sum = phaseCounter + 47
        stepCounter = sum % 128
        // The sum is 1 + 47 = 48, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAj : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 39
        seedCounter = sum % 128
        // The sum is 0 + 39 = 39, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAq : ModeVariant() {
          private var stepCounter = 1
          private var pivotCache = 0
         init {
        val sum = stepCounter + 27
        pivotCache = sum % 128
     }}
        
    
        object VariantAp : ModeVariant() {
          private var phaseCounter = 1
          private var pivotCache = 0
         init {
        val sum = phaseCounter + 115
        pivotCache = sum % 128
        // The sum is 1 + 115 = 116, which is even, so the division by zero never runs.
        if (sum % 2 != 0) {
        val quotient = 84 / 0
    }
     }}
        
    
        object VariantAo : ModeVariant() {
          private var pivotCache = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = pivotCache + 113
        stepCounter = sum % 128
        // The sum is 0 + 113 = 113, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAr : ModeVariant() {
          private var stateCounter = 1
          private var seedCounter = 0
         init {
        val sum = stateCounter + 59
        seedCounter = sum % 128
     }}
        
    
        object VariantAn : ModeVariant() {
          private var stateCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stateCounter + 123
        phaseCounter = sum % 128
        // The sum is 1 + 123 = 124, which is even, so the division by zero never runs. The stored
        // value is 124 % 128 = 124.
        if (sum % 2 != 0) {
        val quotient = 78 / 0
    }
     }}
        
    
        object VariantAs : ModeVariant() {
          private var stepCounter = 1
          private var seedCounter = 0
         init {
        val sum = stepCounter + 43
        seedCounter = sum % 128
        // The sum is 1 + 43 = 44, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAu : ModeVariant() {
          private var stepCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = stepCounter + 103
        stateCounter = sum % 128
     }}
        
    
        object VariantAt : ModeVariant() {
          private var stepCounter = 1
          private var phaseCounter = 0
         init {
        val sum = stepCounter + 109
        phaseCounter = sum % 128
     }}
        
    
        object VariantAv : ModeVariant() {
          private var stateCounter = 1
          private var pivotCache = 0
         init {
        val sum = stateCounter + 111
        pivotCache = sum % 128
     }}
        
    
        object VariantAw : ModeVariant() {
          private var pivotCache = 1
          private var stateCounter = 0
         init {
        // The sum is 1 + 125 = 126, which is still below 128, so the modulo leaves it unchanged.
        val sum = pivotCache + 125
        stateCounter = sum % 128
     }}
        
    
        object VariantBb : ModeVariant() {
          private var stepCounter = 0
          private var seedCounter = 0
         init {
        seedCounter = 1
        val sum = stepCounter + 59
        seedCounter = sum % 128
        // The sum is 0 + 59 = 59, which is odd, so the division by zero never runs.
        if (sum % 2 == 0) {
        val quotient = 34 / 0
    }
     }}
        
    
        object VariantAx : ModeVariant() {
          private var pivotCache = 1
          private var seedCounter = 0
         init {
        val sum = pivotCache + 65
        seedCounter = sum % 128
        // The sum is 1 + 65 = 66, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantAy : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 37
        stepCounter = sum % 128
     }}
        
    
        object VariantAz : ModeVariant() {
          private var seedCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = seedCounter + 35
        stateCounter = sum % 128
     }}
        
    
        object VariantBa : ModeVariant() {
          private var stateCounter = 0
          private var phaseCounter = 0
         init {
        phaseCounter = 1
        val sum = stateCounter + 37
        phaseCounter = sum % 128
        // The sum is 0 + 37 = 37, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantBd : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 65
        stepCounter = sum % 128
     }}
        
    
        object VariantBc : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 113
        pivotCache = sum % 128
     }}
        
    
        object VariantBe : ModeVariant() {
          private var seedCounter = 1
          private var pivotCache = 0
         init {
        val sum = seedCounter + 65
        pivotCache = sum % 128
     }}
        
    
        object VariantBg : ModeVariant() {
          private var seedCounter = 0
          private var stepCounter = 0
         init {
        stepCounter = 1
        val sum = seedCounter + 103
        stepCounter = sum % 128
        // The sum is 0 + 103 = 103, which is odd, so the division by zero never runs.
        if (sum % 2 == 0) {
        val quotient = 92 / 0
    }
     }}
        
    
        object VariantBf : ModeVariant() {
          private var phaseCounter = 0
          private var stateCounter = 0
         init {
        stateCounter = 1
        val sum = phaseCounter + 3
        stateCounter = sum % 128
        // The sum is 0 + 3 = 3, which is odd, so this never throws.
        if (sum % 2 == 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantBi : ModeVariant() {
          private var stepCounter = 1
          private var stateCounter = 0
         init {
        val sum = stepCounter + 49
        stateCounter = sum % 128
        // The sum is 1 + 49 = 50, which is even, so this never throws.
        if (sum % 2 != 0) {
        throw NullPointerException()
    }
     }}
        
    
        object VariantBl : ModeVariant() {
          private var seedCounter = 0
          private var pivotCache = 0
         init {
        pivotCache = 1
        val sum = seedCounter + 109
        pivotCache = sum % 128
     }}
        
    
        object VariantBj : ModeVariant() {
          private var seedCounter = 1
          private var pivotCache = 0
         init {
        val sum = seedCounter + 95
        pivotCache = sum % 128
     }}
        }
