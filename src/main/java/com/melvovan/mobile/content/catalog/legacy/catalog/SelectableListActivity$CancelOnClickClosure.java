/*
 * Lets CrashHandleAspect run the cancel-button body of SelectableListActivity. The activity, view
 * and join point saved at construction are passed to cancelOnClickAroundBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$CancelOnClickClosure extends AroundClosure {
    public SelectableListActivity$CancelOnClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, view, joinPoint}, which is how cancel_OnClick builds it.
     * Returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectableListActivity.cancelOnClickAroundBody((SelectableListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
