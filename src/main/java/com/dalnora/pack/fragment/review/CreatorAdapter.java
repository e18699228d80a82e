/*
 * Shows a vertical list of CreatorEntry rows, each with a type label above a nested three-column
 * grid of that entry's names. onCreateViewHolder inflates the row binding. onBindViewHolder writes
 * the type, then gives the row's inner RecyclerView a fresh grid layout manager and a
 * CreatorInfoAdapter over the entry's name list.
 */
package com.dalnora.pack.fragment.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.CreatorItemBinding;

import java.util.List;

public class CreatorAdapter extends RecyclerView.Adapter<CreatorAdapter.ViewHolder> {
    /**
     * Comes from the constructor, or from the parent view on the first onCreateViewHolder if it is
     * null. After that it is reused for every inflation and for every inner adapter.
     */
    private Context mContext;
    private List<CreatorEntry> mList;

    public void setOnItemClickListener(OnCreatorItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnCreatorItemClickListener onItemClickListener;

    public interface OnCreatorItemClickListener {

    }

    public CreatorAdapter(Context mContext, List<CreatorEntry> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public CreatorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        CreatorItemBinding binding = CreatorItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CreatorEntry entry = mList.get(position);
        holder.binding.tvType.setText(entry.getType());

        List<String> names = entry.getName();

        // Three spans per row, so seven names fill rows of 3, 3 and 1. The override makes
        // canScrollHorizontally return false whatever the orientation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        };

        // A new layout manager and adapter are set on every bind, so a recycled row discards the
        // previous entry's grid instead of reusing it.
        holder.binding.rlvList.setLayoutManager(gridLayoutManager);
        CreatorInfoAdapter nameAdapter = new CreatorInfoAdapter(mContext, names);
        holder.binding.rlvList.setAdapter(nameAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. That matters because onBindViewHolder reads mList without a
        // check, and it is never asked for a position when the count is 0.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public CreatorItemBinding binding;

        public ViewHolder(View itemView,CreatorItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
