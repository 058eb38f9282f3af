/*
 * Lets CrashHandleAspect run the onCreate body of SelectableListActivity. The closure calls
 * onCreateAroundBody on the stored activity with the saved bundle and join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$OnCreateClosure extends AroundClosure {
    public SelectableListActivity$OnCreateClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, bundle, joinPoint}, which is how onCreate builds it. The
     * bundle may be null.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SelectableListActivity) state[0]).onCreateAroundBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
