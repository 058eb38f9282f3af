// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over a list of groups; each item picks its own layout. */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Item<VH> item = getItemForViewType(layoutResId);
        View itemView = inflater.inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The payload form below does the work
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item<VH> contentItem = getItem(position);
        contentItem.bind(holder, position, payloads, onItemClickListener, onItemLongClickListener);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item<VH> contentItem = holder.getItem();
        if (contentItem != null) contentItem.unbind(holder);
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(VH holder) {
        Item<VH> contentItem = holder.getItem();
        return contentItem != null && contentItem.isRecyclable();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        Item<VH> item = holder.getItem();
        if (item != null) item.onViewAttachedToWindow(holder);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        Item<VH> item = holder.getItem();
        if (item != null) item.onViewDetachedFromWindow(holder);
    }
    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    
    @SuppressWarnings("unchecked")
    public Item getItem(VH holder) {
        return holder.getItem();
    }

    
    public Item getItem(int position) {
        int count = 0;
        for (Group group : groups) {
            if (position < count + group.getItemCount()) return group.getItem(position - count);
            count += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + count + " items");
    }

    public int getAdapterPosition(Item contentItem) {
        int count = 0;
        for (Group group : groups) {
            int index = group.getPosition(contentItem);
            if (index >= 0) return index + count;
            count += group.getItemCount();
        }
        return -1;
    }

    /** Position of the first item of the group, or -1 when the group is not top-level here. */
    public int getAdapterPosition(Group group) {
        int index = groups.indexOf(group);
        if (index == -1) return -1;
        int position = 0;
        for (int i = 0; i < index; i++) position += groups.get(i).getItemCount();
        return position;
    }

    public int getGroupCount() {
        return groups.size();
    }

    /** Number of items in the top-level group at the given index. */
    public int getItemCount(int groupIndex) {
        return groups.get(groupIndex).getItemCount();
    }
    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    
    public Group getTopLevelGroup(int position) {
        return groups.get(position);
    }

    
    public Group getGroupAtAdapterPosition(int position) {
        int previous = 0;
        for (Group group : groups) {
            if (position - previous < group.getItemCount()) return group;
            previous += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    public void add(Group group) {
        int itemCountBeforeGroup = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
    }

    public void add(int index, Group group) {
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        int itemCountBeforeGroup = getAdapterPosition(group);
        notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        int itemCountBeforeGroup = getItemCount();
        int additionalSize = 0;
        for (Group group : groups) {
            additionalSize += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        this.groups.addAll(groups);
        notifyItemRangeInserted(itemCountBeforeGroup, additionalSize);
    }

    public void remove(Group group) {
        int position = groups.indexOf(group);
        // A group not in the list, null included, is silently ignored here, whereas Groupie's
        // remove throws a RuntimeException for a null group.
        if (position < 0) return;
        int itemCountBeforeGroup = getAdapterPosition(group);
        groups.remove(position);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(itemCountBeforeGroup, group.getItemCount());
    }

    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) remove(group);
    }

    public void removeGroupAtAdapterPosition(int position) {
        remove(getGroupAtAdapterPosition(position));
    }

    /** Replaces all groups without diffing. */
    public void replaceAll(Collection<? extends Group> groups) {
        for (Group group : this.groups) group.unregisterGroupDataObserver(this);
        this.groups.clear();
        for (Group group : groups) group.registerGroupDataObserver(this);
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    /** Replaces all groups and notifies the changes found by comparing the old and new items. */
    public void update(Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    public void update(Collection<? extends Group> newGroups, boolean detectMoves) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }
            @Override
            public int getNewListSize() {
                return newItems.size();
            }
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }, detectMoves);
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        diffResult.dispatchUpdatesTo(this);
    }

    private static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private Item<VH> getItemForViewType(int layoutResId) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == layoutResId) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == layoutResId) return item;
        }
        throw new IllegalStateException("Could not find model for view type: " + layoutResId);
    }

    // Changes inside a group, passed on with adapter positions
    @Override
    public void onChanged(Group group) {
        notifyItemRangeChanged(getAdapterPosition(group), group.getItemCount());
    }
    @Override
    public void onItemInserted(Group group, int position) {
        notifyItemInserted(getAdapterPosition(group) + position);
    }
    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(getAdapterPosition(group) + position);
    }
    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        notifyItemChanged(getAdapterPosition(group) + position, payload);
    }
    @Override
    public void onItemRemoved(Group group, int position) {
        notifyItemRemoved(getAdapterPosition(group) + position);
    }
    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount);
    }
    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount, payload);
    }
    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }
    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }
    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int groupAdapterPosition = getAdapterPosition(group);
        notifyItemMoved(groupAdapterPosition + fromPosition, groupAdapterPosition + toPosition);
    }
}
