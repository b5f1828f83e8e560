/*
 * Builds a comment-reply message from a Gson LinkedTreeMap, the untyped form Gson gives a JSON
 * object, by copying known keys onto public fields. create checks each key for presence and
 * runtime type. Numbers must be Double and are narrowed to long or int, strings are copied as they
 * are, and the nested replyInfo map is turned back into JSON and bound to ReplyInfoBean. An absent
 * key, or one of another type, leaves the field as it was, such as -1 for the ids. The two delete
 * flags are derived only in create; the setters leave them alone.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;

/**
 * CommentReply 评论回复
 */
public class ReplyCommentMsgBean extends MessageBean.Message {

    /**
     * -1 marks an id that was absent, not a Double, or not below Long.MAX_VALUE in create.
     */
    public long imageId = -1;
    public String preUrl;
    public int imageStatus;//图片状态
    public long commentId = -1;
    public String content;
    /**
     * Only create sets this, since there is no setter for it.
     */
    public int deleteStatus;//评论状态,'0':'删除','1':'正常'

    /**
     * imageStatus 为 0 时为 true
     */
    public boolean mIsContentDelete = false;
    /**
     * 评论状态，true 表示已被删除
     */
    public boolean mIsSelfCommentDelete = false;
    /**
     * Null unless create found a replyInfo map or setReplyInfoBean was called.
     */
    public ReplyInfoBean mReplyInfoBean;


    /**
     * Leaves out imageStatus and both derived delete flags.
     */
    @Override
    public String toString() {
        return "ReplyCommentBean{" +
                "imageId=" + imageId +
                ", preUrl='" + preUrl + '\'' +
                ", commentId=" + commentId +
                ", content='" + content + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", mReplyInfoBean=" + mReplyInfoBean +
                '}';
    }


