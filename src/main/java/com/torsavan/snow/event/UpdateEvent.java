/*
 * Empty event posted after a member is saved; MainIndexFragment reloads its member list when it
 * arrives.
 */
package com.torsavan.snow.event;

public class UpdateEvent {
}
