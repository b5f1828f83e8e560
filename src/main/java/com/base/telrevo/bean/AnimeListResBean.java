/*
 * Paged response holding page numbers, a total size and a list of nested items of four strings
 * each.
 */
package com.base.telrevo.bean;

import java.util.List;

public class AnimeListResBean {

    public int curPage;
    public List<AnimeBean> data;
    public int pageSize;
    public int totalSize;


    public static class AnimeBean {
        public String createTime;
        public String thumb;
        public String type;
        public String url;
    }
}
