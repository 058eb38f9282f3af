/*
 * Exposes a Phoenix channel's join params as a read-write payload, backed directly by the channel.
 */
package com.zendevia.network.websocket.internal.client.model

import org.phoenixframework.Channel

internal data class Subscription(val channel: Channel) {

    var payload: Map<String, Any?>
        get() = channel.params
        set(value) { channel.params = value }
}
