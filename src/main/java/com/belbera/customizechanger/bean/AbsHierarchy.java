/*
 * Holds the paging state that a comment node keeps about its place in a two-level list: its
 * parent's position, how many child comments have loaded, and how many exist in all.
 */
package com.belbera.customizechanger.bean;

public abstract class AbsHierarchy {
    public int parentPosition = -1; //赋值父节点的position,没有父节点的时候parentPosition = -1
    public int loadedCommentSize = 0; //当前加载的列表size(该父节点)
    public int totalCommentSize = 0; //当前父节点总的评论数
    public boolean isLastComment = false;



    public int getLoadedCommentSize() {
        return loadedCommentSize;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getTotalCommentSize() {
        return totalCommentSize;
    }

    /**
     * True while more children remain to load; for example, 10 loaded of 25 total gives true, and
     * 25 of 25 gives false.
     */
    public boolean isHasMore(){
        return loadedCommentSize < totalCommentSize;
    }

    public boolean isLastComment() {
        return isLastComment;
    }

    public void setLastComment(boolean lastComment) {
        isLastComment = lastComment;
    }

    public void setLoadedCommentSize(int loadedCommentSize) {
        this.loadedCommentSize = loadedCommentSize;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setTotalCommentSize(int totalCommentSize) {
        this.totalCommentSize = totalCommentSize;
    }
}
