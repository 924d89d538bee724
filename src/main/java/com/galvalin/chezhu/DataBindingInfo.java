/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvalin.chezhu;

public class DataBindingInfo {
}
