package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.my.mvp.MyContract;
import com.teldarix.fctravel.moudle.my.mvp.MyPresenter;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.SettingItemView;

import java.util.Map;

/**
 * 个人资料: avatar, nickname, sex, region and invite code, fetched again on every resume so that
 * what the edit screens saved shows on return.
 */
public class MyActivity extends BaseTitleActivity<MyPresenter> implements MyContract.View {
    @BindView(R.id.siv_city)
    SettingItemView siv_city;
    @BindView(R.id.siv_cxh)
    SettingItemView siv_cxh;
    @BindView(R.id.siv_nick)
    SettingItemView siv_nick;
    @BindView(R.id.siv_sex)
    SettingItemView siv_sex;
    @BindView(R.id.siv_head)
    SuperTextView siv_head;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my;
    }

    @Override
    public void initView() {
        setTitle("个人资料");
        mPresenter = new MyPresenter();
        if (user != null) {
            changeUser(user);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUser();
    }

    @OnClick({R.id.siv_city, R.id.siv_nick, R.id.siv_sex, R.id.siv_head})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.siv_head:
                ModifyHeadActivity.newInstance(activity);
                break;
            case R.id.siv_nick:
                ModifyNickNameActivity.newInstance(activity);
                break;
            case R.id.siv_sex:
                ModifySexActivity.newInstance(activity);
                break;
            case R.id.siv_city:
                AddressActivity.newInstance(activity);
                break;
        }
    }

    /**
     * Saves the profile fields with user/edit-info; onSaved runs once the server has taken them.
     */
    static void saveInfo(BaseTitleActivity activity, IProgressDialog dialog, Map<String, ?> fields, Runnable onSaved) {
        FCHttp.post("index.php?r=v1_5/user/edit-info")
                .upJson(DataUtil.getDataJson(fields))
                .execute(new ProgressDialogCallBack<String>(dialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        activity.toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        onSaved.run();
                    }
                });
    }

    @Override
    public void changeUser(User user) {
        this.user = user;
        FcUserManager.setUserInfo(user);
        GlideUtil.getInstance().intoHead(mContext, user.getHead_img(), (ImageView) siv_head.findViewById(R.id.iv_my_head));
        siv_nick.setRightText(user.getNick_name() == null ? "" : user.getNick_name());
        siv_sex.setRightText(user.getGender() == 1 ? "男" : user.getGender() == 2 ? "女" : "未设置");
        siv_cxh.setRightText(user.getTeldarix_no());
        siv_city.setRightText(user.getCity_name() == null ? "未设置"
                : user.getCity_name() + (user.getArea_name() == null ? "" : " " + user.getArea_name()));
    }
}
