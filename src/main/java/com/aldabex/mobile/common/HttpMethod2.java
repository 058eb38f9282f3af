/*
 * Enumerates two constants, GET at ordinal 0 and POST at ordinal 1.
 */
package com.aldabex.mobile.common;

public enum HttpMethod2 {
    GET,
    POST
}
