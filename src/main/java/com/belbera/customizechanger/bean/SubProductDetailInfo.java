/*
 * Describes one purchasable product: item id, type, an int duration with its unit, free-days text,
 * sort text, extension and base-item strings, and a selected flag. It also has public info,
 * offerId, basePlanId and formattedPrice fields, which have no accessors.
 */
package com.belbera.customizechanger.bean;

public class SubProductDetailInfo {
    private String itemId;
    private String type;
    private int duration;
    private String durationUnit;
    private String freeDays;

    public static final String TYPE_SUS = "SUBSCRIPTION";


    //排序
    private String sort;
    private String extension;
    private String baseItem;
    private String baseItemUnit;
    /**
     * Defaults to false and changes only through setSelected; nothing in this class keeps other
     * products unselected.
     */
    private boolean selected;

    /**
     * info carries its own offerId and basePlanId, separate from the two top-level fields of the
     * same names; this class copies neither into the other.
     */
    public SubProductExtInfo info;

    public String offerId;
    public String basePlanId;
    public String formattedPrice;

    @Override
    public String toString() {
        // Leaves out info, offerId and basePlanId. duration is printed inside quotes even though
        // it is an int, for example duration='1'.
        return "SubVipDetailInfo{" +
                "itemId='" + itemId + '\'' +
                ", type='" + type + '\'' +
                ", duration='" + duration + '\'' +
                ", durationUnit='" + durationUnit + '\'' +
                ", freeDays='" + freeDays + '\'' +
                ", sort='" + sort + '\'' +
                ", extension='" + extension + '\'' +
                ", baseItem='" + baseItem + '\'' +
                ", baseItemUnit='" + baseItemUnit + '\'' +
                ", selected=" + selected +
                ", formattedPrice=" + formattedPrice +
                '}';
    }

    public String getBaseItem() {
        return baseItem;
    }

    public String getBaseItemUnit() {
        return baseItemUnit;
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getExtension() {
        return extension;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBaseItem(String baseItem) {
        this.baseItem = baseItem;
    }

    public void setBaseItemUnit(String baseItemUnit) {
        this.baseItemUnit = baseItemUnit;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
