package contract;

import com.belbera.customizechanger.bean.LabelBean;

import java.util.ArrayList;

/** The tag screen's view: hears when the server's primary tags arrive. */
public interface CreateTagView {
    void updatePrimaryTags(ArrayList<LabelBean> defaultPrimaryTags);
}
