/*
 * Carries the id, level and timestamp of one comment result.
 */
package com.belbera.customizechanger.bean;

public class CommentResultBean {
    private long commentId;
    private int commentLevel;
    /**
     * time is a plain long whose unit this class does not fix.
     */
    private long time;

    public long getCommentId() {
        return commentId;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public long getTime() {
        return time;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Prints all three fields on one line for logging.
     */
    @Override
    public String toString() {
        return "CommentResultBean{" +
                "commentId=" + commentId +
                ", commentLevel=" + commentLevel +
                ", time=" + time +
                '}';
    }
}
