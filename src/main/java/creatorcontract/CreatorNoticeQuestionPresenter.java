/*
 * Holds one tab's questions for its fragment, which reads them through getQuestionList.
 */
package creatorcontract;

import com.belbera.customizechanger.bean.CreatorNotice;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorNoticeQuestionFragmentView;

import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

/** One tab of the creator notice screen: its questions with their answers. */
public final class CreatorNoticeQuestionPresenter extends ActivityPresenter<CreatorNoticeQuestionFragmentView> {
    public final List<CreatorNotice.Question> questions;

    public CreatorNoticeQuestionPresenter(List<CreatorNotice.Question> questions) {
        // A null list becomes an empty one, so getQuestionList never returns null.
        this.questions = questions == null ? new ArrayList<>() : questions;
    }

    public List<CreatorNotice.Question> getQuestionList() {
        return questions;
    }
}
