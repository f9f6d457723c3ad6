// Stand-in for SQLCipher's SQLiteDatabase: the real library loads an Android-only native library
// that cannot load on the JVM. Only loadLibs is called, and here it loads nothing.
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {
    public static void loadLibs(Context context) {
    }
}
