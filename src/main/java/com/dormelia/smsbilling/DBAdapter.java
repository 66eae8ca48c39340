/*
 * Stores purchase records in one SQLite table, Transactions, with an autoincrement id and three
 * text columns: a random string, a product id and a transaction id. DatabaseHelper creates the
 * table the first time the database is opened. Callers must call open() before any read or write,
 * because every method uses the db field that open() sets, and call close() when done. Rows are
 * found by row id, by random string (a LIKE match) or by tID. checkUnlockCode finds the row whose
 * random string, passed through Utilities.encryptServerKey, equals a given code.
 */
package com.dormelia.smsbilling;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter {
	static final String KEY_ROWID = "_id";
	static final String KEY_RANDOMSTRING = "randomString";
	static final String KEY_PRODUCTID = "productID";
	static final String KEY_TID = "tID";
	static final String TAG = " DBADAPTER@@@@@@@@ -----------------";

	static final String DATABASE_NAME = "MyDB";
	static final String DATABASE_TABLE = "Transactions";
	static final int DATABASE_VERSION = 1;

	/**
	 * This column order fixes the cursor indices used below: _id is 0, randomString 1, productID 2
	 * and tID 3.
	 */
	static final String DATABASE_CREATE = "create table Transactions (_id integer primary key autoincrement, "
			+ "randomString text not null, productID text not null, tID text not null);";

	final Context context;
	DatabaseHelper DBHelper;
	SQLiteDatabase db;

	public DBAdapter(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			try {
				// Runs only when the database file does not yet exist; a failure is printed and
				// swallowed, so open() still returns normally.
				db.execSQL(DATABASE_CREATE);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS contacts");
			onCreate(db);
		}
	}

	// ---opens the database---
	public DBAdapter open() throws SQLException {
		// Creates the database through onCreate on first use; until this runs, db is null and
		// every query method below fails.
		db = DBHelper.getWritableDatabase();
		return this;
	}

	// ---closes the database---
	public void close() {
		DBHelper.close();
	}

	// ---insert a transaction into the database---
	public long insertTransaction(String randomString, String productID, String transactionID) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_RANDOMSTRING, randomString);
		initialValues.put(KEY_PRODUCTID, productID);
		initialValues.put(KEY_TID, transactionID);
		
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so callers
		// test for a value of zero or more.
		return db.insert(DATABASE_TABLE, null, initialValues);
	}

	// ---deletes a particular transaction---
	public boolean deleteTransaction(long rowId) {
		return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	// ---deletes a particular transaction---
	public boolean deleteParticularTransaction(String randomString) {
		// The value is bound as a parameter and compared exactly; every row with that string is
		// removed, and true means at least one was.
		return db.delete(DATABASE_TABLE, KEY_RANDOMSTRING + "=?",  new String[]{String.valueOf(randomString)}) > 0;
	}

	// ---deletes a particular transaction---
		public boolean deleteRecordByTID(String tID) {
			return db.delete(DATABASE_TABLE, KEY_TID + "=?",  new String[]{String.valueOf(tID)}) > 0;
		}
	
	// ---checks whether a transaction with the random string exists---
	public boolean isExist(String randomString) {
		boolean isExist = false;
		// SQLite LIKE ignores ASCII case and treats % and _ in the argument as wildcards, so "abc"
		// also matches a stored "ABC".
		String Query = "SELECT * FROM "+DATABASE_TABLE+" WHERE "+KEY_RANDOMSTRING+" like ?";
		
		Cursor mCursor = db.rawQuery(Query, new String[]{String.valueOf(randomString)});
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
				isExist = true;
			}
		}

		return isExist;
	}

	public String checkUnlockCode(String unlockCode) {
		String rndmStr = null;
		String Query = "SELECT * FROM "+DATABASE_TABLE;
		
		Cursor mCursor = db.rawQuery(Query, null);
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
				// Walks the rows in table order and stops at the first whose encoded random string
				// equals unlockCode, ignoring case; with no match or an empty table the result
				// stays null.
				do {
					String randomString = mCursor.getString(1);
					String temp = Utilities.encryptServerKey(randomString);
					if (temp.equalsIgnoreCase(unlockCode)) {
						rndmStr = randomString;
						break;
					}
				} while (mCursor.moveToNext());
			}
		}

		return rndmStr;
	}
	
	public String getUnlockCode(String randomString) {
		String uc = null;
		String Query = "SELECT * FROM "+DATABASE_TABLE+" WHERE "+KEY_RANDOMSTRING+" like ?";
		
		Cursor mCursor = db.rawQuery(Query, new String[]{String.valueOf(randomString)});
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
				// Index 1 is the randomString column, so this returns the stored random string of
				// the first matching row.
				uc = mCursor.getString(1);
			}
		}
		
		return uc;
	}
	
	public String getProductID(String randomString) {
		String pId = null;
		String Query = "SELECT * FROM "+DATABASE_TABLE+" WHERE "+KEY_RANDOMSTRING+" like ?";
		
		Cursor mCursor = db.rawQuery(Query, new String[]{String.valueOf(randomString)});
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
				// Index 2 is productID; only the first matching row is read, and null means no
				// match.
				pId = mCursor.getString(2);
			}
		}
		
		return pId;
	}
	
	public String getTransactionID(String randomString) {
		String tID = null;
		String Query = "SELECT * FROM "+DATABASE_TABLE+" WHERE "+KEY_RANDOMSTRING+" like ?";
		
		Cursor mCursor = db.rawQuery(Query, new String[]{String.valueOf(randomString)});
		
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
				// Index 3 is tID, read from the first matching row only.
				tID = mCursor.getString(3);
			}
		}
		
		return tID;
	}
	
	public Cursor getAllTransaction() {
		// The returned cursor is not positioned, leaves out tID, and belongs to the caller to
		// close.
		return db
				.query(DATABASE_TABLE, new String[] { KEY_ROWID,
						KEY_RANDOMSTRING, KEY_PRODUCTID }, null, null, null, null, null);
	}

	// ---retrieves a particular transaction---
	public Cursor getTransaction(long rowId) throws SQLException {
		Cursor mCursor = db.query(true, DATABASE_TABLE, new String[] {
				KEY_ROWID, KEY_RANDOMSTRING, KEY_PRODUCTID }, KEY_ROWID + "="
				+ rowId, null, null, null, null, null);
		// Moves to the single row when the id exists; an unknown id gives an empty cursor, not
		// null.
		if (mCursor != null && mCursor.getCount() > 0) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	// ---updates a transaction---
	public boolean updateTransaction(long rowId, String randomString, String productID) {
		ContentValues args = new ContentValues();
		args.put(KEY_RANDOMSTRING, randomString);
		args.put(KEY_PRODUCTID, productID);
		// tID is left unchanged; true only when a row with that id existed and was updated.
		return db.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
	}
}
