/*
 * System message list on the shared refresh/load-more base: refresh and load-more both post the
 * inherited map to message/list and pass the page to the base's success or failure hooks. A row
 * tap shows the message text in MessageDetailActivity. The row's child button opens either a web
 * page or a JumpCenter destination.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.activity.RvRefreshLoadActivity;
import com.teldarix.fctravel.model.MessageBean;
import com.teldarix.fctravel.moudle.car.adapter.MessageAdapter;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.JumpCenter;

import java.util.List;

/**
 * 系统消息列表（message/list 分页，取到即为已读）。点一条看详情，"去看看"打开它的链接或跳转。
 */
public class MessageActivity extends RvRefreshLoadActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("消息");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MessageAdapter(R.layout.adapter_message, null, activity);
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    /**
     * Both entry points from the base lead into getList; only the refresh flag differs.
     */
    @Override
    public void reflashDatas() {
        getList(true);
    }

    @Override
    public void loadDatas() {
        getList(false);
    }

    /**
     * The boolean only picks which base hooks receive the result; the request itself is the same
     * for both.
     */
    private void getList(boolean refresh) {
        FCHttp.post("index.php?r=v1_5/message/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MessageBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (refresh) {
                            refreshFail(e);
                        } else {
                            loadFail(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<MessageBean> list) {
                        if (refresh) {
                            refreshSuccess(list);
                        } else {
                            loadSuccess(list);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the title and content are passed on, and they are all the detail screen reads.
        MessageBean bean = (MessageBean) adapter.getData().get(position);
        MessageDetailActivity.newInstance(activity, bean.getTitle(), bean.getContent());
    }

    /**
     * 去看看：有 url 打开网页，否则按 ext_params（PushBean 的 JSON）跳转。
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The url is checked first, so a message carrying both a url and ext_params opens the web
        // page; with neither, the tap does nothing.
        MessageBean bean = (MessageBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(bean.getUrl())) {
            FcWebViewActivity.newInstance(activity, bean.getTitle(), ContextUtils.getNewUrl(mContext, bean.getUrl()));
        } else if (!TextUtils.isEmpty(bean.getExt_params())) {
            // ext_params must be JSON that Gson can map onto PushBean; JumpCenter then picks the
            // page from that bean.
            JumpCenter.jumpPage(activity, bean.getTitle(), GsonUtils.fromJson(bean.getExt_params(), PushBean.class));
        }
    }
}
