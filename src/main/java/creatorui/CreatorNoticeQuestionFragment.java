/*
 * putQuestions flattens a question list into two string lists in the arguments. createPresenter
 * rebuilds the questions from those lists by position and hands them to a new presenter.
 */
package creatorui;

import android.os.Bundle;

import com.belbera.customizechanger.bean.CreatorNotice;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorNoticeQuestionFragmentView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import creatorcontract.CreatorNoticeQuestionPresenter;
import presenter.ActivityPresenter;

/** One tab's page of the creator notice screen (arguments "questions" and "answers", in the same order). */
public final class CreatorNoticeQuestionFragment extends BaseFragment<CreatorNoticeQuestionFragmentView> {

    /**
     * Both lists are filled together, so index i of "answers" belongs to index i of "questions";
     * null questions give two empty lists.
     */
    public static void putQuestions(Bundle args, List<CreatorNotice.Question> questions) {
        ArrayList<String> asked = new ArrayList<>();
        ArrayList<String> answers = new ArrayList<>();
        if (questions != null) {
            for (CreatorNotice.Question q : questions) {
                asked.add(q.question);
                answers.add(q.answer);
            }
        }
        args.putStringArrayList("questions", asked);
        args.putStringArrayList("answers", answers);
    }

    @Override
    public ActivityPresenter createPresenter() {
        List<CreatorNotice.Question> list = new ArrayList<>();
        Bundle args = getArguments();
        // With no arguments or no "questions" list, the presenter gets an empty list.
        ArrayList<String> asked = args == null ? null : args.getStringArrayList("questions");
        ArrayList<String> answers = args == null ? null : args.getStringArrayList("answers");
        for (int i = 0; asked != null && i < asked.size(); i++) {
            CreatorNotice.Question q = new CreatorNotice.Question();
            q.question = asked.get(i);
            // An answers list that is missing or shorter than the questions leaves the remaining
            // answers null.
            q.answer = answers != null && i < answers.size() ? answers.get(i) : null;
            list.add(q);
        }
        return new CreatorNoticeQuestionPresenter(list);
    }
}
