/*
 * Data event holding a received ServerConfig, compared by value.
 */
package app.core

data class ServerConfigReceivedEvent(val serverConfig: ServerConfig)
