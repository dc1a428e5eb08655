/*
 * Feeds AMap search Tip objects to a list, showing each tip's name and address in two TextViews of
 * the given row layout. getView inflates that layout only when no recycled row is offered. It
 * caches the two TextViews in a ViewHolder stored as the view's tag, so recycled rows skip
 * findViewById.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.teldarix.fctravel.R;

import java.util.List;

public class SearchAdapter extends ArrayAdapter<Tip> {//实现智能提示功能

    /**
     * Kept because getView inflates this layout itself instead of using ArrayAdapter's default
     * single-TextView binding.
     */
    private int resourceId;


    public SearchAdapter(Context context, int textViewResourceId,
                         List<Tip> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Tip item = getItem(position);
        View view;
        ViewHolder viewHolder;
        // A null convertView means a new row; otherwise its tag holds the ViewHolder stored here
        // earlier.
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply while the list adds the
            // row itself.
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.poi_field_id = (TextView) view.findViewById(R.id.poi_field_id);
            viewHolder.poi_value_id = (TextView) view.findViewById(R.id.poi_value_id);
            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // The address goes in poi_value_id and the name in poi_field_id.
        viewHolder.poi_value_id.setText(item.getAddress());
        viewHolder.poi_field_id.setText(item.getName());
        return view;
    }

    class ViewHolder {
        TextView poi_field_id, poi_value_id;
    }
}
