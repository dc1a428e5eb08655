/*
 * Serializable per-question state: a score, the question number and four status flags. The flags
 * are independent booleans that all default to false. Nothing keeps them consistent with each
 * other, so isOk and isWrong can both be true at once.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 描述：题目状态
 */

public class TopicBean implements Serializable{
    private int score;
    /**
     * Defaults to 0 until set; whether numbering starts at 0 or 1 is up to the caller.
     */
    private int num;//第几题
    private boolean haveDone;//完成
    private boolean isCurrent;//是当前
    private boolean isOk;
    private boolean isWrong;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isHaveDone() {
        return haveDone;
    }

    public void setHaveDone(boolean haveDone) {
        this.haveDone = haveDone;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public boolean isWrong() {
        return isWrong;
    }

    public void setWrong(boolean wrong) {
        isWrong = wrong;
    }
}
