/*
 * Fragment that shows the presenter's question list in a vertical RecyclerView. getLayoutId names
 * the layout to inflate, the binding class fills mRecycleView, and initView attaches a
 * LinearLayoutManager and a QuestionListAdapter.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CreatorNotice;

import java.util.List;

import creatorcontract.CreatorNoticeQuestionPresenter;

import creatorui.QuestionListAdapter;

import mvp.BaseMvpFragment;

public class CreatorNoticeQuestionFragmentView extends BaseMvpFragment<CreatorNoticeQuestionPresenter> {
    /**
     * Filled by CreatorNoticeQuestionFragmentView_ViewBinding; initView dereferences it, so the
     * binding must happen first.
     */
    @BindView(R.id.rvData)
    public RecyclerView mRecycleView;

    @Override
    public int getLayoutId() {
        return R.layout.creator_notice_question_fragment_layout;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        // The adapter receives the list as it stands when initView runs; nothing in this class
        // refreshes it afterwards.
        List<CreatorNotice.Question> questionList = presenter.getQuestionList();
        QuestionListAdapter questionListAdapter = new QuestionListAdapter(getHostActivity(), questionList);
        mRecycleView.setAdapter(questionListAdapter);
    }
}
