package va;

import java.util.List;

/**
 * The upload crop screen's presenter as the other version's tablet view reads it: W's
 * {@link app.crop.CropPresenter} implements it ({@code getMediaList} = the picked media,
 * {@code getSelectedList} = the upload list of saved crops).
 */
public interface CropUploadPresenter {

    List getMediaList();

    List getSelectedList();
}
