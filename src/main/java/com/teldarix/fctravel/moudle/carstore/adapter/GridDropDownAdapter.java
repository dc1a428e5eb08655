/*
 * Feeds a grid of car models from a ConditionBean into an AdapterView and marks one cell as
 * selected. getView reuses cells through a ViewHolder stored as the view's tag. fillValue then
 * styles each cell from the selection index that setCheckItem changes. The first entry is shown as
 * a text-only cell, and every later entry also shows an image.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.ConditionBean;

public class GridDropDownAdapter extends BaseAdapter {
    private Context context;
    private ConditionBean mData;

    /**
     * Starts at 0, so the first cell is selected until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public GridDropDownAdapter(Context context, ConditionBean list) {
        this.context = context;

        this.mData = list;
    }

    //选择
    public void setCheckItem(int position) {
        // notifyDataSetChanged redraws every cell, so the old selection loses its checked
        // background.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.getCar_model().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder as a tag. A new view gets one attached, so
        // later reuse skips the findViewById calls.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_constellation_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(mData.getCar_model().get(position).getName());
        // With -1 only the text is set; the icon, text size and background keep whatever the
        // recycled view had.
        if (checkItemPosition != -1) {
            // Position 0 gets no icon and text size 15. Every other cell loads its picture and
            // uses size 11, so the first cell looks different from the rest.
            if (position == 0) {
                holder.ivIcon.setVisibility(View.GONE);
                holder.mText.setTextSize(15.0f);
            } else {
                holder.ivIcon.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().intoDefault(context, mData.getCar_model().get(position).getPic_url(), holder.ivIcon);
                holder.mText.setTextSize(11.0f);
            }

            if (checkItemPosition == position) {
                holder.rlItem.setBackgroundResource(R.drawable.grid_check_bg);
            } else {
                holder.rlItem.setBackgroundResource(R.drawable.grid_uncheck_bg);
            }
        }

    }

    static class ViewHolder {
        RelativeLayout rlItem;
        ImageView ivIcon;
        TextView mText;

        public ViewHolder(View view) {
            rlItem = (RelativeLayout) view.findViewById(R.id.rl_select_car_item);
            ivIcon = (ImageView) view.findViewById(R.id.iv_car_icon);
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
