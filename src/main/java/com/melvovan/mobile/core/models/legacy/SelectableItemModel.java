/*
 * Represents one entry of a selectable list with an id, a display name, an optional count, and
 * selection and filter-flag state, and can be passed between Android components as a Parcelable.
 * The constructors each set a different subset of the fields, leaving the rest at zero, false or
 * null. writeToParcel and the Parcel constructor must handle the fields in the same order (id,
 * name, count, then three flag bytes), or values land in the wrong fields. The getters and setters
 * catch any exception, hand it to HandleExceptionUtils and return a default of null, 0 or false.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class SelectableItemModel implements Parcelable {
    private String _id;
    private String _name;
    /**
     * Boxed so it can be null when a constructor without the flag is used; isFilterFlag reads null
     * as false.
     */
    private Boolean _isFilterFlag;
    private int _count;
    private boolean _isSelected;
    private boolean _toDisplayCount;

    public SelectableItemModel(String id, String name) {
        _id = id;
        _name = name;
    }

    public SelectableItemModel(String id, String name, boolean selected) {
        _id = id;
        _name = name;
        _isSelected = selected;
    }

    public SelectableItemModel(String id, String name, int count) {
        _id = id;
        _name = name;
        _count = count;
    }

    public SelectableItemModel(String id, String name, int count, boolean isFilterFlag) {
        _id = id;
        _name = name;
        _count = count;
        _isFilterFlag = isFilterFlag;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and each flag byte is true for
     * any nonzero value. A flag that was null before writing comes back as false, not null, which
     * isFilterFlag reports the same way.
     */
    public SelectableItemModel(Parcel in) {
        _id = in.readString();
        _name = in.readString();
        _count = in.readInt();
        _isSelected = in.readByte() != 0;
        _toDisplayCount = in.readByte() != 0;
        _isFilterFlag = in.readByte() != 0;
    }

    public String getID() {
        try {
            return _id;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getID", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public void setID(String id) {
        try {
            _id = id;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setID", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public String getName() {
        try {
            return _name;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getName", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * Appends the count in parentheses only when the display-count flag is set. For example, name
     * Vitamins with count 12 gives Vitamins (12); otherwise the bare name is returned. A null name
     * becomes the text null in the combined form.
     */
    public String getNameWithCount() {
        try {
            if (toDisplayCount()) {
                return _name + " (" + _count + ")";
            }

            return _name;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getNameWithCount", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public void setName(String name) {
        try {
            _name = name;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setName", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public int getCount() {
        try {
            return _count;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getCount", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return 0;
    }

    public void setCount(int count) {
        try {
            _count = count;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setCount", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public boolean isSelected() {
        try {
            return _isSelected;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("isSelected", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    public boolean toDisplayCount() {
        try {
            return _toDisplayCount;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("toDisplayCount", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    public void setToDisplayCount(boolean toDisplayCount) {
        try {
            _toDisplayCount = toDisplayCount;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setToDisplayCount", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public void setSelected(boolean isSelected) {
        try {
            _isSelected = isSelected;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setSelected", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Boolean.TRUE.equals treats both null and false as false, so an unset flag reads as false
     * without unboxing a null.
     */
    public boolean isFilterFlag() {
        try {
            return (Boolean.TRUE.equals(_isFilterFlag));
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("isFilterFlag", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    /**
     * Flips the selection, so calling it twice restores the original state.
     */
    public void toggle() {
        try {
            _isSelected = !_isSelected;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("toggle", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        public SelectableItemModel createFromParcel(Parcel in) {
            try {
                return new SelectableItemModel(in);
            } catch (Exception exp) {
                HandleExceptionUtils.handleException("createFromParcel", exp, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }

        public SelectableItemModel[] newArray(int size) {
            try {
                return new SelectableItemModel[size];
            } catch (Exception exp) {
                HandleExceptionUtils.handleException("newArray", exp, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }
    };

    /**
     * Returns 0 because the written fields are only strings, an int and bytes, none of them file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(_id);
            dest.writeString(_name);
            dest.writeInt(_count);
            // Booleans are written through the accessors as one byte each, 1 for true and 0 for
            // false, so a null filter flag is written as 0.
            dest.writeByte((byte) (isSelected() ? 1 : 0));
            dest.writeByte((byte) (toDisplayCount() ? 1 : 0));
            dest.writeByte((byte) (isFilterFlag() ? 1 : 0));
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("writeToParcel", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
