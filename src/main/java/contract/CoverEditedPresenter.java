package contract;

import com.belbera.customizechanger.bean.UploadImageBean;

/** The cover editor's presenter as its view and listeners call it. */
public interface CoverEditedPresenter {
    boolean isAttached();

    /** Shows the cover as the mode picked makes it. */
    void onRefresh();

    /** The covers picked changed. */
    void onCoversChanged();

    /** 1 one cover, 2 two covers stacked, 3 three. */
    void setMode(int mode);

    void onBottomItemClick(UploadImageBean bean);

    /** Puts the cover shown together into one picture and uploads it. */
    void save();

    /** Back while saving: the save is dropped. */
    void onBack();

    void release();
}
