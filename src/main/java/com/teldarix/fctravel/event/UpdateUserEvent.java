package com.teldarix.fctravel.event;

/**
 * 用户信息有变化，个人中心重新取。
 */
public class UpdateUserEvent {
}
