/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.alritia.supervisor;

public class DataBindingTriggerClass {
}
