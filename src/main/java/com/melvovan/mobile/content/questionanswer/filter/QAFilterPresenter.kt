/*
 * Declares a presenter contract with a single init entry point.
 */
package com.melvovan.mobile.content.questionanswer.filter

interface QAFilterPresenter {

    fun init()

}
