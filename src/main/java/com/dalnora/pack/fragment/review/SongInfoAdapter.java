/*
 * Lists SongInfoEntry items, each as a "creator:title" line with the detail text beneath. Taps on
 * a row go to an optional OnSongInfoItemClickListener along with the row's position.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it and attaches the
 * click handler.
 */
package com.dalnora.pack.fragment.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.SongInfoItemBinding;

import java.util.List;

public class SongInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SongInfoEntry> list;

    public void setOnItemClickListener(OnSongInfoItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    private OnSongInfoItemClickListener listener;

    public SongInfoAdapter(Context mContext, List<SongInfoEntry> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        SongInfoItemBinding binding = SongInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new SongInfoAdapter.ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips binding on a null or empty list or an out-of-range position, which leaves the
        // recycled view's previous contents in place.
        if (list == null || list.size() == 0 || position < 0 || position >= list.size()) {
            return;
        }

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        SongInfoAdapter.ViewHolder viewHolder = (SongInfoAdapter.ViewHolder)holder;
        SongInfoEntry songInfoEntry = list.get(position);
        // Creator "Ann" and title "Blue" give "Ann:Blue".
        viewHolder.binding.tvTitle.setText(songInfoEntry.getCreator() +":" + songInfoEntry.getTitle());
        viewHolder.binding.tvDesc.setText(songInfoEntry.getDetail());
        // The handler captures the position from this bind, so it reports where the row was when
        // it was last bound. The listener is read at tap time, so one set after binding still
        // receives clicks.
        viewHolder.binding.rlLay.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position);
                        }
                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public SongInfoItemBinding binding;

        public ViewHolder(View itemView,SongInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnSongInfoItemClickListener {
        public void onItemClick(View view, int pos);
    }
}
