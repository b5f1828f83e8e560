package com.belbera.customizechanger.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
    /**
     * 关注
     */
    String FOLLOW = "follow";
    /**
     * 收藏
     */
    String COLLECT = "collect";
    /**
     * 评论
     */
    String COMMENT = "comment";
    /**
     * 交易
     */
    String TRANSACTION = "transaction";
    /**
     * 系统
     */
    String SYSTEM = "system";
}
