/*
 * Category picker for the best-seller screen: builds one checkbox row per category name it is
 * given, pre-checks the incoming selection and returns the checked names. Checkbox state lives in
 * the row views, and selectItem toggles a row's box by name while keeping m_lSelectedCategories in
 * step. Apply reads the boxes back in row order and returns them, with an all-selected flag, as
 * RESULT_OK. Cancel, back and setup failures finish without setting a result.
 */
package com.melvovan.activities.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BestSellersSelectableListActivity extends BaseActivity {

    /**
     * Category names in the caller's order; row i shows entry i.
     */
    private List<String> m_lStringList = new ArrayList<>();
    private LinearLayout m_llListWrap = null;

    /**
     * Names toggled on, in click order; apply builds its result from the checkboxes instead.
     */
    private ArrayList<String> m_lSelectedCategories = new ArrayList<>();
    private boolean m_bAllCategoriesSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_best_sellers_selectable_list);

        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getStringArrayList returns null when the key is absent; the loop below then throws,
            // and the catch finishes the screen.
            m_lStringList = extras.getStringArrayList("categoryList");
            List<String> selectedItem = extras.getStringArrayList("selectedItems");
            String title = extras.getString("title", "");
            ((TextView) findViewById(R.id.filter_title)).setText(title);
            try {
                m_llListWrap = (LinearLayout) findViewById(R.id.filter_list);
                for (int i = 0; i < m_lStringList.size(); i++) {
                    View row = new View(getBaseContext());
                    row = LayoutInflater.from(getBaseContext()).inflate(R.layout.selectable_list_item, m_llListWrap, false);
                    ((TextView) row.findViewById(R.id.name)).setText(m_lStringList.get(i));
                    m_llListWrap.addView(row);
                }

                m_bAllCategoriesSelected = extras.getBoolean("allCategoriesSelected");
                // When every category is selected but the flag is false, which is the state after
                // getProdList filled in its default selection, no box is checked. Example with 3
                // names: 3 selected and flag false means nothing is checked; 2 selected means
                // those 2 are checked.
                if(selectedItem != null && (selectedItem.size() != m_lStringList.size() || m_bAllCategoriesSelected)){
                    for (int i = 0; i < selectedItem.size(); i++) {
                        selectItem(selectedItem.get(i));
                    }
                }
            } catch (Exception e) {
                Utils.setLog("BestSellersSelectableListActivity", "onCreate", e.getMessage());
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * SELECT ITEM
     *
     * @param item
     */
    private void selectItem(String item) {
        try {
            // Every row whose label equals item is toggled, so rows with duplicate names flip
            // together.
            for (int i = 0; i < m_llListWrap.getChildCount(); i++) {
                String tmp = ((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString();
                CheckBox chkBox = (CheckBox) m_llListWrap.getChildAt(i).findViewById(R.id.checkbox);
                if ((tmp.equals(item)) && (!chkBox.isChecked())) {
                    chkBox.setChecked(true);
                    m_lSelectedCategories.add(((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString());
                } else if ((tmp.equals(item)) && chkBox.isChecked()) {
                    chkBox.setChecked(false);
                    m_lSelectedCategories.remove(((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString());
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellersSelectableListActivity", "selectItem", ex.getMessage());
        }
    }

    /**
     * ROW_ON_CLICK
     *
     * @param v
     */
    public void row_OnClick(View v) {
        // Trace from unchecked: this flip checks the box, checkBoxClick flips it back, then
        // selectItem checks it and records the name, so one row tap is one toggle.
        try {
            View checkBox = v.findViewById(R.id.checkbox);
            ((CheckBox) checkBox).setChecked(!((CheckBox) checkBox).isChecked());
            checkBoxClick(checkBox);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellersSelectableListActivity", "row_OnClick", ex.getMessage());
        }
    }

    /**
     * CHECKBOX_ON_CLICK
     *
     * @param v
     */
    public void checkBoxClick(View v) {
        try {
            ((CheckBox) v).setChecked(!((CheckBox) v).isChecked());
            String selectedItem = ((TextView) ((LinearLayout) v.getParent()).findViewById(R.id.name)).getText().toString();
            selectItem(selectedItem);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellersSelectableListActivity", "checkBox_OnClick", ex.getMessage());
        }
    }

    /**
     * CANCEL_ON_CLICK
     *
     * @param v
     */
    public void cancel_OnClick(View v) {
        // Finishing without setResult reports RESULT_CANCELED, so the caller keeps its selection.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * APPLY_ON_CLICK
     *
     * @param v
     */
    public void apply_OnClick(View v) {
        try {
            ArrayList<String> orderedList = getSelectedItemsInOrder();
            // Example: with 4 names, all 4 checked gives true; 0 checked gives false and an empty
            // list, which the best-seller screen treats as every category.
            if (orderedList.size() == m_lStringList.size()) {
                m_bAllCategoriesSelected = true;
            }else{
                m_bAllCategoriesSelected = false;
            }
            Intent intent = new Intent();
            intent.putExtra("selectedItems", orderedList);
            intent.putExtra("allCategoriesSelected", m_bAllCategoriesSelected);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellersSelectableListActivity", "apply_OnClick", ex.getMessage());
        }
    }

    /**
     * Get the selected items in the order of the list
     *
     * @return selectedItemsInOrder
     */
    public ArrayList<String> getSelectedItemsInOrder() {
        // The order follows the rows, not the click order; on an error the names gathered so far
        // are returned.
        ArrayList<String> selectedItemsInOrder = new ArrayList<>();

        try {
            for (int i = 0; i < m_llListWrap.getChildCount(); i++) {
                String categoryName = ((TextView) m_llListWrap.getChildAt(i).findViewById(R.id.name)).getText().toString();
                CheckBox chkBox = (CheckBox) m_llListWrap.getChildAt(i).findViewById(R.id.checkbox);
                if (chkBox.isChecked()) {
                    selectedItemsInOrder.add(categoryName);
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellersSelectableListActivity", "getSelectedItemsInOrder", ex.getMessage());
        }

        return selectedItemsInOrder;
    }

}
