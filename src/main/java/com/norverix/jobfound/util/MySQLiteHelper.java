/*
 * Subclasses SQLiteOpenHelper and passes each of its three constructors straight to the matching
 * superclass constructor. Callers pick the database name and version, plus one of a cursor
 * factory, open parameters or an error handler.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MySQLiteHelper extends SQLiteOpenHelper {


    public static final String CRETAE_SERACH_MEMORIES = "create table searchRecord (" +
            "id integer primary key autoincrement";

    /**
     * As in SQLiteOpenHelper, a null name gives an in-memory database, and a version below 1 is
     * rejected.
     */
    public MySQLiteHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * SQLiteDatabase.OpenParams exists only from API 28, hence the annotation; older devices need
     * one of the other constructors.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public MySQLiteHelper(@Nullable Context context, @Nullable String name, int version, @NonNull SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
    }

    /**
     * A null errorHandler lets the framework use its default corruption handling.
     */
    public MySQLiteHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version, @Nullable DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
