/*
 * Wraps a fixed SQL string as a SqliteQuery whose getSql returns it unchanged and whose bindTo
 * binds nothing. It also provides Binder2.bind, which walks an argument array and binds each value
 * onto a SqliteProgram according to its runtime type.
 */
package db.sqlite;

import android.annotation.SuppressLint;

import app.reflect2.Preconditions;

public final class SimpleSqliteQuery implements SqliteQuery {
	
	/**
	 * Set once in the constructor after a null check, so getSql never returns null.
	 */
	public final String query;

	@Override
	public final String getSql() {
		return query;
	}
	
	@Override
	public final void bindTo(SqliteProgram SqliteProgram) {
	}
	
	
	public SimpleSqliteQuery(String query) {
		Preconditions.checkNotNullParameter(query, "query");
		this.query = query;
	}
	
	public static final class Binder2 {
		
		/**
		 * Binds each argument at its 1-based index, choosing the bind call by the argument's type.
		 */
		@SuppressLint("SyntheticAccessor")
        public static void bind(SqliteProgram sqliteProgram, Object[] bindArgs) {
			int index;
			// A null array binds nothing, unlike a null element, which binds SQL NULL.
			if (bindArgs == null) {
				return;
			}
			index = 0;
			for (Object arg : bindArgs) {
				index++;
				if (arg == null) {
					sqliteProgram.bindNull(index);
				} else {
					if (arg instanceof byte[]) {
						sqliteProgram.bindBlob(index, (byte[]) arg);
					} else {
						// Floats are widened to double; note that bindDouble takes the value
						// before the index.
						if (arg instanceof Float) {
							sqliteProgram.bindDouble(((Number) arg).floatValue(), index);
						} else {
							if (arg instanceof Double) {
								sqliteProgram.bindDouble(((Number) arg).doubleValue(), index);
							} else {
								if (arg instanceof Long) {
									sqliteProgram.bindLong(index, ((Number) arg).longValue());
								} else {
									// Integer, Short and Byte widen to long, so a Short of 7 binds
									// as 7L.
									if (arg instanceof Integer) {
										sqliteProgram.bindLong(index, ((Number) arg).intValue());
									} else {
										if (arg instanceof Short) {
											sqliteProgram.bindLong(index, ((Number) arg).shortValue());
										} else {
											if (arg instanceof Byte) {
												sqliteProgram.bindLong(index, ((Number) arg).byteValue());
											} else {
												if (arg instanceof String) {
													sqliteProgram.bindString(index, (String) arg);
												} else {
													// Booleans are stored as 1 or 0. Any other type,
													// such as a List, ends the bind with
													// IllegalArgumentException, and the arguments before
													// it stay bound.
													if (arg instanceof Boolean) {
														sqliteProgram.bindLong(index, (((Boolean) arg).booleanValue()) ? 1L : 0L);
													} else {
														throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
	}
	
}
