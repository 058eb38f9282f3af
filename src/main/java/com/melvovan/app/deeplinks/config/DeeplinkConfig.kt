/*
 * Open, mutable pairing of a target string with an optional DeeplinkRule.
 */
package com.melvovan.app.deeplinks.config

open class DeeplinkConfig(var target: String?, var rule: DeeplinkRule?)
