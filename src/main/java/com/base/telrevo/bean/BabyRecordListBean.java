/*
 * One page of BabyRecordBean entries with curPage, pageSize and totalSize counters.
 */
package com.base.telrevo.bean;

import java.util.List;

public class BabyRecordListBean {

    public int curPage;

    public int pageSize;

    public int totalSize;

    public List<BabyRecordBean> data;
}
