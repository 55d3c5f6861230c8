/*
 * Empty event; MainIndexFragment reads the default start time from preferences again when it
 * arrives.
 */
package com.torsavan.snow.event;

public class UpdateTimeEvent {
}
