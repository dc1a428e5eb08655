/*
 * Shows wrong-answer items through data binding, giving each row the adapter's type, its item and
 * a 1-based index. updateData replaces the whole list and redraws every row, and taps go to an
 * optional listener as the row's position.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.WrongItemBinding;
import com.teldarix.fctravel.moudle.examcard.model.WrongItemBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class WrongSubjectAdapter extends RecyclerView.Adapter {

    private int type = 1;
    private List<WrongItemBean.WrongItem> mData = new ArrayList<>();
    private OnWrongItemClickListener mListener;

    public WrongSubjectAdapter(int type) {
        this.type = type;
    }

    /**
     * Elements are copied into the adapter's own list, so later edits to the caller's list do not
     * show until the next call. A null list throws from addAll.
     */
    public void updateData(List<WrongItemBean.WrongItem> list) {
        if(mData.size() > 0){
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(OnWrongItemClickListener listener){
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so every row inflates item_wrong, and the holder keeps the
        // binding for later binds.
        WrongItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wrong, parent, false);
        return new WrongItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WrongItemHolder itemHolder = (WrongItemHolder) holder;
        itemHolder.itemBinding.setType(type);
        itemHolder.itemBinding.setWrongitem(mData.get(position));
        // The number is the position plus one, so position 0 shows 1, and the empty string turns
        // it into text for setText.
        itemHolder.itemBinding.tvWrongItemIndex.setText(position + 1 + "");

        // The position is captured at bind time, and updateData's notifyDataSetChanged rebinds
        // rows so that it is refreshed. A null listener makes the tap do nothing.
        itemHolder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(mListener != null){
                    mListener.onItemClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface  OnWrongItemClickListener{
        void onItemClick(int position);
    }

    class WrongItemHolder extends RecyclerView.ViewHolder{
        WrongItemBinding itemBinding;

        public WrongItemHolder(@NonNull WrongItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
