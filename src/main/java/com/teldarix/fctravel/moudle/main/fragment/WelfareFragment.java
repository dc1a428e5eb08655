/*
 * Shows a two-page welfare screen: a sliding tab layout over a view pager that holds an exam-card
 * fragment at index 0 and an agent fragment at index 1. initView creates both children and wires
 * the tabs to the pager. Two EventBus handlers run on the main thread and switch pages, and
 * visibility hints are passed on to both children.
 */
package com.teldarix.fctravel.moudle.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.example.view_and_util.immersive.ImmersionBar;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseBarFragment;
import com.teldarix.fctravel.event.JumpEvent;
import com.teldarix.fctravel.event.MainJumpEvent;
import com.teldarix.fctravel.moudle.agent.fragment.AgentFragment;
import com.teldarix.fctravel.moudle.examcard.fragment.ExamCardFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends BaseBarFragment {


  @BindView(R.id.wel_toolbar)
  Toolbar wel_toolbar;
  @BindView(R.id.tab_welfare_exam)
  SlidingTabLayout tab_welfare_exam;
  @BindView(R.id.vp_welfare_exam)
  ViewPager vp_welfare_exam;
  /**
   * Titles pair with fragments by index, so their order must match the order in which initView
   * adds the fragments.
   */
  private String[] titles = {"网约车考证", "经纪人"};
  private ArrayList<Fragment> fragments = new ArrayList<>();


  protected ExamCardFragment examCardFragment;
  protected AgentFragment agentFragment;
  protected Toolbar toolbar;


  public static WelfareFragment newInstance() {
    return new WelfareFragment();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // The children exist only after initView, so a hint that arrives earlier reaches neither of
    // them.
    if (examCardFragment != null) {
      examCardFragment.setUserVisibleHint(isVisibleToUser);
    }
    if (agentFragment != null) {
      agentFragment.setUserVisibleHint(isVisibleToUser);
    }

  }


  @Override
  public int getLayoutByXml() {
    return R.layout.fragment_welfare;
  }

  @Override
  public void initView() {

    setToolBar(wel_toolbar);
    setEventBusEnabled();

    examCardFragment = ExamCardFragment.newInstance();
    fragments.add(examCardFragment);

    agentFragment = AgentFragment.newInstance();
    fragments.add(agentFragment);

    // Runs after both fragments are added, so the pager starts with both pages.
    tab_welfare_exam.setViewPager(vp_welfare_exam, titles, getActivity(), fragments);

  }

  @Override
  public void initData() {
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();

    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init();
  }


  //首页跳转到福利页时切换到网约车考证
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageEventBus(MainJumpEvent event) {
    // Only position 2 together with position_two 1 acts here, selecting page 0. For example,
    // position 2 with position_two 2 is ignored.
    if (event.getPosition() == 2 && event.getPosition_two() == 1)
      vp_welfare_exam.setCurrentItem(0);

  }

  //根据 position_two 切换到对应标签页
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void jumpEventBus(JumpEvent event) {

    // position_two 1 selects page 0 and 2 selects page 1; any other value leaves the current page
    // unchanged.
    switch (event.getPosition_two()) {
      case 1:
        vp_welfare_exam.setCurrentItem(0);
        break;
      case 2:
        vp_welfare_exam.setCurrentItem(1);
        break;

    }
  }


}
