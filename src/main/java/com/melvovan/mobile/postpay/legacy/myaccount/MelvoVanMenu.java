/*
 * Pairs a menu label with the action to run for it; both come from the constructor and can be
 * replaced through the setters.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

public class MelvoVanMenu {

    private String mMenuName;
    private MenuActionInterface mMenuActionInterface;

    public MelvoVanMenu(String menu, MenuActionInterface menuActionInterface) {
        mMenuName = menu;
        mMenuActionInterface = menuActionInterface;
    }

    /**
     * Throws a RuntimeException instead of returning null, so an action must be set before this is
     * called.
     */
    public MenuActionInterface getMenuActionInterface() {
        if (mMenuActionInterface == null) {
            throw new RuntimeException("You must set Url before using this method.");
        }
        return mMenuActionInterface;
    }

    public void setMenuActionInterface(MenuActionInterface menuActionInterface) {
        mMenuActionInterface = menuActionInterface;
    }

    /**
     * Likewise throws when the name is null, so callers never receive a null label.
     */
    public String getMenuName() {
        if (mMenuName == null) {
            throw new RuntimeException("You must set Menu before using this method.");
        }
        return mMenuName;
    }

    public void setMenuName(String menuName) {
        mMenuName = menuName;
    }

}
