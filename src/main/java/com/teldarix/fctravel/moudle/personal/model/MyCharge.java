/*
 * Holds one charging record as eight String fields with getters and setters. It implements
 * Serializable so it can be passed whole, for example in an Intent extra or a Bundle.
 */
package com.teldarix.fctravel.moudle.personal.model;

import java.io.Serializable;

public class MyCharge implements Serializable {
    private String OpenBillCode;//交易单号
    private String BeginTime;//开始时间
    private String EndTime;//结束时间
    /**
     * The fees and the total are kept as strings just as received, and nothing here computes the
     * total from the two fees.
     */
    private String SCTaxInPrice;//服务费
    private String ECTaxInPrice;//充电费
    private String TotalTaxInPrice;//合计
    private String Status;//状态
    private String StaName;//充电桩名称

    public String getOpenBillCode() {
        return OpenBillCode;
    }

    /**
     * The field name starts with a capital letter and the parameter does not, so a plain
     * assignment needs no this qualifier.
     */
    public void setOpenBillCode(String openBillCode) {
        OpenBillCode = openBillCode;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getSCTaxInPrice() {
        return SCTaxInPrice;
    }

    /**
     * The parameter has the same name as the field here, so this is needed; without it the
     * parameter would be assigned to itself.
     */
    public void setSCTaxInPrice(String SCTaxInPrice) {
        this.SCTaxInPrice = SCTaxInPrice;
    }

    public String getECTaxInPrice() {
        return ECTaxInPrice;
    }

    public void setECTaxInPrice(String ECTaxInPrice) {
        this.ECTaxInPrice = ECTaxInPrice;
    }

    public String getTotalTaxInPrice() {
        return TotalTaxInPrice;
    }

    public void setTotalTaxInPrice(String totalTaxInPrice) {
        TotalTaxInPrice = totalTaxInPrice;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStaName() {
        return StaName;
    }

    public void setStaName(String staName) {
        StaName = staName;
    }
}
