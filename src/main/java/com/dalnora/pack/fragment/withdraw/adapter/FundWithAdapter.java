/*
 * Shows withdrawal options in a RecyclerView, choosing each row's button label, background and
 * color set from the item's status. A tap on the row or on its button goes to one
 * OnItemClickListener with the position captured at bind time. For status 1, the field
 * withPosition and a scan of the whole list by isShowWith decide which row gets the active label.
 * The first status-1 row to be bound wins, but only while no item has status 2 or 3. The list is
 * read in place and never changed here.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.FundWithItemNewBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPageEntity;
import com.dalnora.pack.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FundWithAdapter extends RecyclerView.Adapter<FundWithAdapter.ViewHolder> {
    private List<WxWithPageEntity.DataBean.ExtractListBean> mList;
    private Context mContext;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * The position of the first status-1 item, once it got the active label (-1 before). A rebind
     * of that row shows the active label again; every other status-1 row shows the waiting label.
     */
    private int withPosition = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    public FundWithAdapter(Context context, List<WxWithPageEntity.DataBean.ExtractListBean> mList) {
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
        FundWithItemNewBinding binding = FundWithItemNewBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        WxWithPageEntity.DataBean.ExtractListBean data = mList.get(position);

        holder.binding.tvGameLevel.setText(data.getIcon());
        // A title longer than 10 characters gets size 22 and any shorter title gets size 24; an
        // 11-character title, for example, is drawn at 22.
        if (data.getTitle().length() > 10) {
            holder.binding.tvTitle.setTextSize(22);
        } else {
            holder.binding.tvTitle.setTextSize(24);
        }
        holder.binding.tvTitle.setText(data.getTitle());


        // The green background is set first so that a recycled holder loses any orange or gray
        // from an earlier row; only statuses 4 to 9 replace it below.
        holder.binding.rlWith.setBackgroundResource(R.drawable.fund_green_btn_bg);

        int status = data.getStatus();
        if (status == 1) {

            // Only the first such item gets the active label, and only while no item has status 2 or 3
            if (isShowWith() || withPosition != -1 && withPosition != position) {
                holder.binding.btnWith.setText("待提现");

            } else {
                // This is the only place withPosition changes after it is initialized, so once set
                // it keeps that position for the rest of the adapter's life.
                withPosition = position;
                holder.binding.btnWith.setText("提现");
            }

        } else if (status == 2) {
            holder.binding.btnWith.setText("提现");

        } else if (status == 3) {
            holder.binding.btnWith.setText("提现");

        } else if (status == 4 || status == 5 || status == 6 || status == 7) {
            holder.binding.btnWith.setText("审核中");
            holder.binding.rlWith.setBackgroundResource(R.drawable.fund_orange_btn_bg);

        } else if (status == 8) {
            holder.binding.btnWith.setText("打款中");
            holder.binding.rlWith.setBackgroundResource(R.drawable.fund_orange_btn_bg);


        } else if (status == 9) {
            holder.binding.btnWith.setText("已提现");
            holder.binding.rlWith.setBackgroundResource(R.drawable.fund_gray_btn_bg);


        } else if (status == 10) {
            // A status with no matching branch sets no label, so the button keeps the text it
            // already had.
            holder.binding.btnWith.setText("提现失败");

        }


        // Statuses 9 and 10 get the gray set and every other status gets the colored set; both
        // branches set all four views, so recycling carries nothing over.
        if (status == 9 || status == 10) {
            holder.binding.tvGameLevel.setTextColor(Color.parseColor("#B2B2B2"));
            holder.binding.tvGameLevel.setBackgroundResource(R.drawable.fund_game_level_gray_bg);
            holder.binding.tvTitle.setTextColor(Color.parseColor("#979797"));
            holder.binding.tvBackRate.setBackgroundResource(R.drawable.fund_back_gray_bg);

        } else {
            holder.binding.tvGameLevel.setTextColor(Color.parseColor("#18D016"));
            holder.binding.tvGameLevel.setBackgroundResource(R.drawable.fund_game_level_bg);
            holder.binding.tvTitle.setTextColor(Color.parseColor("#FF4242"));
            holder.binding.tvBackRate.setBackgroundResource(R.drawable.fund_back_yellow_bg);

        }

        holder.binding.tvBackRate.setText(data.getMark());

        ViewUtils.applyClickEffect(holder.binding.rlWith);
        // Both listeners report the position value captured when this row was bound.
        holder.binding.rlWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });


        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Scans the whole list on every bind of a status-1 row and stops at the first item with status
     * 2 or 3; an empty list returns false.
     */
    private boolean isShowWith() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getStatus() == 2 || mList.get(i).getStatus() == 3) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public FundWithItemNewBinding binding;

        public ViewHolder(View itemView, FundWithItemNewBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Receives the position of the row that was tapped, either the row itself or its button.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

    }


}
