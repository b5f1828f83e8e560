/*
 * Holds the TagBean taken from the hosting activity's intent extra "tag"; getTag returns null
 * until initTag has run.
 */
package app.ui.tag;

import android.content.Intent;

import com.belbera.customizechanger.bean.TagBean;

import app.ui.mvp.AbstractMvpView;

import tagcontract.TagPresenterContract;

public final class TagPresenter extends AbstractMvpView<ui.PresenterView> implements TagPresenterContract {
    public TagBean tag = null;

    @Override
    public final void initTag() {
        Intent intent = this.mActivity.getIntent();
        // getParcelableExtra returns null when the extra is missing, so tag can stay null after
        // initTag.
        this.tag = (TagBean) intent.getParcelableExtra("tag");
    }

    @Override
    public final TagBean getTag() {
        return this.tag;
    }
}
