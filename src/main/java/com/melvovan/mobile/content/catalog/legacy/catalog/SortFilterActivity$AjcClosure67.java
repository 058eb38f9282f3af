/*
 * Replays the captured onActivityResult_aroundBody66 call when an around advice proceeds, and
 * returns null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure67 extends AroundClosure {
    public SortFilterActivity$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The two int arguments are stored boxed, so Conversions.intValue unboxes each before the
        // call, followed by the Intent and the join point.
        SortFilterActivity.onActivityResult_aroundBody66((SortFilterActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (android.content.Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
