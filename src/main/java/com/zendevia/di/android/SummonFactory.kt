package com.zendevia.di.android

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.ScopeComponent

/**
 * Retrieve factory of view model
 *
 * @receiver Scope component
 * @param key Key
 * @param parametersHolder Parameters holder
 * @return Factory for view model
 */
fun ScopeComponent.summonFactory(
    key: Key,
    parametersHolder: ParametersHolder,
): Any? =
    scope.modules
        .find { module -> module.canProvide(key) }
        ?.factories
        ?.toList()
        ?.find { pair -> pair.first.toString() == key.toString() }
        ?.second
        ?.build(parametersHolder)
        ?: scope.parentScope?.provideOrNull(key, parametersHolder)

@JvmName("summonFactoryOf")
fun summonFactory(
    component: ScopeComponent,
    key: Key,
    parametersHolder: ParametersHolder,
): Any? = component.summonFactory(key, parametersHolder)
