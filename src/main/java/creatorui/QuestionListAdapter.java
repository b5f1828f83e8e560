/*
 * Shows a list of notice questions, one row per list entry in list order, each inflated from one
 * item layout. Each holder looks up its question and answer text views once. Binding sets both
 * texts and hides the answer view when there is nothing to show.
 */
package creatorui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CreatorNotice;

import java.util.List;

/** A tab's questions, each with its answer below it. */
public final class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.Holder> {
    public final Context context;
    public final List<CreatorNotice.Question> questions;

    public QuestionListAdapter(Context context, List<CreatorNotice.Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_creator_notice_question, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CreatorNotice.Question q = questions.get(position);
        holder.question.setText(q.question);
        holder.answer.setText(q.answer);
        // A null or empty answer collapses its view with GONE, so it takes no space. A non-empty
        // one sets VISIBLE again, which is needed because holders are reused between positions.
        holder.answer.setVisibility(q.answer == null || q.answer.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return questions == null ? 0 : questions.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;

        public Holder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_question);
            answer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
