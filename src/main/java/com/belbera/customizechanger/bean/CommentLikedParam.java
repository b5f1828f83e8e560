/*
 * Gathers the image id, comment id, comment level and a top comment id for liking one comment; it
 * only stores them.
 */
package com.belbera.customizechanger.bean;

public class CommentLikedParam {
    private long imageId;
    private long commentId;
    /**
     * commentLevel is taken as given; no values are checked here, so unset fields stay 0.
     */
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

    public void setTopCommentId(long topCommentId) {
        this.topCommentId = topCommentId;
    }
}
