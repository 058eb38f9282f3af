/*
 * Shows a list of SelectableItemModel items passed in the "list" extra and lets the user change
 * their selection before confirming. onCreate sets up the title, optional subtitle, choice mode
 * and one of two adapters built from mList. Checkbox and row clicks toggle items inside mList and
 * refresh the adapter. Continue returns that same list, with its changed states, under "list" with
 * RESULT_OK. Cancel returns RESULT_CANCELED with no list. In single-selection mode a click also
 * clears every other item.
 */
package com.melvovan.mobile.product.reviewkt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapterWithSectionIndexer;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;
import com.melvovan.mobile.product.R;

import java.util.ArrayList;

/**
 * Activity that receive list of selected items and view them , the user can unselect item and click continue.
 */
public class SelectableListActivity extends BaseActivity {
    /**
     * Items shown and edited; the adapter is built from it, and the continue result sends it back.
     */
    private ArrayList<SelectableItemModel> mList=null;
    private SelectableListAdapter mAdapter=null;
    /**
     * Read from the "singleSelection" extra, default false; it controls both the ListView choice
     * mode and the clearing in checkBoxClick.
     */
    private boolean isSingleSelectable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_selectable_list);

            Bundle extras = getIntent().getExtras();
            // Without extras or without a "list" entry, the activity logs the cause and finishes;
            // the return stops the rest of onCreate from running on a null list.
            if (extras == null || extras.getParcelableArrayList("list") == null) {
                String message = extras == null ? "start SelectableListActivity but intent extras = null" : "start SelectableListActivity but intent extras.list = null";
                Utils.setLog(getClass().getSimpleName(), "onCreate", message);
                finish();
                return;
            }

			/* init views and list */
            String title = extras.getString("title", "");
            ((TextView)findViewById(R.id.title)).setText(title);
            // The subtitle is made visible only when "showSubtitle" is true; otherwise it keeps
            // its layout visibility.
            if(extras.getBoolean("showSubtitle"))
                findViewById(R.id.subtitle).setVisibility(View.VISIBLE);
            isSingleSelectable = extras.getBoolean("singleSelection", false);
            mList = extras.getParcelableArrayList("list");

            // List setup failures are reported and logged here, so the activity stays open with
            // its title even if the list cannot be shown.
            try {
                ListView listView=(ListView)findViewById(R.id.list);
                if(isSingleSelectable)
                     listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                listView.setFastScrollEnabled(true);

                /* init adapter */
                boolean showSectionIndexer=extras.getBoolean("showSectionIndexer");
                // The section-indexer adapter comes from an overridable factory, so subclasses can
                // swap the adapter type without changing onCreate.
                if(showSectionIndexer) mAdapter=getSelectableAdapterWithSectionIndexer(this, mList);
                else mAdapter=getSelectableAdapter();

                listView.setAdapter(mAdapter);
            } catch (Exception e) {
                /* notify crash analytic and log */
                NonBusinessUtils.handleException(e);
                Utils.setLog("FilterSelectableMultiListActivity", "onCreate", e.getMessage());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Product");
        }

    }


    public SelectableListAdapter getSelectableAdapterWithSectionIndexer(final Context activity, final ArrayList<SelectableItemModel> list){
        try {
        return new SelectableListAdapterWithSectionIndexer(
                activity, R.layout.selectable_list_item, list);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSelectableAdapterWithSectionIndexer", e, "Product");
        }
        // On failure the factory returns null, which leaves the ListView with no adapter.
        return null;
    }

    public SelectableListAdapter getSelectableAdapter(){
        try {
            return new SelectableListAdapter(this, R.layout.selectable_list_item,
                    mList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSelectableAdapter", e, "Product");
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

            // The exit animation is set after super.onBackPressed so the closing activity slides
            // out to the right.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product");
        }
    }

    /**
     * Called when clicking on check Checkbox
     *
     * @param clickedView
     */
    public void checkBoxClick(View clickedView) {
        try {
            // The clicked view's tag must hold the item ID; a null tag throws here and is logged
            // by the catch.
            String clickedID=clickedView.getTag().toString();
            // In multi-select mode the first matching item is toggled and the loop stops. In
            // single-select mode the loop visits every item, toggling the match and clearing the
            // rest. For example, with A, B, C where B is selected, clicking C clears A and B and
            // selects C. Clicking B again deselects it, leaving nothing selected.
            for(int i=0;i<mList.size();i++){
                if(mList.get(i).getID().equals(clickedID)){
                    mList.get(i).toggle();
                    if (!isSingleSelectable)
                        break;
                } else if(isSingleSelectable)
                        mList.get(i).setSelected(false);
            }
            // The adapter is refreshed once, after all item states have changed.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            try {
                /* notify crash analytic and log */
                NonBusinessUtils.handleException(e);
                Utils.setLog(getClass().getSimpleName(), "checkBox_OnClick", e.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("checkBoxClick", ex, "Product");
            }
        }
    }

    /**
     * Called when clicking on row
     * @param row
     */
    public void rowOnClick(View row){
        try {
            CheckBox checkbox=(CheckBox)row.findViewById(R.id.checkbox);
            // The checkbox is flipped here, then passed on as the clicked view, so the checkbox
            // itself must carry the item ID tag.
            checkbox.setChecked(!checkbox.isChecked());
            checkBoxClick(checkbox);
        } catch (Exception e) {
            try {
                /* notify crash analytic and log */
                NonBusinessUtils.handleException(e);
                Utils.setLog(getClass().getSimpleName(), "rowOnClick", e.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("rowOnClick", ex, "Product");
            }
        }
    }

    /**
     * Called when clicking on continue button
     *
     * @param continueButton
     */
    public void continue_OnClick(View continueButton) {
        try {
            Intent resultIntent = new Intent();
            // The result is the edited mList, so the caller gets every item with its current
            // selected state, not just the selected ones.
            resultIntent.putParcelableArrayListExtra("list", mList);
            setResult(RESULT_OK, resultIntent);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } catch (Exception e) {
            try {
                /* notify crash analytic and log */
                NonBusinessUtils.handleException(e);
                Utils.setLog(getClass().getSimpleName(), "continueOnClick", e.getMessage());
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("continue_OnClick", ex, "Product");
            }
        }
    }

    /**
     * Called when clicking on cancle button
     *
     * @param cancelButton
     */
    public void cancel_OnClick(View cancelButton){
        try {
            Intent resultIntent = new Intent();
            // The cancel result carries no list, so the caller gets no selection changes back.
            setResult(RESULT_CANCELED, resultIntent);
            finish();
            // Cancel slides out to the bottom, while continue and back slide out to the right.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("cancel_OnClick", e, "Product");
        }
    }

}
