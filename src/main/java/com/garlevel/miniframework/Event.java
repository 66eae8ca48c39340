package com.garlevel.miniframework;

import com.garlevel.miniframework.controls.Control;

/**
 * Ids: 0 request end animation (posted by the game), 1 toggle changed, 4 action (tap),
 * 5 start animation finished, 6 end animation finished. The data argument is not used.
 */
public class Event {

	int eventId;
	Control source;

	public Event(int eventId, Control source, Object data) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
