/*
 * Event class with no fields or state, so only its type carries meaning.
 */
package com.ds.core.event;

public class RegisterModulesEvent {

    public RegisterModulesEvent() {

    }
}
