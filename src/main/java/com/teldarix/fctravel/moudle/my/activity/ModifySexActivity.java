package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改性别: a tap on 男 (gender 1) or 女 (gender 2) saves it with user/edit-info.
 */
public class ModifySexActivity extends BaseTitleActivity {
    @BindView(R.id.ll_check_man)
    LinearLayout ll_check_man;
    @BindView(R.id.ll_check_worman)
    LinearLayout ll_check_worman;
    @BindView(R.id.iv_check_man)
    ImageView iv_check_man;
    @BindView(R.id.iv_check_worman)
    ImageView iv_check_worman;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ModifySexActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_modify_sex;
    }

    @Override
    public void initView() {
        setTitle("修改性别");
        showChecked(user.getGender());
        ll_check_man.setOnClickListener(v -> save(1));
        ll_check_worman.setOnClickListener(v -> save(2));
    }

    @Override
    public void initData() {
    }

    private void showChecked(int gender) {
        iv_check_man.setVisibility(gender == 1 ? View.VISIBLE : View.INVISIBLE);
        iv_check_worman.setVisibility(gender == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void save(int gender) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        MyActivity.saveInfo(this, mProgressDialog, map, () -> {
            showChecked(gender);
            user.setGender(gender);
            FcUserManager.setUserInfo(user);
            EventBus.getDefault().post(new UpdateUserEvent());
            finish();
        });
    }
}
