/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.milerel.android.ui.lowerwarn;

public class LowerwarnEvent {
}
