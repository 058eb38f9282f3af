/*
 * Receives the trimmed keyword that SearchView.executeSearch submits.
 */
package com.melvovan.mobile.content.search;

public interface Searchable {
    void search(String searchKeyword);
}
