/*
 * Holds what a reply needs: the image, the comment and user being replied to, the top comment of
 * the thread, and the text. It can move between components in an Android Parcel, with four longs
 * written first and the string last; the constructor reads them back in the same order, so adding
 * a field means changing both in step.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;

public class CommentReplyParam implements android.os.Parcelable {
    private long imageId;
    private long replyToCommentId;
    private long replyToUserId;
    private long topCommentId;
    private String content;

    public CommentReplyParam() {

    }

    /**
     * Reads imageId, replyToCommentId, replyToUserId, topCommentId and then content, matching
     * writeToParcel exactly.
     */
    public CommentReplyParam(Parcel in) {
        imageId = in.readLong();
        replyToCommentId = in.readLong();
        replyToUserId = in.readLong();
        topCommentId = in.readLong();
        content = in.readString();
    }

    public static final Creator<CommentReplyParam> CREATOR = new Creator<CommentReplyParam>() {
        @Override
        public CommentReplyParam createFromParcel(Parcel in) {
            return new CommentReplyParam(in);
        }

        @Override
        public CommentReplyParam[] newArray(int size) {
            return new CommentReplyParam[size];
        }
    };

    public String getContent() {
        return content;
    }

    public long getImageId() {
        return imageId;
    }

    public long getReplyToCommentId() {
        return replyToCommentId;
    }

    public long getReplyToUserId() {
        return replyToUserId;
    }

    public long getTopCommentId() {
        return topCommentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setReplyToCommentId(long replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }

    public void setReplyToUserId(long replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
    }

    /**
     * The printed label differs from the class name, so search logs for CommentListReplyParam.
     */
    @Override
    public String toString() {
        return "CommentListReplyParam{" +
                "imageId=" + imageId +
                ", replyToCommentId=" + replyToCommentId +
                ", replyToUserId=" + replyToUserId +
                ", topCommentId=" + topCommentId +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeLong(replyToCommentId);
        dest.writeLong(replyToUserId);
        dest.writeLong(topCommentId);
        dest.writeString(content);
    }
}
