/*
 * Binds withdrawal tiers into RecyclerView rows and styles each one by comparing its numeric id
 * with the maxId given at construction. Tiers below maxId are drawn gray and show the amount
 * already withdrawn. The tier equal to maxId is drawn green with an active withdraw button, and
 * tiers above it are drawn yellow as pending. Each branch sets every background, color and label
 * it uses, so reused rows need no separate reset step. Taps on the button or the row go to the
 * listener from setOnItemClickListener.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemNewBinding;
import com.dalnora.pack.fragment.withdraw.entry.RedWithPageEntity;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {
    /**
     * May be null when constructed; onCreateViewHolder then takes the parent view's context and
     * keeps it for later rows.
     */
    private Context mContext;
    private List<RedWithPageEntity.DataBean.ExtractListBean> mList;
    private RedWithItemClickListener onItemClickListener;
    /**
     * The id of the current tier, compared numerically with each entry's id; it is only set in the
     * constructor, so a change needs a new adapter.
     */
    private String maxId;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RedWithItemNewBinding binding;

        public ViewHolder(View itemView, RedWithItemNewBinding binding) {
            super(itemView);
            this.binding = binding;

        }
    }

    public void setOnItemClickListener(RedWithItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RedWithAdapter(Context mContext, List<RedWithPageEntity.DataBean.ExtractListBean> mList, String maxId) {
        this.mContext = mContext;
        this.mList = mList;
        this.maxId = maxId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RedWithItemNewBinding binding = RedWithItemNewBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RedWithPageEntity.DataBean.ExtractListBean bean = mList.get(position);

        holder.binding.tvGameLevel.setText(bean.getTitle());
        holder.binding.tvTopDec.setText(bean.getDec());
        // Both ids must parse as decimal integers, or binding throws NumberFormatException. With
        // maxId "3", an entry with id "2" falls here, "3" gets the green branch and "4" gets the
        // yellow one.
        if(Integer.parseInt(bean.getId())<Integer.parseInt(maxId)){
            holder.binding.tvBackRate.setBackgroundResource(R.drawable.red_back_gray_bg);
            holder.binding.tvBackRate.setTextColor(Color.parseColor("#F7FEFA"));
            //灰色
            holder.binding.btnWith.setBackgroundResource(R.drawable.fund_gray_btn_bg);
            holder.binding.rlLay.setBackgroundResource(R.drawable.dialog_red_item_gray_bg);
            holder.binding.tvGameLevel.setBackgroundResource(R.drawable.dialog_red_item_game_gray_bg);
            holder.binding.tvGameLevel.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.tvTopDec.setTextColor(Color.parseColor("#939393"));

            holder.binding.tvWithType.setText("已提现");
            // Gray tiers show the amount already withdrawn, while the other branch shows the
            // amount that can still be withdrawn.
            holder.binding.tvCash.setText(NumberFormatUtils.formatAmount(bean.getAlready_extract_amount())+"元");
            holder.binding.btnWith.setText("已提升");

        }else{

            holder.binding.tvBackRate.setBackgroundResource(R.drawable.red_back_yellow_bg);
            holder.binding.tvBackRate.setTextColor(Color.parseColor("#E71717"));
            holder.binding.tvTopDec.setTextColor(Color.parseColor("#B6710C"));

            holder.binding.tvWithType.setText("可提现");
            holder.binding.tvCash.setText(NumberFormatUtils.formatAmount(bean.getCan_extract_amount())+"元");


            // Only the exact match to maxId gets the active withdraw label; higher ids fall
            // through to the pending styling.
            if(Integer.parseInt(bean.getId())==Integer.parseInt(maxId)){
                holder.binding.btnWith.setBackgroundResource(R.drawable.fund_green_btn_bg);
                holder.binding.rlLay.setBackgroundResource(R.drawable.dialog_red_item_bg2);
                holder.binding.tvGameLevel.setBackgroundResource(R.drawable.dialog_red_item_game_bg2);
                holder.binding.tvGameLevel.setTextColor(Color.parseColor("#FF4200"));
                holder.binding.btnWith.setText("提现");
            }else{
                holder.binding.btnWith.setBackgroundResource(R.drawable.fund_yellow_btn_bg);
                holder.binding.rlLay.setBackgroundResource(R.drawable.dialog_red_item_bg);
                holder.binding.tvGameLevel.setBackgroundResource(R.drawable.dialog_red_item_game_bg);
                holder.binding.tvGameLevel.setTextColor(Color.parseColor("#88643D"));
                holder.binding.btnWith.setText("待提现");
            }
        }

        // The last row's description uses 9 sp text instead of 10; both sizes are set explicitly
        // so a recycled holder never keeps the wrong one.
        if(position==mList.size()-1){
            holder.binding.tvTopDec.setTextSize(9);
        }else{
            holder.binding.tvTopDec.setTextSize(10);
        }

        // The mark text is set as plain text, unlike the HTML parsing used for marks in
        // RankWithAdapter.
        holder.binding.tvBackRate.setText(bean.getMark());

        ViewUtils.applyClickEffect(holder.binding.btnWith);
        // The button and the whole row both report the position captured at bind time to the same
        // listener.
        holder.binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    public interface RedWithItemClickListener {
        void onItemClick(int position);
    }

}
