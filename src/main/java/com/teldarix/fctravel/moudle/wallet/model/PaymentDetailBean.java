/*
 * Read-only record for one account entry whose fields are filled by entry kind, so getters that
 * belong to the other kind can return null or zero. The withdraw request also parses its response
 * into this type, and WithdrawCashActivity copies pic_url, bank_name, tran_amt and status from it
 * for the progress screen.
 */
package com.teldarix.fctravel.moudle.wallet.model;

/**
 * 账户明细的一条（trade-broker/list）：type 1 收益（project_name、allocation_profit、level、is_balanced 0 待返），type 2 提现（name、tran_amt、status 0 处理中 1 失败 2 成功）。
 */
public class PaymentDetailBean {
    private String project_name;
    private String allocation_profit;
    private String level;
    private String create_time;
    private int is_balanced;
    private String name;
    private String tran_amt;
    private String status_name;
    /**
     * Withdrawal status code, copied unchanged into WithdrawProgressBean, where WithdrawProgress
     * turns it into text.
     */
    private int status;
    private String pic_url;
    private String bank_name;

    public String getProject_name() {
        return project_name;
    }

    public String getAllocation_profit() {
        return allocation_profit;
    }

    public String getLevel() {
        return level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_balanced() {
        return is_balanced;
    }

    public String getName() {
        return name;
    }

    public String getTran_amt() {
        return tran_amt;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getStatus() {
        return status;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getBank_name() {
        return bank_name;
    }
}
