/*
 * Shows a paged list of activities on top of RvRefreshLoadActivity. The base class calls
 * reflashDatas for pull-to-refresh and loadDatas for the next page. Both call getList, whose flag
 * decides which base success or failure handler gets the result. Tapping a row opens the item's
 * page in FcWebViewActivity with the item title.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.activity.RvRefreshLoadActivity;
import com.teldarix.fctravel.moudle.car.adapter.ActivityAdapter;
import com.teldarix.fctravel.moudle.car.model.ActivityBean;
import com.teldarix.fctravel.utils.ContextUtils;

import java.util.List;

/**
 * 活动列表（activity/list 分页），点一项打开活动页。
 */
public class ActivityList extends RvRefreshLoadActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ActivityList.class));
    }

    @Override
    public void initView() {
        // The base initView runs first, and the title is set after it.
        super.initView();
        setTitle("活动列表");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts with no data. The base success handlers fill it.
        return new ActivityAdapter(R.layout.adapter_activity, null);
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    @Override
    public void reflashDatas() {
        getList(true);
    }

    @Override
    public void loadDatas() {
        getList(false);
    }

    private void getList(boolean refresh) {
        // map is inherited from the base class and is sent as the JSON body unchanged. This method
        // adds nothing to it.
        FCHttp.post("index.php?r=v1_5/activity/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<ActivityBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The same flag picks the callback on error and on success, so a failed
                        // page load does not reset a refreshed list.
                        if (refresh) {
                            refreshFail(e);
                        } else {
                            loadFail(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<ActivityBean> list) {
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
        // position indexes the adapter's current data, so the cast relies on the list holding only
        // ActivityBean items.
        ActivityBean bean = (ActivityBean) adapter.getData().get(position);
        // The item URL goes through ContextUtils.getNewUrl before it is opened.
        FcWebViewActivity.newInstance(activity, bean.getTitle(), ContextUtils.getNewUrl(mContext, bean.getUrl()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
