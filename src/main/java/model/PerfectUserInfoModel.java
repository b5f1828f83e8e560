package model;

/**
 * What the profile completion screen's view asks of its presenter: read the user's saved details when the
 * screen opens.
 */
public interface PerfectUserInfoModel {

    void initData();
}
