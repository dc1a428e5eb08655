package com.teldarix.fctravel.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Builds the error and empty-state views used in list screens. The overloads fill in defaults:
 * weights 1f and 1f, colour #a2a2a2, and a null listener.
 */
public class EmptyUtils {

    public interface onRetryListener {

        void onRetryClick();
    }

    /**
     * 错误布局
     *
     * @param context        context
     * @param parent         parent of the error view
     * @param exception      exception
     * @param topWeight      top weight
     * @param bottomWeight   bottom weight
     * @param tvErrorMsgtextColor
     *
     * @return root view
     */
    public static View getErrorView(Context context, ViewGroup parent,
                                    ApiException exception,int tvErrorMsgtextColor, float topWeight, float bottomWeight,
                                    final onRetryListener listener) {
        // Returns null instead of a view when the context, parent or exception is null. Callers
        // must handle that.
        if (context == null || parent == null || exception == null)
            return null;

        // The parent is passed only so the layout params resolve correctly. attachToRoot is false,
        // so the caller must add the view itself.
        View emptyView =
                LayoutInflater.from(context).inflate(R.layout.empty_view, parent,
                        false);

        View topEmptyView = emptyView.findViewById(R.id.topView);
        View bottomEmptyView = emptyView.findViewById(R.id.bottomView);

        // The spacers have zero height and a weight, so they split the free space by the ratio
        // topWeight:bottomWeight. For example, 1:1 places the message midway and 1:3 places it a
        // quarter of the way down.
        topEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0, topWeight));
        bottomEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0, bottomWeight));
        TextView tvErrorMsg = (TextView) emptyView.findViewById(R.id.tv_error_msg);
        tvErrorMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        tvErrorMsg.setTextColor(tvErrorMsgtextColor);
        // The text shown is whatever the exception's getMessage returns.
        tvErrorMsg.setText(exception.getMessage());
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Enter and Exit calls bracket the handler and must stay paired. A tap on any
                // part of the view counts as a retry.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With a null listener, taps do nothing.
                if (listener != null)
                    listener.onRetryClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return emptyView;
    }

    /**
     * 错误布局
     *
     * @param context        context
     * @param recyclerView   recyclerView
     * @param exception      exception
     * @param topWeight      top weight
     * @param bottomWeight   bottom weight
     * @param tvErrorMsgtextColor
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView,
                                    ApiException exception,int tvErrorMsgtextColor, float topWeight, float bottomWeight,
                                    final onRetryListener listener) {
        // The view is inflated against the RecyclerView's parent. A RecyclerView that is not yet
        // attached has no parent, which leads to a null result.
        return getErrorView(context, recyclerView != null ? (ViewGroup) recyclerView.getParent() : null,
                exception, tvErrorMsgtextColor, topWeight, bottomWeight, listener);
    }

    /**
     * 错误布局
     *
     * @param context                    context
     * @param recyclerView               recyclerView
     * @param exception                  exception
     * @param tvErrorMsgtextColor   textColor
     * @param listener                   listener
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView,
                                    ApiException exception, int tvErrorMsgtextColor, onRetryListener listener) {
        return getErrorView(context, recyclerView, exception, tvErrorMsgtextColor, 1f, 1f, listener);
    }

    /**
     * 错误布局
     *
     * @param context                    context
     * @param recyclerView               recyclerView
     * @param exception                  exception
     * @param tvErrorMsgtextColor   textColor
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView, ApiException exception,
                                    int tvErrorMsgtextColor) {
        return getErrorView(context, recyclerView, exception, tvErrorMsgtextColor, null);
    }

    /**
     * 错误布局
     *
     * @param context        context
     * @param recyclerView   recyclerView
     * @param exception      exception
     * @param topWeight      top weight
     * @param bottomWeight   bottom weight
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView, ApiException exception,
                                    float topWeight, float bottomWeight,
                                    onRetryListener listener) {
        // Used when no colour is given. The text colour defaults to #a2a2a2.
        return getErrorView(context, recyclerView, exception, Color.parseColor("#a2a2a2"), topWeight, bottomWeight, listener);
    }


    /**
     * 错误布局
     *
     * @param context                    context
     * @param recyclerView               recyclerView
     * @param exception                  exception
     * @param listener                   listener
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView, ApiException exception,
                                    onRetryListener listener) {
        return getErrorView(context, recyclerView, exception,
                1f, 1f,  listener);
    }

    /**
     * 错误布局
     *
     * @param context                    context
     * @param recyclerView               recyclerView
     * @param exception                  exception
     *
     * @return root view
     */
    public static View getErrorView(Context context, RecyclerView recyclerView, ApiException exception) {
       return getErrorView(context, recyclerView, exception, null);
    }

    /**
     * 空布局
     *
     * @param context                    context
     * @param recyclerView               recyclerView
     *
     * @return root view
     */
    public static View getEmptyView(Context context, RecyclerView recyclerView,int errorCode) {
        // A blank Throwable is wrapped only to carry errorCode. The text shown is the one
        // ApiException produces for that code. No retry listener is attached.
        Throwable throwable = new Throwable();
        ApiException exception = new ApiException(throwable, errorCode);
        return getErrorView(context, recyclerView, exception,null);
    }
}
