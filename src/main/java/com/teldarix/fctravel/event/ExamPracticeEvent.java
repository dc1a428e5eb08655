package com.teldarix.fctravel.event;

/**
 * 考试设置换肤后通知 PracticeActivity 刷新。
 */
public class ExamPracticeEvent {
}
