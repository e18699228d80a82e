/*
 * Shows a list of fund records in a RecyclerView, with one inflated item binding per row. The list
 * passed to the constructor is kept by reference and read on every bind and count; the adapter
 * never changes it. Each row shows the title rendered as HTML, the creation time, a signed and
 * colored amount, and the balance. Positive amounts get a plus sign, dark text and one icon; zero
 * and negative amounts get red text and the other icon.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.FundRecordItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.FundRecordEntity;
import com.dalnora.pack.utils.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FundRecordAdapter extends RecyclerView.Adapter<FundRecordAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes show up only after the caller notifies the
     * adapter; a null list gives zero rows.
     */
    private List<FundRecordEntity.DataBean.RecordsBean> mList;
    /**
     * May be null at construction; the first onCreateViewHolder then takes the parent's context
     * and keeps it for later inflations.
     */
    private Context mContext;



    public FundRecordAdapter(Context context, List<FundRecordEntity.DataBean.RecordsBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        FundRecordItemBinding binding = FundRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        FundRecordEntity.DataBean.RecordsBean data = mList.get(position);
        // The title goes through Html.fromHtml, so markup in it is rendered as styling instead of
        // being shown as literal tags.
        holder.binding.tvTitle.setText(Html.fromHtml(data.getTitle()));
        holder.binding.tvTime.setText(data.getCreate_time());
        // Only a strictly positive amount gets "+"; for example 1.5 is shown as "+" followed by
        // the formatted amount and the suffix, while 0 gets no prefix and takes the red branch
        // below.
        String prefix = "";
        if (data.getAmount() > 0) {
            prefix = "+";
        }

        // Both branches set the color and both icons, so a recycled holder never keeps the look of
        // the row it showed before.
        if (data.getAmount() > 0) {
            holder.binding.tvAmount.setTextColor(Color.parseColor("#242323"));
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
            holder.binding.ivIconCost.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvAmount.setTextColor(Color.parseColor("#FF0000"));
            holder.binding.ivIcon.setVisibility(View.INVISIBLE);
            holder.binding.ivIconCost.setVisibility(View.VISIBLE);
        }

        holder.binding.tvAmount.setText(prefix + NumberFormatUtils.formatAmount(data.getAmount()) + "元");
        // The balance is formatted with the same helper as the amount and wrapped in fixed text
        // before and after it.
        holder.binding.tvBalance.setText("零钱余额" + NumberFormatUtils.formatAmount(data.getBalance()) + "元");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is stored so that a bind reaches the row's views directly instead of looking
         * them up each time.
         */
        public FundRecordItemBinding binding;

        public ViewHolder(View itemView, FundRecordItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
