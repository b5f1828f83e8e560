/*
 * Bottom sheet that lists portfolios in a RecyclerView and tracks one selected entry. At
 * construction the list holds a synthetic "none" entry that is also the initial selection; further
 * entries are added through the public field. The inner adapter reads the dialog's list and
 * selection directly, highlights the selected item by identity, and gives each row's click
 * listener that row's position. onStart refreshes the adapter so changes made between shows are
 * drawn.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration2.DividerItemDecoration;
import app.facedialog.ViewClickListener;
import app.ui2.ClickHandler;

import com.belbera.customizechanger.bean.UploadPortfolioBean;

import androidx.core.content.ContextCompat;

import itemclick.PositionClickListener;

import java.util.ArrayList;

public final class PortfolioPickerDialog extends Dialog {
    public static final int DEFAULT_FLAGS;

    public PortfolioPickerListener listener;

    /**
     * Raw list whose items the adapter casts to UploadPortfolioBean, so any other element type
     * fails when its row is bound; a null list is treated as empty by getItemCount.
     */
    public ArrayList portfolios;

    public PortfolioAdapter adapter;

    /**
     * Compared by reference in onBindViewHolder, so it must be the very object stored in
     * portfolios, not an equal copy.
     */
    public UploadPortfolioBean selected;

    public AppCompatButton confirmButton;

    public AppCompatButton cancelButton;

    public RecyclerView recyclerView;

    public PortfolioPickerDialog(final Activity activity) {
        super(activity, 2131952445);
        this.portfolios = new ArrayList();
        this.selected = null;
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
        final UploadPortfolioBean none = new UploadPortfolioBean();
        // The placeholder gets id -1 and audit status 0, and its name comes from a string
        // resource.
        none.setId(-1);
        none.setName(activity.getResources().getString(2131887063));
        none.setAuditStatus(0);
        portfolios.add(0, none);
        // Selecting the placeholder up front means the first row is highlighted on the first
        // display.
        selected = none;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558557);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirmButton = findViewById(2131362154);
        cancelButton = findViewById(2131362140);

        recyclerView = findViewById(2131362744);

        // The adapter is created once and reused if the content view is created again.
        if (adapter == null) {
            adapter = new PortfolioAdapter();
        }

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);

        final DividerItemDecoration.DividerBuilder builder = new DividerItemDecoration.DividerBuilder(getContext());
        // Divider thickness comes from a dimension resource, truncated to whole pixels by the
        // cast; its color is a ColorDrawable of a color resource.
        builder.dividerSize = (int) getContext().getResources().getDimension(2131165822);
        builder.divider = new ColorDrawable(ContextCompat.getColor(builder.context, 2131099908));
        final DividerItemDecoration decoration = new DividerItemDecoration(builder);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(
                new ViewClickListener(this, 6)
        );
        cancelButton.setOnClickListener(
                new ClickHandler(this, 3)
        );
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (adapter != null) {
            // Rebinds every row on each show, so list and selection changes made while hidden are
            // drawn.
            adapter.notifyDataSetChanged();
        }
    }

    public interface PortfolioPickerListener {
    }

    public final class PortfolioAdapter extends RecyclerView.Adapter {
        /**
         * Returns the owning dialog to code that holds only the adapter.
         */
        public final PortfolioPickerDialog dialog() {
            return PortfolioPickerDialog.this;
        }

        @Override
        public final int getItemCount() {
            // A null list shows as empty rather than throwing.
            return portfolios == null ? 0 : portfolios.size();
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
            final UploadPortfolioBean portfolio = (UploadPortfolioBean) portfolios.get(position);

            viewHolder.nameText.setText(portfolio.getName());

            // Identity test: only the exact selected object gets the highlight text color and
            // checked icon; every other row gets the plain color and unchecked icon.
            if (portfolio == selected) {
                viewHolder.nameText.setTextColor(getContext().getResources().getColor(2131100068));
                viewHolder.checkIcon.setImageResource(2131231979);
            } else {
                viewHolder.nameText.setTextColor(getContext().getResources().getColor(2131100078));
                viewHolder.checkIcon.setImageResource(2131231980);
            }

            // A new listener is attached on every bind, carrying this row's position and this
            // adapter.
            viewHolder.itemView.setOnClickListener(
                    new PositionClickListener(position, 3, this)
            );
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup container, final int unused) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing the
            // container still applies its layout params.
            final View v = LayoutInflater.from(getContext()).inflate(2131558716, container, false);
            return new PortfolioViewHolder(v);
        }

        public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
            public AppCompatImageView checkIcon;

            public AppCompatTextView nameText;

            public PortfolioViewHolder(final View view) {
                super(view);
                nameText = view.findViewById(2131362644);
                checkIcon = view.findViewById(2131362805);
            }
        }
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
