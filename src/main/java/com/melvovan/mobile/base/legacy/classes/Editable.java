/*
 * Contract for a view that toggles between edit and normal modes and lists its selected items.
 */
package com.melvovan.mobile.base.legacy.classes;

import java.util.List;

public interface Editable {

    Boolean setToEditMode();

    Boolean setToNormalMode();

    List<String> getSelectedList();
}
