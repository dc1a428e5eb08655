/*
 * Shows the user's practice counts for one region from the local ObjectBox store. onCreateView
 * builds the binding and the continue button. onResume recounts with BoxSqlUtils.getCountBean and
 * feeds the result to the binding and to a three-part ring.
 */
package com.teldarix.fctravel.moudle.examcard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.moudle.examcard.CountPracticeBinding;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.database.BoxSqlUtils;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.model.SubjectDoneBean;
import com.teldarix.fctravel.utils.FcUserManager;

/**
 * 练习统计: right, wrong and done counts of the local bank of the region.
 */
public class CountPracticeFragment extends Fragment {

    /**
     * Kept as a field because onResume, which runs after onCreateView, draws into it.
     */
    private CountPracticeBinding mBinding;

    public static CountPracticeFragment newInstance(String region_id) {
        CountPracticeFragment fragment = new CountPracticeFragment();
        Bundle args = new Bundle();
        args.putString("region_id", region_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CountPracticeBinding.inflate(inflater, container, false);
        mBinding.setActivity(getActivity());
        String region_id = getArguments().getString("region_id");
        // Opens PracticeActivity with both int arguments set to 0 and with the region id taken
        // from the arguments.
        mBinding.tvContinuePractice.setOnClickListener(v -> PracticeActivity.newInstance(getActivity(), 0, 0, region_id));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到本页时重新统计, 继续练习后的记录随之更新
        SubjectDoneBean bean = BoxSqlUtils.getCountBean(((MyApplication) getActivity().getApplication()).getBoxStore().boxFor(QuestionBank.class),
                String.valueOf(FcUserManager.getUserInfo().getId()), getArguments().getString("region_id"));
        mBinding.setSubjectBean(bean);
        // The slices are right, wrong and not yet done, with the three colours in the same order.
        // For 100 questions with 30 done, 20 of them right and 10 wrong, the ring gets 20, 10 and
        // 70.
        mBinding.ringView.setData(new float[]{bean.getRightNum(), bean.getErrorNum(), bean.getTotalNum() - bean.getDoneNum()},
                new int[]{Color.parseColor("#32C46F"), Color.parseColor("#FF4757"), Color.parseColor("#E0E0E0")});
    }
}
