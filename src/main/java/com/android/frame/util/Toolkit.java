package com.android.frame.util;

import java.util.List;

public class Toolkit {

    /** True for a null or empty list. */
    public static boolean listIsEmpty(List<?> list) {
        // Null counts as empty, so callers need no separate null check.
        return list == null || list.size() == 0;
    }
}
