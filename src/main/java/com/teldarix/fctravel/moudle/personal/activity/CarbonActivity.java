/*
 * Shows the user's carbon points and one month's point records, starting at the current month.
 * initView builds a horizontal list that shows the score one character per cell and a vertical
 * record list, then sets month. initData calls getCarbonData, which runs again whenever pickMonth
 * chooses another month. Each request sends only the month; on success it replaces the data of
 * both lists, and on error the old rows stay and a toast shows the message. The rules dialog and
 * the mileage link are handled entirely in click listeners.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.CarBonBean;
import com.teldarix.fctravel.moudle.personal.adapter.FenHongAdapter;
import com.teldarix.fctravel.moudle.personal.adapter.NumAdapter;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 碳积分: the score as digits, the records of one month (carbon/record), a month picker, the
 * points rules, and the way to the mileage page.
 */
public class CarbonActivity extends BaseTitleActivity {
    @BindView(R.id.rv_lc_num)
    RecyclerView rv_lc_num;
    @BindView(R.id.rv_lc_list)
    RecyclerView rv_lc_list;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_check_time)
    ImageView iv_check_time;
    @BindView(R.id.tv_gl)
    TextView tv_gl;
    @BindView(R.id.tv_carbon_jfgz)
    TextView tv_carbon_jfgz;

    /**
     * Holds the score split into single-character strings, one per horizontal cell.
     */
    private NumAdapter numAdapter;
    private FenHongAdapter recordAdapter;
    private CommonDialog ruleDialog;
    /**
     * The month shown, "yyyy-MM"; it starts at the current month.
     */
    private String month;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, CarbonActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_carbon;
    }

    @Override
    public void initView() {
        setTitle("碳积分");
        numAdapter = new NumAdapter(R.layout.adapter_num, new ArrayList<>());
        rv_lc_num.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_lc_num.setAdapter(numAdapter);
        recordAdapter = new FenHongAdapter(R.layout.item_carbon_record, new ArrayList<>());
        rv_lc_list.setLayoutManager(new LinearLayoutManager(this));
        rv_lc_list.setAdapter(recordAdapter);
        // Uses the same pattern as the entries in pickMonth, so the month string sent to the
        // server has one shape whichever way it was set.
        month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
        tv_date.setOnClickListener(v -> pickMonth());
        iv_check_time.setOnClickListener(v -> pickMonth());
        tv_gl.setOnClickListener(v -> MileageActivity.newInstance(activity));
        tv_carbon_jfgz.setOnClickListener(v -> {
            // A new dialog is built on every tap and stored in ruleDialog so that its own button
            // callbacks can dismiss it.
            ruleDialog = new CommonDialog.Builder(activity)
                    .setTitle("积分规则")
                    .setMessage(getString(R.string.carbon_rule))
                    .setIsShowOneButton(true)
                    .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                        @Override
                        public void onCancelClick() {
                            ruleDialog.dismiss();
                        }

                        @Override
                        public void onOkClick() {
                            ruleDialog.dismiss();
                        }
                    })
                    .create();
            ruleDialog.show();
        });
    }

    @Override
    public void initData() {
        getCarbonData();
    }

    /**
     * The last twelve months, newest first.
     */
    private void pickMonth() {
        // Index 0 is the current month and index 11 is eleven months back. Calendar.add rolls the
        // year over, so stepping back from January gives December of the previous year.
        final String[] months = new String[12];
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        for (int i = 0; i < months.length; i++) {
            months[i] = format.format(calendar.getTime());
            calendar.add(Calendar.MONTH, -1);
        }
        new AlertDialog.Builder(this)
                .setItems(months, (dialog, which) -> {
                    month = months[which];
                    getCarbonData();
                })
                .show();
    }

    private void getCarbonData() {
        // The label is updated before the request, so it shows the chosen month even if the
        // request then fails.
        tv_date.setText(month);
        Map<String, Object> map = new HashMap<>();
        map.put("month", month);
        FCHttp.post("index.php?r=v1_5/carbon/record")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<CarBonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CarBonBean carBonBean) {
                        List<String> digits = new ArrayList<>();
                        // A score string such as "1250" becomes the four cells "1", "2", "5" and
                        // "0"; any non-digit character gets its own cell too.
                        for (char c : carBonBean.getCarbon_score().toCharArray()) {
                            digits.add(String.valueOf(c));
                        }
                        numAdapter.setNewData(digits);
                        // setNewData replaces rather than appends, so switching months shows only
                        // the new month's records.
                        recordAdapter.setNewData(carBonBean.getList());
                    }
                });
    }
}
