/*
 * Models one notice with read flag, type, time, text, thumbnail, title, a free-form ext value and
 * an optional typed Message payload. The nested Message classes fill themselves from a
 * LinkedTreeMap through chained create calls: each override first calls super.create, then reads
 * its own keys, then returns itself. That gives the chain Comment to Collect to Follow to Message,
 * while SystemMessage goes straight to Message.
 */
package com.belbera.customizechanger.bean;

import java.math.BigDecimal;

import com.google.gson.internal.LinkedTreeMap;

public class MessageBean {

    /**
     * isRead : false
     * msgType : 3
     * noticeTime : 1547191632131
     * msg : Tip你可以在喜欢的数目后打上标记，在「消息-关注」查看进展。
     * thumbnail :
     * title :
     */

    private int isRead;

    /**
     * Type and notice time are kept as strings, not parsed into numbers.
     */
    private String msgType;
    private String noticeTime;
    private String msg;

    private String thumbnail;

    private String title;

    /**
     * Left untyped; no method here interprets it.
     */
    private Object ext;

    /**
     * Set only through setMessageInfo; nothing in this class builds it from ext.
     */
    private Message mMessageInfo;

    public Object getExt() {
        return ext;
    }

    public int getIsRead() {
        return isRead;
    }

    public Message getMessageInfo() {
        return mMessageInfo;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessageInfo(Message messageInfo) {
        mMessageInfo = messageInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Message {

        /**
         * The root of the create chain: it reads nothing and returns the same instance, so
         * subclasses can call super.create safely.
         */
        public Message create(LinkedTreeMap json) {
            return this;
        }
    }

    public static class SystemMessage extends Message {

        private int success = 0;
        private String amount;
        private String image = "";

        public String getAmount() {
            return amount;
        }

        public String getImage() {
            return image;
        }

        public int getSuccess() {
            return success;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setImage(String image) {

        }

        public void setSuccess(int success) {
            this.success = success;
        }

        @Override
        public SystemMessage create(LinkedTreeMap json) {
            super.create(json);
            // String.valueOf then BigDecimal accepts a number or a numeric string; 1.0 becomes
            // "1.0" and intValue gives 1, and a missing key leaves success at 0.
            Object successElement = json.get("success");
            if (null != successElement) {
                success = new BigDecimal(String.valueOf(successElement)).intValue();
            }
            // Overwrites the "" default even when the key is missing, leaving null; a non-string
            // value would throw ClassCastException.
            image = (String) (json.get("image"));
            // amount changes only when the key holds a string; otherwise it keeps its earlier
            // value.
            if (json.containsKey("amount")) {
                Object jsonElement = json.get("amount");
                if (jsonElement instanceof String) {
                    amount = (String) jsonElement;
                }
            }
            return this;
        }
    }

    /**
     * Reuses FollowMessage's user fields and adds an image link.
     */
    public static class CollectMessage extends FollowMessage {

        @Override
        public CollectMessage create(LinkedTreeMap json) {
            // Fills userId, username and avatar before reading image.
            super.create(json);
            // A missing key sets image to null, replacing the "" default.
            image = (String) (json.get("image"));
            return this;
        }

        private String image = "";

        public String getImage() {
            return image;
        }

        public void setImage(String image) {

        }

        @Override
        public String toString() {
            // Includes the inherited user fields, so the output shows who collected and which
            // image.
            return "CollectMessage{"
                    + "userId="
                    + userId
                    + ", username='"
                    + username
                    + '\''
                    + ", avatar='"
                    + avatar
                    + '\''
                    + ", image='"
                    + image
                    + '\''
                    + '}';
        }
    }

    /**
     * Extends CollectMessage, so one create call fills user, image and content in that order.
     */
    public static class CommentMessage extends CollectMessage {

        @Override
        public CommentMessage create(LinkedTreeMap json) {
            super.create(json);
            Object jsonElement = json.get("content");
            // content changes only for a string value; otherwise it keeps "".
            if (jsonElement instanceof String) {
                content = (String) jsonElement;
            }
            return this;
        }

        private String content = "";

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Holds the acting user's id, name and avatar; userId -1 means no id was read.
     */
    public static class FollowMessage extends Message {

        public long   userId   = -1;
        public String username = "";
        public String avatar   = "";

        public String getAvatar() {
            return avatar;
        }

        public long getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "FollowMessage{"
                    + "userId="
                    + userId
                    + ", username='"
                    + username
                    + '\''
                    + ", avatar='"
                    + avatar
                    + '\''
                    + '}';
        }

        @Override
        public FollowMessage create(LinkedTreeMap json) {
            super.create(json);
            Object jsonElement = json.get("userId");
            if (jsonElement != null) {
                // Same BigDecimal route as SystemMessage; 42.0 becomes 42, and a missing key keeps
                // -1.
                userId = new BigDecimal(String.valueOf(jsonElement)).longValue();
            }
            // Username and avatar are overwritten with null when their keys are missing.
            username = (String) (json.get("username"));
            avatar = (String) (json.get("avatar"));

            return this;
        }
    }
}
