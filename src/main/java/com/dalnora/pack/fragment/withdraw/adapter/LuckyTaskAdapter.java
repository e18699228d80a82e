/*
 * Shows the conditions of one lucky-withdraw entry as rows, each with a status icon and a
 * description. LuckyWithAdapter creates one of these adapters for each of its rows and hands it
 * that entry's condition list. A condition with status 1 shows the checked drawable, and any other
 * status shows the normal drawable.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.LuckyTaskItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.LuckyWithEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LuckyTaskAdapter extends RecyclerView.Adapter<LuckyTaskAdapter.ViewHolder> {
    /**
     * This is one entry's condition list, shared by reference with its parent entry; a null list
     * gives zero rows.
     */
    private List<LuckyWithEntity.DataBean.ExtractListBean.ConditionsBean> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LuckyTaskAdapter(Context context, List<LuckyWithEntity.DataBean.ExtractListBean.ConditionsBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // When a null context was passed in, the parent's context is taken on the first inflation
        // and kept.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        LuckyTaskItemBinding binding = LuckyTaskItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        LuckyWithEntity.DataBean.ExtractListBean.ConditionsBean data = mList.get(position);

        // Both branches set the icon, so a recycled holder never keeps the checked state of an
        // earlier condition.
        if (data.getStatus() == 1) {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.lucky_task_check);
        } else {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.lucky_task_normal);

        }

        // The description is shown as plain text.
        holder.binding.tvTitle.setText(data.getDec());

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public LuckyTaskItemBinding binding;

        public ViewHolder(View itemView, LuckyTaskItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {


    }


}
