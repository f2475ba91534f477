/*
 * Declares no fields or methods, so any instance carries no data.
 */
package com.milerel.android.model;

public class EmptyBean
{
}
