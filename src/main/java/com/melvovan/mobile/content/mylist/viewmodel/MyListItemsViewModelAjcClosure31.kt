/*
 * Proceeds into the disposableSearch setter body with the view model, the nullable Disposable in
 * state slot 1 and the JoinPoint in slot 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.setDisposableSearch_aroundBody30(
                state[0] as MyListItemsViewModel, state[1] as Disposable?, state[2] as JoinPoint)
        return null
    }
}
