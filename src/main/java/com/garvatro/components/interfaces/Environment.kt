package com.garvatro.components.interfaces

/** The Checkout.com environment a public key belongs to. */
enum class Environment {
    PRODUCTION,
}
