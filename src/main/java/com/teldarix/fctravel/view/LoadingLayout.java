/*
 * FrameLayout that keeps its XML children as content and lays a state cover over them for any
 * status other than SUCCESS. The cover is inflated on the first non-SUCCESS status and reused
 * afterwards. setStatus shows or hides it, shows the spinner only for LOADING, and sets the
 * message. SUCCESS only hides the cover and leaves the content as it was.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldarix.fctravel.R;

/**
 * 加载状态容器：XML 里的子控件是内容；状态不是 SUCCESS 时，内容上面盖一层
 * 加载中（转圈）、暂无数据、加载失败或网络不可用的提示。
 */
public class LoadingLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    private View stateView;
    private ProgressBar pbLoading;
    private TextView tvState;
    /**
     * Starts at SUCCESS with no cover, so the content shows until setStatus is called.
     */
    private int status = SUCCESS;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == SUCCESS) {
            if (stateView != null) {
                stateView.setVisibility(GONE);
            }
            return;
        }
        if (stateView == null) {
            // attachToRoot false leaves the adding to addView below, which gives the cover
            // full-size, centred params.
            stateView = LayoutInflater.from(getContext()).inflate(R.layout.fc_loading_state, this, false);
            pbLoading = stateView.findViewById(R.id.pb_loading_state);
            tvState = stateView.findViewById(R.id.tv_loading_state);
            // Clicks on the cover do not reach the content below.
            stateView.setClickable(true);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        stateView.setVisibility(VISIBLE);
        // The cover may have been added before other children, so bringToFront keeps it on top of
        // them.
        stateView.bringToFront();
        // The spinner shows only for LOADING; every other non-SUCCESS status shows text alone.
        pbLoading.setVisibility(status == LOADING ? VISIBLE : GONE);
        switch (status) {
            case EMPTY:
                tvState.setText("暂无数据");
                break;
            case ERROR:
                tvState.setText("加载失败");
                break;
            case NO_NETWORK:
                tvState.setText("网络不可用，请检查网络");
                break;
            // LOADING and any unknown status show the loading text, but an unknown value still
            // hides the spinner.
            default:
                tvState.setText("加载中...");
                break;
        }
    }
}
