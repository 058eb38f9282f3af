/*
 * Starred variant of the selectable list screen. It keeps all of SelectableListActivity's behavior
 * and replaces only the section-indexer adapter factory. When the "showSectionIndexer" extra is
 * true, onCreate gets a SelectableStarredListAdapterWithSectionIndexer. Otherwise it uses the
 * parent's plain adapter.
 */
package com.melvovan.mobile.product.reviewkt;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableListAdapter;
import com.melvovan.mobile.commons.views.customview.legacy.SelectableStarredListAdapterWithSectionIndexer;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;
import com.melvovan.mobile.product.R;

import java.util.ArrayList;

public class SelectableStarredListActivity extends SelectableListActivity {
    @Override
    public SelectableListAdapter getSelectableAdapterWithSectionIndexer(final Context activity, final ArrayList<SelectableItemModel> list){
        try {
            return new SelectableStarredListAdapterWithSectionIndexer(
                    activity, R.layout.selectable_list_item, list);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSelectableAdapterWithSectionIndexer", e, "Product");
        }
        // Like the parent factory, it returns null on failure, leaving the list without an
        // adapter.
        return null;
    }

}
