package tagcontract;

import com.belbera.customizechanger.bean.TagBean;

import app.ui.mvp.MvpView;

/**
 * The tag page's presenter as its activity view calls it: read the tag from the launching intent, then hand it
 * out.
 */
public interface TagPresenterContract extends MvpView {

    void initTag();

    TagBean getTag();
}
