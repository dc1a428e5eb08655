package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.moudle.car.model.DriverInfoBean;
import com.teldarix.fctravel.moudle.examcard.adapter.AppointmentAdapter;
import com.teldarix.fctravel.moudle.examcard.model.AppointmentInfoBean;
import com.teldarix.fctravel.moudle.my.FcArchivesBinding;
import com.teldarix.fctravel.moudle.my.model.TeldaRixArchivesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机档案（成为司机）：五项证件的状态，点一项去上传，全部上传后提交审核
 */
public class TeldaRixArchivesActivity extends BaseBindToolBarActivity {

    private FcArchivesBinding mBinding;
    private TeldaRixArchivesViewModel mViewModel;
    private final List<AppointmentInfoBean> mInfos = new ArrayList<>();
    private AppointmentAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, TeldaRixArchivesActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fc_archives);
        titleBar("成为司机");
        mViewModel = ViewModelProviders.of(this).get(TeldaRixArchivesViewModel.class);
        mViewModel.setmProgressDialog(mProgressDialog);
        mBinding.setVm(mViewModel);
        mBinding.setActivity(this);
        mAdapter = new AppointmentAdapter(R.layout.item_appointment_info, mInfos);
        //列表位置即证件类型：0身份证 1驾驶证 2行驶证 3网约车驾驶员证 4人车合照
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mViewModel.JumpAuthentication(mInfos.get(position).getReviewStatus(), position, this));
        mBinding.rcFcEntryInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcFcEntryInfo.setAdapter(mAdapter);
        mBinding.sbFcReUpload.setOnClickListener(v -> mViewModel.reUploadInfo());
        mViewModel.infoData.observe(this, this::setData);
        mViewModel.infoException.observe(this, e -> toast(e.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //上传页会改变证件状态，每次回到本页重新获取
        mViewModel.getDriverInfo();
    }

    private void setData(DriverInfoBean bean) {
        mBinding.setData(bean);
        mInfos.clear();
        mInfos.add(new AppointmentInfoBean(0, "身份证", bean.getId_card_status()));
        mInfos.add(new AppointmentInfoBean(1, "驾驶证", bean.getLicense_status()));
        mInfos.add(new AppointmentInfoBean(2, "行驶证", bean.getVehicle_status()));
        mInfos.add(new AppointmentInfoBean(3, "网约车驾驶员证", bean.getDriver_certificate_status()));
        mInfos.add(new AppointmentInfoBean(4, "人车合照", bean.getMancar_photo_status()));
        mAdapter.notifyDataSetChanged();
    }
}
