/*
 * Static helpers with no shared state: binary searches over the sorted first part of an int or
 * long array, a list append that skips empty text, and a factory for a Holder with no entries.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

import adscore.Holder;
import adscore.HolderKey;
import adscore.HolderKind;
import adscore.HolderSettings;
import adscore.HolderSource;
import adscore.ValueSource;

public final class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value, or the bitwise complement of its insertion point.
    public static int binarySearchInts(int arrayLength, int value, @NonNull int[] data) {
        int lo = 0;
        int hi = arrayLength - 1;

        while (lo <= hi) {
            // The unsigned shift halves lo + hi without overflow, even when the sum passes
            // Integer.MAX_VALUE. Example: data {10, 20, 30}, length 3, value 25. At mid 1, 20 <
            // 25, so lo becomes 2. At mid 2, 30 > 25, so hi becomes 1. The loop ends and ~2 = -3
            // is returned.
            final int mid = (lo + hi) >>> 1;
            final int midVal = data[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Same search as binarySearchInts, but the array comes first in the parameters here. Only the
     * first arrayLength entries are read, and they must be in ascending order; with duplicates,
     * any matching index may be returned.
     */
    public static int binarySearchLongs(@NonNull long[] data, int arrayLength, long value) {
        int lo = 0;
        int hi = arrayLength - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = data[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static void addIfNotEmpty(ArrayList arrayList, @NonNull ValueSource valueSource) {
        // A value that is not a String throws ClassCastException here; null and "" are both left
        // out of the list.
        String string = (String) valueSource.get();
        if (!TextUtils.isEmpty(string)) {
            arrayList.add(string);
        }
    }

    public static final Holder createEmptyHolder(HolderSource source, HolderSettings settings, HolderKey key) {
        // The constructor takes key and settings first and source last, the opposite order to this
        // method's parameters.
        return new Holder(key, settings, HolderKind.DEFAULT, Collections.emptyList(), source);
    }
}
