package com.garlevel.miniframework;

/** Receives every event raised or posted for the controls of one root container. */
public interface EventManager {

	void event(Event event);
}
