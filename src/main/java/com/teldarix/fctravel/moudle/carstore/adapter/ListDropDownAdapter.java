/*
 * Serves one of three drop-down filter lists (brand, price range or mileage) from a shared
 * ConditionBean, with the type fixed at construction. getCount and fillValue both switch on that
 * type to pick the list, and setCheckItem marks one row as chosen and redraws. Rows are reused
 * through a ViewHolder stored as the view's tag, so the selection styling sets both the chosen and
 * the plain state.
 */
package com.teldarix.fctravel.moudle.carstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.carstore.model.ConditionBean;

public class ListDropDownAdapter extends BaseAdapter {
    /**
     * These values choose which list of the ConditionBean the adapter reads.
     */
    public static final int TYPE_BRAND = 0;
    public static final int TYPE_PRICE = 1;
    public static final int TYPE_MILEAGE = 2;


    private Context context;

    private ConditionBean mData;
    /**
     * Defaults to 0, so the first entry is shown as chosen until setCheckItem is called.
     */
    private int checkItemPosition = 0;
    private int type = TYPE_BRAND;

    public ListDropDownAdapter(Context context, ConditionBean list, int type) {
        this.context = context;
        this.mData = list;
        this.type = type;
    }

    //选择
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (type == TYPE_BRAND) {
            return mData.getCar_brand().size();
        } else if (type == TYPE_PRICE) {
            return mData.getPrice_range().size();
        } else if (type == TYPE_MILEAGE) {
            return mData.getMileage().size();
        } else {
            // Any other type yields zero rows, so fillValue is never reached for it.
            return 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {//用来绘制每个listItem
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        switch (type) {
            case TYPE_BRAND:
                // The first brand entry shows no icon; later entries load their icon through
                // GlideUtil.
                if (position == 0) {
                    holder.ivIcon.setVisibility(View.GONE);
                } else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().intoDefault(context, mData.getCar_brand().get(position).getIcon(), holder.ivIcon);
                }
                holder.mText.setText(mData.getCar_brand().get(position).getName());
                break;

            case TYPE_PRICE:
                // Price and mileage rows hide the icon and show only the entry name.
                holder.ivIcon.setVisibility(View.GONE);
                holder.mText.setText(mData.getPrice_range().get(position).getName());
                break;

            case TYPE_MILEAGE:
                holder.ivIcon.setVisibility(View.GONE);
                holder.mText.setText(mData.getMileage().get(position).getName());
                break;

        }

        // The chosen row turns green and gets a tick drawable on its right. For example, with
        // checkItemPosition 2, row 2 is styled this way, while rows 0 and 1 get the plain text
        // color and no drawable.
        if (checkItemPosition == position) {
            holder.mText.setTextColor(context.getResources().getColor(R.color.green));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_select_ok), null);
        } else {
            holder.mText.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView mText;

        public ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_select_item_icon);
            mText = (TextView) view.findViewById(R.id.tv_select_item_text);
        }
    }

}
