/*
 * Event-centre screen with its own header: a sliding tab strip sits over a ViewPager holding the
 * coupon fragment and the bill-sharing fragment, with a back button and a link to the user's own
 * bill records. The fragments are created once in initView and handed to the tab layout, which
 * builds the pager from them.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.moudle.car.fragment.EventCenterBillFragment;
import com.teldarix.fctravel.moudle.car.fragment.EventCenterCouponFragment;

import java.util.ArrayList;

/**
 * 活动中心：优惠券（activity/index type 1）和晒单有奖（type 2）两页。
 */
public class EventCenterActivity extends BaseActivity {

    @BindView(R.id.ll_event_background)
    RelativeLayout ll_background;
    @BindView(R.id.iv_event_back)
    ImageView iv_back;
    @BindView(R.id.tv_event_title)
    TextView tv_title;
    @BindView(R.id.tv_event_record)
    TextView tv_record;
    @BindView(R.id.tb_event_center)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_event_center)
    ViewPager viewPager;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, EventCenterActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_event_center;
    }

    @Override
    public void initView() {
        // Order matters here: the fragment at index 0 pairs with the first title, so the fragment
        // list and the title array must change together whenever a tab is added or moved.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(EventCenterCouponFragment.newInstance());
        fragments.add(EventCenterBillFragment.newInstance());
        tabLayout.setViewPager(viewPager, new String[]{"优惠券", "晒单有奖"}, this, fragments);
    }

    @Override
    public void initData() {
    }

    /**
     * The back arrow closes this screen and the record label opens MyBillRecordActivity; other ids
     * fall through.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_event_back:
                finish();
                break;
            case R.id.tv_event_record:
                //我的晒单
                MyBillRecordActivity.newInstance(activity);
                break;
        }
    }
}
