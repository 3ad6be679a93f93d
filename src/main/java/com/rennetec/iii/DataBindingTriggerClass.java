/*
 * Empty class whose only member is a public no-argument constructor.
 */
package com.rennetec.iii;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
