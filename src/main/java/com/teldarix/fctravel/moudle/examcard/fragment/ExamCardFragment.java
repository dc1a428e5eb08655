/*
 * Drives the home "question card" tab. onCreateView binds the ViewModel, and init hands it the
 * QuestionBank box, the user id and the activity, starts SaveQuestionsService when the user has no
 * stored rows, then asks for home data. When mLiveData delivers the subject list, the first
 * subject is bound, the tabs are rebuilt and, if the stored nationwide version differs, an update
 * is requested; the questions that come back through mQuestionData are merged into the database.
 * Tab selection and the EventBus city event change subjectBean and regionId, and findBank uses
 * them to show how many questions are done; the score event updates the bound subject. The tab and
 * city callbacks read mNetCarHomeBean, so they need a data load to have finished first.
 */
package com.teldarix.fctravel.moudle.examcard.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.immersive.SimpleImmersionFragment;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.FragmentExamcardBinding;
import com.teldarix.fctravel.moudle.examcard.database.BoxSqlUtils;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.database.QuestionOptions;
import com.teldarix.fctravel.moudle.examcard.database.SaveQuestionsService;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;
import com.teldarix.fctravel.moudle.examcard.model.NetCarHomeBean;
import com.teldarix.fctravel.moudle.examcard.model.SelectCity;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;
import com.teldarix.fctravel.utils.FcKeys;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页==题卡
 */
public class ExamCardFragment extends SimpleImmersionFragment implements OnRefreshListener {

    private ExamCardViewModel mViewModel;
    private FragmentExamcardBinding mBinding;
    private NetCarHomeBean mNetCarHomeBean;
    private Box<QuestionBank> bankBox; //保存到本地数据库中的试题表
    /**
     * String form of the logged-in user's id, the key that ties local rows to this user.
     */
    private String userId = ""; //用来跟数据库绑定
    /**
     * The subject currently bound to the layout. It is replaced on every data load and on every
     * tab selection.
     */
    private NetCarHomeBean.Subject subjectBean; //默认的科目bean 用以viewModel更新regionId

    public static ExamCardFragment newInstance() {
        return new ExamCardFragment();
    }

