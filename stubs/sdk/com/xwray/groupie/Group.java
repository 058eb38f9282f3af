// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;


/** A group of items, to be used in an adapter. */
public interface Group {
    int getItemCount();

    
    Item getItem(int position);

    /** Position of the item within this group, or -1 when it is not in it. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
