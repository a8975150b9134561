/*
 * Declares an empty public class with no fields or methods.
 */
package com.talsatro.xz;

public class DataBindingInfo {
}
