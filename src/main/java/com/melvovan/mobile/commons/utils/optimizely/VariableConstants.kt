package com.melvovan.mobile.commons.utils.optimizely

/**
 * Represents the variable key constants to fetch the feature variables from optimizely flags
 *
 *  */
internal object VariableConstants {
    /**
     * Represents the key to fetch the flow value from the optimizely variable based on the flow variation
     * */
    const val VARIABLE_FLOW = "flow"

    /**
     * Represents the key to fetch the type value from the optimizely variable based on the flow variation
     * */
    const val VARIABLE_TYPE = "type"

    /**
     * Represents the key to fetch the style value from the optimizely variable based on the flow variation
     * */
    const val VARIABLE_STYLE = "style"

    /**
     * Represents the key to fetch the isEnabled value from the optimizely variable based on the flow variation
     * */
    const val VARIABLE_IS_ENABLED = "isEnabled"
}
