/*
 * Produces session ids as random version-4 UUID strings.
 */
package com.zendevia.sessionmanager.internal

import java.util.UUID

internal class UUIDGenerator {
    fun generate() = UUID.randomUUID().toString()
}
