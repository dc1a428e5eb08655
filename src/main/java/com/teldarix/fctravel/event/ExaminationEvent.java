package com.teldarix.fctravel.event;

/**
 * 考试设置换肤后通知 ExaminationActivity 刷新。
 */
public class ExaminationEvent {
}
