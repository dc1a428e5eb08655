/*
 * Shows a sign-in calendar with a title for the displayed month and two counters. initView creates
 * the ClockPresenter, and initData then asks it to load. The presenter reports back through
 * ClockMessage, which fills the counters and marks the signed dates. The month arrows only move
 * the calendar and update the title; they send no new request.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.view_and_util.view.calendarview.weiget.CalendarView;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.personal.mvp.ClockContract;
import com.teldarix.fctravel.moudle.personal.mvp.ClockPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 签到日历: the days signed in (user/sign-history "list"), the running streak ("days") and the
 * total ("total"); the arrows move the calendar a month.
 */
public class ClockMessageActivity extends BaseTitleActivity<ClockPresenter> implements ClockContract.View {
    @BindView(R.id.calendar)
    CalendarView calendarView;
    @BindView(R.id.tv_clock_title)
    TextView tv_clock_title;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_dates)
    TextView tv_dates;
    @BindView(R.id.iv_last)
    ImageView iv_last;
    @BindView(R.id.iv_next)
    ImageView iv_next;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ClockMessageActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_clock_message;
    }

    @Override
    public void initView() {
        setTitle("签到日历");
        mPresenter = new ClockPresenter();
        // Called once here and after each arrow tap, so the title follows the calendar's current
        // year and month.
        showMonth();
        iv_last.setOnClickListener(v -> {
            calendarView.lastMonth();
            showMonth();
        });
        iv_next.setOnClickListener(v -> {
            calendarView.nextMonth();
            showMonth();
        });
    }

    private void showMonth() {
        tv_clock_title.setText(calendarView.getYear() + "年" + calendarView.getMonth() + "月");
    }

    @Override
    public void initData() {
        mPresenter.getClockMessage(mProgressDialog);
    }

    @Override
    public void ClockMessage(Map info) {
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        tv_total.setText(String.valueOf(info.get("total")));
        tv_dates.setText(String.valueOf(info.get("days")));
        List<String> dates = new ArrayList<>();
        // The value is used only if it is a List, and each entry is passed on in its toString()
        // form. If it is not a List, no dates are marked.
        if (info.get("list") instanceof List) {
            for (Object date : (List) info.get("list")) {
                dates.add(date.toString());
            }
        }
        calendarView.setSignedDates(dates);
    }
}
