package com.zendevia.utility.internal

import com.zendevia.utility.UniqueIdProvider
import java.util.UUID

/**
 * A new random UUID on every call.
 */
internal class UniqueIdProviderImpl : UniqueIdProvider {
    override fun getUUID(): String = UUID.randomUUID().toString()
}
