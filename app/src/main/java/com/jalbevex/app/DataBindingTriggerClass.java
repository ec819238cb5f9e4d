/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.jalbevex.app;

public class DataBindingTriggerClass {
}
