package com.teldarix.fctravel.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 漂浮的小球：每个文字一个圆球，散在控件里上下轻轻浮动；点一个球回调 OnFlakeClickListener。
 */
public class WaterFlake extends FrameLayout {

    public interface OnFlakeClickListener {
        void onFlakeClick(int position);
    }

    private final List<String> texts = new ArrayList<>();
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private OnFlakeClickListener listener;

    public WaterFlake(Context context) {
        this(context, null);
    }

    public WaterFlake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlakeClickListener(OnFlakeClickListener listener) {
        this.listener = listener;
    }

    public void setModelList(List<String> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        if (getWidth() > 0) {
            build();
        } else {
            post(this::build);
        }
    }

    private void build() {
        stopAnimations();
        removeAllViews();
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // A fixed seed gives the same arrangement every time the list is set.
        Random random = new Random(texts.size());
        int width = Math.max(size, getWidth() - size);
        int height = Math.max(size, getHeight() - size);
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView flake = new TextView(getContext());
            flake.setText(texts.get(i));
            flake.setTextSize(11);
            flake.setTextColor(getResources().getColor(R.color.white));
            flake.setGravity(Gravity.CENTER);
            flake.setBackgroundResource(R.drawable.bg_water_flake);
            flake.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFlakeClick(position);
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = random.nextInt(width);
            params.topMargin = random.nextInt(height);
            addView(flake, params);
            ObjectAnimator animator = ObjectAnimator.ofFloat(flake, "translationY", 0, size / 6f, 0);
            animator.setDuration(2000 + random.nextInt(1500));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            animators.add(animator);
        }
    }

    private void stopAnimations() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }
}
