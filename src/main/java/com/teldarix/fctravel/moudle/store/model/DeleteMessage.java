/*
 * Carries no data, since it declares no fields or methods.
 */
package com.teldarix.fctravel.moudle.store.model;

public class DeleteMessage {
}
