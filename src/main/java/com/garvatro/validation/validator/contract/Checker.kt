package com.garvatro.validation.validator.contract

/**
 * Checks one piece of data, such as a card number, and tells whether it is valid.
 */
interface Checker<T> {
    fun check(data: T): Boolean
}
