/*
 * Plain detail page that shows a message's title in the header and its full text in a single
 * TextView.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.utils.FcKeys;

/**
 * 消息详情：标题和全文。
 */
public class MessageDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_msg_detail)
    TextView tv_detail;

    /**
     * The two FcKeys extras written here are the ones initView reads back, so both sides must use
     * the same keys.
     */
    public static void newInstance(Activity activity, String title, String content) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        intent.putExtra(FcKeys.INTENT_MSG_TITLE, title);
        intent.putExtra(FcKeys.INTENT_MSG_CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        // Values arrive only through the intent; nothing is fetched.
        setTitle(getStringExtra(FcKeys.INTENT_MSG_TITLE));
        tv_detail.setText(getStringExtra(FcKeys.INTENT_MSG_CONTENT));
    }

    @Override
    public void initData() {
    }
}
