/*
 * Declares an interface with no members, so it serves only as a type.
 */
package com.melvovan.app.deeplinks.router

interface DeeplinkRouter
