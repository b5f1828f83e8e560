/*
 * Holds a total and a list of CheerUser entries; the no-argument constructor starts them at zero
 * and an empty list, so a fresh instance reads as no entries rather than null.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class CheerInfo {

    public CheerInfo() {
        top = new ArrayList<>();
        total = 0;
    }

    /**
     * 加油数
     */
    private int total;
    /**
     * 最新加油用户列表
     */
    private List<CheerUser> top;

    public List<CheerUser> getTop() {
        return top;
    }

    public int getTotal() {
        return total;
    }

    public void setTop(List<CheerUser> top) {
        this.top = top;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
