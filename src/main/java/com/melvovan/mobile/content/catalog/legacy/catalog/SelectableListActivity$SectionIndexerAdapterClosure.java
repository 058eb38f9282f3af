/*
 * Lets CrashHandleAspect run the section-indexed adapter factory of SelectableListActivity. It
 * forwards the stored activity, context, list and join point, then returns the adapter built from
 * them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectableListActivity$SectionIndexerAdapterClosure extends AroundClosure {
    public SelectableListActivity$SectionIndexerAdapterClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state in the order {activity, context, list, joinPoint}, which is how
     * getSelectableAdapterWithSectionIndexer builds it.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectableListActivity.getSelectableAdapterWithSectionIndexerAroundBody((SelectableListActivity) state[0], (Context) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
    }
}
