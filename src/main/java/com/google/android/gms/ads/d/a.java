/*
 * Holds seven integer constants in a nested class, set once in a static initializer to consecutive
 * values. Because they are assigned there rather than at declaration, they are not compile-time
 * constants.
 */
package com.google.android.gms.ads.d;

public final class a {
    public static final class a_2 {
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;

        static {
            // The values rise by one per field, so s1 through s7 cover a contiguous block of seven
            // numbers.
            s1 = 2131361913;
            s2 = 2131361914;
            s3 = 2131361915;
            s4 = 2131361916;
            s5 = 2131361917;
            s6 = 2131361918;
            s7 = 2131361919;
        }
    }
}
