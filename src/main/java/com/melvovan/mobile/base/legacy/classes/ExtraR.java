/*
 * Adds two string key constants to those inherited from Extra.
 */
package com.melvovan.mobile.base.legacy.classes;

public class ExtraR extends Extra {
    public static final String FOLDER_ID = "foldeId";
    public static final String IS_SUBSCRIBED = "isSubscribed";
}
