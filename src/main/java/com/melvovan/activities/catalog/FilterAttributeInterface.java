/*
 * Setters that a filter screen implements to receive attribute, brand and subcategory lists, a
 * rating and a min and max price; the rating is the one value read back.
 */
package com.melvovan.activities.catalog;

import com.melvovan.models.AttributeFilterModel;
import com.melvovan.models.SelectableItemModel;

import java.util.ArrayList;

public interface FilterAttributeInterface {

	public void setAttributeList(ArrayList<AttributeFilterModel> attributeFilterList);
	
	public void setBrandList(ArrayList<SelectableItemModel> brandList);
	
	public void setSubcategoryList(ArrayList<SelectableItemModel> subcategoryList);
	
	public void setRating(int rating);
	
	public void setMinPrice(int minPrice);
	
	public void setMaxPrice(int maxPrice);
	
	public int getRating();
}
