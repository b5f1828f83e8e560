/*
 * Groups unread counts and last notices for five message kinds: system, collect, comment,
 * transaction and follow. Each kind is a MessageCategory holding a count and the latest
 * MessageBean.
 */
package com.belbera.customizechanger.bean;

public class MessageOverview {


    private MessageCategory system;
    private MessageCategory collect;
    private MessageCategory comment;
    private MessageCategory transaction;
    private MessageCategory follow;

    public MessageCategory getCollect() {
        return collect;
    }

    public MessageCategory getComment() {
        return comment;
    }

    public MessageCategory getFollow() {
        return follow;
    }

    public MessageCategory getSystem() {
        return system;
    }

    public MessageCategory getTransaction() {
        return transaction;
    }

    public void setCollect(MessageCategory collect) {
        this.collect = collect;
    }

    public void setComment(MessageCategory comment) {
        this.comment = comment;
    }

    public void setFollow(MessageCategory follow) {
        this.follow = follow;
    }

    public void setSystem(MessageCategory system) {
        this.system = system;
    }

    public void setTransaction(MessageCategory transaction) {
        this.transaction = transaction;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing MessageOverview; outside
     * code must create one with outer.new MessageCategory().
     */
    public class MessageCategory {
        /**
         * count : 0
         * lastNotice :
         */

        private int count;
        /**
         * May be null when a category has no notice.
         */
        private MessageBean lastNotice;

        public int getCount() {
            return count;
        }

        public MessageBean getLastNotice() {
            return lastNotice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLastNotice(MessageBean lastNotice) {
            this.lastNotice = lastNotice;
        }
    }


}
