/*
 * Wraps a livestream username string in a data class with value equality.
 */
package com.zendevia.channelconn.username

data class LivestreamUsername(val username: String)
