/*
 * Samples scroll speed from a RecyclerView and reports thumbnail impressions by speed tier.
 * updateVelocity keeps a smoothed speed in pixels per second. trackItem reports an item under the
 * first tier whose threshold exceeds that speed and under every later tier, and it caches the
 * item's position in each earlier tier. reportVisiblePositions later reports the cached positions
 * that are still on screen and empties those caches. The caches live in the VelocityType
 * constants, so every tracker shares them.
 */
package app.report;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.misc.AppConfig;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollVelocityTracker {

    /**
     * Because lastTime starts at 0, the first updateVelocity sees a huge gap and only records the
     * time.
     */
    public long lastTime = 0;
    public long velocity = 0;
    public long dy = 0;
    public int lastPosition = 0;
    public long timeOffset = 0;

    // 对所有速率档位上报
    public static final void reportAll(long id, String extra) {
        // extra must split on ';' into at least four fields; speed, dy and time offset are sent as
        // 0.
        for (VelocityType velocityType : VelocityType.values()) {
            Intrinsics.checkNotNull(extra);
            VelocityReporter.reportVelocity(id, extra, 0L, 0L, 0L, velocityType.reportKey);
        }
    }

    // 上报缓存中当前可见的位置，并清空缓存
    public final void reportVisiblePositions(RecyclerView recyclerView, int position,
            Function1<? super WallpaperBean, String> extraBuilder, List<WallpaperBean> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(list, "list");
        // Runs only when the new position is below the last one seen; otherwise only lastPosition
        // is updated.
        if (this.lastPosition > position) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.getAdapter();
            int lastVisible;
            int firstVisible;
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                lastVisible = manager.findLastVisibleItemPosition();
                firstVisible = manager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                lastVisible = manager.findLastVisibleItemPosition();
                firstVisible = manager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                // The last visible position is the largest across spans, but the first is taken
                // from span 0 alone.
                int[] lastPositions = manager.findLastVisibleItemPositions(null);
                lastVisible = lastPositions[0];
                for (int lastPosition : lastPositions) {
                    lastVisible = Math.max(lastVisible, lastPosition);
                }
                firstVisible = manager.findFirstVisibleItemPositions(null)[0];
            } else {
                firstVisible = 0;
                lastVisible = 0;
            }
            for (VelocityType velocityType : VelocityType.values()) {
                ArrayList<Integer> cache = velocityType.positions;
                int size = cache.size();
                for (int i = 0; i < size; i++) {
                    int cachedPosition = cache.get(i);
                    if (firstVisible <= cachedPosition && cachedPosition <= lastVisible) {
                        // A cached position past the list's end stops this tier's scan; the
                        // entries after it are dropped by the clear below.
                        if (list.size() <= cachedPosition) {
                            new WallpaperBean();
                            break;
                        }
                        WallpaperBean bean = list.get(cachedPosition);
                        String setName = bean.isImageSet() ? bean.getName() : "none";
                        // A ';' inside extraBuilder's text would shift the fields that
                        // VelocityReporter reads.
                        String extra = extraBuilder.invoke(bean) + ";" + bean.getThumbnailShowType() + ";" + setName + ";"
                                + bean.position;
                        VelocityReporter.reportVelocity(bean.getId(), extra, 0L, 0L, 0L, velocityType.reportKey);
                    }
                }
                cache.clear();
            }
        }
        this.lastPosition = position;
    }

    final public void updateVelocity(RecyclerView recyclerView, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        long currentTime = System.currentTimeMillis();

        // 计算时间差
        long timeDelta = currentTime - this.lastTime;
        // A zero gap would divide by zero, so the call returns without moving lastTime.
        if (timeDelta == 0) return;

        // 计算下一次的速率
        long maxSpeed = 1000L * dy / timeDelta;

        // Smoothing keeps 4/5 of the old speed plus 1/5 of the sample. Example: velocity 0 and dy
        // 20 over 10 ms give a sample of 2000 and a next velocity of 400.
        long nextVelocity = 4L * this.velocity / 5L + maxSpeed / 5L;

        // Only gaps from 7 to 30 ms update speed, dy and timeOffset; lastTime moves regardless.
        if (nextVelocity != this.velocity && 7 <= timeDelta && timeDelta < 31) {
            this.velocity = nextVelocity;
            this.dy = dy;
            this.timeOffset = timeDelta;
        }

        this.lastTime = currentTime;
    }

    final public void trackItem(WallpaperBean wallpaperBean, String extra, boolean shouldTrack) {
        Intrinsics.checkNotNullParameter(wallpaperBean, "wallpaperBean");
        if (!shouldTrack) return;

        // Tiers run from the lowest threshold up. Example: 6000 is not below 3000 or 5000, so the
        // position is cached there; it is below 7000, so the 7000, 8500, 10000 and max keys are
        // reported and their caches cleared.
        long velocity = Math.abs(this.velocity);

        VelocityType[] velocityTypes = VelocityType.values();
        for (VelocityType velocityType : velocityTypes) {
            if (velocity < velocityType.maxVelocity) {
                // 速率低于当前档位：上报当前档位及其后的所有档位
                int reportingSpeedTypeOrdinal = velocityType.ordinal();
                for (VelocityType type : VelocityType.values()) {
                    if (type.ordinal() >= reportingSpeedTypeOrdinal) {
                        String reportKey = type.reportKey;
                        long id = wallpaperBean.getId();
                        Intrinsics.checkNotNull(extra);
                        VelocityReporter.reportVelocity(id, extra, velocity, dy, timeOffset, reportKey);
                    }
                }

                // 清空这些档位的缓存区
                for (VelocityType type : VelocityType.values()) {
                    if (type.ordinal() >= reportingSpeedTypeOrdinal) {
                        type.positions.clear();
                    }
                }

                return;

            } else { // 速率不低于当前档位，不上报，只记录位置

                if (AppConfig.DEBUG_LOG) {
                    Log.i("VelocityTracker", "速率: " + velocity + ", dy:" + this.dy + ", time_offset:" + this.timeOffset +
                            ", 大于" + velocityType.name() +
                            "《不上报》：position: " + wallpaperBean.position);
                }

                int positionToAdd = wallpaperBean.position;
                // Inserting at the front makes index 6 the oldest entry, which is the one trimmed.
                velocityType.positions.add(0, positionToAdd);

                // 缓存区最多保留 6 个位置
                if (velocityType.positions.size() > 6) {
                    velocityType.positions.remove(6);
                }
            }
        }

    }

    final static public class VelocityReporter {
        // 上报处理
        static public void reportVelocity(long wallpaperId, String builder, long velocity, long dy, long timeOffset, String reportKey) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            Intrinsics.checkNotNullParameter(reportKey, "reportKey");
            // Fewer than four fields makes the array reads below throw; position goes only to the
            // debug log, not into the bundle.
            String[] array = (String[]) new kotlin.text.Regex(";").split(builder, 0).toArray(new String[0]);
            String tabName = array[0];
            String wpShowType = array[1];
            String wpSetsName = array[2];
            String position = array[3];


            if (AppConfig.DEBUG_LOG) {
                Log.i("VelocityTracker", "速率: " + velocity + ", dy:" + dy + ", time_offset:" + timeOffset +
                        ", 【上报】position: " + position + ", reportKey: " + reportKey);
            }


            Bundle bundle = new Bundle();
            bundle.putString("type", wallpaperId + "");
            bundle.putString("tab_name", tabName);
            bundle.putString("iv_sets_name", wpSetsName);
            bundle.putString("show_type", wpShowType);

            AnalyticsLogger.logEvent(bundle, reportKey);
        }
    }
}
