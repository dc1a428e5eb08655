/*
 * Shows the user's exam appointment status and the review state of four documents. onResume asks
 * the view model to fetch; its infoData pushes the result into setData, which sets the status
 * title and rebuilds the four document rows. Tapping a row or the re-upload button hands a row's
 * review status and type to the view model's JumpAuthentication to open the matching upload page.
 * Fetch errors arrive through infoException and are shown as toasts.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.moudle.examcard.AppointmentBinding;
import com.teldarix.fctravel.moudle.examcard.adapter.AppointmentAdapter;
import com.teldarix.fctravel.moudle.examcard.model.AppointmentBean;
import com.teldarix.fctravel.moudle.examcard.model.AppointmentInfoBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名预约: the four documents to upload, their submission, the review and the booked exam.
 */
public class AppointmentEntryActivity extends BaseBindToolBarActivity {

    private AppointmentBinding mBinding;
    private AppointmentViewModel mViewModel;
    /**
     * The adapter keeps this same list instance, so setData refills it in place and notifies
     * rather than replacing it.
     */
    private final List<AppointmentInfoBean> mInfos = new ArrayList<>();
    private AppointmentAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AppointmentEntryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_entry);
        titleBar("报名预约");
        mViewModel = ViewModelProviders.of(this).get(AppointmentViewModel.class);
        // Hands the activity's progress dialog to the view model before any fetch starts.
        mViewModel.setmProgressDialog(mProgressDialog);
        mBinding.setVm(mViewModel);
        mBinding.setActivity(this);
        mAdapter = new AppointmentAdapter(R.layout.item_appointment_info, mInfos);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mViewModel.JumpAuthentication(mInfos.get(position).getReviewStatus(), mInfos.get(position).getType(), this));
        mBinding.rcEntryInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcEntryInfo.setAdapter(mAdapter);
        // 审核不通过: 重新上传第一份被驳回的证件
        mBinding.sbReUpload.setOnClickListener(v -> {
            // Rows are added in type order 0 to 3, so the first rejected document wins: with 驾驶证
            // and 人脸照片 both at status 3, the button opens 驾驶证 (type 1). If no row has status 3,
            // the tap does nothing.
            for (AppointmentInfoBean info : mInfos) {
                if (info.getReviewStatus() == 3) {
                    mViewModel.JumpAuthentication(3, info.getType(), this);
                    return;
                }
            }
        });
        mViewModel.infoData.observe(this, this::setData);
        mViewModel.infoException.observe(this, e -> toast(e.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 上传页会改变证件状态, 每次回到本页重新获取
        mViewModel.getData();
    }

    private void setData(AppointmentBean bean) {
        mBinding.setData(bean);
        String[] titles = {"", "资料审核中", "预约成功", "审核未通过", "考试已完成"};
        // Statuses 1 to 4 pick a title, e.g. status 2 shows 预约成功. Status 0, negatives and values
        // of 5 or more leave the title empty.
        mBinding.tvReviewTitle.setText(bean.getStatus() > 0 && bean.getStatus() < titles.length ? titles[bean.getStatus()] : "");
        mInfos.clear();
        // The first argument becomes the row's type, which a tap later passes on to
        // JumpAuthentication.
        mInfos.add(new AppointmentInfoBean(0, "身份证", bean.getId_card_status()));
        mInfos.add(new AppointmentInfoBean(1, "驾驶证", bean.getLicense_status()));
        mInfos.add(new AppointmentInfoBean(2, "居住证", bean.getResidence_status()));
        mInfos.add(new AppointmentInfoBean(3, "人脸照片", bean.getFace_photo_status()));
        mAdapter.notifyDataSetChanged();
    }
}
