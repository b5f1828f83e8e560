/*
 * Groups message subtype codes as String constants on an annotation type. Its SOURCE retention
 * means the annotation itself is dropped at compile time. The constants are compile-time
 * constants, so they are copied into the code that uses them, and changing a value needs a rebuild
 * of that code. Each value is the constant name in lower case, except USER_APPLAUD, whose value is
 * user_favorite. COMMENT has the same value as MessageType.COMMENT, so a bare string does not show
 * which of the two sets it came from.
 */
package com.belbera.customizechanger.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息子类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MessageSubType {
    /**
     * 图片评论
     */
    String COMMENT = "comment";
    /**
     * 评论审核未通过
     */
    String COMMENT_AUDIT_REJECT = "comment_audit_reject";
    /**
     * 评论点赞
     */
    String COMMENT_FAVORITE = "comment_favorite";
    /**
     * 删除评论
     */
    String COMMENT_MANAGE_DELETE = "comment_manage_delete";
    /**
     * 评论举报转用户-被屏蔽
     */
    String COMMENT_REPORT_ACCEPTED = "comment_report_accepted";
    /**
     * 评论举报转被举报人-有效的
     */
    String COMMENT_REPORT_APPROVED = "comment_report_approved";
    /**
     * Compare codes with equals rather than ==, because a value read from parsed data is a
     * separate String object.
     */
    String COMMENT_REPORT_REJECT = "comment_report_reject";
    String COMMENT_REPORT_TO_USER = "comment_report_to_user";
    /**
     * 账户已冻结
     */
    String CREATOR_ACCOUNT_BAN = "creator_account_ban";
    /**
     * Pairs by name with CREATOR_ACCOUNT_UNLOCK_SUSPEND below, as CREATOR_ACCOUNT_BAN does with
     * CREATOR_ACCOUNT_UNLOCK_BAN.
     */
    String CREATOR_ACCOUNT_SUSPEND = "creator_account_suspend";
    /**
     * 解冻-ban
     */
    String CREATOR_ACCOUNT_UNLOCK_BAN = "creator_account_unlock_ban";
    /**
     * 解禁-suspend
     */
    String CREATOR_ACCOUNT_UNLOCK_SUSPEND = "creator_account_unlock_suspend";
    /**
     * 余额扣款
     */
    String CREATOR_AMOUNT_DEBIT = "creator_amount_debit";
    /**
     * 申请入驻
     */
    String CREATOR_APPLY = "creator_apply";
    /**
     * 提现功能禁止
     */
    String CREATOR_WITHDRAW_DISABLED = "creator_withdraw_disabled";
    /**
     * 作品申请
     */
    String CREATOR_WORKS_APPLY = "creator_works_apply";
    /**
     * 图片禁用
     */
    String IMAGE_DISABLED = "image_disabled";
    /**
     * 侵权举报解禁
     */
    String IMAGE_INFRINGEMENT_REPORT = "image_infringement_report";
    /**
     * 侵权举报解禁失败
     */
    String IMAGE_INFRINGEMENT_REPORT_FAILED = "image_infringement_report_failed";
    /**
     * 侵权举报解禁成功
     */
    String IMAGE_INFRINGEMENT_REPORT_SUCCESS = "image_infringement_report_success";
    /**
     * 侵权举报审核中
     */
    String IMAGE_INFRINGEMENT_REPORT_WAIT = "image_infringement_report_wait";
    /**
     * 图片举报成功
     */
    String IMAGE_REPORT_SUCCESS_TO_CREATOR = "image_report_success_to_creator";
    /**
     * 用户收益奖励
     */
    String PROFIT_REWARD = "profit_reward";
    /**
     * 提现申请
     */
    String PROFIT_WITHDRAW_APPLY = "profit_withdraw_apply";
    /**
     * 图片点赞
     */
    String USER_APPLAUD = "user_favorite";
    /**
     * This and the next two constants share the _update_apply_failed suffix, so a suffix check
     * matches all three.
     */
    String USER_AVATAR_UPDATE_APPLY_FAILED = "user_avatar_update_apply_failed";
    /**
     * 图片收藏
     */
    String USER_COLLECT = "user_collect";
    String USER_DESC_UPDATE_APPLY_FAILED = "user_desc_update_apply_failed";
    /**
     * 关注用户
     */
    String USER_FOLLOW = "user_follow";
    String USER_NICKNAME_UPDATE_APPLY_FAILED = "user_nickname_update_apply_failed";
}
