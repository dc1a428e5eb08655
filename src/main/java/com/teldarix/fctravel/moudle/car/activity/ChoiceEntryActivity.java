/*
 * Entry page for joining as a driver: it shows two choices and routes a tap either to the lease
 * screen or, through JumpCenter with a push of type 25, to the driver-recruitment page.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.carstore.activity.DriverAndLeaseActivity;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.JumpCenter;

/**
 * 加盟招募：无车加盟去租车，有车加盟去司机招募页（跳转类型 25）。
 */
public class ChoiceEntryActivity extends BaseTitleActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ChoiceEntryActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_choice_entry;
    }

    @Override
    public void initView() {
        setTitle("加盟招募");
    }

    @Override
    public void initData() {
    }

    /**
     * Dispatches on the tapped view's id; ids other than the two join rows are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_no_car_join:
                DriverAndLeaseActivity.newInstance(activity);
                break;
            case R.id.rl_have_car_join:
                // Only the type is set on the PushBean, and JumpCenter receives it together with
                // the page title.
                PushBean pushBean = new PushBean();
                pushBean.setType(25);
                JumpCenter.jumpPage(activity, "司机招募", pushBean);
                break;
        }
    }
}
