/*
 * Lets CrashHandleAspect run the back-press body of SelectableListActivity. The closure calls
 * onBackPressedAroundBody on the stored activity with the stored join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$OnBackPressedClosure extends AroundClosure {
    public SelectableListActivity$OnBackPressedClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, joinPoint}, which is how onBackPressed builds it.
     * Returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SelectableListActivity) state[0]).onBackPressedAroundBody((JoinPoint) state[1]);
        return null;
    }
}
