package ratingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;

/**
 * The five choices of the rating dialog (1 to 5 hearts, left to right): a tapped choice fills the hearts up to
 * it and is handed to the listener.
 */
public final class LikeRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A score of 1 to 5 was chosen. */
    public interface OnRatingListener {
        void onRating(int score);
    }

    public static final int COUNT = 5;

    public OnRatingListener listener;
    /** The chosen score, 0 before a choice. */
    public int score;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_rating, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int value = position + 1;
        holder.itemView.setContentDescription(String.valueOf(value));
        holder.itemView.setAlpha(value <= score ? 1f : 0.35f);
        holder.itemView.setOnClickListener(v -> {
            score = value;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onRating(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }
}
