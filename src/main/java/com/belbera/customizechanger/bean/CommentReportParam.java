/*
 * Holds a report about one comment: the chosen option, the reporting user, the image, and the
 * comment's id and level. Values are stored as set, with 0 for anything left unset.
 */
package com.belbera.customizechanger.bean;

public class CommentReportParam {
    private long optionId;
    private long userId;
    private long imageId;
    private long commentId;

    /**
     * No accessor ties commentLevel to commentId; each must be set on its own.
     */
    private int commentLevel;

    public long getCommentId() {
        return commentId;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public long getImageId() {
        return imageId;
    }

    public long getOptionId() {
        return optionId;
    }

    public long getUserId() {
        return userId;
    }


    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setOptionId(long optionId) {
        this.optionId = optionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
