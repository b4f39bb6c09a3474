// Stand-in for the cross-promotion service: counts the video shows it is told of.
package com.ilyon.crosspromotion;

public class CrossPromotion {
    public static int nativeOpenedCount;

    public static void nativeOpened() {
        nativeOpenedCount++;
    }
}
