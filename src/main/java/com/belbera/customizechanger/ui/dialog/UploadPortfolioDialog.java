/*
 * Bottom dialog listing portfolios to pick one as the upload target, with close, add and confirm
 * buttons handled by PortfolioClickListener. The list starts with a placeholder entry meaning no
 * portfolio, and that entry is selected by default. selectedPortfolio marks the chosen bean by
 * reference, and the adapter highlights it. Each bean's showDel flag swaps its check icon for a
 * delete button, and selectedIndex records which row is in that state. resetDeleteState clears it
 * on every dismissal, and onStart rebinds the list so changes made while the dialog was hidden
 * appear.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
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

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import app.decoration2.DividerItemDecoration;

import handler.TagDeleteClickListener;

import java.util.ArrayList;
import java.util.List;

import listener.PortfolioClickListener;
import listener.PortfolioLongClickListener;

public class UploadPortfolioDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;

    public AppCompatButton addButton;
    public AppCompatButton confirmButton;
    public PortfolioAdapter adapter;
    public PortfolioListener listener;
    public RecyclerView recyclerView;

    /**
     * Index 0 holds the placeholder added in the constructor, so a new dialog's list is never
     * empty.
     */
    public List<UploadPortfolioBean> portfolios = new ArrayList<>();
    public UploadPortfolioBean selectedPortfolio = null;
    /**
     * -1 means no row is in delete mode; otherwise it is the position of the row whose showDel is
     * set.
     */
    public int selectedIndex = -1;

    public UploadPortfolioDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        getWindow().setWindowAnimations(R.style.BottomInOutDialog);
        getWindow().setGravity(Gravity.BOTTOM);

        UploadPortfolioBean noPortfolio = new UploadPortfolioBean();

        // The placeholder has id -1 and audit status -1, so it never shows the pending-review
        // hint, which needs status 0; its name is the no-portfolios string.
        noPortfolio.setId(-1);
        noPortfolio.setName(context.getResources().getString(R.string.no_portfolios));
        noPortfolio.setAuditStatus(-1);
        portfolios.add(0, noPortfolio);
        // Selecting the placeholder by reference makes "no portfolio" the default choice until
        // another bean is assigned.
        selectedPortfolio = noPortfolio;
    }

    /**
     * Clears the delete flag on the recorded row and redraws only that row. The size check skips
     * an index beyond a list that has shrunk, e.g. index 3 with two items. selectedIndex goes back
     * to -1 only when an adapter exists to redraw.
     */
    public void resetDeleteState() {
        if (selectedIndex != -1 && selectedIndex < portfolios.size()) {
            portfolios.get(selectedIndex).setShowDel(false);
            if (adapter != null) {
                adapter.notifyItemChanged(selectedIndex);
                selectedIndex = -1;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_portfolio);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);

        addButton = (AppCompatButton) findViewById(R.id.upload_add_portfolio_btn);
        confirmButton = (AppCompatButton) findViewById(R.id.btn_confirm);
        View closeView = findViewById(R.id.upload_dialog_close);
        closeView.setOnClickListener(new PortfolioClickListener(this, 0));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // An adapter created before the first show is kept rather than replaced.
        if (this.adapter == null) {
            this.adapter = new PortfolioAdapter();
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration.DividerBuilder builder = new DividerItemDecoration
                .DividerBuilder(getContext());

        // Divider thickness comes from a dimension resource, and the int cast truncates it to
        // whole pixels.
        builder.dividerSize = (int) getContext().getResources().getDimension(R.dimen
                .dp_separator_dense);
        builder.setColorRes(R.color.gray_dense);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(builder);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        addButton.setOnClickListener(new PortfolioClickListener(this, 1));
        confirmButton.setOnClickListener(new PortfolioClickListener(this, 2));
        // Any dismissal runs resetDeleteState, so the next showing starts with no row in delete
        // mode.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetDeleteState();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each show, so rebinding here picks up additions or removals made to
        // portfolios while the dialog was hidden.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class PortfolioAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return portfolios == null ? 0 : portfolios.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
            UploadPortfolioBean uploadPortfolioBean = portfolios.get(position);
            // Audit status 0 shows the pending-review text wrapped in parentheses; any other
            // status hides the hint.
            if (uploadPortfolioBean.getAuditStatus() == 0) {
                viewHolder.hintView.setVisibility(View.VISIBLE);
                viewHolder.hintView.setText(new StringBuilder().append("(").append(getDialog
                        ().getContext().getText(R.string.upload_wait_review))
                        .append(")").toString());
            } else {
                viewHolder.hintView.setVisibility(View.GONE);
            }
            // showDel swaps the check icon for the delete button, so a row shows exactly one of
            // the two.
            if (uploadPortfolioBean.isShowDel()) {
                viewHolder.checkIcon.setVisibility(View.GONE);
                viewHolder.deleteView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.deleteView.setVisibility(View.GONE);
            }
            viewHolder.nameView.setText(uploadPortfolioBean.getName());
            // Selection is compared by reference, so a separate but equal bean for the same
            // portfolio is not highlighted; the selected row gets the theme colour, bold text and
            // the checked icon.
            if (uploadPortfolioBean == selectedPortfolio) {
                viewHolder.nameView.setTextColor(getDialog().getContext().getResources().getColor
                        (R.color.theme_primary));
                viewHolder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.checkIcon.setImageResource(R.drawable.ic_checked);
            } else {
                viewHolder.nameView.setTextColor(getDialog().getContext().getResources().getColor
                        (R.color.text_item));
                viewHolder.nameView.setTypeface(Typeface.DEFAULT);
                viewHolder.checkIcon.setImageResource(R.drawable.ic_checkbox_normal);
            }
            // Listeners are rebuilt on every bind, capturing the position at bind time. The delete
            // button and the row both use TagDeleteClickListener, with the holder or the adapter
            // as first argument, and a long press uses PortfolioLongClickListener.
            viewHolder.deleteView.setOnClickListener(new TagDeleteClickListener(viewHolder, position));
            viewHolder.itemView.setOnClickListener(new TagDeleteClickListener(this, position));
            viewHolder.itemView.setOnLongClickListener(new PortfolioLongClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout
                    .upload_portfolio_item, parent, false);
            return new PortfolioViewHolder(itemView);
        }

        /**
         * Returns the outer dialog; onBindViewHolder reaches the dialog's context and resources
         * through it.
         */
        public UploadPortfolioDialog getDialog() {
            return UploadPortfolioDialog.this;
        }

        public class PortfolioViewHolder extends RecyclerView.ViewHolder {
            public AppCompatImageView checkIcon;
            public AppCompatTextView deleteView;
            public AppCompatTextView hintView;
            public AppCompatTextView nameView;

            public PortfolioViewHolder(View itemView) {
                super(itemView);
                nameView = (AppCompatTextView) itemView.findViewById(R.id.item_portfolio_name);
                hintView = (AppCompatTextView) itemView.findViewById(R.id.item_portfolio_hint);
                checkIcon = (AppCompatImageView) itemView.findViewById(R.id.item_portfolio_type);
                deleteView = (AppCompatTextView) itemView.findViewById(R.id.item_portfolio_delete);
            }
        }
    }

    public interface PortfolioListener {
    }

}
