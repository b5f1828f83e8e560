/*
 * Gathers the values needed to delete one comment: the image, the comment's own id and level, and
 * two related comment ids. It only holds values and does no checks.
 */
package com.belbera.customizechanger.bean;

public class CommentDeleteParam {
    private long imageId;
    private long commentId;
    /**
     * parentCommentId and topCommentId are separate fields; the class does not relate them to each
     * other or to commentLevel.
     */
    private long parentCommentId;
    private int commentLevel;
    private long topCommentId;

    public long getCommentId() {
        return commentId;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public long getImageId() {
        return imageId;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    public long getTopCommentId() {
        return topCommentId;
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

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
    }
}
