/*
 * A SelectableListActivity that changes only the section-indexed adapter. When
 * "showSectionIndexer" is set, the inherited onCreate calls
 * getSelectableAdapterWithSectionIndexer, which dispatches to the override here and builds a
 * SelectableStarredListAdapterWithSectionIndexer. Everything else, including the plain adapter,
 * the extras, the clicks and the result, is inherited. The override runs through CrashHandleAspect
 * with its own static join point and closure, like the parent's wrappers.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableStarredListAdapterWithSectionIndexer;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectableStarredListActivity extends SelectableListActivity {
    /**
     * Hides the parent's field of the same name, and only this class's override uses it.
     */
    private static JoinPoint.StaticPart sectionIndexerAdapterPart = null;

    static {
        // Fills the static part at class load, before any override call reaches Factory.makeJP.
        initJoinPoints();
    }

    // The adapter factory below runs its body through CrashHandleAspect using this join point.
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectableStarredListActivity.java", SelectableStarredListActivity.class);
        sectionIndexerAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectableAdapterWithSectionIndexer",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableStarredListActivity",
                "android.content.Context:java.util.ArrayList", "context:list", "",
                "com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter"), 21);
    }

    /**
     * Ignores the activity and join point, and builds the starred section-indexed adapter over the
     * list it is given.
     */
    static final SelectableListAdapter getSelectableAdapterWithSectionIndexerAroundBody(SelectableStarredListActivity activity,
            Context context, ArrayList<SelectableItemModel> list, JoinPoint joinPoint) {
        return new SelectableStarredListAdapterWithSectionIndexer(context, R.layout.selectable_list_item, list);
    }

    @Override
    public SelectableListAdapter getSelectableAdapterWithSectionIndexer(Context context, ArrayList<SelectableItemModel> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sectionIndexerAdapterPart, this, this, context, list);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, context, list, joinPoint};
            return (SelectableListAdapter) aspect.interceptTryAndCatch(
                    new SelectableStarredListActivity$SectionIndexerAdapterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The parent's rethrow is private, so this class needs its own copy for this path.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
