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

    public SearchAllCreator(String type, List<? extends MyFunsBean> list) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.data = list;
    }

    public SearchAllCreator(String type, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask turns type into an empty string and bit 2 turns data into null.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? null : list);
    }

    public SearchAllCreator() {
        // A mask of 3 gives type "" and data null, so this path never passes a null type.
        this(null, null, 3, null);
    }
}
