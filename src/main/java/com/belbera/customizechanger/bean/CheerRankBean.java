package com.belbera.customizechanger.bean;

import java.util.List;

/** A page of a cheer rank: the users who cheered most, and the signed-in user's own place. */
public class CheerRankBean {

    private List<CheerUser> list;
    private MineRank mine;

    public List<CheerUser> getList() {
        return list;
    }

    public MineRank getMine() {
        return mine;
    }

    /** The signed-in user's place (0: not ranked) and cheers given. */
    public static class MineRank {
        private int rank;
        private int count;

        public int getRank() {
            return rank;
        }

        public int getCount() {
            return count;
        }
    }
}
