/*
 * Lets CrashHandleAspect run the checkbox-click body of SelectableListActivity. The activity,
 * clicked view and join point saved at construction are passed to checkBoxClickAroundBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$CheckBoxClickClosure extends AroundClosure {
    public SelectableListActivity$CheckBoxClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, view, joinPoint}, which is how checkBoxClick builds it.
     * Returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectableListActivity.checkBoxClickAroundBody((SelectableListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
