package com.melvovan.mobile.product.filter.refactor.models;

import java.util.List;

/**
 * A Section that owns children and exposes a flattened list of visible rows, plus an optional
 * header and footer.
 */
public interface GroupSection extends Section {

    void filter(String query);

    List<Section> getChildren();

    void setChildren(List<Section> children);

    /**
     * The list is mutable, so callers can change the rows directly.
     */
    List<Section> getVisibleChildren();

    GroupSection getHeader();

    Section getFooter();

    Section getLastVisibleChild();

    Section getFirstVisibleChild();

    Section getVisibleChild(int index);

    String getQuery();
}
