package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称: the toolbar's save action sends nick_name with user/edit-info; an empty name is
 * refused.
 */
public class ModifyNickNameActivity extends BaseTitleActivity {
    @BindView(R.id.ed_modify_nick_name)
    EditText nickName;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyNickNameActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public void initView() {
        setTitle("修改昵称");
        nickName.setText(user.getNick_name());
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_save, Menu.NONE, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String name = nickName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("昵称不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("nick_name", name);
        MyActivity.saveInfo(this, mProgressDialog, map, () -> {
            user.setNick_name(name);
            FcUserManager.setUserInfo(user);
            EventBus.getDefault().post(new UpdateUserEvent());
            finish();
        });
    }
}
