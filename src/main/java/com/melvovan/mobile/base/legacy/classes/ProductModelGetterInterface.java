/*
 * Exposes a list of product models, typed to any ProductModelInterface subtype.
 */
package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

public interface ProductModelGetterInterface {

    public List<? extends ProductModelInterface> getProductModelList();
}
