/*
 * Stores beans in a private SQLite database named "dhdb", opened when the DhDB is made. table
 * creates a class's table on its first use in this instance, with the columns that fields finds.
 * save writes every column in one INSERT OR REPLACE, and queryList reads rows back into new beans
 * field by field.
 */
package net.duohuo.core.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.duohuo.core.ioc.Ioc;

/**
 * Beans in SQLite: one table per class (its simple name), one column per field of a stored type
 * (text, numbers, booleans), the first such field being the key. Values go in as parameters.
 */
public class DhDB {

	/**
	 * Needs Ioc.init to have run first, since the application context comes from Ioc.
	 */
	final SQLiteDatabase db = Ioc.getApplicationContext().openOrCreateDatabase("dhdb", Context.MODE_PRIVATE, null);

	/**
	 * Classes whose CREATE TABLE has run in this instance; a table that already exists keeps the
	 * columns it was made with.
	 */
	final Set<Class> tables = new HashSet<>();

	/**
	 * Keeps only instance, non-transient fields of a type that type maps; the order is whatever
	 * getDeclaredFields gives.
	 */
	static List<Field> fields(Class clz) {
		List<Field> fields = new ArrayList<>();
		for (Field field : clz.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && type(field) != null) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * Null marks a type that is not stored; long and boolean share INTEGER with int.
	 */
	static String type(Field field) {
		Class<?> t = field.getType();
		if (t == String.class) {
			return "TEXT";
		} else if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		} else if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
			return "REAL";
		}
		return null;
	}

	String table(Class clz) {
		if (tables.add(clz)) {
			StringBuilder columns = new StringBuilder();
			for (Field field : fields(clz)) {
				// The PRIMARY KEY test runs after this field's name and type are appended, and
				// only the first field finds no comma yet. Example: fields id (int) and name
				// (String) give "id INTEGER PRIMARY KEY, name TEXT".
				columns.append(columns.length() == 0 ? "" : ", ").append(field.getName()).append(' ').append(type(field))
						.append(columns.indexOf(",") < 0 ? " PRIMARY KEY" : "");
			}
			db.execSQL("CREATE TABLE IF NOT EXISTS " + clz.getSimpleName() + " (" + columns + ")");
		}
		return clz.getSimpleName();
	}

	/** Inserts the bean, or replaces the row with the same key. */
	public void save(Object bean) {
		String table = table(bean.getClass());
		List<Field> fields = fields(bean.getClass());
		StringBuilder names = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[fields.size()];
		try {
			for (int i = 0; i < values.length; i++) {
				names.append(i == 0 ? "" : ", ").append(fields.get(i).getName());
				marks.append(i == 0 ? "?" : ", ?");
				Object value = fields.get(i).get(bean);
				// true and false go in as 1 and 0, which queryList reads back with getInt != 0.
				values[i] = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// A row with the same value in the first stored field is replaced.
		db.execSQL("INSERT OR REPLACE INTO " + table + " (" + names + ") VALUES (" + marks + ")", values);
	}

	/** The first row that matches where (with ? for each arg), or null. */
	public <T> T queryFrist(Class<T> clz, String where, Object... args) {
		// Reads every matching row, then keeps the first in the order the query returns them.
		List<T> list = queryList(clz, where, args);
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> List<T> queryList(Class<T> clz, String where, Object... args) {
		String[] strings = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			// Every argument is bound as text; for example, 5 becomes "5".
			strings[i] = String.valueOf(args[i]);
		}
		List<T> list = new ArrayList<>();
		// where goes into the SQL as written and must be a non-empty condition, since WHERE is
		// always emitted; only args are bound. The try closes the cursor.
		try (Cursor cursor = db.rawQuery("SELECT * FROM " + table(clz) + " WHERE " + where, strings)) {
			while (cursor.moveToNext()) {
				// Each row needs a fresh bean from a no-arg constructor; a failure becomes
				// IllegalStateException.
				T bean = clz.newInstance();
				for (Field field : fields(clz)) {
					int column = cursor.getColumnIndex(field.getName());
					// Missing or NULL columns leave the field as the constructor set it.
					if (column < 0 || cursor.isNull(column)) {
						continue;
					}
					Class<?> t = field.getType();
					field.set(bean, t == String.class ? cursor.getString(column)
							: t == int.class || t == Integer.class ? (Object) cursor.getInt(column)
							: t == long.class || t == Long.class ? (Object) cursor.getLong(column)
							: t == boolean.class || t == Boolean.class ? (Object) (cursor.getInt(column) != 0)
							: t == float.class || t == Float.class ? (Object) cursor.getFloat(column) : (Object) cursor.getDouble(column));
				}
				list.add(bean);
			}
		} catch (InstantiationException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return list;
	}

	public void deleteAll(Class clz) {
		// Empties the table, creating it first if needed.
		db.execSQL("DELETE FROM " + table(clz));
	}
}
