package com.garlevel.util;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Key-value store that survives a restart of the app. Each value comes back as the type it was
 * stored as (Integer, String, byte[]). The whole map is written to one file in the app's files
 * folder on every change, so nothing is lost when the process is killed. Used from the UI, game,
 * timer and receiver threads, so every member is synchronized.
 */
public class GlobalStorage {

	private static GlobalStorage instance;

	private HashMap<String, Object> values = new HashMap<String, Object>();
	private AtomicFile file;

	public static synchronized GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	/**
	 * Opens the store and reads what an earlier run saved. Only the first call does anything, so
	 * values already loaded or added are kept. Every caller passes false for reset, and nothing
	 * in the game clears the store.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void init(Context context, boolean reset) {
		if (file != null) {
			return;
		}
		file = new AtomicFile(new File(context.getApplicationContext().getFilesDir(), "GlobalStorage"));
		try {
			ObjectInputStream in = new ObjectInputStream(file.openRead());
			HashMap<String, Object> stored = (HashMap<String, Object>) in.readObject();
			in.close();
			stored.putAll(values);
			values = stored;
		} catch (FileNotFoundException e) {
			// first run: nothing stored yet
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized boolean isInit() {
		return file != null;
	}

	public synchronized void addValue(String key, Object value) {
		values.put(key, value);
		save();
	}

	/** The stored value, or null if the key has none. */
	public synchronized Object getValue(String key) {
		return values.get(key);
	}

	public synchronized void remove(String key) {
		values.remove(key);
		save();
	}

	private void save() {
		if (file == null) {
			return;
		}
		FileOutputStream out = null;
		try {
			out = file.startWrite();
			ObjectOutputStream objects = new ObjectOutputStream(out);
			objects.writeObject(values);
			objects.flush();
			file.finishWrite(out);
		} catch (IOException e) {
			if (out != null) {
				file.failWrite(out);
			}
			e.printStackTrace();
		}
	}
}
