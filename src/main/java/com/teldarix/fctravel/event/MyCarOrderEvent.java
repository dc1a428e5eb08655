package com.teldarix.fctravel.event;

/**
 * 车辆订单有变化，列表重新加载。
 */
public class MyCarOrderEvent {
}
