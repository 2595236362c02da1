/*
 * SQLite cursor factory that binds a support-library query's arguments just before a framework
 * cursor is built. Each compiled SQLiteQuery the framework passes in is wrapped in a
 * FrameworkSQLiteProgram, and the stored query writes its arguments into it through bindTo.
 */
package com.seldara.secretconfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

public final class CallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery callback;

    public CallbackCursorFactory(SupportSQLiteQuery callback) {
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        final SupportSQLiteQuery boundQuery = this.callback;
        // A null query throws NullPointerException here, before any binding is attempted.
        Objects.requireNonNull(query);
        // Binding comes first so the cursor is created over a statement whose arguments are
        // already set.
        boundQuery.bindTo(new FrameworkSQLiteProgram(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
