package com.teldarix.fctravel.moudle.lovecar.model;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class ManageDetailBean {
}
