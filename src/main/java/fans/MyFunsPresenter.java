package fans;

import com.belbera.customizechanger.ui.activity.funs.impl.MyFunsActivityView;

import presenter.ActivityPresenter;

/** The fans screen's host presenter: the list itself is the fragment's (funspresenter.MyFunsPresenterImpl). */
public final class MyFunsPresenter extends ActivityPresenter<MyFunsActivityView> {
}
