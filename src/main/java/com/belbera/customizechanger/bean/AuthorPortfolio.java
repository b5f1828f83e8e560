/*
 * Groups a creator's profile fields, a follow flag and that creator's portfolios as plain getters
 * and setters, with no parceling or checks. The portfolio list is null until set, so callers meet
 * null as well as empty lists.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class AuthorPortfolio {

    private int creatorId;
    private String creatorName;
    private String creatorAvatar;
    private String creatorSocialLinks;
    private String creatorDesc;
    /**
     * An int flag starting at 0; it is read through isFollow() and written through setFollow(), so
     * the accessor names differ from the field.
     */
    private int isFollow = 0;
    private List<Portfolio> portfolioList;

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public String getCreatorDesc() {
        return creatorDesc;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorSocialLinks() {
        return creatorSocialLinks;
    }

    public List<Portfolio> getPortfolioList() {
        return portfolioList;
    }

    public int isFollow() {
        return isFollow;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorDesc(String creatorDesc) {
        this.creatorDesc = creatorDesc;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorSocialLinks(String creatorSocialLinks) {
        this.creatorSocialLinks = creatorSocialLinks;
    }

    public void setFollow(int follow) {
        isFollow = follow;
    }

    public void setPortfolioList(List<Portfolio> portfolioList) {
        this.portfolioList = portfolioList;
    }
}
