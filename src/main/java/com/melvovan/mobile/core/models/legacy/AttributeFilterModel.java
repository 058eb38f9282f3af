/*
 * Builds one filter entry in one of two ways. From an AttributeListJsonModel it creates one
 * selectable item per filter; from a single FilterFlag it creates one item. In both cases an item
 * is marked selected when its query-string value appears in the passed list. The model can be
 * parcelled: writeToParcel and the Parcel constructor move the name, the query type and the item
 * list in the same order. Accessors catch exceptions, report them to HandleExceptionUtils, and
 * return null.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.List;

public class AttributeFilterModel implements Parcelable{

    private String m_sAttributeName;
    /**
     * Set only by the FilterFlag constructor and by unparcelling; the AttributeListJsonModel
     * constructor leaves it null.
     */
    private String m_sQsType;
    private ArrayList<SelectableItemModel> m_lSelectableFilterItems;

    /**
     * jsonModel, its filter list and lQsValues must all be non-null, because the loop and the
     * contains call dereference them. Example: qs values ["red"] against filters red and blue give
     * two items, with only red selected.
     */
    public AttributeFilterModel(AttributeListJsonModel jsonModel, List<String> lQsValues)
    {
        m_sAttributeName = jsonModel.getDisplayName();
        m_lSelectableFilterItems = new ArrayList<>();
        for(FilterJsonModel filter : jsonModel.getFilterJsonModel())
        {
            SelectableItemModel item = new SelectableItemModel(filter.getQsValue(), filter.getDisplayName(), filter.getCount());
            // contains compares with equals, so matching is exact and case-sensitive.
            if(lQsValues.contains(filter.getQsValue()))
            {
                item.setSelected(true);
            }
            m_lSelectableFilterItems.add(item);
        }
    }

    public AttributeFilterModel(FilterFlag filterFlag,  List<String> lQsValues)
    {
        m_sAttributeName = filterFlag.getName();
        m_lSelectableFilterItems = new ArrayList<>();
        // A null product quantity becomes a count of -1; the trailing true picks a different
        // SelectableItemModel constructor from the one the JSON path uses.
        SelectableItemModel item = new SelectableItemModel(filterFlag.getQueryParam(), filterFlag.getName(), filterFlag.getProdQty() != null ? filterFlag.getProdQty()  : -1, true);
        if(lQsValues.contains(filterFlag.getQueryParam()))
        {
            item.setSelected(true);
        }
        // The query parameter serves as both the item's value and the qs type.
        m_sQsType = filterFlag.getQueryParam();
        m_lSelectableFilterItems.add(item);
    }

    public String getAttributeName() {
        try {
            return m_sAttributeName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAttributeName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public String getQsType() {
        try {
            return m_sQsType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQsType", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public ArrayList<SelectableItemModel> getSelectableFilterItems() {
        try {
            return m_lSelectableFilterItems;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSelectableFilterItems", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Replaces the whole list with the caller's list itself, without copying it.
     */
    public void setSelectableFilterItems(ArrayList<SelectableItemModel> m_lSelectableFilterItems) {
        try {
            this.m_lSelectableFilterItems = m_lSelectableFilterItems;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSelectableFilterItems", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Reads in the order writeToParcel writes: name, qs type, then list; the class loader lets
     * readArrayList rebuild the SelectableItemModel entries.
     */
    public AttributeFilterModel(Parcel in) {
        m_sAttributeName = in.readString();
        m_sQsType = in.readString();
        m_lSelectableFilterItems = in.readArrayList(SelectableItemModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(m_sAttributeName);
            dest.writeString(m_sQsType);
            // writeList writes each element with writeValue, so every item must be a type Parcel
            // can write, such as a Parcelable.
            dest.writeList(m_lSelectableFilterItems);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel returns null instead of throwing when the Parcel constructor fails.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AttributeFilterModel createFromParcel(Parcel in) {
            try {
                return new AttributeFilterModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        public AttributeFilterModel[] newArray(int size) {
            try {
                return new AttributeFilterModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };
}