    /**
     * Fills this instance in place and returns it, so a reused instance keeps values from an
     * earlier map for any key the new map lacks. A null map returns it unchanged.
     */
    @Override
    public ReplyCommentMsgBean create(LinkedTreeMap map) {
        if(null== map){
            return this;
        }
        if (map.containsKey("imageId")) {
            Object imageIdObj=map.get("imageId");
            // Only Double is accepted, which is what Gson's untyped parsing produces for JSON
            // numbers; a Long or a String here leaves imageId at -1.
            if(imageIdObj instanceof Double){
                double imageIdDouble=(Double)imageIdObj;
                // Guards the narrowing cast: 9.3e18 is above Long.MAX_VALUE, about 9.22e18, so it
                // is skipped, and NaN fails the comparison too. Accepted values are truncated, so
                // 12.9 becomes 12.
                if(imageIdDouble<Long.MAX_VALUE){
                    imageId = (long)imageIdDouble;
                }
            }
        }
        if(map.containsKey("imageStatus")){
            Object imageStatusObj=map.get("imageStatus");
            if(imageStatusObj instanceof Double){
                // intValue truncates toward zero. Only 0 marks the image content deleted: 0.0
                // gives true, while 2.0 gives false.
                imageStatus = ((Double)imageStatusObj).intValue();
                mIsContentDelete = (imageStatus==0);
            }
        }
        if(map.containsKey("preUrl")){
            Object preUrlObj=map.get("preUrl");
            // A JSON null or a number here is ignored, and preUrl keeps its previous value.
            if(preUrlObj instanceof String){
                preUrl = (String) preUrlObj;
            }
        }
        if(map.containsKey("commentId")){
            Object commentIdObj=map.get("commentId");
            if(commentIdObj instanceof Double){
                double commentIdDouble=(Double)commentIdObj;
                // Same range guard and truncation as imageId.
                if(commentIdDouble<Long.MAX_VALUE){
                    commentId = (long)commentIdDouble;
                }
            }
        }
        if(map.containsKey("content")){
            Object contentObj=map.get("content");
            if(contentObj instanceof String){
                content = (String) contentObj;
            }
        }
        if(map.containsKey("deleteStatus")){
            Object deleteStatusObj=map.get("deleteStatus");
            if(deleteStatusObj instanceof Double){
                deleteStatus = ((Double)deleteStatusObj).intValue();
                // Any value other than 1 counts as deleted, so 0 sets the flag and so does an
                // unexpected code such as 2.
                mIsSelfCommentDelete = (deleteStatus!=1);
            }
        }
        if(map.containsKey("replyInfo")){
            Object replyInfoObj=map.get("replyInfo");
            if(replyInfoObj instanceof LinkedTreeMap){
                // 将嵌套的 map 转回 JSON 再解析为 ReplyInfoBean
                Gson gson = new GsonBuilder().create();
                // Writing the map out as JSON text lets Gson bind ReplyInfoBean's private fields
                // by name, including the nested userInfo object.
                JsonElement replyInfoElement = JsonParser.parseString(gson.toJson(replyInfoObj));
                // A new Gson is built on every call. Unlike the type checks above, a nested field
                // of the wrong shape makes fromJson throw: for example, a fractional time such as
                // 12.5 cannot bind to a long.
                mReplyInfoBean = gson.fromJson(replyInfoElement, ReplyInfoBean.class);
            }
        }

        return this;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    /**
     * Does not recompute mIsContentDelete; only create derives that flag from imageStatus.
     */
    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyInfoBean(ReplyInfoBean replyInfoBean) {
        mReplyInfoBean = replyInfoBean;
    }

    public long getImageId() {
        return imageId;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public ReplyInfoBean getReplyInfoBean() {
        return mReplyInfoBean;
    }

    /**
     * Reflects imageStatus as create saw it, not as later setImageStatus calls leave it.
     */
    public boolean isContentDelete(){
        return mIsContentDelete;
    }

    public boolean isSelfCommentDelete(){
        return mIsSelfCommentDelete;
    }

    /**
     * Bound by Gson from the nested replyInfo object, with JSON keys matched to these private
     * field names. replyId and topCommentId are doubles, which hold whole numbers exactly only up
     * to 2^53.
     */
    public static class ReplyInfoBean{

        private String content;
        private double replyId;
        private UserInfoBean userInfo;
        private int commentLevel;
        private int curUserLike;
        private double topCommentId;
        private long time;
        private int deleteStatus;

        public String getContent() {
            return content;
        }

        public double getReplyId() {
            return replyId;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public int getCurUserLike() {
            return curUserLike;
        }

        public double getTopCommentId() {
            return this.topCommentId;
        }

        public void setTopCommentId(double topCommentId) {
            this.topCommentId = topCommentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReplyId(double replyId) {
            this.replyId = replyId;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setCommentLevel(int commentLevel) {
            this.commentLevel = commentLevel;
        }

        public void setCurUserLike(int curUserLike) {
            this.curUserLike = curUserLike;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * Same rule as the outer deleteStatus, but here an absent key leaves the default 0, so a
         * reply with no deleteStatus counts as deleted.
         */
        public boolean isCommentDelete(){
            return (getDeleteStatus()!=1);
        }

        @Override
        public String toString() {
            return "ReplyInfoBean{" +
                    "replyId=" + replyId +
                    ", userInfo=" + userInfo +
                    ", commentLevel=" + commentLevel +
                    ", topCommentId=" + topCommentId +
                    ", time=" + time +
                    ", content='" + content + '\'' +
                    ", curUserLike=" + curUserLike +
                    ", deleteStatus=" + deleteStatus +
                    '}';
        }

        /**
         * Bound from replyInfo.userInfo. id is a long, so a whole value written as 12.0 binds,
         * while 12.5 makes fromJson throw.
         */
        public static class UserInfoBean{
            private String headImgUrl;
            private long id;
            private String nickname;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public long getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            @Override
            public String toString() {
                return "UserInfoBean{" +
                        "id=" + id +
                        ", nickname='" + nickname + '\'' +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        '}';
            }
        }
    }

}
