/*
 * AspectJ around closure that runs the startPageViaDeepLink body with a Uri.
 */
package com.melvovan.mobile.content.reviewkt

import android.net.Uri
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure45`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state order is fragment, Uri, then JoinPoint. A null Uri passes the nullable cast.
        ReviewsFragment.startPageViaDeepLink_aroundBody44(state[0] as ReviewsFragment?, state[1] as Uri?, state[2] as JoinPoint?)

        return null
    }
}
