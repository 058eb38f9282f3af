package com.melvovan.mobile.content.catalog.legacy.catalog;

/**
 * This interface must be implemented by products list views
 */
public interface ProductListView {

	/**
	 * set the product count
	 */
	void setProductCount(final String newCount);

	/**
	 * set the list's title
	 */
	void setListTitle(final String title);
}
