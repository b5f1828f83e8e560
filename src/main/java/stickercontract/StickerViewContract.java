package stickercontract;

import com.belbera.customizechanger.bean.StickersBean;

import java.util.List;

import ui.PresenterView;

/**
 * The sticker-set list page as its presenter drives it: a first page, further pages, the no-network group and
 * the two refresh indicators.
 */
public interface StickerViewContract extends PresenterView {

    void showList(List<StickersBean> list);

    void appendList(List<? extends StickersBean> list);

    void setNetworkGroupVisible(boolean visible);

    void finishRefresh();

    void finishLoadMore();
}
