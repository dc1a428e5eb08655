/*
 * Response holder with getters only, so every field is filled when the object is built from the
 * response and cannot be changed afterwards. Amounts and times are strings as received; nothing
 * here parses or checks them.
 */
package com.teldarix.fctravel.moudle.lovecar.model;

import java.util.List;

/**
 * 接口 v1_5/love-car/deposit 的返回：押金余额、待缴押金的单号（已缴清时为空）和押金明细。
 * 明细行也用于管理费、保险明细。
 */
public class DetailMoneyModel {
    private String deposit;
    private String deposit_order_no;
    private List<ListBean> list;

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_order_no() {
        return deposit_order_no;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * source 2 为扣除，其余为缴纳。
     */
    public static class ListBean {
        private int source;
        /**
         * sourceName is separate text from the response; nothing here ties it to source.
         */
        private String sourceName;
        private String amount;
        private String create_time;
        private String company;
        private String content;
        /**
         * begin_time and end_time give a period, as fee or insurance rows need, and are strings
         * like the other times.
         */
        private String begin_time;
        private String end_time;

        public int getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCompany() {
            return company;
        }

        public String getContent() {
            return content;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
