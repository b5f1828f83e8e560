package cpudata;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/** A content-feed item the ad views keep, with how often its ad view has refreshed. */
public class CpuDataAdapter implements IBasicCPUData {
    public int refreshCounts;
    public String type = "ad";
    public String title = "";

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
