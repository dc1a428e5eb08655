/*
 * Same shape as JumpEvent but a separate type, so EventBus subscribers of one never receive the
 * other.
 */
package com.teldarix.fctravel.event;

/**
 * 首页跳到主页的第 position 个标签，再到其中的第 position_two 页。
 */
public class MainJumpEvent {
    private int position;
    private int position_two;

    public int getPosition() {
        return position;
    }

    public int getPosition_two() {
        return position_two;
    }

    public MainJumpEvent(int position, int position_two) {
        this.position = position;
        this.position_two = position_two;
    }
}
