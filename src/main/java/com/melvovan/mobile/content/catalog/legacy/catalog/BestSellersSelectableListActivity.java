/*
 * Shows a checklist of category names passed in the launching Intent, lets the user tick rows, and
 * returns the ticked names plus an all-selected flag as the activity result. onCreate inflates one
 * row per name into filter_list and preselects incoming names through selectItem. Row and checkbox
 * taps also end in selectItem, which flips the checkbox whose label matches. apply_OnClick reads
 * the boxes back in row order through getSelectedItemsInOrder. Each entry point builds a JoinPoint
 * and hands a closure to CrashHandleAspect; the matching static _aroundBody method holds the logic
 * and reaches instance fields through its activity parameter.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BestSellersSelectableListActivity extends BaseActivity {
    /**
     * Static descriptions, one per wrapped method, filled once by ajc$preClinit; every makeJP call
     * reads one, so they must be set before any wrapped method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;

    static {
        // Runs at class load, so the descriptions exist before onCreate or any click handler is
        // reached.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP below pairs the method-execution kind with a signature given as modifiers,
        // name, declaring type, parameter types, parameter names, exceptions and return type; the
        // modifier strings follow java.lang.reflect.Modifier, so 4 is protected, 1 public and 2
        // private.
        Factory factory = new Factory("BestSellersSelectableListActivity.java", BestSellersSelectableListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity", "", "", "", "void"),
                79);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selectItem",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity", "java.lang.String",
                "item", "", "void"), 87);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "row_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity",
                "android.view.View", "v", "", "void"), 117);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkBoxClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity",
                "android.view.View", "v", "", "void"), 133);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancel_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity",
                "android.view.View", "v", "", "void"), 148);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply_OnClick",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity",
                "android.view.View", "v", "", "void"), 156);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectedItemsInOrder",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BestSellersSelectableListActivity", "", "", "",
                "java.util.ArrayList"), 176);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds a join point with this as both this and target and the Bundle as its argument,
        // then gives the aspect a closure whose run calls onCreate_aroundBody0.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable unchanged; the throw keyword here only tells
            // Java that this path ends.
            throw rethrow$(thrown);
        }
    }

    /**
     * Category names from the Intent's categoryList extra; replaced in onCreate and used by
     * apply_OnClick as the total for the all-selected test.
     */
    private List<String> m_lStringList = new ArrayList();

    /**
     * Holds the inflated rows and stays null until onCreate finds filter_list, so selectItem and
     * getSelectedItemsInOrder depend on onCreate having run first.
     */
    private LinearLayout m_llListWrap = null;
    /**
     * Changed only by selectItem, in tap order; remove drops the first equal name, and
     * apply_OnClick rebuilds its list from the checkboxes instead of reading this.
     */
    private ArrayList<String> m_lSelectedCategories = new ArrayList();
    /**
     * Read from the Intent in onCreate and recomputed in apply_OnClick before it goes into the
     * result.
     */
    private boolean m_bAllCategoriesSelected = false;

    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Called once per preselected name from onCreate and once per tap from checkBoxClick; the
     * wrapper forwards the caption to selectItem_aroundBody4.
     */
    private void selectItem(String caption) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, caption);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure5(new Object[]{this, caption, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Toggles only the row whose name equals caption; with rows "Vitamins" and "Vitamins C",
     * selecting "Vitamins" flips only the first.
     */
    static final void selectItem_aroundBody4(BestSellersSelectableListActivity activity, String caption, JoinPoint joinPoint) {
        int i = 0;
        try {
            // Scans every row instead of stopping at the first match, so with two rows both named
            // Zinc, selecting Zinc flips both.
            for (; i < activity.m_llListWrap.getChildCount(); i++) {
                String compareWith = ((TextView) activity.m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString();
                CheckBox cb = (CheckBox) activity.m_llListWrap.getChildAt(i).findViewById(R.id.checkbox);
                // Together the two branches form a toggle: an unchecked box becomes checked and
                // its name is appended, and a checked box becomes unchecked and one equal name is
                // removed.
                if (compareWith.equals(caption) && !cb.isChecked()) {
                    cb.setChecked(true);
                    activity.m_lSelectedCategories.add(((TextView) activity.m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString());
                } else if (compareWith.equals(caption) && cb.isChecked()) {
                    cb.setChecked(false);
                    activity.m_lSelectedCategories.remove(((TextView) activity.m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString());
                }
            }
        } catch (Exception e) {
            // Any failure, such as m_llListWrap still being null or a row lacking the name or
            // checkbox view, is reported and logged, and the remaining rows are skipped.
            NonBusinessUtils.handleException(e);
            Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "selectItem", e.getMessage());
        }
    }

    /**
     * Click handler that receives the tapped row itself; it is wrapped like the other entry points
     * and forwards to row_OnClick_aroundBody6.
     */
    public void row_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, v);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure7(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void row_OnClick_aroundBody6(BestSellersSelectableListActivity activity, View v, JoinPoint joinPoint) {
        try {
            // v is the tapped row, so its checkbox is looked up inside it.
            View cbView = v.findViewById(R.id.checkbox);
            ((CheckBox) cbView).setChecked(!((CheckBox) cbView).isChecked());
            // Trace for an unchecked box: the line above checks it, checkBoxClick unchecks it, and
            // selectItem checks it again and appends the name, so a row tap flips the box exactly
            // once.
            activity.checkBoxClick(cbView);
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "row_OnClick", e.getMessage());
        }
    }

    /**
     * Handles a tap on the checkbox itself, which Android has already toggled before calling this;
     * row_OnClick reuses it after toggling the box by hand.
     */
    public void checkBoxClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, v);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure9(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void checkBoxClick_aroundBody8(BestSellersSelectableListActivity activity, View v, JoinPoint joinPoint) {
        // Expects the checkbox's direct parent to be a LinearLayout that also holds the name
        // TextView; any other layout throws and is caught below.
        try {
            // Undo the toggle made by the click; selectItem flips it again and records the selection
            ((CheckBox) v).setChecked(!((CheckBox) v).isChecked());
            // Matching is by the row's displayed text, so only the row with this exact name flips.
            activity.selectItem(((TextView) ((LinearLayout) v.getParent()).findViewById(R.id.name)).getText().toString());
        } catch (Exception e) {
            // The log uses the name checkBox_OnClick, not checkBoxClick, so search logs for that
            // string.
            NonBusinessUtils.handleException(e);
            Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "checkBox_OnClick", e.getMessage());
        }
    }

    /**
     * Closes the screen without calling setResult, unlike apply_OnClick.
     */
    public void cancel_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, v);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure11(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void cancel_OnClick_aroundBody10(BestSellersSelectableListActivity activity, View v, JoinPoint joinPoint) {
        // finish comes first, so the stay and slide-out pair replaces the default exit animation.
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    static final void onCreate_aroundBody0(BestSellersSelectableListActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs the superclass setup before the layout is set.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_best_sellers_selectable_list);
        // Without extras, the activity skips to the finish at the end and shows nothing.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // If categoryList is absent this becomes null; the size call below then throws inside
            // the try, which logs the error and finishes.
            activity.m_lStringList = extras.getStringArrayList("categoryList");
            ArrayList<String> selectedItems = extras.getStringArrayList("selectedItems");
            ((TextView) activity.findViewById(R.id.filter_title)).setText(extras.getString("title", ""));
            // i indexes selectedItems in the preselection loop.
            int i = 0;
            try {
                activity.m_llListWrap = (LinearLayout) activity.findViewById(R.id.filter_list);
                int index = 0;
                while (index < activity.m_lStringList.size()) {
                    // Passing the container with attachToRoot false gives the row layout params
                    // from it and returns the row itself, which addView then attaches.
                    View row = LayoutInflater.from(activity).inflate(R.layout.selectable_list_item, activity.m_llListWrap, false);
                    ((TextView) row.findViewById(R.id.name)).setText(activity.m_lStringList.get(index));
                    activity.m_llListWrap.addView(row);
                    index++;
                }
                // Must be read before the test below, which depends on it.
                activity.m_bAllCategoriesSelected = extras.getBoolean("allCategoriesSelected");
                // Preselection is skipped when selectedItems is null, or when it holds as many
                // names as categoryList and allCategoriesSelected is false; for example, 4
                // categories, 4 names and false leave every row unchecked, while true checks all
                // four.
                if (!(selectedItems == null || (selectedItems.size() == activity.m_lStringList.size() && !activity.m_bAllCategoriesSelected))) {
                    while (i < selectedItems.size()) {
                        // selectItem toggles, so a name listed twice in selectedItems is checked
                        // and then unchecked again.
                        activity.selectItem(selectedItems.get(i));
                        i++;
                    }
                }
            } catch (Exception e) {
                // Unlike the other handlers this skips NonBusinessUtils; it logs the error and
                // closes the screen.
                Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "onCreate", e.getMessage());
                activity.finish();
            }
            // Returning here skips the finish below, which handles missing extras.
            return;
        }
        activity.finish();
    }

    static final void onBackPressed_aroundBody2(BestSellersSelectableListActivity activity, JoinPoint joinPoint) {
        // Calls the superclass back handling, then applies the same stay and slide-out pair as
        // cancel and apply.
        activity.super$onBackPressed();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Apply-button handler; its body sends the checked names back to the caller.
     */
    public void apply_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, v);
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure13(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void apply_OnClick_aroundBody12(BestSellersSelectableListActivity activity, View v, JoinPoint joinPoint) {
        try {
            // Reads checkbox states, so the result follows row order: with rows A, B, C, ticking C
            // and then A returns [A, C].
            ArrayList<String> selectedItems = activity.getSelectedItemsInOrder();
            // For example, 5 of 5 checked gives true and 4 of 5 gives false; with no rows, 0
            // equals 0 and the flag is true.
            activity.m_bAllCategoriesSelected = selectedItems.size() == activity.m_lStringList.size();
            Intent intent = new Intent();
            // Uses the same selectedItems and allCategoriesSelected keys that onCreate reads from
            // its launching Intent.
            intent.putExtra("selectedItems", selectedItems);
            intent.putExtra("allCategoriesSelected", activity.m_bAllCategoriesSelected);
            // The result is set before finish so that the caller receives it.
            activity.setResult(RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            // If this is reached before setResult, for example when m_lStringList is null, the
            // screen stays open with no result.
            NonBusinessUtils.handleException(e);
            Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "apply_OnClick", e.getMessage());
        }
    }

    /**
     * The aspect's Object result is cast back to ArrayList for the caller.
     */
    public ArrayList<String> getSelectedItemsInOrder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            return (ArrayList) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BestSellersSelectableListActivity$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final ArrayList<String> getSelectedItemsInOrder_aroundBody14(BestSellersSelectableListActivity activity, JoinPoint joinPoint) {
        // Created outside the try, so the names gathered so far are still returned if a later row
        // throws.
        ArrayList<String> selectedItems = new ArrayList();
        try {
            // Walks the rows top to bottom, so the output follows display order, not tap order.
            for (int i = 0; i < activity.m_llListWrap.getChildCount(); i++) {
                String item = ((TextView) activity.m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString();
                if (((CheckBox) activity.m_llListWrap.getChildAt(i).findViewById(R.id.checkbox)).isChecked()) {
                    selectedItems.add(item);
                }
            }
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog(BestSellersSelectableListActivity.class.getSimpleName(), "getSelectedItemsInOrder", e.getMessage());
        }
        return selectedItems;
    }

    /**
     * The cast to the type parameter T is unchecked, so the original Throwable, checked or not,
     * propagates unchanged and unwrapped; the RuntimeException return type lets callers write
     * throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge to the superclass onCreate for the static body, which cannot use super itself.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The same bridge for onBackPressed, used by onBackPressed_aroundBody2.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
