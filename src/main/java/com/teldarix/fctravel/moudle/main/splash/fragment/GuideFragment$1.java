package com.teldarix.fctravel.moudle.main.splash.fragment;

import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.utils.FcUserManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class GuideFragment$1 implements View.OnClickListener {
    final GuideFragment guideFragment;
    final TextView tvEnter;

    GuideFragment$1(GuideFragment guideFragment, TextView tvEnter) {
        this.guideFragment = guideFragment;
        this.tvEnter = tvEnter;
    }

    @Override
    public void onClick(View v) {
        // The enter call and the exit call bracket the handler for instrumentation. They must stay
        // paired on every path.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Disabled first so a second tap before finish() takes effect cannot start LoginActivity
        // twice.
        tvEnter.setClickable(false);
        LoginActivity.newInstance(guideFragment.getActivity());
        FcUserManager.setFirstOpen(false);
        guideFragment.getActivity().finish();
        NBSActionInstrumentation.onClickEventExit();
    }
}
