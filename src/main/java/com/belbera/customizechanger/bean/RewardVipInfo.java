/*
 * Holds one reward entry, an item id with an ad count and a number of VIP days that both start at
 * 0, and compares entries by item id alone.
 */
package com.belbera.customizechanger.bean;

public class RewardVipInfo {

    private int itemId;
    private int adCount = 0;
    private int vipDay = 0;

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }

        if(this == obj){
            return true;
        }

        if(obj instanceof RewardVipInfo){
            RewardVipInfo rewardVipInfo = (RewardVipInfo)obj;
            // Only itemId decides equality, so entries with itemId 5 and ad counts 3 and 0 are
            // equal. Neither adCount nor vipDay is compared.
            if(itemId == rewardVipInfo.getItemId()){
                return true;
            }else {
                return  false;
            }
        }

        return false;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getItemId() {
        return itemId;
    }

    public int getVipDay() {
        return vipDay;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }
}
