/*
 * Forwards addRelatedProductToList with the fragment, the item view and the target LinearLayout
 * from slots zero to two, plus the JoinPoint in slot three. run returns null.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure177`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val item = this.state[1] as View? ;
        // Like the other casts, this accepts null, so a missing list reaches the body as null
        // rather than failing here.
        val relatedList = this.state[2] as LinearLayout? ;
        ProductDetailFragmentV3RKt.addRelatedProductToList_aroundBody176(fragment,item,relatedList,this.state[3] as JoinPoint?)
        return null
    }

}
