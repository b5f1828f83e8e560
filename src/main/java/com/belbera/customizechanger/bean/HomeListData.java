/*
 * Pairs one WallPaper with a list of label cards; both start null.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class HomeListData {

    public WallPaper mWallpaper = null;

    public List<LabelCardBean> labelCardData = null;
}
