/*
 * A horizontal, clickable row that inflates fc_setting_item_view into itself, keeps the four child
 * views it finds, and fills them once from the SettingItemView styleable attributes. After that,
 * callers change the right text, its color and the arrow through the setters.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;

/**
 * 设置项一行：左图标、左文字、右文字、右箭头。XML 属性 siv_left_icon、siv_left_text、
 * siv_right_text、siv_show_arrow（默认显示箭头）。
 */
public class SettingItemView extends LinearLayout {
    private final ImageView ivLeft;
    private final TextView tvLeft;
    private final TextView tvRight;
    private final ImageView ivArrow;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Inflating with this as the root attaches the layout's children to the row itself, which
        // is why the findViewById calls below find them right away.
        LayoutInflater.from(context).inflate(R.layout.fc_setting_item_view, this);
        ivLeft = findViewById(R.id.iv_siv_left);
        tvLeft = findViewById(R.id.tv_siv_left);
        tvRight = findViewById(R.id.tv_siv_right);
        ivArrow = findViewById(R.id.iv_siv_arrow);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        int icon = ta.getResourceId(R.styleable.SettingItemView_siv_left_icon, 0);
        // An id of 0 means the attribute was not given; then the icon is neither set nor made
        // visible, so it keeps whatever visibility the layout gives it.
        if (icon != 0) {
            ivLeft.setImageResource(icon);
            ivLeft.setVisibility(VISIBLE);
        }
        // getString yields null for a missing attribute, and setText(null) leaves the text empty.
        tvLeft.setText(ta.getString(R.styleable.SettingItemView_siv_left_text));
        tvRight.setText(ta.getString(R.styleable.SettingItemView_siv_right_text));
        setArrowEnabled(ta.getBoolean(R.styleable.SettingItemView_siv_show_arrow, true));
        ta.recycle();
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setRightColor(int colorRes) {
        tvRight.setTextColor(getResources().getColor(colorRes));
    }

    public void setArrowEnabled(boolean enabled) {
        ivArrow.setVisibility(enabled ? VISIBLE : GONE);
    }
}
