/*
 * Empty event class posted on EventBus whenever the agreement dialog closes, through either
 * confirm or cancel.
 */
package com.torsavan.snow.event;

public class LoadAdEvent {

}