    /**
     * Stays empty until a subject is bound; findBank does nothing while it is empty.
     */
    private String regionId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_examcard, container, false);
        mViewModel = ViewModelProviders.of(this).get(ExamCardViewModel.class);
        mBinding.setActivity(getActivity());
        mBinding.setVm(mViewModel);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        // The fragment instance can outlive its view, so one-time setup runs only on the first init.
        boolean firstInit = !EventBus.getDefault().isRegistered(this);
        if (firstInit) {
            EventBus.getDefault().register(this);
        }
        // The ViewModel gets the box, the user id and the activity before getData runs, so its
        // loading and update work can use them.
        bankBox = ((MyApplication) getActivity().getApplication()).getBoxStore().boxFor(QuestionBank.class);
        userId = String.valueOf(FcUserManager.getUserInfo().getId());
        mViewModel.setUser_id(userId);
        mViewModel.setBankBox(bankBox);
        mViewModel.setActivity(getActivity());
        // 首次使用: 把内置题库(assets/exam.json)存入该用户的本地库
        if (firstInit && !BoxSqlUtils.findUserIsInsert(bankBox, userId)) {
            getActivity().startService(new Intent(getActivity(), SaveQuestionsService.class)
                    .putExtra(SaveQuestionsService.USER_ID, userId));
        }
        mBinding.srlExamination.setOnRefreshListener(this);
        mBinding.srlExamination.setEnableLoadMore(false);
        mBinding.examTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        mBinding.examTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取默认科目信息 更新界面ui
                subjectBean = mNetCarHomeBean.getList().get(tab.getPosition());
                mBinding.setData(subjectBean);
                mViewModel.setTk_id(subjectBean.getId());
                mViewModel.setRegion_id(subjectBean.getRegion_id());
                mViewModel.setFile_url(subjectBean.getFile_url());
                // 移进/移出错题集(ExamPresenter)按所选题库记录
                SPUtils.put(getActivity(), FcKeys.KEY_NATIONWIDE_ID, Integer.valueOf(subjectBean.getId()));
                //更新界面已做试题数量
                regionId = subjectBean.getRegion_id();
                findBank();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (firstInit) {
            initObservable();
        }
        mViewModel.getData();
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white)
                .init();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page in the middle of a refresh closes the header, so it is not still
        // spinning when the page is shown again.
        if (!isVisibleToUser) {
            if (mBinding != null && mBinding.srlExamination != null &&
                    mBinding.srlExamination.getState() == RefreshState.Refreshing) {
                mBinding.srlExamination.closeHeaderOrFooter();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The done count is re-read on every resume, so answers stored while the fragment was in
        // the background are shown.
        findBank();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than when the view goes away matches the firstInit check: the
        // subscription lasts as long as the fragment instance.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 查询数据库已做过试题-更新到界面
     */
    private void findBank() {
        // For example, with 12 done rows for this user and region the label reads "已做12题"; with 0
        // it becomes INVISIBLE, which keeps its layout space.
        if (!TextUtils.isEmpty(regionId)){
            long have = BoxSqlUtils.haveDoneNum(bankBox, userId, regionId);
            if (have > 0) {
                mBinding.tvExamSubjectDid.setVisibility(View.VISIBLE);
                mBinding.tvExamSubjectDid.setText("已做" + have + "题");
            } else {
                mBinding.tvExamSubjectDid.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initObservable() {
        // These observers use the fragment as lifecycle owner and are added only on the first
        // init, so a recreated view does not add duplicates.
        mViewModel.mLiveData.observe(this, new Observer<NetCarHomeBean>() {
            @Override
            public void onChanged(@Nullable NetCarHomeBean netCarHomeBean) {
                //加载数据成功
                if (mBinding.srlExamination != null) {
                    mBinding.srlExamination.finishRefresh();
                }
                //显示默认科目信息 需要绑定ui的 就是第一个
                mNetCarHomeBean = netCarHomeBean;
                // Index 0 is the subject treated as the nationwide bank; the version check below
                // also reads it.
                subjectBean = mNetCarHomeBean.getList().get(0);
                mBinding.setData(subjectBean);
                mViewModel.setTk_id(subjectBean.getId());
                mViewModel.setRegion_id(subjectBean.getRegion_id());
                mViewModel.setFile_url(subjectBean.getFile_url());
                regionId = subjectBean.getRegion_id();
                findBank();
                mBinding.examTabLayout.removeAllTabs();//避免重复添加多余的item
                for (NetCarHomeBean.Subject ins : mNetCarHomeBean.getList()) {
                    // TabLayout selects the first tab added to an empty layout, so onTabSelected
                    // runs for it here, after mNetCarHomeBean is already set.
                    mBinding.examTabLayout.addTab(
                            mBinding.examTabLayout.newTab().setText(ins.getShort_name()));
                }
                // 全国题库(第一个科目)版本有变时更新本地题库(内置题库存好之后)
                String version = String.valueOf(SPUtils.get(getActivity(), FcKeys.KEY_NATIONWIDE_VERSION, ""));
                // The update is requested only after the built-in bank exists for this user, so
                // there are rows to update. The stored default is "", so on a first run any
                // non-empty server version triggers one update once the rows are in.
                if (!version.equals(subjectBean.getVersion()) && BoxSqlUtils.findUserIsInsert(bankBox, userId)) {
                    // The previously stored version is sent along with the subject id.
                    mViewModel.getUpdate(version, subjectBean.getId());
                }
            }
        });
        mViewModel.mException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(@Nullable ApiException e) {
                //加载数据失败
                if (mBinding.srlExamination != null)
                    mBinding.srlExamination.finishRefresh(false);
                ToastUtils.showShort(getActivity(), e.getMessage());
            }
        });
        mViewModel.mQuestionData.observe(this, new Observer<List<Questions>>() {
            @Override
            public void onChanged(@Nullable List<Questions> questions) {
                // A null or empty result changes nothing, and the version is not saved, so the
                // next data load asks for the update again.
                if (questions != null && questions.size() > 0) {
                    //更新数据库中的试题
                    BoxSqlUtils.updateBank(((MyApplication) getActivity().getApplication()).getBoxStore().boxFor(QuestionBank.class),
                            ((MyApplication) getActivity().getApplication()).getBoxStore().boxFor(QuestionOptions.class),
                            questions);
                    //保存题库版本
                    SPUtils.put(getActivity(), "nationwide_version",
                            mNetCarHomeBean.getList().get(0).getVersion());
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the home data; the header is closed by the mLiveData or
        // mException observer when the result arrives.
        mViewModel.getData();
    }

    /**
     * 更新成绩EventBus监听
     * @param mock 传递的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateScore(MockResultBean mock){
        // Kept in the bound subject too, so the next setData of this tab shows the same text.
        subjectBean.setScore(mock.getScore() + "分");
        // The score is kept twice: with the "分" suffix for display and as a bare number.
        subjectBean.setMock_test_score(String.valueOf(mock.getScore()));
        mBinding.setData(subjectBean);
    }

    /**
     * 切换城市监听 切换该城市
     * @param selectCity 选择的城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moreCitySelect(SelectCity selectCity){
        // Tab indexes equal list indexes because the tabs are added in list order. Each subject
        // whose region matches gets its tab selected, so the last match ends up selected, and no
        // match leaves the selection unchanged. Selecting the tab that is already selected only
        // calls the empty onTabReselected, so nothing is rebound.
        List<NetCarHomeBean.Subject> list = mNetCarHomeBean.getList();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getRegion_id().equals(selectCity.getRegion_id())){
                mBinding.examTabLayout.getTabAt(i).select();
            }
        }
    }

}
