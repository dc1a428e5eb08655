/*
 * Wraps one list of DetailMoneyModel.ListBean rows; getList returns that list itself, or null if
 * it was never set.
 */
package com.teldarix.fctravel.moudle.lovecar.model;

import java.util.List;

/**
 * 保险明细（v1_5/love-car/insurance）。
 */
public class InsuranceDetailBean {
    private List<DetailMoneyModel.ListBean> list;

    public List<DetailMoneyModel.ListBean> getList() {
        return list;
    }
}
