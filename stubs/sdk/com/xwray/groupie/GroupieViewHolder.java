// Stand-in for an unavailable SDK (Groupie, com.github.lisawray.groupie, not served by any registry here):
// a small working RecyclerView adapter of groups and items with the members this project calls.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item may be detached while the click is queued
            if (onItemClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(), v);
            }
        }
    };

    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (onItemLongClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                return onItemLongClickListener.onItemLongClick(getItem(), v);
            }
            return false;
        }
    };

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item, OnItemClickListener onItemClickListener,
                     OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
        if (onItemLongClickListener != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(onLongClickListener);
            this.onItemLongClickListener = onItemLongClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        if (onItemLongClickListener != null && item != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(null);
        }
        this.item = null;
        this.onItemClickListener = null;
        this.onItemLongClickListener = null;
    }

    public Map<String, Object> getExtras() {
        return item == null ? new HashMap<String, Object>() : item.getExtras();
    }

    public int getSwipeDirs() {
        return item == null ? 0 : item.getSwipeDirs();
    }

    public int getDragDirs() {
        return item == null ? 0 : item.getDragDirs();
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
