/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.brivomex.straitsfair;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.brivomex.straitsfair.permission.JPUSH_MESSAGE";
    }
}
