/*
 * Empty event class with no fields, so its type alone is the message.
 */
package com.torsavan.snow.event;

public class UpdateMwEvent {
}
