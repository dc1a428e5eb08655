package com.teldarix.fctravel.moudle.wallet.model;

/**
 * 功能:提现记录的javabean
 */

public class WithdrawRecordBean {
}
