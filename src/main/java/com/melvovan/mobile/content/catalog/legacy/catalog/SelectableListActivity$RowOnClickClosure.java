/*
 * Lets CrashHandleAspect run the row-click body of SelectableListActivity. The activity, tapped
 * row view and join point saved at construction are passed to rowOnClickAroundBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$RowOnClickClosure extends AroundClosure {
    public SelectableListActivity$RowOnClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, view, joinPoint}, which is how row_OnClick builds it.
     * Returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectableListActivity.rowOnClickAroundBody((SelectableListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
