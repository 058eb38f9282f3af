// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A group with an optional header, footer and placeholder around its children. */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private Group placeholder;
    private final ArrayList<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;
    private boolean isHeaderAndFooterVisible = true;
    private boolean isPlaceholderVisible = false;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        this.header = header;
        if (header != null) header.registerGroupDataObserver(this);
        addAll(children);
    }
    @Override
    public void add(int position, Group group) {
        super.add(position, group);
        children.add(position, group);
        final int notifyPosition = getHeaderItemCount() + getItemCount(children.subList(0, position));
        notifyItemRangeInserted(notifyPosition, group.getItemCount());
        refreshEmptyState();
    }
    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        super.addAll(groups);
        int position = getItemCountWithoutFooter();
        this.children.addAll(groups);
        notifyItemRangeInserted(position, getItemCount(groups));
        refreshEmptyState();
    }
    @Override
    public void addAll(int position, Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        super.addAll(position, groups);
        this.children.addAll(position, groups);
        final int notifyPosition = getHeaderItemCount() + getItemCount(children.subList(0, position));
        notifyItemRangeInserted(notifyPosition, getItemCount(groups));
        refreshEmptyState();
    }
    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
        refreshEmptyState();
    }
    @Override
    public void remove(Group group) {
        super.remove(group);
        int position = getItemCountBeforeGroup(group);
        if (children.remove(group)) {
            notifyItemRangeRemoved(position, group.getItemCount());
        }
        refreshEmptyState();
    }
    @Override
    public void removeAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        super.removeAll(groups);
        for (Group group : groups) {
            int position = getItemCountBeforeGroup(group);
            if (children.remove(group)) notifyItemRangeRemoved(position, group.getItemCount());
        }
        refreshEmptyState();
    }

    /** Replaces the children with the given groups. */
    public void update(Collection<? extends Group> groups) {
        update(groups, true);
    }

    /**
     * Unlike Groupie, whose update diffs the old and new items with DiffUtil (through isSameAs,
     * hasSameContentAs, getChangePayload and detectMoves) and sends only the resulting inserts,
     * removes, moves and changes, this stub ignores detectMoves and reports the whole old body as
     * removed and the whole new body as inserted, so every row is rebound and no change or move
     * animation runs.
     */
    public void update(Collection<? extends Group> groups, boolean detectMoves) {
        super.removeAll(new ArrayList<>(children));
        int oldCount = getItemCount(children);
        int start = getHeaderItemCount();
        children.clear();
        if (oldCount > 0) notifyItemRangeRemoved(start, oldCount);
        super.addAll(groups);
        children.addAll(groups);
        int newCount = getItemCount(children);
        if (newCount > 0) notifyItemRangeInserted(start, newCount);
        refreshEmptyState();
    }

    public void clear() {
        if (children.isEmpty()) return;
        removeAll(new ArrayList<>(children));
    }

    public void setPlaceholder(Group placeholder) {
        if (this.placeholder != null) removePlaceholder();
        this.placeholder = placeholder;
        refreshEmptyState();
    }

    public void removePlaceholder() {
        hidePlaceholder();
        this.placeholder = null;
    }

    private void showPlaceholder() {
        if (isPlaceholderVisible || placeholder == null) return;
        isPlaceholderVisible = true;
        notifyItemRangeInserted(getHeaderItemCount(), placeholder.getItemCount());
    }

    private void hidePlaceholder() {
        if (!isPlaceholderVisible || placeholder == null) return;
        isPlaceholderVisible = false;
        notifyItemRangeRemoved(getHeaderItemCount(), placeholder.getItemCount());
    }

    protected boolean isEmpty() {
        return children.isEmpty() || getItemCount(children) == 0;
    }

    private void refreshEmptyState() {
        boolean empty = isEmpty();
        if (empty) {
            if (hideWhenEmpty) {
                hideDecorations();
            } else {
                showPlaceholder();
                showHeadersAndFooters();
            }
        } else {
            hidePlaceholder();
            showHeadersAndFooters();
        }
    }

    private void hideDecorations() {
        if (!isHeaderAndFooterVisible && !isPlaceholderVisible) return;
        int count = getHeaderItemCount() + getPlaceholderItemCount() + getFooterItemCount();
        isHeaderAndFooterVisible = false;
        isPlaceholderVisible = false;
        notifyItemRangeRemoved(0, count);
    }

    private void showHeadersAndFooters() {
        if (isHeaderAndFooterVisible) return;
        isHeaderAndFooterVisible = true;
        notifyItemRangeInserted(0, getHeaderItemCount());
        notifyItemRangeInserted(getItemCountWithoutFooter(), getFooterItemCount());
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) return;
        hideWhenEmpty = hide;
        refreshEmptyState();
    }

    public void setHeader(Group header) {
        int previousHeaderItemCount = getHeaderItemCount();
        if (this.header != null) this.header.unregisterGroupDataObserver(this);
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    public void removeHeader() {
        if (header == null) return;
        int previousHeaderItemCount = getHeaderItemCount();
        header.unregisterGroupDataObserver(this);
        this.header = null;
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    private void notifyHeaderItemsChanged(int previousHeaderItemCount) {
        int newHeaderItemCount = getHeaderItemCount();
        if (previousHeaderItemCount > 0) notifyItemRangeRemoved(0, previousHeaderItemCount);
        if (newHeaderItemCount > 0) notifyItemRangeInserted(0, newHeaderItemCount);
    }

    public void setFooter(Group footer) {
        int previousFooterItemCount = getFooterItemCount();
        if (this.footer != null) this.footer.unregisterGroupDataObserver(this);
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        int newFooterItemCount = getFooterItemCount();
        if (previousFooterItemCount > 0) notifyItemRangeRemoved(getItemCountWithoutFooter(), previousFooterItemCount);
        if (newFooterItemCount > 0) notifyItemRangeInserted(getItemCountWithoutFooter(), newFooterItemCount);
    }

    public void removeFooter() {
        if (footer == null) return;
        int previousFooterItemCount = getFooterItemCount();
        footer.unregisterGroupDataObserver(this);
        this.footer = null;
        if (previousFooterItemCount > 0) notifyItemRangeRemoved(getItemCountWithoutFooter(), previousFooterItemCount);
    }

    
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    private int getHeaderCount() {
        return header == null || !isHeaderAndFooterVisible ? 0 : 1;
    }

    private int getHeaderItemCount() {
        return getHeaderCount() == 0 ? 0 : header.getItemCount();
    }

    private int getFooterCount() {
        return footer == null || !isHeaderAndFooterVisible ? 0 : 1;
    }

    private int getFooterItemCount() {
        return getFooterCount() == 0 ? 0 : footer.getItemCount();
    }

    private int getPlaceholderCount() {
        return isPlaceholderVisible ? 1 : 0;
    }

    private int getPlaceholderItemCount() {
        return isPlaceholderVisible && placeholder != null ? placeholder.getItemCount() : 0;
    }

    private int getItemCountWithoutFooter() {
        return getBodyItemCount() + getHeaderItemCount();
    }

    private int getBodyItemCount() {
        return isPlaceholderVisible ? getPlaceholderItemCount() : getItemCount(children);
    }

    private static int getItemCount(Collection<? extends Group> groups) {
        int size = 0;
        for (Group group : groups) size += group.getItemCount();
        return size;
    }
    @Override
    
    public Group getGroup(int position) {
        // Order: header, placeholder or children, footer
        if (getHeaderCount() > 0 && position == 0) return header;
        position -= getHeaderCount();
        if (getPlaceholderCount() > 0 && position == 0) return placeholder;
        position -= getPlaceholderCount();
        if (position < children.size()) return children.get(position);
        position -= children.size();
        if (getFooterCount() > 0 && position == 0) return footer;
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }
    @Override
    public int getGroupCount() {
        return getHeaderCount() + getFooterCount() + getPlaceholderCount() + (isPlaceholderVisible ? 0 : children.size());
    }
    @Override
    public int getPosition(Group group) {
        int count = 0;
        if (getHeaderCount() > 0) {
            if (group == header) return count;
            count++;
        }
        if (getPlaceholderCount() > 0) {
            if (group == placeholder) return count;
            count++;
        }
        int index = children.indexOf(group);
        if (index >= 0) return count + index;
        count += children.size();
        if (getFooterCount() > 0 && footer == group) return count;
        return -1;
    }
    @Override
    public void onItemInserted(Group group, int position) {
        super.onItemInserted(group, position);
        refreshEmptyState();
    }
    @Override
    public void onItemRemoved(Group group, int position) {
        super.onItemRemoved(group, position);
        refreshEmptyState();
    }
    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        super.onItemRangeInserted(group, positionStart, itemCount);
        refreshEmptyState();
    }
    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        super.onItemRangeRemoved(group, positionStart, itemCount);
        refreshEmptyState();
    }
}
