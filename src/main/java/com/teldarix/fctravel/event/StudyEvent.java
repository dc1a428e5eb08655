package com.teldarix.fctravel.event;

/**
 * 闯关结束，经纪人页重新加载。
 */
public class StudyEvent {
}
