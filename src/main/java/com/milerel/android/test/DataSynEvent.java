package com.milerel.android.test;

/**
 * Posted on EventBus when a task approval has changed, so the hub reloads its counts.
 */
public class DataSynEvent {
}
