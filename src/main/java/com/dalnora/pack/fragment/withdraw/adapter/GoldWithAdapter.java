/*
 * Shows gem-cost withdrawal options in a RecyclerView. Each row shows the title, the mark, the gem
 * count with a suffix, and guide text when the item has any. Status 4 switches the whole row to a
 * gray set with a fixed label. Every other status uses the colored set, and status 3 gets its own
 * button style on top of it. Taps on the row or on its button go to one OnItemClickListener with
 * the position captured at bind time.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.GoldWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.GoldWithPageEntity;
import com.dalnora.pack.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoldWithAdapter extends RecyclerView.Adapter<GoldWithAdapter.ViewHolder> {
    private List<GoldWithPageEntity.DataBean.ExtractListBean> mList;
    private Context mContext;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoldWithAdapter(Context context, List<GoldWithPageEntity.DataBean.ExtractListBean> mList) {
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
        GoldWithItemBinding binding = GoldWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        GoldWithPageEntity.DataBean.ExtractListBean data = mList.get(position);
        holder.binding.tvAmount.setText(data.getTitle());
        holder.binding.tvWithCount.setText(data.getMark());
        // The gem count is joined to a fixed suffix; a count of 30, for example, shows as "30个".
        holder.binding.tvCount.setText(data.getNeed_gem_count() + "个");

        // TextUtils.isEmpty is true for both null and "", and then the label is GONE and takes no
        // layout space. VISIBLE is set back in the other branch so that a recycled holder does not
        // stay hidden.
        if (!TextUtils.isEmpty(data.getGuide_extract()))  {
            holder.binding.tvIsGuide.setVisibility(View.VISIBLE);
            holder.binding.tvIsGuide.setText(data.getGuide_extract());
        } else {
            holder.binding.tvIsGuide.setVisibility(View.GONE);
        }

        int status = data.getStatus();
        // Status 4 is the only value that gets the gray set; every view touched in the other
        // branch is also set here, so recycling carries nothing over.
        if (status == 4) {
            holder.binding.ivBg.setBackgroundResource(R.drawable.gem_with_gray_item_bg);
            holder.binding.tvWithCount.setBackgroundResource(R.drawable.gem_with_count_gray_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#888787"));
            holder.binding.tvAmount.setBackgroundResource(R.drawable.gem_with_item_amount_gray_bg);
            holder.binding.ivGem.setBackgroundResource(R.drawable.gemteim_gray_icon);
            holder.binding.tvCount.setTextColor(Color.parseColor("#979797"));
            holder.binding.tvGemCost.setBackgroundResource(R.drawable.cost_gem_gray_bg);
            // The button exposes its inner textView, so the text color is set on that view
            // separately from the label.
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#9F9F9F"));
            holder.binding.btnWith.setText("已提现");

            holder.binding.rlWith.setBackgroundResource(R.drawable.gem_with_gray_btn_bg);
            holder.binding.tvIsGuide.setBackgroundResource(R.drawable.gem_yz_gray_bg);
        } else {
            // The colored set is shared by every status other than 4, including values with no
            // special meaning here.
            holder.binding.ivBg.setBackgroundResource(R.drawable.gem_with_item_bg);
            holder.binding.tvWithCount.setBackgroundResource(R.drawable.gem_with_count_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#EE0F0F"));
            holder.binding.ivGem.setBackgroundResource(R.drawable.gem_item_icon);
            holder.binding.tvAmount.setBackgroundResource(R.drawable.gem_with_item_amount_bg);
            holder.binding.tvCount.setTextColor(Color.parseColor("#E76627"));
            holder.binding.tvGemCost.setBackgroundResource(R.drawable.cost_gem_bg);

            // Inside the colored set, only status 3 gets this button style; any other value, for
            // example 1 or an unknown number, gets the green button below.
            if (status == 3) {
                holder.binding.btnWith.textView.setTextColor(Color.parseColor("#9E600F"));
                holder.binding.btnWith.setText("打款中");
                holder.binding.rlWith.setBackgroundResource(R.drawable.gem_with_dk_btn_bg);
            } else {

                holder.binding.btnWith.textView.setTextColor(Color.parseColor("#11A232"));
                holder.binding.btnWith.setText(" 提现 ");
                holder.binding.rlWith.setBackgroundResource(R.drawable.gem_with_btn_bg);
            }
            // The guide label's background follows the same split as the rest of the row, gray for
            // status 4 and colored otherwise.
            holder.binding.tvIsGuide.setBackgroundResource(R.drawable.gem_yz_bg);

        }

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

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public GoldWithItemBinding binding;

        public ViewHolder(View itemView, GoldWithItemBinding binding) {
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
