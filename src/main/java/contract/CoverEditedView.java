package contract;

import com.belbera.customizechanger.bean.UploadImageBean;

import java.util.List;

/** The cover editor's view as its presenter drives it. */
public interface CoverEditedView {
    /** Shows the covers stacked in two rows (the area 29:41). */
    void showTopCoversGrid2(List<? extends UploadImageBean> list);

    /** Shows the covers stacked in three rows (the area 23:41). */
    void showTopCoversGrid3(List<? extends UploadImageBean> list);

    /** Shows one cover filling the area (31:41). */
    void showFullPhoto(UploadImageBean bean);

    void showPreview(UploadImageBean bean);

    void appendCovers(List<? extends UploadImageBean> list);

    void updateCovers(List<? extends UploadImageBean> list);

    void showLoading(boolean isShowLoading);

    /** The cover made was uploaded. */
    void onUploadResult(UploadImageBean bean);
}
