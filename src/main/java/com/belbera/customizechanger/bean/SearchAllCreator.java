package com.belbera.customizechanger.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one creator search section: a type label and its list of results.
 */
public final class SearchAllCreator {
    public List<? extends MyFunsBean> data;
    public String type;

    public SearchAllCreator(String str, List<? extends MyFunsBean> list) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
        this.data = list;
    }

    public SearchAllCreator(String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i turns type into an empty string and bit 2 turns data into null.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : list);
    }

    public SearchAllCreator() {
        // A mask of 3 gives type "" and data null, so this path never passes a null type.
        this(null, null, 3, null);
    }
}
