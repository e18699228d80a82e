/*
 * Shows withdrawal records as rows inflated from cash_record_item, each with title, time,
 * formatted amount and a status label. ViewHolder looks up the row's child views once when it is
 * created, so onBindViewHolder only sets text and visibility. Status 0, 1 and 2 map to
 * under-review, success and failure labels, and only the failure case reveals the tip line and its
 * text.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.utils.NumberFormatUtils;

import java.util.List;

public class RedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it directly; it is held by reference.
     */
    private List<RedRecordEntity.DataBean.RecordsBean> records;
    private final Context mContext;
    public RedRecordAdapter(Context mContext, List<RedRecordEntity.DataBean.RecordsBean> records) {
        this.mContext = mContext;
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedRecordEntity.DataBean.RecordsBean recordsBean = records.get(position);
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(recordsBean.getTitle());
        viewHolder.tvTime.setText(recordsBean.getExtract_time());
        String amount = NumberFormatUtils.formatAmount(recordsBean.getAmount());
        viewHolder.tvAmount.setText(amount + "元");
        // The tip views are hidden first on every bind, so a recycled row that last showed a
        // failed record does not keep displaying its tip.
        viewHolder.ivTipLine.setVisibility(View.GONE);
        viewHolder.tvTip.setVisibility(View.GONE);
        int status = recordsBean.getStatus();
        if (status == 0) {
            viewHolder.tvStatus.setText("提现审核中");
        }else if (status == 1) {
            viewHolder.tvStatus.setText("提现成功");
        }else if (status == 2) {
            viewHolder.ivTipLine.setVisibility(View.VISIBLE);
            viewHolder.tvTip.setVisibility(View.VISIBLE);
            // A null or empty tip shows as an empty string while the tip views stay visible.
            viewHolder.tvTip.setText(TextUtils.isEmpty(recordsBean.getTip()) ? "" : recordsBean.getTip());
            viewHolder.tvStatus.setText("提现失败");
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle,tvTime,tvTip,tvAmount,tvStatus;
        ImageView ivTipLine;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTip = itemView.findViewById(R.id.tv_tip);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivTipLine = itemView.findViewById(R.id.iv_tip_line);
        }
    }

}
