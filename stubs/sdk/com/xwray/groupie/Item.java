// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** One row of the adapter; also a group of one item. */
public abstract class Item<VH extends GroupieViewHolder> implements Group, SpanSizeProvider {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    protected GroupDataObserver parentDataObserver;
    private final long id;
    private final Map<String, Object> extras = new HashMap<>();

    public Item() {
        // Auto ids count down from -1 so they never collide with ids given by callers
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    @CallSuper
    public void bind(VH viewHolder, int position, List<Object> payloads,
                     OnItemClickListener onItemClickListener,
                     OnItemLongClickListener onItemLongClickListener) {
        viewHolder.bind(this, onItemClickListener, onItemLongClickListener);
        bind(viewHolder, position, payloads);
    }

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    @CallSuper
    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public void onViewAttachedToWindow(VH viewHolder) {
    }

    public void onViewDetachedFromWindow(VH viewHolder) {
    }

    public boolean isRecyclable() {
        return true;
    }
    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getSwipeDirs() {
        return 0;
    }

    public int getDragDirs() {
        return 0;
    }

    @LayoutRes
    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }
    @Override
    public int getItemCount() {
        return 1;
    }

    
    @Override
    public Item getItem(int position) {
        if (position == 0) return this;
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }
    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }
    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }
    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = null;
    }

    public boolean isClickable() {
        return true;
    }

    public boolean isLongClickable() {
        return true;
    }

    public void notifyChanged() {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, 0);
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, 0, payload);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public long getId() {
        return id;
    }

    /** Whether this item stands for the same entity as the other one (used when diffing). */
    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Whether the contents are unchanged (used when diffing). */
    public boolean hasSameContentAs(Item other) {
        return this.equals(other);
    }

    
    public Object getChangePayload(Item newItem) {
        return null;
    }
}
