/*
 * Around-closure for a lambda nested inside ViewHolder.onBind. It unpacks six state slots
 * (adapter, view holder, radio button, compound button, boolean and join point) and runs
 * onBind$lambda$4$lambda$3$lambda$2_aroundBody16. The boolean travels boxed in the Any? array, so
 * Conversions.booleanValue unboxes it.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatRadioButton

import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFolderChooseAdapter$ViewHolder$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        ViewHolder.`onBind$lambda$4$lambda$3$lambda$2_aroundBody16`(
            this.state[0] as MyListFolderChooseAdapter,
            this.state[1] as ViewHolder,
            this.state[2] as AppCompatRadioButton,
            this.state[3] as CompoundButton,
            Conversions.booleanValue(this.state[4]),
            this.state[5] as JoinPoint
        )
        // Always returns null, so the advice gets no value back from the body.
        return null
    }
}
