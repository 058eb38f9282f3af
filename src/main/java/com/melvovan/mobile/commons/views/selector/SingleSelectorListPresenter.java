/*
 * Holds the selectable items for a SelectorContract.View: initData hands the whole list to the
 * view, and applyClick turns a chosen id and name into a result Intent for the view.
 */
package com.melvovan.mobile.commons.views.selector;

import android.content.Intent;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.SelectableModel;

import java.util.ArrayList;

public class SingleSelectorListPresenter implements SelectorContract.Presenter {
    /**
     * Sentinel id meaning no selection; the fragment starts its selectedId at this value.
     */
    public static final int DEFAULT = -99;
    private ArrayList<SelectableModel> items;
    private SelectorContract.View selectorView;
    public SingleSelectorListPresenter (SelectorContract.View selectorView, ArrayList<SelectableModel> items){
        this.selectorView = selectorView;
        this.items = items;
    }

    @Override
    public void initData() {
        try {
            selectorView.addItems(items);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initData", e, "Commons");
        }
    }

    @Override
    public void applyClick(int selectedId, String name) {
        try {
            // A DEFAULT id means no row was clicked, so no Intent is built; otherwise the id goes
            // under "catID" and the name under "name".
            if (selectedId != DEFAULT) {
                Intent intent = new Intent();
                intent.putExtra("catID", selectedId);
                intent.putExtra("name", name);
                selectorView.setResult(intent);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("applyClick", e, "Commons");
        }
    }

}
