package com.zendevia.di.common

/**
 * Builds the value of one binding from the parameters of a lookup.
 */
public interface TypeFactory {
    public fun build(paramsHolder: ParametersHolder): Any?
}
