/*
 * Binds a message list: content, title, and a creation time that TimeUtils formats from a
 * yyyy-MM-dd HH:mm:ss string. A go-look link appears when the message carries a url or ext params.
 * Clicks on that link go to the adapter's child click listener, for the screen to handle.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.TimeUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MessageBean;

import java.util.List;

/**消息
 *
 */

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    Activity activity;

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data,Activity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_mes_title, item.getTitle())
                .setText(R.id.tv_mes_time, TimeUtils.getMessagePrefix(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        // The link hides only when url and ext_params are both null or empty.
        if (TextUtils.isEmpty(item.getUrl())&&TextUtils.isEmpty(item.getExt_params())){
            helper.getView(R.id.tv_go_look).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_go_look).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_go_look);

    }
}
