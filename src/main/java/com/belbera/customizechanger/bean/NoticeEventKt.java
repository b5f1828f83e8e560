/*
 * Re-exports three MessageSubType application codes; a change there reaches these constants only
 * after recompiling.
 */
package com.belbera.customizechanger.bean;

public final class NoticeEventKt {
    public static final String TYPE_WITHDRAW = MessageSubType.PROFIT_WITHDRAW_APPLY;
    public static final String TYPE_CREATOR = MessageSubType.CREATOR_APPLY;
    public static final String TYPE_CREATOR_WORKS = MessageSubType.CREATOR_WORKS_APPLY;
}
