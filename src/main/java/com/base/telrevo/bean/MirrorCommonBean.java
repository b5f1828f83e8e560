/*
 * Paged list of MakePhotoStateResBean entries plus one FaceImgBean extra; data starts empty rather
 * than null.
 */
package com.base.telrevo.bean;

import com.base.aicreater.bean.MakePhotoStateResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * - 通用的 获取列表数据时候 传递的bean
 */

public class MirrorCommonBean {

    public int curPage;

    public int pageSize;

    public int totalSize;

    public FaceImgBean extra;

    public List<MakePhotoStateResBean> data = new ArrayList<>();
}
