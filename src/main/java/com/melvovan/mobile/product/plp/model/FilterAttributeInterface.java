/*
 * Declares the contract for an object that holds product-list filter options. Each filter facet is
 * a list of SelectableItemModel with a matching setter and getter. Beside the facets it carries a
 * list of AttributeFilterModel entries, integer price bounds and an integer rating. The interface
 * sets no rules on null, ordering or copying of the lists, so callers must follow whatever the
 * implementing class does.
 */
package com.melvovan.mobile.product.plp.model;

import com.melvovan.mobile.core.models.legacy.AttributeFilterModel;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;

import java.util.ArrayList;

public interface FilterAttributeInterface {
    void setBrandList(ArrayList<SelectableItemModel> brand);

    void setHealthTopicsList(ArrayList<SelectableItemModel> healthTopic);

    void setSpecialtyFilterList(ArrayList<SelectableItemModel> specialty);

    void setSubcategoryList(ArrayList<SelectableItemModel> subcategory);

    void setPriceFilterList(ArrayList<SelectableItemModel> price);

    void setWeightList(ArrayList<SelectableItemModel> weight);

    void setDiscountsList(ArrayList<SelectableItemModel> discounts);

    ArrayList<SelectableItemModel> getBrandList();

    ArrayList<SelectableItemModel> getHealthTopicsList();

    ArrayList<SelectableItemModel> getSpecialtyFilterList();

    /**
     * return weight as a SelectableItemModel list
     */
    ArrayList<SelectableItemModel> getWeightList();

    /**
     * return price as a SelectableItemModel list
     */
    ArrayList<SelectableItemModel> getPriceFilterList();

    /**
     * Shipping saver options use the same SelectableItemModel list shape as the other facets, so
     * UI code can treat every facet alike.
     */
    void setShippingSaverList(ArrayList<SelectableItemModel> list);

    ArrayList<SelectableItemModel> getShippingSaverList();

    ArrayList<SelectableItemModel> getSubcategoryList();

    ArrayList<SelectableItemModel> getDiscountsList();

    /**
     * Get List of AttributeFilterModel
     *
     * @return the list of all attributes
     */
    ArrayList<AttributeFilterModel> getAttributeList();

    /**
     * setting the attribute list
     *
     * @param list - attribute list
     */
    void setAttributeList(ArrayList<AttributeFilterModel> list);

    /**
     * The price bounds are write-only here; the interface has no getter for min or max price, so
     * reading them needs the implementing class.
     */
    void setMinPrice(int minPrice);

    void setMaxPrice(int maxPrice);

    /**
     * Rating is a plain int with no range set by the interface.
     */
    int getRating();

    void setRating(int rating);
}
