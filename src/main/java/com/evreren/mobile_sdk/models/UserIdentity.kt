/*
 * Holds a user id with an optional token and optional header strings, fixed at construction.
 */
package com.evreren.mobile_sdk.models

class UserIdentity {
    val userId: String
    val token: String?
    val headers: ArrayList<String>?

    constructor(userId: String, token: String?, headers: ArrayList<String>?) {
        this.userId = userId
        this.token = token
        this.headers = headers
    }
}
