/*
 * Drives a zoom pulse on a Canvas, with zoom kept as a percentage where 100 means unscaled.
 * enableZoomEffect starts at 100 with maxZoom (140) as the target. Each zoomIn call moves
 * currentZoom toward the target and scales the canvas about (x, y). When the target is reached it
 * is flipped back to 100, and on the return the pulse ends. isZoom tells callers whether a pulse
 * is still running.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;

import com.garlevel.util.Mathf;

public class ZoomEffect {

	private float maxZoom = 140f;
	private float currentZoom = 0, targetZoom = 0;
	private float zoomSpeed = 5f;

	private boolean isZoom = false;
	private boolean zoomOut = false;
	private float zoomAmount = 0;

	private boolean doubleZoom = false;
	private int zoomCount = 0;

	public ZoomEffect() {
	}

	public boolean isZoom() {
		return isZoom;
	}

	public void enableDoubleZoomEffect() {
		enableZoomEffect();
		doubleZoom = true;
		zoomCount = 0;
	}

	public void enableZoomEffect() {
		isZoom = true;
		// Restarting from 100 means every pulse begins unscaled, even if a previous one was
		// interrupted midway.
		currentZoom = 100;
		targetZoom = maxZoom;
		zoomOut = false;
		// Clearing doubleZoom here means enableDoubleZoomEffect must set its flag after this call,
		// which is why it calls this first.
		doubleZoom = false;
	}

	public void reset() {
		currentZoom = 100;
		targetZoom = maxZoom;
		zoomOut = false;
		isZoom = false;
		doubleZoom = false;
	}

	public void zoomIn(Canvas c, float x, float y) {
		if (isZoom) {
			currentZoom = Mathf.clamp(currentZoom, targetZoom, zoomSpeed);
			// Dividing by 100 turns the percentage into a factor, e.g. 140 becomes 1.4x, with (x,
			// y) as the fixed pivot.
			c.scale(currentZoom / 100.0f, currentZoom / 100.0f, x, y);
			zoomAmount = (currentZoom / 100.0f);
			// Exact float equality, so the phase only flips once currentZoom lands exactly on
			// targetZoom.
			if (currentZoom == targetZoom) {
				if (zoomOut) {
					zoomCount++;
					// Because && binds tighter than ||, this reads as (doubleZoom && zoomCount >
					// 2) || !doubleZoom, so a single pulse always stops after its first return to
					// 100.
					if (doubleZoom && zoomCount > 2 || !doubleZoom) {
						isZoom = false;
						currentZoom = 100;
					} else if (doubleZoom) {
						enableZoomEffect();
					}
				} else {
					zoomOut = true;
					targetZoom = 100;
				}
			}
		}
	}

	public void zoomOut(Canvas c, float x, float y) {
	}
}
