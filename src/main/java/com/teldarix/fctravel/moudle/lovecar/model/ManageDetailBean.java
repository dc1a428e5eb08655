/*
 * Wraps one list of DetailMoneyModel.ListBean rows; getList returns the stored list as is, or null
 * if it was never set.
 */
package com.teldarix.fctravel.moudle.lovecar.model;

import java.util.List;

/**
 * 管理费明细（v1_5/love-car/manage）。
 */
public class ManageDetailBean {
    private List<DetailMoneyModel.ListBean> list;

    public List<DetailMoneyModel.ListBean> getList() {
        return list;
    }
}
