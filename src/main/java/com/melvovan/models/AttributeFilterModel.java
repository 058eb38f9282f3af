/*
 * Holds one filter attribute: a display name, a query-string type and a list of selectable values.
 * It is built from a JSON object and can be passed between Android components as a Parcelable.
 * init turns each filterList entry into a SelectableItemModel and marks the entries whose qsValue
 * is in the caller's list of selected ids. The Parcel constructor reads fields in the order
 * writeToParcel writes them: name, qsType, then the list.
 */
package com.melvovan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttributeFilterModel implements Parcelable {

    private String m_sAttributeName = null;
    private String m_sQsType = null;
    private ArrayList<SelectableItemModel> m_lSelectableFilterItems = null;

    /**
     * The reads must match writeToParcel's order exactly, or values land in the wrong fields. The
     * class loader lets the list's SelectableItemModel elements be rebuilt.
     */
    public AttributeFilterModel(Parcel in) {
        m_sAttributeName = in.readString();
        m_sQsType = in.readString();
        m_lSelectableFilterItems = in.readArrayList(SelectableItemModel.class.getClassLoader());
    }

    public AttributeFilterModel(JSONObject jsonObj,
                                ArrayList<String> selectedAttList) {

        init(jsonObj, selectedAttList);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator() {
        @Override
        public AttributeFilterModel createFromParcel(Parcel source) {
            return new AttributeFilterModel(source);
        }

        @Override
        public AttributeFilterModel[] newArray(int size) {
            return new AttributeFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_sAttributeName);
        dest.writeString(m_sQsType);
        dest.writeList(m_lSelectableFilterItems);
    }

    /**
     * Name and qsType are set first. A missing or non-array filterList makes getJSONArray throw
     * before the new list is made, so m_lSelectableFilterItems keeps its earlier value, which is
     * null on first use. If an error happens partway through the loop, the items already added
     * stay in the list. Errors go to Utils and are not rethrown.
     */
    public void init(JSONObject jsonObj, ArrayList<String> selectedAttList) {
        try {
            this.setAttributeName(jsonObj.optString("displayName"));
            this.setQsType(jsonObj.optString("qsType"));
            JSONArray filterList = jsonObj.getJSONArray("filterList");
            m_lSelectableFilterItems = new ArrayList<>();
            for (int i = 0; i < filterList.length(); i++) {
                String filterId = filterList.getJSONObject(i).optString(
                        "qsValue");

                String filterName = filterList.getJSONObject(i).optString(
                        "displayName");

                // optInt gives 0 when an entry has no count.
                int count = filterList.getJSONObject(i).optInt("count");

                SelectableItemModel item = new SelectableItemModel(filterId, filterName, count);

                // Matching uses the filter's qsValue and String equality. A null selectedAttList
                // skips the marking step entirely.
                if (selectedAttList != null) {
                    if (selectedAttList.contains(filterId)) {
                        item.setSelected(true);
                    }
                }

                m_lSelectableFilterItems.add(item);
            }

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("AttributeFilterModel", "init", ex.getMessage());
        }
    }

    public String getAttributeName() {
        return m_sAttributeName;
    }

    public String getQsType() {
        return m_sQsType;
    }

    public ArrayList<SelectableItemModel> getSelectableFilterItems() {
        return m_lSelectableFilterItems;
    }

    public void setAttributeName(String sValue) {
        m_sAttributeName = sValue;
    }

    public void setQsType(String sValue) {
        m_sQsType = sValue;
    }

    public void setSelectableFilterItems(ArrayList<SelectableItemModel> lValue) {
        m_lSelectableFilterItems = lValue;
    }
}
