/*
 * Declares one contract for reading and replacing every filter selection: a rating, a list of
 * AttributeFilterModel and several SelectableItemModel lists. Each list has a getter. Min and max
 * price have only int setters, and no getters are declared for them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.core.models.legacy.AttributeFilterModel;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

public interface FilterAttributeInterface {
    int getRating();

    ArrayList<AttributeFilterModel> getAttributeList();

    ArrayList<SelectableItemModel> getBrandList();

    ArrayList<SelectableItemModel> getSubcategoryList();

    ArrayList<SelectableItemModel> getWeightList();

    ArrayList<SelectableItemModel> getDiscountsList();

    ArrayList<SelectableItemModel> getHealthTopicsList();

    ArrayList<SelectableItemModel> getPriceFilterList();

    ArrayList<SelectableItemModel> getShippingSaverList();

    ArrayList<SelectableItemModel> getSpecialtyFilterList();

    /**
     * Rating is a plain int; the interface sets no range on it.
     */
    void setRating(int rating);

    /**
     * Both price bounds are ints, and the interface sets no rule on how min and max relate.
     */
    void setMinPrice(int minPrice);

    void setMaxPrice(int maxPrice);

    /**
     * Each setter takes a whole ArrayList, so it replaces a selection rather than merging into it.
     */
    void setAttributeList(ArrayList<AttributeFilterModel> attributeList);

    void setBrandList(ArrayList<SelectableItemModel> brandList);

    void setSubcategoryList(ArrayList<SelectableItemModel> subcategoryList);

    void setWeightList(ArrayList<SelectableItemModel> weightList);

    void setDiscountsList(ArrayList<SelectableItemModel> discountsList);

    void setHealthTopicsList(ArrayList<SelectableItemModel> healthTopicsList);

    void setShippingSaverList(ArrayList<SelectableItemModel> shippingSaverList);

    void setSpecialtyFilterList(ArrayList<SelectableItemModel> specialtyFilterList);
}
