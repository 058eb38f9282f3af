package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * The private constructor allows subclasses only inside this class's own file.
 */
sealed class BaseMessageIntent private constructor()
