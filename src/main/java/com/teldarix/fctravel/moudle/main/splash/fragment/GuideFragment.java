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

/**
 * 引导页（不能声明匿名类：GuideFragment$1/$2 已是同名的顶层类）
 */
public class GuideFragment extends Fragment {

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
        tvEnter.setVisibility(getArguments().getBoolean("key_2") ? View.VISIBLE : View.GONE);
        tvEnter.setOnClickListener(new GuideFragment$1(this, tvEnter));
        tvGuideSkip.setOnClickListener(new GuideFragment$2(this, tvGuideSkip));
        return view;
    }
}
