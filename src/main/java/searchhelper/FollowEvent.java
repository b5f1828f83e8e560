package searchhelper;

/** A follow (true) or unfollow (false) asked for a creator, posted on the event bus as BusEvent 8. */
public final class FollowEvent {

    public final int creatorId;
    public final boolean follow;
    public final int isFriend;

    public FollowEvent(int creatorId, boolean follow, int isFriend) {
        this.creatorId = creatorId;
        this.follow = follow;
        this.isFriend = isFriend;
    }
}
