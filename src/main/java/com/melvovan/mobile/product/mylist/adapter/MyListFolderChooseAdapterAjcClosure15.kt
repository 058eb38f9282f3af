/*
 * Proceeds into getFoldersStorage$annotations_aroundBody14 using just the join point from state
 * slot 0, then returns null; the declared Throwable lets any failure of that body propagate.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure15` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        MyListFolderChooseAdapter.`getFoldersStorage$annotations_aroundBody14`(state[0] as org.aspectj.lang.JoinPoint)
        return null
    }
}
