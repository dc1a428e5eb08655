/*
 * Lists the user's bank cards and returns the tapped one to the caller as "key_1" with RESULT_OK,
 * which PaymentActivity reads as the card to pay with. The add row opens
 * FillInBankCardInfoActivity for result. A successful bind reloads the list here rather than
 * returning the new card, so the user still has to tap it.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.adapter.BankCardAdapter;
import com.teldarix.fctravel.moudle.wallet.model.BankCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡（bank-card/list）：点一张带回（"key_1"），没有合适的可添加（FillInBankCardInfoActivity）。
 */
public class SelectBankCardActivity extends BaseTitleActivity {
    private static final int REQUEST_ADD = 1;
    @BindView(R.id.rv_select_bank_card)
    RecyclerView rvBankCard;
    private BankCardAdapter mAdapter;

    public static void newInstance(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectBankCardActivity.class), requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_select_bank_card;
    }

    @Override
    public void initView() {
        setTitle("选择银行卡");
        // Starts with an empty list, so taps before the response have no rows to hit.
        mAdapter = new BankCardAdapter(R.layout.item_bank_card, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The card is read from the adapter's current data at the tapped position, so it comes
            // from the latest load.
            setResult(RESULT_OK, new Intent().putExtra("key_1", mAdapter.getData().get(position)));
            finish();
        });
        rvBankCard.setLayoutManager(new LinearLayoutManager(this));
        rvBankCard.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Also called again after a card is added; setNewData replaces the whole list each time.
        FCHttp.post("index.php?r=v1_5/bank-card/list")
                .execute(new ProgressDialogCallBack<List<BankCardBean>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<BankCardBean> list) {
                        mAdapter.setNewData(list);
                    }
                });
    }

    @OnClick(R.id.rl_add_bank_card)
    public void onClick(View view) {
        FillInBankCardInfoActivity.newInstance(activity, REQUEST_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful bind reloads the list; backing out of the add page leaves it as it
        // was.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            initData();
        }
    }
}
