/*
 * Implemented by classes that add a product model to the wishlist with the given id.
 */
package com.melvovan.classes;

import com.melvovan.models.ProductModelInterface;

public interface Wishlistable
{
	public void addToWishList(ProductModelInterface barcodeProdModel, String wishlistId);
}
