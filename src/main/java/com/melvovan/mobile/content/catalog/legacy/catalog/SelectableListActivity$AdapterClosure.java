/*
 * Lets CrashHandleAspect run the plain adapter factory of SelectableListActivity. The closure
 * keeps the activity and join point in its state array and passes them to
 * getSelectableAdapterAroundBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$AdapterClosure extends AroundClosure {
    public SelectableListActivity$AdapterClosure(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is not used. The values come from the state array given to the
     * constructor, in the order {activity, joinPoint}.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectableListActivity.getSelectableAdapterAroundBody((SelectableListActivity) state[0], (JoinPoint) state[1]);
    }
}
