/*
 * Wraps a list of creator entries that reuses ListUserFollowBean.CreatorVoListBean as its item
 * type.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class CreatorRecommendBean {
    private List<ListUserFollowBean.CreatorVoListBean> creatorVoList;

    public List<ListUserFollowBean.CreatorVoListBean> getCreatorVoList() {
        return creatorVoList;
    }

    public void setCreatorVoList(List<ListUserFollowBean.CreatorVoListBean> creatorVoList) {
        this.creatorVoList = creatorVoList;
    }

    /**
     * The printed label reads ListUserFollowBean, not this class's own name.
     */
    @Override
    public String toString() {
        return "ListUserFollowBean{" +
                "creatorVoList=" + creatorVoList +
                '}';
    }
}
