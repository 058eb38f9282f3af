/*
 * Maps an integer variant to one of three experiment arms.
 */
package com.melvovan.mobile.product.pdp.viewmodel

enum class IntermediaryPageArm {
    CONTROL,   // 控制组
    TESTING_1, // 实验组1
    TESTING_2;   // 实验组2

    companion object {
        /**
         * Only 1 and 2 select test arms, so any other value, such as 0, 3 or -1, falls back to
         * CONTROL.
         */
        fun from(variant: Int): IntermediaryPageArm {
            return when (variant) {
                1 -> TESTING_1
                2 -> TESTING_2
                else -> CONTROL
            }
        }
    }
}
