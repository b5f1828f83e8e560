/*
 * Fragment view contract that receives a list of remote fonts to display.
 */
package picker.contract;

import com.belbera.customizechanger.bean.RemoteFontTtfBean;

import ui.PresenterView;

import java.util.List;

public interface FontListView extends PresenterView.FragmentView {
    void showFontList(List<RemoteFontTtfBean> fonts);
}
