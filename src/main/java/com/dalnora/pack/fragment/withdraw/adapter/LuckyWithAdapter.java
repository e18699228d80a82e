/*
 * Shows lucky-withdraw entries by day. Each row holds a nested horizontal RecyclerView that lists
 * that entry's conditions through a LuckyTaskAdapter. Every bind builds a new layout manager and a
 * new adapter for the nested list, so a recycled row always shows the conditions of the entry
 * bound to it.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.LuckyWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.LuckyWithEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LuckyWithAdapter extends RecyclerView.Adapter<LuckyWithAdapter.ViewHolder> {
    private List<LuckyWithEntity.DataBean.ExtractListBean> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LuckyWithAdapter(Context context, List<LuckyWithEntity.DataBean.ExtractListBean> mList) {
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
        LuckyWithItemBinding binding = LuckyWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        LuckyWithEntity.DataBean.ExtractListBean data = mList.get(position);

        // The day number is placed between fixed text; day 3, for example, shows as "第3天".
        holder.binding.tvDay.setText("第" + data.getDay() + "天");

        // The list is passed on as it is; if it is null, LuckyTaskAdapter reports zero rows.
        List<LuckyWithEntity.DataBean.ExtractListBean.ConditionsBean> conditions = data.getConditions();
        // The nested list is laid out horizontally, but canScrollHorizontally returns false, so it
        // cannot be scrolled sideways by dragging.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.binding.rlvList.setLayoutManager(manager);

        // mContext is not null here once a context was passed in or set by onCreateViewHolder,
        // which runs before any bind of its holder.
        LuckyTaskAdapter adapter = new LuckyTaskAdapter(mContext,conditions);
        holder.binding.rlvList.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public LuckyWithItemBinding binding;

        public ViewHolder(View itemView, LuckyWithItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {


    }


}
