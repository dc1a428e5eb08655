package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改头像: a tap on the photo takes or picks a new one; FcPhotoHelper uploads it and the url is
 * saved as head_img with user/edit-info.
 */
public class ModifyHeadActivity extends BaseTitleActivity {
    /**
     * The image-upload type sent for avatars.
     */
    private static final int IMAGE_TYPE_HEAD = 2;

    @BindView(R.id.iv_head_photo)
    ImageView iv_head_photo;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyHeadActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_modify_head;
    }

    @Override
    public void initView() {
        setTitle("修改头像");
        GlideUtil.getInstance().intoHead(mContext, user.getHead_img(), iv_head_photo);
        iv_head_photo.setOnClickListener(v -> FcPhotoHelper.newInstance().start(activity, IMAGE_TYPE_HEAD, 0));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == FcPhotoHelper.TAKE_PHOTO || requestCode == FcPhotoHelper.CHOOSE_PICTURE) && data != null) {
            if (resultCode == RESULT_OK) {
                saveHead(((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl());
            } else if (resultCode == FcPhotoHelper.RESULT_ERROR) {
                toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
            }
        }
    }

    private void saveHead(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("head_img", url);
        MyActivity.saveInfo(this, mProgressDialog, map, () -> {
            user.setHead_img(url);
            FcUserManager.setUserInfo(user);
            GlideUtil.getInstance().intoHead(mContext, url, iv_head_photo);
            EventBus.getDefault().post(new UpdateUserEvent());
            toast("头像已更新");
        });
    }
}
