/*
 * Shows the SelectableItemModel entries passed in the launching intent, lets the user check them,
 * and returns the updated list as the activity result. Each public entry point makes a JoinPoint
 * from a static part set up at class load. It wraps its arguments in a matching closure and hands
 * that closure to CrashHandleAspect.interceptTryAndCatch, which reaches the ...AroundBody method
 * holding the real logic. onCreate fills m_list, m_listview, m_adapter and isSingleSelectable, and
 * the click handlers read and change them, so those handlers rely on onCreate having finished.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapterWithSectionIndexer;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectableListActivity extends BaseActivity {

    /**
     * Static join-point descriptors, one per intercepted method. They are filled once before any
     * instance exists, and each wrapper passes its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart sectionIndexerAdapterPart = null;
    private static JoinPoint.StaticPart adapterPart = null;
    private static JoinPoint.StaticPart onBackPressedPart = null;
    private static JoinPoint.StaticPart checkBoxClickPart = null;
    private static JoinPoint.StaticPart rowOnClickPart = null;
    private static JoinPoint.StaticPart continueOnClickPart = null;
    private static JoinPoint.StaticPart cancelOnClickPart = null;

    /**
     * Items from the "list" extra. checkBoxClick changes selection in place, and continue_OnClick
     * puts this same list into the result. It stays null if onCreate exits early.
     */
    private ArrayList<SelectableItemModel> m_list = null;
    private ListView m_listview = null;
    /**
     * Adapter built over the item list. checkBoxClick calls notifyDataSetChanged on it after
     * changing any selection.
     */
    private SelectableListAdapter m_adapter = null;
    /**
     * Set from the "singleSelection" extra, false if absent. When true, the list view uses
     * single-choice mode and checkBoxClick clears the selection on every other item.
     */
    private boolean isSingleSelectable;

    static {
        // Runs at class load, so every static part is non-null before any wrapper calls
        // Factory.makeJP.
        initJoinPoints();
    }

    // Each public entry point below runs its body through CrashHandleAspect using these join points.
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectableListActivity.java", SelectableListActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 34);
        sectionIndexerAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectableAdapterWithSectionIndexer",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity",
                "android.content.Context:java.util.ArrayList", "context:list", "",
                "com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter"), 90);
        adapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectableAdapter",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "", "", "",
                "com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter"), 95);
        onBackPressedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "", "", "", "void"), 101);
        checkBoxClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkBoxClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "android.view.View", "v", "",
                "void"), 109);
        rowOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "row_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "android.view.View", "v", "",
                "void"), 139);
        continueOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "continue_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "android.view.View", "v", "",
                "void"), 157);
        cancelOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancel_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity", "android.view.View", "v", "",
                "void"), 172);
    }

    /**
     * Real onCreate logic, reached only through OnCreateClosure. It reads the extras "list"
     * (required), "title", "showSubtitle", "singleSelection" and "showSectionIndexer". The base
     * onCreate and setContentView run first, because the findViewById calls below need the
     * inflated layout.
     */
    final void onCreateAroundBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectable_list);

        Bundle extras = getIntent().getExtras();

        // With no extras or no list, the activity logs the case and finishes at once, leaving
        // every field unset.
        if (extras == null || extras.<SelectableItemModel>getParcelableArrayList("list") == null) {
            String error = extras == null ? "start SelectableListActivity but intent extras = null"
                    : "start SelectableListActivity but intent extras.list = null";
            Utils.setLog(this.getClass().getSimpleName(), "onCreate", error);
            this.finish();
            return;
        }

        // A missing title shows as an empty heading.
        String title = extras.getString("title", "");
        ((TextView) findViewById(R.id.title)).setText(title);

        // The subtitle becomes visible only when the flag is true; otherwise it keeps its layout
        // default.
        if (extras.getBoolean("showSubtitle", false))
            findViewById(R.id.subtitle).setVisibility(View.VISIBLE);

        isSingleSelectable = extras.getBoolean("singleSelection", false);
        m_list = extras.getParcelableArrayList("list");

        // Any failure while setting up the list view or adapter is logged and swallowed, so the
        // activity stays open with whatever was set before the failure.
        try {
            m_listview = (ListView) this.findViewById(R.id.list);
            if (isSingleSelectable) {
                m_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            m_listview.setFastScrollEnabled(true);

            // The section-indexed path calls the overridable public method, so a subclass such as
            // SelectableStarredListActivity supplies its own adapter. The nested call goes through
            // the aspect again.
            if (extras.getBoolean("showSectionIndexer", false))
                m_adapter = getSelectableAdapterWithSectionIndexer(this, m_list);
            else {
                m_adapter = getSelectableAdapter();
            }

            m_listview.setAdapter(m_adapter);
        } catch (Exception ex) {
            NonBusinessUtils.handleException(ex);
            Utils.setLog("FilterSelectableMultiListActivity", "onCreate", ex.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow itself throws, so this throw is never reached. It only marks the path as
            // ending, and any throwable from the aspect, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores the activity and join point, and builds the section-indexed adapter over the list it
     * is given rather than over m_list.
     */
    static final SelectableListAdapter getSelectableAdapterWithSectionIndexerAroundBody(SelectableListActivity activity,
            Context context, ArrayList<SelectableItemModel> list, JoinPoint joinPoint) {
        return new SelectableListAdapterWithSectionIndexer(context, R.layout.selectable_list_item, list);
    }

    /**
     * Public and overridable. The state order {this, context, list, joinPoint} must match
     * SectionIndexerAdapterClosure.run, and the adapter the closure returns comes back through the
     * aspect as Object, so it is cast here.
     */
    public SelectableListAdapter getSelectableAdapterWithSectionIndexer(Context context, ArrayList<SelectableItemModel> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sectionIndexerAdapterPart, this, this, context, list);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, context, list, joinPoint};
            return (SelectableListAdapter) aspect.interceptTryAndCatch(
                    new SelectableListActivity$SectionIndexerAdapterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads m_list straight from the activity, so it must run after onCreate has assigned the
     * list.
     */
    static final SelectableListAdapter getSelectableAdapterAroundBody(SelectableListActivity activity, JoinPoint joinPoint) {
        return new SelectableListAdapter(activity, R.layout.selectable_list_item, activity.m_list);
    }

    /**
     * The state order {this, joinPoint} must match AdapterClosure.run. The returned Object is the
     * adapter built by getSelectableAdapterAroundBody.
     */
    public SelectableListAdapter getSelectableAdapter() {
        try {
            JoinPoint joinPoint = Factory.makeJP(adapterPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return (SelectableListAdapter) aspect.interceptTryAndCatch(
                    new SelectableListActivity$AdapterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does the base back handling first and then overrides the exit animation, so the screen
     * slides out to the right while the previous one stays put.
     */
    final void onBackPressedAroundBody(JoinPoint joinPoint) {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$OnBackPressedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Matches items by comparing each getID() with the view's tag string. In multi-select mode it
     * toggles the first match and stops. In single mode it scans the whole list, toggles the match
     * and deselects every other item. Example with items A, B, C and tag "B": single mode sets A
     * false, toggles B and sets C false; multi mode toggles only B and never visits C.
     */
    static final void checkBoxClickAroundBody(SelectableListActivity activity, View v, JoinPoint joinPoint) {
        try {
            // A view without a tag throws here, and the catch below handles it, leaving the list
            // unchanged.
            String id = v.getTag().toString();

            for (int i = 0; i < activity.m_list.size(); i++) {
                if (activity.m_list.get(i).getID().equals(id)) {
                    activity.m_list.get(i).toggle();

                    if (!activity.isSingleSelectable) {
                        break;
                    }
                } else {
                    if (activity.isSingleSelectable) {
                        activity.m_list.get(i).setSelected(false);
                    }
                }
            }

            // Redraws the rows so their checkboxes show the model's new selection.
            activity.m_adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failed click leaves the screen open.
            NonBusinessUtils.handleException(ex);
            Utils.setLog("SelectableMultiListActivity", "checkBox_OnClick", ex.getMessage());
        }
    }

    /**
     * The state order {this, v, joinPoint} must match CheckBoxClickClosure.run.
     * rowOnClickAroundBody also calls this method with a row's checkbox.
     */
    public void checkBoxClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkBoxClickPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$CheckBoxClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets a tap anywhere on a row act like a checkbox tap. It flips the row's checkbox and then
     * calls the public checkBoxClick with it, so the checkbox must carry the item ID as its tag. A
     * row without R.id.checkbox throws, and the catch below handles it.
     */
    static final void rowOnClickAroundBody(SelectableListActivity activity, View v, JoinPoint joinPoint) {
        try {
            CheckBox cb = (CheckBox) v.findViewById(R.id.checkbox);
            cb.setChecked(!cb.isChecked());
            activity.checkBoxClick(cb);
        } catch (Exception ex) {
            NonBusinessUtils.handleException(ex);
            Utils.setLog("SelectableMultiListActivity", "row_OnClick", ex.getMessage());
        }
    }

    /**
     * The state order {this, v, joinPoint} must match RowOnClickClosure.run.
     */
    public void row_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rowOnClickPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$RowOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns m_list, with its selections already changed in place, under the "list" key with
     * RESULT_OK. setResult must come before finish for the caller to receive the data.
     */
    static final void continueOnClickAroundBody(SelectableListActivity activity, View v, JoinPoint joinPoint) {
        try {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("list", activity.m_list);
            activity.setResult(RESULT_OK, data);
            activity.finish();
            // Uses the same slide-right exit as the back press.
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } catch (Exception ex) {
            NonBusinessUtils.handleException(ex);
            Utils.setLog("SelectableMultiListActivity", "continue_OnClick", ex.getMessage());
        }
    }

    /**
     * The state order {this, v, joinPoint} must match ContinueOnClickClosure.run.
     */
    public void continue_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(continueOnClickPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$ContinueOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends RESULT_CANCELED with an empty Intent, so the caller gets no list back. This exit
     * slides the screen down instead of to the right.
     */
    static final void cancelOnClickAroundBody(SelectableListActivity activity, View v, JoinPoint joinPoint) {
        Intent data = new Intent();
        activity.setResult(RESULT_CANCELED, data);
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * The state order {this, v, joinPoint} must match CancelOnClickClosure.run.
     */
    public void cancel_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelOnClickPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new SelectableListActivity$CancelOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause, and the
        // method never returns normally.
        throw (T) thrown;
    }

}
