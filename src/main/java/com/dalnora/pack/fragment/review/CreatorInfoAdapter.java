/*
 * Fills a RecyclerView with one text item per string in the given list, setting each item's title
 * to the string at its position. CreatorAdapter builds one of these for each creator row's name
 * grid.
 */
package com.dalnora.pack.fragment.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.CreatorInfoItemBinding;

import java.util.List;

public class CreatorInfoAdapter extends RecyclerView.Adapter<CreatorInfoAdapter.ViewHolder> {
    /**
     * Falls back to the parent's context on the first onCreateViewHolder when the constructor
     * received null.
     */
    private Context mContext;
    private List<String> mList;

    public void setOnItemClickListener(OnCreatorInfoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnCreatorInfoItemClickListener onItemClickListener;

    public CreatorInfoAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public CreatorInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        CreatorInfoItemBinding binding = CreatorInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(final CreatorInfoAdapter.ViewHolder holder, final int position) {
        // Reads the list without a range check. RecyclerView only binds positions below
        // getItemCount, which is 0 for a null list.
        final String name = mList.get(position);
        holder.binding.tvTitle.setText(name);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public CreatorInfoItemBinding binding;

        public ViewHolder(View itemView,CreatorInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnCreatorInfoItemClickListener {

    }
}
