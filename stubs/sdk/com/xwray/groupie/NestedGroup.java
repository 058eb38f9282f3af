// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;

import androidx.annotation.CallSuper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A group of groups; positions are flattened over its children. */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public abstract int getGroupCount();

    
    public abstract Group getGroup(int position);

    public abstract int getPosition(Group group);
    @Override
    public int getItemCount() {
        int size = 0;
        for (int i = 0; i < getGroupCount(); i++) size += getGroup(i).getItemCount();
        return size;
    }

    protected int getItemCountBeforeGroup(Group group) {
        int groupIndex = getPosition(group);
        return getItemCountBeforeGroup(groupIndex);
    }

    protected int getItemCountBeforeGroup(int groupIndex) {
        int size = 0;
        for (int i = 0; i < groupIndex && i < getGroupCount(); i++) size += getGroup(i).getItemCount();
        return size;
    }

    
    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = previous + group.getItemCount();
            if (size > position) return group.getItem(position - previous);
            previous = size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }
    @Override
    public int getPosition(Item item) {
        int previous = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) return position + previous;
            previous += group.getItemCount();
        }
        return -1;
    }
    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) observers.add(groupDataObserver);
    }
    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    @CallSuper
    public void add(Group group) {
        group.registerGroupDataObserver(this);
    }

    @CallSuper
    public void add(int position, Group group) {
        group.registerGroupDataObserver(this);
    }

    @CallSuper
    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
    }

    @CallSuper
    public void addAll(int position, Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
    }

    @CallSuper
    public void remove(Group group) {
        group.unregisterGroupDataObserver(this);
    }

    @CallSuper
    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
    }

    // Changes of children, passed on to this group's own observers with flattened positions
    @Override
    public void onChanged(Group group) {
        notifyItemRangeChanged(getItemCountBeforeGroup(group), group.getItemCount());
    }
    @Override
    public void onItemInserted(Group group, int position) {
        notifyItemInserted(getItemCountBeforeGroup(group) + position);
    }
    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(getItemCountBeforeGroup(group) + position);
    }
    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        notifyItemChanged(getItemCountBeforeGroup(group) + position, payload);
    }
    @Override
    public void onItemRemoved(Group group, int position) {
        notifyItemRemoved(getItemCountBeforeGroup(group) + position);
    }
    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }
    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount, payload);
    }
    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }
    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }
    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int before = getItemCountBeforeGroup(group);
        notifyItemMoved(before + fromPosition, before + toPosition);
    }

    @CallSuper
    public void notifyChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onChanged(this);
    }

    @CallSuper
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeInserted(this, positionStart, itemCount);
    }

    @CallSuper
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeRemoved(this, positionStart, itemCount);
    }

    @CallSuper
    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemMoved(this, fromPosition, toPosition);
    }

    @CallSuper
    public void notifyItemInserted(int position) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemInserted(this, position);
    }

    @CallSuper
    public void notifyItemChanged(int position) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemChanged(this, position);
    }

    @CallSuper
    public void notifyItemChanged(int position, Object payload) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemChanged(this, position, payload);
    }

    @CallSuper
    public void notifyItemRemoved(int position) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRemoved(this, position);
    }

    @CallSuper
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeChanged(this, positionStart, itemCount);
    }

    @CallSuper
    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeChanged(this, positionStart, itemCount, payload);
    }
}
