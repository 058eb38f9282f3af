package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/**
 * Singleton instances for InfoBox composable lambdas.
 * 
 * This object holds lambda instances of InfoBox composable functions,
 * allowing the compiler to optimize their usage.
 */
object ComposableSingletonsInfoBoxKt {

    /**
     * Both entries wrap the same InfoBox call with the same parameters and differ only in the key
     * given to composableLambdaInstance. The false argument marks the lambda as not tracked for
     * recomposition.
     */
    internal val lambda1449507509: Function3<Color, Composer, Int, Unit> = composableLambdaInstance(
        -1449507509, false
    ) { tint: Color, composer: Composer, changed: Int ->
        InfoBox(tint, composer, changed)
    }

    internal val lambda1538819934: Function3<Color, Composer, Int, Unit> = composableLambdaInstance(
        -1538819934, false
    ) { tint: Color, composer: Composer, changed: Int ->
        InfoBox(tint, composer, changed)
    }
}
