/*
 * Holds answer counts for a question set and turns them into percentage strings and counted
 * labels. The rate getters ignore the stored rate fields and recompute from the counts on each
 * call. The rate setters therefore have no effect on what the getters return.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

public class SubjectDoneBean implements Serializable {
    private int totalNum;//总数
    private int errorNum;//错题数
    private int rightNum;//正确数
    private int doneNum;//已做数量
    private int notDoNum;//未做数量
    private String rightRate;//正确率
    private String errorRate;//错误率
    private String doneRate;//答题率

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public int getNotDoNum() {
        return notDoNum;
    }

    public void setNotDoNum(int notDoNum) {
        this.notDoNum = notDoNum;
    }

    public String getRightRate() {
        // Returns "0%" only when both counts are 0.
        if (rightNum == 0 && doneNum == 0) {
            return "0%";
        }
        // Formats to two decimals followed by a percent sign: rightNum 3 and doneNum 4 give
        // "75.00%". String.format uses the default locale, so the decimal mark may differ.
        return String.format("%.2f", (float) rightNum * 1.0f / ((float) doneNum * 1.0f) * 100) + "%";
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public String getErrorRate() {
        if (errorNum == 0 && doneNum == 0) {
            return "0%";
        }
        return String.format("%.2f", (float) errorNum * 1.0f / ((float) doneNum * 1.0f) * 100) + "%";
    }

    public void setErrorRate(String errorRate) {
        this.errorRate = errorRate;
    }

    public String getDoneRate() {
        if (doneNum==0){
            return "0%";
        }
        // Measured against totalNum: doneNum 5 of totalNum 20 gives "25.00%".
        return String.format("%.2f", (float) doneNum * 1.0f / ((float) totalNum* 1.0f) * 100) + "%";
    }

    public void setDoneRate(String doneRate) {
        this.doneRate = doneRate;
    }

    public String getRightText(){
        // Appends the 题 suffix to the count, so 7 becomes "7题".
        return rightNum+"题";
    }
    public String getErrorText(){
        return errorNum+"题";
    }
    public String getDoneText(){
        return doneNum+"题";
    }
}
