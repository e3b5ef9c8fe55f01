/*
 * Stores account entries in a single SQLite table, Detail, through SQLiteOpenHelper. The static
 * helpers reach the app-wide instance DyApplication.databaseHelper, open a database for each call
 * and close it before returning. Writes turn an AccountDetail into ContentValues through
 * buildContentValues. Reads map cursor rows back into AccountDetail objects, with the row id set
 * through setId. Failures are handled differently per method: insertDetail reports them as false,
 * updateDetail rethrows them, deleteDetail only prints them, and the query methods let them
 * propagate.
 */
package com.pritefen.xiaohuaguanjia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.models.eventbean.AccountDetail;

import java.util.ArrayList;
import java.util.List;

public class MyDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * year and month are stored as separate text columns so queryDetailsByYearMonth can match them
	 * directly. The id value is assigned by autoincrement, and type is declared as bit.
	 */
	private static final String createTableSql = "create table Detail(" +
			"id integer primary key autoincrement," +
			"time text," +
			"year text," +
			"month text," +
			"week text," +
			"count real," +
			"type bit," +
			"description text)";
	private Context context;

	public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.context=context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version increase drops the table and recreates it empty, so all stored rows are lost
		// on upgrade.
		db.execSQL("drop table if exists Detail");
		onCreate(db);
	}

	public static boolean insertDetail(AccountDetail accountDetail){
		SQLiteDatabase db=null;
		long rowId;
		// Built outside the try block, so a failure in the AccountDetail getters reaches the
		// caller instead of returning false.
		ContentValues contentValues = buildContentValues(accountDetail);
		try {
			db = DyApplication.databaseHelper.getWritableDatabase();
			rowId = db.insert("Detail",null,contentValues);
		}catch (Exception e){
			rowId = -1;
			e.printStackTrace();
		}finally {
			if (db!=null){
				db.close();
			}
		}

		// db.insert returns -1 on failure, and exceptions are also mapped to -1, so false means no
		// row was written.
		return rowId != -1;
	}

	public static void updateDetail(int id,AccountDetail accountDetail) throws Exception{
		ContentValues contentValues = buildContentValues(accountDetail);
		SQLiteDatabase db = null;
		try {
			db = DyApplication.databaseHelper.getWritableDatabase();
			db.update("Detail",contentValues,"id = ?",new String[]{id + ""});
		}catch (Exception e){
			// Rethrown to the caller; the finally block still closes the database first.
			throw e;
		}finally {
			if (db != null){
				db.close();
			}
		}
	}

	/**
	 * A missing id or an error leaves the table unchanged, and the caller is not told, because
	 * exceptions are only printed.
	 */
	public static void deleteDetail(int id) {
		SQLiteDatabase db=null;
		try {
			db = DyApplication.databaseHelper.getWritableDatabase();
			db.delete("Detail", "id = ?",new String[]{id + ""});
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			if (db!=null){
				db.close();
			}
		}
	}

	public static AccountDetail findDetailById(int id) {
		// Opened outside any try block, so an open or query failure propagates to the caller.
		SQLiteDatabase db = DyApplication.databaseHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Detail WHERE id = ?" , new String[]{id + ""});
		AccountDetail accountDetail = null;
		if (cursor != null) {
			List<AccountDetail> accountDetailList = new ArrayList<>();
			while (cursor.moveToNext()) {
				//获取字段的值
				String time = cursor.getString(cursor.getColumnIndex("time"));
				String week = cursor.getString(cursor.getColumnIndex("week"));
				double count = cursor.getDouble(cursor.getColumnIndex("count"));
				int type = cursor.getInt(cursor.getColumnIndex("type"));
				String description = cursor.getString(cursor.getColumnIndex("description"));
				// Only time, week, type, description and count are read; year and month are not
				// passed to the constructor.
				accountDetail = new AccountDetail(time,week,type,description,count);
				accountDetail.setId(id);
				accountDetailList.add(accountDetail);
			}
			cursor.close();
			db.close();
			// id is the primary key, so at most one row can match. The database is already closed
			// before this check throws.
			if (accountDetailList.size() > 1) {
				throw new RuntimeException("one id has two details!");
			} else if (accountDetailList.size() > 0){
				accountDetail = accountDetailList.get(0);
			}
		}else {
			db.close();
		}

		return accountDetail;
	}

	public static List<AccountDetail> queryDetailsByDate(String time) {
		// Expects exactly three parts separated by "/": the first is used as year, the second as
		// month, and the third is ignored. Input with two or four parts throws.
		String[] split = time.split("/");
		if (split.length != 3) {
			throw new RuntimeException("time is wrong!");
		}
		return queryDetailsByYearMonth(split[0], split[1]);
	}

	public static List<AccountDetail> queryDetailsByYearMonth(String year, String month) {
		SQLiteDatabase db = DyApplication.databaseHelper.getWritableDatabase();
		// Year and month match as exact text, so they must be formatted the same way as when
		// buildContentValues stored them. For example, "5" does not match a stored "05". Results
		// are sorted by the time text in descending order.
		Cursor cursor = db.rawQuery("SELECT * FROM Detail WHERE year = ? and month = ? order by time desc" , new String[]{year, month});

		List<AccountDetail> accountDetailList = null;
		if (cursor != null) {
			accountDetailList = new ArrayList<>();
			while (cursor.moveToNext()) {
				//获取字段的值
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String time = cursor.getString(cursor.getColumnIndex("time"));
				String week = cursor.getString(cursor.getColumnIndex("week"));
				double count = cursor.getDouble(cursor.getColumnIndex("count"));
				int type = cursor.getInt(cursor.getColumnIndex("type"));
				String description = cursor.getString(cursor.getColumnIndex("description"));
				AccountDetail accountDetail = new AccountDetail(time,week,type,description,count);
				accountDetail.setId(id);
				accountDetailList.add(accountDetail);
			}
			cursor.close();
			db.close();
		}else {
			db.close();
		}

		// Null only when the cursor is null; no matching rows gives an empty list.
		return accountDetailList;
	}

	/**
	 * id is left out, so inserts get a new autoincrement id and updates keep the row's id.
	 */
	private static ContentValues buildContentValues(AccountDetail accountDetail) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("time", accountDetail.getTime());
		contentValues.put("year", accountDetail.getYear());
		contentValues.put("month", accountDetail.getMonth());
		contentValues.put("week", accountDetail.getWeek());
		contentValues.put("count", accountDetail.getCount());
		contentValues.put("type", accountDetail.getType());
		contentValues.put("description", accountDetail.getDescription());
		return contentValues;
	}
}
