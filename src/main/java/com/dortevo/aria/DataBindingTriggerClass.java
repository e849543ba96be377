/*
 * Empty public class with no members or behaviour; its annotation silences unused warnings.
 */
package com.dortevo.aria;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
