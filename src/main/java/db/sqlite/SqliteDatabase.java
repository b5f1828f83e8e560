/*
 * Declares the database operations the code relies on: queries with or without a
 * CancellationSignal, executing and compiling SQL, managing transactions, and reporting open and
 * write-ahead-logging state; closing comes from Closeable.
 */
package db.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
	
	Cursor query(SqliteQuery SqliteQuery);
	
	void beginTransaction();
	
	void beginTransactionNonExclusive();
	
	void setTransactionSuccessful();
	
	void endTransaction();
	
	void execSQL(String sqlQuery) throws SQLException;
	
	SqliteStatement compileStatement(String sql);
	
	boolean inTransaction();
	
	boolean isOpen();
	
	boolean isWriteAheadLoggingEnabled();
	
	Cursor queryWithSignal(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);
	
}
