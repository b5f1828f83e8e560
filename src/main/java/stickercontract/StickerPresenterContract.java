package stickercontract;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

/**
 * The sticker-set list's presenter as its page and adapters call it: paging by seed within one category.
 */
public interface StickerPresenterContract {

    void clearSeed();

    Category getCurrentCategory();

    Category getParentCategory();

    void loadMore();

    void refresh();

    void loadStickers();

    ArrayList getStickers();
}
