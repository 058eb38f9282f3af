/*
 * Adds fast-scroll section indexing to the selectable list, keyed by the upper-cased first letter
 * of each item's name. The constructor builds, once, a per-item letter list and a list of distinct
 * letters, and the SectionIndexer methods map between the two with indexOf. Because both lists are
 * built only in the constructor, items added later are not indexed.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.widget.SectionIndexer;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectableListAdapterWithSectionIndexer extends SelectableListAdapter implements SectionIndexer{
    /**
     * One letter per item, in list order; for names "apple", "Banana", "avocado" it is [A, B, A].
     */
    private List<String> mAlphaNameList = new ArrayList<>();
    private ArrayList<SelectableItemModel> mList;
    /**
     * Distinct letters in order of first appearance, [A, B] for the example above; sections are
     * alphabetical only if the list is sorted.
     */
    private ArrayList<String> mSections = new ArrayList<>();

    public SelectableListAdapterWithSectionIndexer(Context context, int layoutResourceId,
                                            ArrayList<SelectableItemModel> list) {
        super(context, layoutResourceId, list);
        this.mList = list;
        for (int i = 0; i < this.mList.size(); i++){
            try {
                String catName = this.mList.get(i).getName();
                // Locale.US upper-casing is stable regardless of device locale; an empty or null
                // name throws, is logged, and gets an empty-letter entry so later letters keep
                // their positions.
                String catFirstChar = catName.substring(0, 1).toUpperCase(Locale.US);
                mAlphaNameList.add(catFirstChar);
                if (!mSections.contains(catFirstChar)) {
                    mSections.add(catFirstChar);
                }
            } catch (Exception e) {
                Utils.setLog("MultiSelectableListAdapter", "MultiSelectableListAdapter()", e.getMessage());
                mAlphaNameList.add("");
                if (!mSections.contains("")) {
                    mSections.add("");
                }
            }
        }
    }

    /**
     * Returns the first item with the section's letter: section 1 gives indexOf("B") = 1. Section
     * 0 and out-of-range values return 0, which for section 0 matches its first item because its
     * letter comes from item 0.
     */
    @Override
    public int getPositionForSection(int section) {
        try {
            if (section > 0 && section < mSections.size()){
                return mAlphaNameList.indexOf(mSections.get(section));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPositionForSection", e, "Commons");
        }
        return 0;
    }

    /**
     * Returns the section of the item's letter: position 2 ("avocado") gives indexOf("A") = 0.
     * Position 0 and out-of-range values return 0.
     */
    @Override
    public int getSectionForPosition(int position) {
        try {
            if (position > 0 && position < mAlphaNameList.size()){
                return mSections.indexOf(mAlphaNameList.get(position));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSectionForPosition", e, "Commons");
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        try {
            return mSections.toArray();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSections", e, "Commons");
        }
        return null;
    }

    public ArrayList<SelectableItemModel> getList() {
        try {
            return mList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getList", e, "Commons");
        }
        return null;
    }
}
