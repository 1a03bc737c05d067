/*
 * Keeps level results in one SQLite table, RECORD_TABLE, and reads back the lowest TIME stored for
 * a level. Data moves through num_record_item: addTime reads level and time from one, and
 * getMinTime writes its result into one passed in, leaving it untouched when no row matches.
 */
package com.galvatia.number;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NumDB extends SQLiteOpenHelper{
	private Context mContext = null;
	
	public NumDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(new StringBuffer()
		.append(" CREATE TABLE RECORD_TABLE (" )
		.append(" _ID INTEGER PRIMARY KEY AUTOINCREMENT, " )
		.append(" LEVEL INTEGER, " )
		.append(" TIME INTEGER, " )
		.append(" AVG_TIME INTEGER )" )
		.toString());

	}
	
    /**
     * Opening a handle forces SQLiteOpenHelper to create the file and run onCreate before any
     * insert or query.
     */
    public void SetRD_DB(){
    	getReadableDatabase();
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		
	}
	
	public void addTime(num_record_item record){		
		
		SQLiteDatabase db = getWritableDatabase();
		// AVG_TIME has no bound value and is stored as NULL
		db.execSQL(new StringBuffer()
		.append(" INSERT INTO RECORD_TABLE ( " )
		.append(" LEVEL, TIME, AVG_TIME ) " )
		.append(" VALUES ( ?, ?, ?) " )
		.toString(),
		new Object[] {
				record.getlevel(),
				record.getTime()
		}
		);
	}
	
	public void getMinTime(int level, num_record_item record){
		StringBuffer sb = new StringBuffer()
		.append(" SELECT LEVEL, TIME, AVG_TIME FROM RECORD_TABLE" )
		.append(" WHERE (SELECT MAX(TIME) FROM RECORD_TABLE) AND LEVEL = "+String.valueOf(level));
		
        // With stored TIMEs 30, 20, 25 for the level, record ends at 20: the first row replaces
        // whatever it held, and later rows replace it only when strictly lower.
        Cursor c = getReadableDatabase().rawQuery(sb.toString(), null);
        // The lowest TIME, integer or real, goes into record
        while (c.moveToNext())
        	if (c.isFirst() || c.getDouble(1) < record.getTime())
        		record.add_data(c.getInt(0), c.getDouble(1));
        c.close();

	}

}
