/*
 * Mutable counters: an end timestamp starting at -1, a count, and integers keyed by creator
 * string.
 */
package com.belbera.customizechanger.bean;

import java.util.HashMap;

public class FocusStateBean {
    /**
     * 默认是-1
     */
    public long  endTimestamp = -1;
    public int   count        = 0;
    public HashMap<String, Integer> creatorMap  = new HashMap<>();
}
