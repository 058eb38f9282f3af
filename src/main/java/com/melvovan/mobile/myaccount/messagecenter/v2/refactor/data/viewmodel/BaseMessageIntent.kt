package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * Sealed: its subclasses (the intents of each message list) live in this package.
 */
sealed class BaseMessageIntent
