/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant nested in a permission holder
 * class.
 */
package com.melvovan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.melvovan.permission.C2D_MESSAGE";
    }
}
