/*
 * Shows one guide page's text, the enter button only on the last page and a skip control on every
 * page. Both listeners do the same thing: they start LoginActivity, mark the first open as done
 * and finish the host activity. The text and the last-page flag travel in the arguments under
 * key_1 and key_2.
 */
package com.teldarix.fctravel.moudle.main.splash.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.utils.FcUserManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 引导页
 */
public class GuideFragment extends Fragment {

    /**
     * Values go into arguments rather than fields, so they are still present when the system
     * recreates the fragment.
     */
    public static GuideFragment newInstance(String text, boolean isLast) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_1", text);
        bundle.putBoolean("key_2", isLast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        TextView tvGuide = view.findViewById(R.id.tv_guide);
        TextView tvEnter = view.findViewById(R.id.tv_guide_enter);
        TextView tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
        tvGuide.setText(getArguments().getString("key_1"));
        // Hidden on every page except the one flagged as last.
        tvEnter.setVisibility(getArguments().getBoolean("key_2") ? View.VISIBLE : View.GONE);
        tvEnter.setOnClickListener(new EnterClickListener(this, tvEnter));
        tvGuideSkip.setOnClickListener(new SkipClickListener(this, tvGuideSkip));
        return view;
    }

    /**
     * A static nested class keeps the fragment only through the field given to it.
     */
    @NBSInstrumented
    static class EnterClickListener implements View.OnClickListener {
        final GuideFragment guideFragment;
        final TextView tvEnter;

        EnterClickListener(GuideFragment guideFragment, TextView tvEnter) {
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
            // Login starts before the host finishes; clearing the first-open flag makes the next
            // launch skip the guide.
            LoginActivity.newInstance(guideFragment.getActivity());
            FcUserManager.setFirstOpen(false);
            guideFragment.getActivity().finish();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    static class SkipClickListener implements View.OnClickListener {
        final GuideFragment guideFragment;
        final TextView tvGuideSkip;

        SkipClickListener(GuideFragment guideFragment, TextView tvGuideSkip) {
            this.guideFragment = guideFragment;
            this.tvGuideSkip = tvGuideSkip;
        }

        @Override
        public void onClick(View v) {
            // The enter call and the exit call bracket the handler for instrumentation. They must stay
            // paired on every path.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // Disabled first so a second tap before finish() takes effect cannot start LoginActivity
            // twice.
            tvGuideSkip.setClickable(false);
            // Same sequence as the enter button, so skipping from any page also ends the guide for
            // good.
            LoginActivity.newInstance(guideFragment.getActivity());
            FcUserManager.setFirstOpen(false);
            guideFragment.getActivity().finish();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
