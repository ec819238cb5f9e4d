/*
 * Empty public class with no members, fields or behaviour.
 */
package com.wellatra.app;

 public class DataBindingTriggerClass {
}
