package com.evreren.mobile_sdk.configurations

/**
 * How a token taken from a URL is decoded; OFF means plain URL decoding.
 */
enum class DecodeMode {
    OFF
}
