/*
 * Declares the contract for a sort-and-filter state: the available options for each filter facet,
 * the user's selections for each, price and rating bounds, sort order, currency formatting, a URL
 * and a special type. Implementations must also provide setDefault, a toMap conversion to string
 * pairs, and applyFromInterface, which accepts another instance of the same interface. The
 * constants give shared starting values for the price bounds and the minimum rating.
 */
package com.melvovan.mobile.core.models.legacy;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SortFilterModelInterface {
    /**
     * These are implicitly public static final and shared by all implementations; the default
     * maximum (-1) is lower than the default minimum (0).
     */
    int DEFAULT_MAX_PRICE = -1;
    int DEFAULT_MIN_PRICE = 0;
    int DEFAULT_MIN_RATING_VALUE = 0;

    void setDefault() ;

    ProductInfoJsonModel getProductInfoJsonModel();

    void setProductInfoJsonModel(ProductInfoJsonModel productInfoJsonModel);

    List<SortFilterBrandListJsonModel> getBrandListJsonModelList();

    void setBrandListJsonModelList(List<SortFilterBrandListJsonModel> brandListJsonModelList);

    List<AttributeListJsonModel> getAttributeListJsonModelList();

    void setAttributeListJsonModelList(List<AttributeListJsonModel> attributeListJsonModelList);

    List<SortFilterWeightListJsonModel> getWeightListJsonModelList();

    void setWeightListJsonModelList(List<SortFilterWeightListJsonModel> weightListJsonModelList);

    List<SortFilterHtListJsonModel> getHealthTopicListJsonModelList();

    void setHealthTopicListJsonModelList(List<SortFilterHtListJsonModel> healthTopicListJsonModelList);

    List<SortFilterSpecialtyListJsonModel> getSpecialtyListJsonModelList();

    void setSpecialtyListJsonModelList(List<SortFilterSpecialtyListJsonModel> specialtyListJsonModelList);

    List<CategoryListJsonModel> getCategoryListJsonModelList();

    void setCategoryListJsonModelList(List<CategoryListJsonModel> categoryListJsonModelList);

    int getMinimumPrice();

    void setMinimumPrice(int minimumPrice);

    int getMaximumPrice();

    void setMaximumPrice(int maximumPrice);

    int getMinimumRatingValue();

    void setMinimumRatingValue(int minimumRatingValue);

    /**
     * Declared separately from getMinimumPrice and getMaximumPrice, so an implementation keeps two
     * distinct pairs of price values.
     */
    int getPriceFilterMinimum();

    void setPriceFilterMinimum(int priceFilterMinimum);

    int getPriceFilterMaximum();

    void setPriceFilterMaximum(int priceFilterMaximum);

    /**
     * Most selections are Sets, which hold each value at most once; the attribute and filter-flag
     * selections are Lists, which keep order and allow duplicates.
     */
    Set<String> getSelectedBrandList();

    void setSelectedBrandList(Set<String> selectedBrandList);

    List<String> getSelectedAttributeList();

    void setSelectedAttributeList(List<String> selectedAttributeList);

    Set<String> getSelectedWeightList();

    void setSelectedWeightList(Set<String> selectedWeightList);

    Set<String> getSelectedHealthTopicsList();

    void setSelectedHealthTopicsList(Set<String> selectedHealthTopicsList);

    Set<String> getSelectedDiscountsList();

    void setSelectedDiscountsList(Set<String> selectedDiscountsList);

    Set<String> getSelectedCategoryList();

    void setSelectedCategoryList(Set<String> selectedCategoryList);

    int getSortBy();

    void setSortBy(int sortBy);

    String getCurrencySymbol();

    void setCurrencySymbol(String currencySymbol);

    String getCurrencyCode();

    void setCurrencyCode(String currencyCode);

    boolean isCurrencySymbolOnLeft();

    void setCurrencySymbolOnLeft(boolean currencySymbolOnLeft);

    String getUrl();

    void setUrl(String url);

    String getSpecialType();

    void setSpecialType(String specialType);

    List<SortOption> getSortOptions();

    void setSortOptions(List<SortOption> sortOptions);

    Set<String> getSelectedSpecialtyFilterList();

    void setSelectedSpecialtyFilterList(Set<String> selectedSpecialtyFilterList);

    Map<String, String> toMap();

    List<FilterFlag> getFilterFlagList();

    void setFilterFlagList(List<FilterFlag> filterFlagList);

    /**
     * Takes any object of this interface type, so any implementation can be passed in, not only
     * the receiver's own class.
     */
    void applyFromInterface(SortFilterModelInterface sortFilterModelInterface);

    List<String> getSelectedFilterFlagList();

    void setSelectedFilterFlagList(List<String> selectedFilterFlagModelList);
}
