/*
 * Runs real-name verification in two steps. First the user picks a front and a back ID-card photo
 * through FcPhotoHelper. onActivityResult stores each returned URL in the slot chosen by side and
 * shows the image. The next button moves to step two only when both URLs are set. Step two
 * collects the card fields, with sex picked from a dialog, builds a Driveridcard and hands it to
 * the presenter. The presenter reports back through submitSuccess, which posts UpdateUserEvent and
 * closes the screen.
 */
package com.teldarix.fctravel.moudle.authentication.nameauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.example.view_and_util.view.AuthSetItem;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.model.Driveridcard;
import com.teldarix.fctravel.moudle.authentication.nameauth.mvp.RealNameContract;
import com.teldarix.fctravel.moudle.authentication.nameauth.mvp.RealNamePresenter;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证：第一步上传身份证正反面，第二步确认身份证信息后提交
 */
public class RealNameAuthActivity extends BaseTitleActivity<RealNamePresenter> implements RealNameContract.View {
    @BindView(R.id.iv_datafile_zm)
    ImageView iv_datafile_zm;
    @BindView(R.id.iv_datafile_bm)
    ImageView iv_datafile_bm;
    @BindView(R.id.siv_sfz_name)
    AuthSetItem siv_sfz_name;
    @BindView(R.id.siv_sfz_sex)
    TextView siv_sfz_sex;
    @BindView(R.id.siv_sfz_address)
    AuthSetItem siv_sfz_address;
    @BindView(R.id.siv_sfz_id_card)
    AuthSetItem siv_sfz_id_card;
    @BindView(R.id.siv_sfz_depart)
    AuthSetItem siv_sfz_depart;
    @BindView(R.id.edright_one)
    EditText edright_one;
    @BindView(R.id.edright_two)
    EditText edright_two;
    @BindView(R.id.ll_sfz_one)
    ScrollView ll_sfz_one;
    @BindView(R.id.rl_sfz_two)
    RelativeLayout rl_sfz_two;
    @BindView(R.id.sb_submit_datafile)
    SuperButton sb_submit_datafile;
    @BindView(R.id.sb_sfz_submit)
    SuperButton sb_sfz_submit;

    //1=正面 2=反面
    private int side;
    /**
     * Set only by a successful photo result. Both must be non-empty before step two can be shown,
     * so the submit in step two always carries both URLs.
     */
    private String frontUrl;
    private String backUrl;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        mPresenter = new RealNamePresenter();
    }

    @Override
    public void initData() {
    }

    /**
     * Handles clicks for both steps, dispatching on the view id. Ids not listed here fall through
     * without any effect.
     */
    public void onclicView(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_datafile_zm:
                // side is recorded before the picker starts because onActivityResult reads it, not
                // the request code, to decide which slot the returned URL fills. The 3 is passed
                // through to the helper as given.
                side = 1;
                FcPhotoHelper.newInstance().start(this, 3, side);
                break;
            case R.id.iv_datafile_bm:
                side = 2;
                FcPhotoHelper.newInstance().start(this, 3, side);
                break;
            case R.id.sb_submit_datafile://下一步
                if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
                    toast("请上传身份证正反面照片");
                    return;
                }
                // Hides the upload panel and shows the info panel. The URLs stay in fields, so the
                // submit case can still read them.
                ll_sfz_one.setVisibility(android.view.View.GONE);
                rl_sfz_two.setVisibility(android.view.View.VISIBLE);
                break;
            case R.id.rl_sex:
                final String[] sexes = {"男", "女"};
                // which is the tapped row index, so 0 writes "男" and 1 writes "女" into the sex
                // view.
                new AlertDialog.Builder(this).setItems(sexes, (dialog, which) -> siv_sfz_sex.setText(sexes[which])).show();
                break;
            case R.id.sb_sfz_submit:
                Driveridcard idcard = new Driveridcard();
                idcard.setName(siv_sfz_name.getRightText());
                idcard.setSex(siv_sfz_sex.getText().toString());
                idcard.setAddress(siv_sfz_address.getRightText());
                idcard.setId_num(siv_sfz_id_card.getRightText());
                idcard.setDepart(siv_sfz_depart.getRightText());
                idcard.setStart_time(edright_one.getText().toString().trim());
                idcard.setEnd_time(edright_two.getText().toString().trim());
                idcard.setFront_url(frontUrl);
                idcard.setBack_url(backUrl);
                // Name, sex, ID number and both validity dates are required. Address and issuing
                // office may be empty.
                if (TextUtils.isEmpty(idcard.getName()) || TextUtils.isEmpty(idcard.getSex()) || TextUtils.isEmpty(idcard.getId_num())
                        || TextUtils.isEmpty(idcard.getStart_time()) || TextUtils.isEmpty(idcard.getEnd_time())) {
                    toast("请完善身份证信息");
                    return;
                }
                mPresenter.submitAuth(idcard);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A helper error shows its message. An error without data, or a cancel, changes nothing.
        if (resultCode == FcPhotoHelper.RESULT_ERROR && data != null) {
            toast(data.getStringExtra(FcPhotoHelper.EXTRA_RESULT_ERROR));
        } else if (resultCode == RESULT_OK && data != null && data.hasExtra(FcPhotoHelper.EXTRA_RESULT)) {
            // side 1 fills frontUrl and the front image. Any other value fills backUrl and the
            // back image. If the user tapped the back image last, the result lands in the back
            // slot.
            String url = ((FcFileResult) data.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
            if (side == 1) {
                frontUrl = url;
            } else {
                backUrl = url;
            }
            GlideUtil.getInstance().into(this, url, side == 1 ? iv_datafile_zm : iv_datafile_bm);
        }
    }

    @Override
    public void submitSuccess() {
        toast("提交成功，请等待审核");
        // UpdateUserEvent is posted on the default bus before the screen closes.
        EventBus.getDefault().post(new UpdateUserEvent());
        finish();
    }
}
