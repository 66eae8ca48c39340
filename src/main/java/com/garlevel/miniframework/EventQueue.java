package com.garlevel.miniframework;

import java.util.Vector;

import com.garlevel.miniframework.controls.Control;

/**
 * Global FIFO of posted events. Each root container takes its own events out at the start of its
 * paintUI (see Container.update).
 */
public class EventQueue {

	private static EventQueue instance;
	private final Vector<Event> events = new Vector<Event>();

	public static EventQueue getInstance() {
		if (instance == null)
			instance = new EventQueue();
		return instance;
	}

	public void addEvent(Event event) {
		events.addElement(event);
	}

	public void reset() {
		events.removeAllElements();
	}

	/** Removes and returns the pending events whose source lies in root's tree. */
	Vector<Event> take(Container root) {
		Vector<Event> taken = new Vector<Event>();
		for (int i = 0; i < events.size(); i++) {
			Control c = events.elementAt(i).getSource();
			while (c != null && c != root)
				c = c.parent;
			if (c != null) {
				taken.addElement(events.elementAt(i));
				events.removeElementAt(i--);
			}
		}
		return taken;
	}
}
