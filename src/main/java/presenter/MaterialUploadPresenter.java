package presenter;

import com.belbera.customizechanger.bean.UploadImageTypeBean;

import java.util.ArrayList;

/** The upload form's presenter as the image-type dialog reaches it: it keeps the types the dialog confirmed. */
public interface MaterialUploadPresenter {
    void setImageTypes(ArrayList<UploadImageTypeBean> imageTypes);
}
