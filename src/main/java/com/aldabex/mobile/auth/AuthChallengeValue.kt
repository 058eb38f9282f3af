/*
 * Wraps a single string value, with no checks on its content.
 */
package com.aldabex.mobile.auth

class AuthChallengeValue(val value: String)
