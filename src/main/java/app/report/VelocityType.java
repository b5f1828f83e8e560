/*
 * Six speed tiers in ascending threshold order; ScrollVelocityTracker relies on this ordinal order
 * when it reports a tier and every later one.
 */
package app.report;

import java.util.ArrayList;

public enum VelocityType {
    // 速率大于 3000 不上报
    VELOCITY_TYPE_3000(3000, "home_pic_thumbnail_show_below_3000", new ArrayList<>()),

    // 速率大于 5000 不上报
    VELOCITY_TYPE_5000(5000, "home_pic_thumbnail_show_below_5000", new ArrayList<>()),

    // 速率大于 7000 不上报
    VELOCITY_TYPE_7000(7000, "home_pic_thumbnail_show_below_7000", new ArrayList<>()),

    // 速率大于 8500 不上报
    VELOCITY_TYPE_8500(8500, "home_pic_thumbnail_show_below_8500", new ArrayList<>()),

    // 速率大于 10000 不上报
    VELOCITY_TYPE_10000(10000, "home_pic_thumbnail_show_below_10000", new ArrayList<>()),

    // 速率大于 max 不上报
    VELOCITY_TYPE_MAX(Long.MAX_VALUE, "home_pic_thumbnail_show_below_max", new ArrayList<>()),

    ;
    public final long maxVelocity;
    public final String reportKey;

    /**
     * One list per constant, shared by every ScrollVelocityTracker because each enum constant is a
     * single instance.
     */
    public final ArrayList<Integer> positions;

    VelocityType(long maxVelocity, String reportKey, ArrayList<Integer> positions) {
        this.maxVelocity = maxVelocity;
        this.reportKey = reportKey;
        this.positions = positions;
    }
}
