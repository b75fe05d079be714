/*
 * Holds one permission name string as a constant in the nested class permission.
 */
package com.zenrenor.mathmoremath;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zenrenor.mathmoremath.permission.C2D_MESSAGE";
    }
}
