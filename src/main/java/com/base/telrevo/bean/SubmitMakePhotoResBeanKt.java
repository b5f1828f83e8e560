package com.base.telrevo.bean;

/**
 * dealStatus codes 0 to 3. They are declared out of numeric order, so go by value, not position.
 */
public final class SubmitMakePhotoResBeanKt {

    /**
     * 返回绘画队列 0
     */
    public final static int DEAL_STATUS_QUEUE = 0;

    /**
     * 绘画失败 2
     */
    public final static int DEAL_STATUS_FAIL = 2;

    /**
     * 绘画完成 1
     */
    public final static int DEAL_STATUS_COMPLETE = 1;

    /**
     * 绘画中 3
     */
    //dealStatus	Integer	Y	0任务排队中 1任务处理完成 2任务处理失败 3.任务处理中
    public final static int DEAL_STATUS_DOING = 3;
}
