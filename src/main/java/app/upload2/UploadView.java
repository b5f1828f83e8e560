/*
 * Contract an upload screen implements so a caller can read its input and drive its state. The
 * input covers paths, type, tags, selections, category and portfolio. The state covers loading,
 * the title, progress, and the start and finish of an upload.
 */
package app.upload2;

import com.belbera.customizechanger.bean.UploadCategoryBean;
import com.belbera.customizechanger.bean.UploadPortfolioBean;

import java.util.ArrayList;

import app.ui.mvp.MvpView;

public interface UploadView extends MvpView {

    /**
     * Reports whether the given description, index and id strings pass the screen's checks.
     * Callers may pass no id strings at all.
     */
    boolean checkInput(String des, int idx, String... idStr);

    ArrayList<String> getPathList();

    String getType();

    ArrayList getTagList();

    ArrayList getSelectedList();

    UploadCategoryBean getCategory();

    UploadPortfolioBean getPortfolio();

    void setLoading(boolean b);

    void hideLoading();

    void setTitle(String title);

    void setCategory(UploadCategoryBean category);

    void setPortfolio(UploadPortfolioBean portfolio);

    void showLoading();

    void setProgress(int progress);

    void onUploadStart();

    void onUploadFinish();

    ArrayList getDataList();

    ArrayList getImageList();

    void setImageList(ArrayList<String> pathList);

    ArrayList getPortfolioList();

}
