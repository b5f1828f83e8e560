/*
 * Methods the presenter calls to update the creators list page: show or hide the network state,
 * replace or extend the authors, end refresh or load-more.
 */
package app.authors;

import com.belbera.customizechanger.bean.AuthorBean;

import java.util.List;

import ui.PresenterView;

/**
 * The creators list page as its presenter drives it.
 */
public interface AuthorView extends PresenterView.FragmentView {

    void setNetworkVisible(boolean visible);

    void setAuthors(List<AuthorBean> authorBeans);

    void appendAuthors(List<AuthorBean> authorBeans);

    void finishRefresh();

    void finishLoadMore();

    void notifyItemChanged(int position, int pos);
}
