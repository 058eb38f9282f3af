/*
 * Names the two default-handler choices, HOME and WEB, that LinkRouter passes on.
 */
package com.melvovan.app.deeplinks.router

enum class DefaultHandlers {
    HOME, WEB
}
