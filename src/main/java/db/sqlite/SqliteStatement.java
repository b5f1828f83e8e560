/*
 * Adds insert and update/delete execution to a bindable SqliteProgram.
 */
package db.sqlite;

public interface SqliteStatement extends SqliteProgram {
	
	long executeInsert();
	
	int executeUpdateDelete();
	
}
