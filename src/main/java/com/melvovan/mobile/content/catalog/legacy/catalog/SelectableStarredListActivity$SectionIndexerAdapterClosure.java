/*
 * Lets CrashHandleAspect run the section-indexed adapter factory of SelectableStarredListActivity.
 * It forwards the stored activity, context, list and join point to that class's body and returns
 * the adapter it builds.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableStarredListActivity$SectionIndexerAdapterClosure extends AroundClosure {
    public SelectableStarredListActivity$SectionIndexerAdapterClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, context, list, joinPoint}, which is how the override in
     * SelectableStarredListActivity builds it.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectableStarredListActivity.getSelectableAdapterWithSectionIndexerAroundBody((SelectableStarredListActivity) state[0], (Context) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
    }
}
