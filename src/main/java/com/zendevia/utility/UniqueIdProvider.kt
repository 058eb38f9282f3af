package com.zendevia.utility

/**
 * Gives unique ids (UUIDs), for example the id the SDK's authenticator config carries.
 */
interface UniqueIdProvider {
    fun getUUID(): String
}
