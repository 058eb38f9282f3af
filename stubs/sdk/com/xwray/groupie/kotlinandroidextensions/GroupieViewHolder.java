// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

/** View holder of the synthetic-view items; containerView is the row's root view. */
public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {
    private final View containerView;

    public GroupieViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    
    public View getContainerView() {
        return containerView;
    }
}
