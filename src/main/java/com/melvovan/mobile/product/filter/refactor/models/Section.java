package com.melvovan.mobile.product.filter.refactor.models;

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType;

import java.util.Map;

/**
 * One row in the filter tree. The group-state members belong to rows that can expand and show
 * more. Declared with Java accessors so Kotlin code reads and writes them as properties
 * (section.name, section.isSelected = true).
 */
public interface Section {
    GroupSection getParent();
    boolean isSelected();
    void setSelected(boolean isSelected);
    String getName();
    void setName(String name);
    String getFName();
    void setFName(String fName);
    String getId();
    void putExtra(String key, Object value);
    Map<String, Object> getExtras();
    ViewType getViewType();
    GroupSection getTopLeveSection();
    boolean isTopSection();

    /**
     * Expand, show-more and visibility are kept per row, and assemble rebuilds from that state.
     */
    boolean isGroupExpanded();
    void setGroupExpanded(boolean isGroupExpanded);
    boolean isGroupShowMore();
    void setGroupShowMore(boolean isGroupShowMore);
    boolean isVisible();
    void setVisible(boolean isVisible);
    void assemble();
}
