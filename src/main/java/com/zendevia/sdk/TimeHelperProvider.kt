/*
 * Supplies TimeHelper for DI through TimeHelperFactory.create and ignores the parameters holder;
 * QosReporterProvider looks it up by type.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.utility.TimeHelper
import com.zendevia.utility.TimeHelperFactory

/**
 * Provides [TimeHelper] instance.
 */
internal object TimeHelperProvider : Function1<ParametersHolder, TimeHelper> {

    /**
     * Provides [TimeHelper] instance.
     */
    override fun invoke(it: ParametersHolder): TimeHelper {
        return TimeHelperFactory.create()
    }
}
