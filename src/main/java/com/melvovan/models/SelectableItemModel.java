/*
 * Item for a selectable list: an id, a display name, an optional count and a selected flag, passed
 * between Android components as a Parcelable. The chosen constructor decides whether the count is
 * shown, since only the count constructor turns on _toDisplayCount, which getNameWithCount checks.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.melvovan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectableItemModel implements Parcelable {
    private
    String _id;
    private
    String _name;
    private
    int _count;
    private
    boolean _isSelected;
    private
    boolean _toDisplayCount;

    /**
     * Reads in exactly the order writeToParcel writes: id, name, count, then the two flags as
     * bytes, where any non-zero byte means true. Changing one side without the other shifts every
     * later field.
     */
    public
    SelectableItemModel(Parcel in) {
        _id = in.readString();
        _name = in.readString();
        _count = in.readInt();
        _isSelected = in.readByte() != 0;
        _toDisplayCount = in.readByte() != 0;
    }

    public
    SelectableItemModel(String id, String name) {
        _id = id;
        _name = name;
    }

    public
    SelectableItemModel(String id, String name, boolean isSelected) {
        _id = id;
        _name = name;
        _isSelected = isSelected;
    }

    /**
     * The only constructor that sets _toDisplayCount, so the count is shown even when it is zero.
     */
    public
    SelectableItemModel(String id, String name, int count) {
        _id = id;
        _name = name;
        _count = count;
        _toDisplayCount = true;
    }

    public
    String getID() {
        return _id;
    }

    public
    void setID(String id) {
        _id = id;
    }

    public
    String getName() {
        return _name;
    }

    public
    String getNameWithCount() {
        // For example, the name "Red" with count 4 from the count constructor gives "Red (4)".
        // Items from the other constructors return just the name, even after setCount.
        return toDisplayCount() ? _name + " (" + Integer.toString(_count) + ")" : _name;
    }

    public
    void setName(String name) {
        _name = name;
    }

    public
    int getCount() {
        return _count;
    }

    public
    void setCount(int count) {
        _count = count;
    }

    public
    boolean isSelected() {
        return _isSelected;
    }

    public
    boolean toDisplayCount() {
        return _toDisplayCount;
    }

    public
    void setSelected(boolean isSelected) {
        _isSelected = isSelected;
    }

    public
    void toggle() {
        _isSelected = !_isSelected;
    }

    @Override
    public
    int describeContents() {
        return 0;
    }

    @Override
    public
    void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(_name);
        dest.writeInt(_count);
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeByte((byte) (toDisplayCount() ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public
        SelectableItemModel createFromParcel(Parcel in) {
            return new SelectableItemModel(in);
        }

        @Override
        public
        SelectableItemModel[] newArray(int size) {
            return new SelectableItemModel[size];
        }
    };
}
