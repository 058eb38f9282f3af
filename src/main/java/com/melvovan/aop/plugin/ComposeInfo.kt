/*
 * Pairs composable base names with a flag for a generated composable lambda class.
 */
package com.melvovan.aop.plugin

data class ComposeInfo(
    val composableBaseNames: Set<String>,
    val isComposableGeneratedLambdaClass: Boolean
)
