/*
 * Declares one method that passes an implementer a header String.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

public interface Brandable {
    void setBrandsHeader(String str);
}
