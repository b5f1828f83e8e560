/*
 * Models one comment or reply in a two-level thread, with paging state inherited from
 * AbsHierarchy. commentLevel picks which id counts: level 1 uses commentId, and any other level
 * uses replyId; getId, equals and hashCode all follow that choice. A level-1 comment holds its
 * replies in replyList, one list owned by the instance and refilled in place by setReplyList.
 * isLastComment is forced to false for level-1 comments.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends AbsHierarchy {
    private long commentId;
    /**
     * Defaults of -1 for replyId and parentCommentId, together with level 1, make a fresh instance
     * a top-level comment with no reply id.
     */
    private long replyId = -1;

    private long parentCommentId = -1;
    private int commentLevel = 1;

    private UserInfo userInfo;
    private UserInfo replyToUser;

    private long time = 0;
    private String content;
    private int likeNum = 0;
    /**
     * These three are stored as ints, as received; this class does not interpret them.
     */
    private int isAuthor = 0;
    private int authorLike = 0;
    private int curUserLike = 0;
    private List<CommentBean> replyList = new ArrayList<CommentBean>();

    /**
     * Two instances match only at the same level, and then only by the id that level uses; for
     * example, level-2 replies with replyId 7 are equal even if their commentId differs, while a
     * level-1 item and a level-2 item never are.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof CommentBean) {
            CommentBean other = (CommentBean) obj;
            if (commentLevel == other.commentLevel) {
                if (commentLevel == 1) {
                    return commentId == other.commentId;
                } else {
                    return replyId == other.replyId;
                }
            }
        }

        return false;
    }

    /**
     * Hashes the same level and id that equals compares, so equal instances share a hash: level 1
     * with commentId 5 gives 31*1+5 = 36. The id's high and low 32 bits are XORed, as
     * Long.hashCode does.
     */
    @Override
    public int hashCode() {
        long id = getId();
        return 31 * commentLevel + (int) (id ^ (id >>> 32));
    }

    public int getAuthorLike() {
        return authorLike;
    }

    public long getCommentId() {
        return commentId;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public String getContent() {
        return content;
    }

    public int getCurUserLike() {
        return curUserLike;
    }

    public long getId() {
        return commentLevel == 1 ? commentId : replyId;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    public long getReplyId() {
        return replyId;
    }

    /**
     * Returns the internal list itself, so edits by a caller change this bean.
     */
    public List<CommentBean> getReplyList() {
        return replyList;
    }

    public UserInfo getReplyToUser() {
        return replyToUser;
    }

    public long getTime() {
        return time;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Level-1 comments always report false; only replies use the flag from AbsHierarchy.
     */
    @Override
    public boolean isLastComment() {
        return isParentComment() ? false : isLastComment;
    }

    public boolean isParentComment() {
        return commentLevel == 1;
    }

    public void setAuthorLike(int authorLike) {
        this.authorLike = authorLike;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurUserLike(int curUserLike) {
        this.curUserLike = curUserLike;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    /**
     * Copies into the existing list instead of keeping the argument, so later changes to the
     * passed list do not reach this bean; a null argument makes addAll throw after clear has
     * already emptied the list.
     */
    public void setReplyList(List<CommentBean> replyList) {
        this.replyList.clear();
        this.replyList.addAll(replyList);
    }

    public void setReplyToUser(UserInfo replyToUser) {
        this.replyToUser = replyToUser;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Includes the inherited paging fields and prints each reply in replyList through its own
     * toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommentBean{");
        sb.append(", parentPosition=").append(parentPosition);
        sb.append(", loadedCommentSize=").append(loadedCommentSize);
        sb.append(", totalCommentSize=").append(totalCommentSize);
        sb.append(", commentId=").append(commentId);
        sb.append(", replyId=").append(replyId);
        sb.append(", parentCommentId=").append(parentCommentId);
        sb.append(", commentLevel=").append(commentLevel);
        sb.append(", userInfo=").append(userInfo);
        sb.append(", replyToUser=").append(replyToUser);
        sb.append(", time=").append(time);
        sb.append(", content='").append(content).append('\'');
        sb.append(", likeNum=").append(likeNum);
        sb.append(", isAuthor=").append(isAuthor);
        sb.append(", authorLike=").append(authorLike);
        sb.append(", curUserLike=").append(curUserLike);
        sb.append(", replyList=").append(replyList);
        sb.append('}');
        return sb.toString();
    }


    /**
     * The author or reply target of a comment; its toString leaves out isVip.
     */
    public static class UserInfo {
        private long id;
        private String nickname;
        private String headImgUrl;
        private boolean isVip = false;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isVip() {
            return isVip;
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

        public void setVip(boolean vip) {
            isVip = vip;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UserInfo{");
            sb.append("id=").append(id);
            sb.append(", nickname='").append(nickname).append('\'');
            sb.append(", headImgUrl='").append(headImgUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

}
