/*
 * Binds a list of level-reward entries into RecyclerView rows whose labels, colors and progress
 * bar depend on each entry's status code and level. onCreateViewHolder inflates a view-binding
 * layout per row, and onBindViewHolder restyles each reused row from its entry: it first resets
 * shared colors and visibilities, then applies the branch for status 1, 2 or 3. Taps on the button
 * area or on the whole row go to one listener set through setOnItemClickListener, which receives
 * the bound position; with no listener set, taps do nothing. The list passed to the constructor is
 * kept by reference.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RankWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.RankWithPageEntity;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class RankWithAdapter extends RecyclerView.Adapter<RankWithAdapter.ViewHolder> {
    /**
     * May be null when constructed; onCreateViewHolder then fills it from the parent view's
     * context the first time a row is created.
     */
    private Context mContext;
    private List<RankWithPageEntity.DataBean.ExtractListBean> mList;
    /**
     * Stays null until setOnItemClickListener is called, so every click handler checks it before
     * calling.
     */
    private RankWithItemClickListener onItemClickListener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RankWithItemBinding binding;

        public ViewHolder(View itemView, RankWithItemBinding binding) {
            super(itemView);
            this.binding = binding;

        }
    }

    public void setOnItemClickListener(RankWithItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RankWithAdapter(Context mContext, List<RankWithPageEntity.DataBean.ExtractListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null context would make LayoutInflater.from fail, so the parent's context is used and
        // kept for later rows.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RankWithItemBinding binding = RankWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // level stays a string because it is shown in the title and also parsed for the icon
        // below; it must hold a decimal integer, or Integer.parseInt throws NumberFormatException
        // during binding.
        RankWithPageEntity.DataBean.ExtractListBean bean = mList.get(position);
        String level = bean.getLevel();

        //设置等级
        String levelText = "LV." + level+" "+bean.getTitle();
        holder.binding.tvLevel.setText(levelText);
        int limit = bean.getLimit();
        int value = bean.getValue();
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max; with limit 10 and value 7 the bar ends up at 7 of 10.
        holder.binding.levelProgress.setMax(limit);
        holder.binding.levelProgress.setProgress(value);

        // These defaults undo everything the status 3 branch changes (mark background, text
        // colors, progress bar and end marker visibility), so a recycled row that last showed a
        // claimed entry does not keep its gray styling.
        holder.binding.tvMark.setBackgroundResource(R.drawable.dialog_level_mark_red_bg);
        holder.binding.tvLevel.setTextColor(Color.parseColor("#B24422"));
        holder.binding.tvType.setTextColor(Color.parseColor("#B24422"));
        // The mark text is parsed as HTML, so tags in it render as styling rather than appearing
        // literally.
        holder.binding.tvMark.setText(Html.fromHtml(bean.getMark()));

        holder.binding.levelProgress.setVisibility(View.INVISIBLE);
        holder.binding.ivProgressEnd.setVisibility(View.INVISIBLE);
        holder.binding.tvProgress.textView.setTextColor(Color.parseColor("#B55846"));
        holder.binding.tvAmount.setTextColor(Color.parseColor("#F41414"));

        // Status 1 and 2 show the bar with a value/limit count and differ only in colors, button
        // label and type text; status 3 grays the row out. Any other code keeps only the defaults
        // above for the shared views.
        if (bean.getStatus() == 1) {
            //待领取
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#7D3813"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.level_btn_yellow_bg);
            holder.binding.ivBg.setBackgroundResource(R.drawable.dialog_level_item_wait_bg);
            holder.binding.ivIconBg.setBackgroundResource(R.drawable.level_icon_wait_bg);
            holder.binding.btnWith.setText("待领取");

            // For limit 10 and value 7 this shows "再过3关即可达成" and "7/10"; a value above the limit
            // gives a negative count.
            holder.binding.tvType.setText("再过" + (limit - value) + "关即可达成");
            holder.binding.tvProgress.setText(value + "/" + limit);
            holder.binding.levelProgress.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2) {
            //领取
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#137D23"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.level_btn_green_bg);
            holder.binding.ivBg.setBackgroundResource(R.drawable.dialog_level_item_receive_bg);
            holder.binding.ivIconBg.setBackgroundResource(R.drawable.level_icon_receive_bg);
            holder.binding.btnWith.setText("领取");

            holder.binding.tvType.setText("已达成");
            holder.binding.tvProgress.setText(value + "/" + limit);
            holder.binding.levelProgress.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            //已领取
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#777777"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.level_btn_gray_bg);
            holder.binding.tvMark.setBackgroundResource(R.drawable.dialog_level_mark_gray_bg);
            holder.binding.ivBg.setBackgroundResource(R.drawable.dialog_level_item_gray_bg);
            holder.binding.ivIconBg.setBackgroundResource(R.drawable.level_icon_gray_bg);
            holder.binding.tvLevel.setTextColor(Color.parseColor("#989898"));
            holder.binding.tvType.setTextColor(Color.parseColor("#9E9E9E"));
            holder.binding.btnWith.setText("已领取");

            holder.binding.tvType.setText("已领取");
            holder.binding.tvProgress.setText("已领取");
            // In the claimed state the progress bar stays INVISIBLE from the reset above, and the
            // end marker takes its place.
            holder.binding.ivProgressEnd.setVisibility(View.VISIBLE);
            holder.binding.tvProgress.textView.setTextColor(Color.parseColor("#767676"));
            holder.binding.tvAmount.setTextColor(Color.parseColor("#868686"));
        }

        // Levels 1 to 5 each get their own icon; any other number, including 0, negatives or
        // anything above 5, gets the sixth icon.
        if(Integer.parseInt(level)==1){
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_one);
        }else if(Integer.parseInt(level)==2){
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_two);
        }else if(Integer.parseInt(level)==3){
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_three);
        }else if(Integer.parseInt(level)==4){
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_four);
        }else if(Integer.parseInt(level)==5){
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_five);
        }else{
            holder.binding.ivIcon.setBackgroundResource(R.drawable.home_dw_icon_six);
        }

        // The amount is shown as the entry returns it, followed by the 元 suffix, with no number
        // formatting.
        holder.binding.tvAmount.setText(bean.getAmount()+"元");


        ViewUtils.applyClickEffect(holder.binding.rlWith);
        // The button and the whole row both report the position captured when this row was bound,
        // so the listener cannot tell which of the two was tapped.
        holder.binding.rlWith.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Implemented by the screen that owns the list; it gets the adapter position of the tapped
     * row.
     */
    public interface RankWithItemClickListener {
        void onItemClick(int position);
    }

}
